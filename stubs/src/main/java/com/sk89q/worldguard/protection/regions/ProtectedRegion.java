// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.regions;

import java.util.Map;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.flags.StateFlag;

public record ProtectedRegion(BlockVector3 min, BlockVector3 max, Map<StateFlag, StateFlag.State> flags) {
    public StateFlag.State getFlag(StateFlag flag) { return flags.get(flag); }

    public boolean contains(BlockVector3 p) {
        return p.x() >= min.x() && p.x() <= max.x() && p.y() >= min.y() && p.y() <= max.y()
                && p.z() >= min.z() && p.z() <= max.z();
    }
}
