// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final Map<Method, Listener> handlers = new HashMap<>();

    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    public void addPlugin(String name, JavaPlugin plugin) { plugins.put(name, plugin); }

    /**
     * Ignores priority.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods())
            if (method.isAnnotationPresent(EventHandler.class) && method.trySetAccessible())
                handlers.put(method, listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Method method : handlers.keySet())
            if (method.getParameterTypes()[0].isInstance(event)) method.invoke(handlers.get(method), event);
    }
}
