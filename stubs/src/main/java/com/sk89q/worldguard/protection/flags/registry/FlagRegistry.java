// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.flags.registry;

import java.util.HashMap;

import com.sk89q.worldguard.protection.flags.StateFlag;

public class FlagRegistry extends HashMap<String, Object> {
    public void register(StateFlag flag) throws FlagConflictException {
        if (putIfAbsent(flag.getName(), flag) != null) throw new FlagConflictException(flag.getName() + " is taken");
    }
}
