// Stand-in for Bukkit.
package org.bukkit.command;

public interface CommandExecutor {
    /**
     * Bukkit passes Command.
     */
    boolean onCommand(CommandSender sender, PluginCommand command, String label, String[] args);
}
