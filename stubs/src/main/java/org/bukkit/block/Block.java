// Stand-in for Bukkit.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
    private Material type;
    private final Location location;

    public Block(Material type, Location location) { this.type = type; this.location = location; }
    public Material getType() { return type; }
    public Location getLocation() { return location; }

    public void setType(Material type) {
        // Prints each change; Bukkit's setType prints nothing.
        System.out.println(this.type + " at " + location + " set to " + type);
        this.type = type;
    }
}
