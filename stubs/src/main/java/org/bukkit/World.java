// Stand-in for Bukkit.
package org.bukkit;

public record World(String getName) {
}
