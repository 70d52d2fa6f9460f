// Stand-in for Bukkit.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public record BlockPlaceEvent(Block getBlockPlaced) {
}
