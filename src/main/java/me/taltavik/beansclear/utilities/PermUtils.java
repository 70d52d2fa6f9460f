/*
 * Asks the sender whether it holds the permission.
 */
package me.taltavik.beansclear.utilities;

import org.bukkit.command.CommandSender;

public class PermUtils {
    public static boolean hasPerm(CommandSender sender, String perm) {
        return sender.hasPermission(perm);
    }
}
