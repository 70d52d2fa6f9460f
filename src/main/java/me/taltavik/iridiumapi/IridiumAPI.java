/*
 * Turns markup into chat colours: each pattern in PATTERNS rewrites its own syntax in turn, then
 * Bungee translates & codes into section-sign codes.
 */
package me.taltavik.iridiumapi;

import java.util.List;

import me.taltavik.iridiumapi.patterns.Patterns;
import me.taltavik.iridiumapi.patterns.SolidColor;

import net.md_5.bungee.api.ChatColor;

public class IridiumAPI {
    private static final List<Patterns> PATTERNS = List.of(new SolidColor());

    public static String process(String string) {
        for (Patterns pattern : PATTERNS)
            string = pattern.process(string);
        return ChatColor.translateAlternateColorCodes('&', string);
    }

    public static ChatColor getColor(String hex) {
        // hex is passed without the leading #.
        return ChatColor.of("#" + hex);
    }
}
