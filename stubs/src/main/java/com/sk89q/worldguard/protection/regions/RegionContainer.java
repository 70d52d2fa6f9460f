// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.regions;

import java.util.HashMap;

import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.protection.managers.RegionManager;

public class RegionContainer extends HashMap<World, RegionManager> {
    /**
     * Never null here, unlike WorldGuard.
     */
    public RegionManager get(World world) { return computeIfAbsent(world, w -> new RegionManager()); }
}
