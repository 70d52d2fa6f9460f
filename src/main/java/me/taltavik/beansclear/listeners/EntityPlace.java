/*
 * Removes placed entities after a delay. On each EntityPlaceEvent it compares the entity type with
 * every key under "entities". For a match outside excluded locations it schedules a Remover whose
 * delay is that key's seconds times 20 ticks.
 */
package me.taltavik.beansclear.listeners;

import me.taltavik.beansclear.BeansClear;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.entity.EntityPlaceEvent;

public class EntityPlace extends BaseListener {
    private final BeansClear main = BeansClear.getInstance();

    @EventHandler
    private void onEntityPlace(EntityPlaceEvent event) {
        Entity entity = event.getEntity();
        ConfigurationSection section = main.getConfig()
                .getConfigurationSection("entities");
        if(section == null) return;

        for (String key : section.getKeys(false)) {
            EntityType type = null;
            // An unknown name yields null or throws; either way the key is skipped.
            try { type = EntityType.fromName(key); } catch (Exception ignored) {}

            if(type != null && entity.getType() == type) {
                if (notHere(entity.getLocation())) continue;
                // The key's own entry sets the delay; a missing value falls back to 200 ticks.
                Bukkit.getScheduler().runTaskLater(
                        main, new Remover(entity),
                        inTicks("entities." + key));
            }
        }
    }

    public static class Remover implements Runnable {
        Entity entity;
        public Remover(Entity entity) { this.entity = entity; }
        /**
         * Removes the captured entity when the task fires, even if it has moved since it was
         * placed.
         */
        public void run() { entity.remove(); }
    }
}
