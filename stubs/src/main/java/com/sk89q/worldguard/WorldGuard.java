// Stand-in for WorldGuard.
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.flags.registry.FlagRegistry;
import com.sk89q.worldguard.protection.regions.RegionContainer;

public final class WorldGuard {
    private static final WorldGuard instance = new WorldGuard();
    private final FlagRegistry registry = new FlagRegistry();
    private final RegionContainer container = new RegionContainer();

    public static WorldGuard getInstance() { return instance; }
    public FlagRegistry getFlagRegistry() { return registry; }
    /**
     * Returns itself here; WorldGuard gives a separate platform object.
     */
    public WorldGuard getPlatform() { return this; }
    public RegionContainer getRegionContainer() { return container; }
}
