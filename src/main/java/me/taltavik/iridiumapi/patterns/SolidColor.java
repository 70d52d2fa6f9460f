/*
 * Replaces hex colour codes written as {#RRGGBB}, <#RRGGBB>, &#RRGGBB or #RRGGBB with the value of
 * IridiumAPI.getColor for those six digits.
 */
package me.taltavik.iridiumapi.patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.taltavik.iridiumapi.IridiumAPI;

public class SolidColor implements Patterns {
    /**
     * Case-insensitive; each notation captures its digits in its own group, from 1 to 4.
     */
    Pattern pattern = Pattern.compile("(?i)\\{#([0-9A-F]{6})}|<#([0-9A-F]{6})>|&#([0-9A-F]{6})|#([0-9A-F]{6})");

    public String process(String string) {
        Matcher matcher = pattern.matcher(string);

        // The matcher keeps scanning the original text while the string variable is rebuilt.
        while (matcher.find()) {
            // Exactly one group is non-null per match, and this chain picks it.
            String color = matcher.group(1);

            if (color == null)
                color = matcher.group(2);

            if (color == null)
                color = matcher.group(3);

            if (color == null)
                color = matcher.group(4);

            // Earlier matches are already converted, so the first copy of the matched text is this
            // one.
            string = string.replaceFirst(Pattern.quote(matcher.group()), IridiumAPI.getColor(color) + "");
        }

        return string;
    }
}
