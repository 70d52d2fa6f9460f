// Stand-in for Bukkit: javac needs it to choose among XMaterial.matchXMaterial's overloads.
package org.bukkit.inventory;

public class ItemStack {
}
