// Stand-in for Bukkit.
package org.bukkit;

public record Location(World getWorld, int getBlockX, int getBlockY, int getBlockZ) {
    public boolean isWorldLoaded() { return getWorld != null; }
    /**
     * Gives "world x y z", which the tests compare against; Bukkit's Location prints its fields by
     * name.
     */
    public String toString() { return getWorld.getName() + " " + getBlockX + " " + getBlockY + " " + getBlockZ; }
}
