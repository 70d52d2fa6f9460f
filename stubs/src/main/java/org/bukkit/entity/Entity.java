// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public record Entity(EntityType getType, Location getLocation) {
    /**
     * Prints; Bukkit's doesn't.
     */
    public void remove() { System.out.println(getType + " at " + getLocation + " removed"); }
}
