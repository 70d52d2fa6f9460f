/*
 * Shared base for the place listeners. Each instance registers itself for events when it is built.
 * notHere decides from WorldGuard regions or the enabled-worlds list whether a location is
 * excluded. inTicks turns a configured number of seconds into server ticks.
 */
package me.taltavik.beansclear.listeners;

import java.util.List;

import me.taltavik.beansclear.BeansClear;
import me.taltavik.beansclear.Initializer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.Listener;
import org.jetbrains.annotations.NotNull;

public abstract class BaseListener implements Listener {
    /**
     * Read when the listener is built, so BeansClear.instance must already be set.
     */
    private final BeansClear main = BeansClear.getInstance();

    public BaseListener() {
        Bukkit.getPluginManager().registerEvents(this, main);
    }

    // True when nothing should be removed at this location.
    protected boolean notHere(Location location) {
        // With WorldGuard present, only the region flag decides and enabled-worlds is ignored.
        if (Initializer.hasWorldGuard())
            return !RegionCheck.isFlagEnabled(location);

        List<String> list = main.getConfig().getStringList("enabled-worlds");
        World world = location.getWorld();
        return world == null || !list.contains(world.getName());
    }

    /**
     * Treats the config value as seconds times 20 ticks: a value of 3 gives 60 ticks, and a
     * missing key gives 200.
     */
    protected long inTicks(@NotNull String key) {
        if(!main.getConfig().contains(key))
            return 10 * 20L;
        return main.getConfig().getInt(key, 10) * 20L;
    }
}
