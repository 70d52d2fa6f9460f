// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.flags.registry;

import java.util.HashSet;

import com.sk89q.worldguard.protection.flags.StateFlag;

public class FlagRegistry extends HashSet<String> {
    public void register(StateFlag flag) throws FlagConflictException {
        if (!add(flag.getName())) throw new FlagConflictException(flag.getName() + " is taken");
    }
}
