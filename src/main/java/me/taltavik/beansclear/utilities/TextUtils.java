/*
 * Sends a sender the config's messages.key text, with %name% placeholders filled in and colour
 * codes applied.
 */
package me.taltavik.beansclear.utilities;

import me.taltavik.beansclear.BeansClear;
import me.taltavik.iridiumapi.IridiumAPI;

import org.bukkit.command.CommandSender;

public class TextUtils {
    private static BeansClear main;

    /**
     * Sets the static main, so sendFileMsg needs one TextUtils built beforehand.
     */
    public TextUtils() {
        main = BeansClear.getInstance();
    }

    // Placeholders come in pairs: ("time", "5") turns %time% into 5.
    public static void sendFileMsg(CommandSender sender, String key, String... placeholders) {
        String msg = main.getConfig().getString("messages." + key);
        // An odd last placeholder is ignored.
        for (int i = 0; i + 1 < placeholders.length; i += 2)
            msg = msg.replace("%" + placeholders[i] + "%", placeholders[i + 1]);
        sender.sendMessage(IridiumAPI.process(msg));
    }
}
