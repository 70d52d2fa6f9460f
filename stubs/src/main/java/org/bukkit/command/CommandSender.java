// Stand-in for Bukkit: an operator has every permission. What a sender is sent is printed.
package org.bukkit.command;

public record CommandSender(boolean isOp) {
    public boolean hasPermission(String permission) { return isOp; }
    public void sendMessage(String message) { System.out.println(message); }
}
