/*
 * Clears placed blocks after a delay. On each placement it compares the block type with every key
 * under "blocks". For a match in an allowed location it schedules a Remover that turns the block
 * to air.
 */
package me.taltavik.beansclear.listeners;

import com.cryptomorin.xseries.XMaterial;

import me.taltavik.beansclear.BeansClear;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockPlaceEvent;

public class BlockPlace extends BaseListener {
    private final BeansClear main = BeansClear.getInstance();

    @EventHandler
    private void onBlockPlace(BlockPlaceEvent event) {
        Block mainBlock = event.getBlockPlaced();
        Material material = mainBlock.getType();
        // Read on every event, so a config reload takes effect without re-registering.
        ConfigurationSection section = main.getConfig().getConfigurationSection("blocks");
        if (section == null) return;

        for (String key : section.getKeys(false)) {
            // Keys that XMaterial cannot resolve become null and are skipped.
            Material type = XMaterial.matchXMaterial(key)
                    .map(XMaterial::parseMaterial).orElse(null);
            if (type == null || material != type) continue;

            if (notHere(mainBlock.getLocation())) continue;
            // One task is scheduled per matching key, so two keys that name the same material
            // schedule two removals; the delay comes from the "blocks.<key>" value.
            Bukkit.getScheduler().runTaskLater(
                    main, new Remover(mainBlock),
                    inTicks("blocks." + key));
        }
    }

    /**
     * Holds a Block, which is tied to a position, so whatever occupies that position when the task
     * runs is set to air.
     */
    public static class Remover implements Runnable {
        Block block;
        public Remover(Block block) { this.block = block; }
        public void run() {
            Material air = XMaterial.AIR.parseMaterial();
            if (air != null) block.setType(air);
        }
    }
}
