// Stand-in for WorldEdit.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;

import org.bukkit.Location;

public class BukkitAdapter {
    public static World adapt(org.bukkit.World world) { return new World(world.getName()); }

    public static BlockVector3 asBlockVector(Location location) {
        return new BlockVector3(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }
}
