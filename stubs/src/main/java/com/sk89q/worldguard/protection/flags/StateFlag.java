// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection.flags;

public record StateFlag(String getName, boolean def) {
    public enum State { ALLOW, DENY }
}
