// Stand-in for Bukkit.
package org.bukkit.entity;

public enum EntityType {
    ARMOR_STAND, END_CRYSTAL, BOAT;

    public static EntityType fromName(String name) {
        for (EntityType type : values())
            if (type.name().equalsIgnoreCase(name)) return type;
        return null;
    }
}
