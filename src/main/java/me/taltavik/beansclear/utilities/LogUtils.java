/*
 * Sends lines to the server console through IridiumAPI colouring; doLog prefixes each line with
 * the yellow BeansClear tag.
 */
package me.taltavik.beansclear.utilities;

import me.taltavik.iridiumapi.IridiumAPI;

import org.bukkit.Bukkit;

public class LogUtils {
    public static void rawLog(String... lines) {
        for (String line : lines)
            Bukkit.getConsoleSender().sendMessage(IridiumAPI.process(line));
    }

    public static void doLog(String... lines) {
        for (String line : lines)
            rawLog("&e[BeansClear] &r" + line);
    }
}
