// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
    /**
     * Just four, unlike Bukkit.
     */
    AIR, STONE, TNT, COBWEB;

    public static Material getMaterial(String name) {
        for (Material material : values())
            if (material.name().equals(name)) return material;
        return null;
    }
}
