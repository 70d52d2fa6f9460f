// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.util.List;

public record PluginDescriptionFile(String getVersion, List<String> getAuthors) {
}
