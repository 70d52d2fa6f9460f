/*
 * One markup rewrite step; IridiumAPI.process runs each one in turn on a message.
 */
package me.taltavik.iridiumapi.patterns;

public interface Patterns {
    String process(String string);
}
