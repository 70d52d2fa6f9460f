// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.ApplicableRegionSet;

public class RegionManager extends ApplicableRegionSet {
    public ApplicableRegionSet getApplicableRegions(BlockVector3 point) {
        ApplicableRegionSet set = new ApplicableRegionSet();
        stream().filter(region -> region.contains(point)).forEach(set::add);
        return set;
    }
}
