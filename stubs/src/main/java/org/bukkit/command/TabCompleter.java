// Stand-in for Bukkit.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    /**
     * Bukkit passes Command.
     */
    List<String> onTabComplete(CommandSender sender, PluginCommand command, String alias, String[] args);
}
