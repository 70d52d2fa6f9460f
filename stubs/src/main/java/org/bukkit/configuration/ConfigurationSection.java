// Stand-in for Bukkit.
package org.bukkit.configuration;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public record ConfigurationSection(Map<?, ?> map) {
    public static ConfigurationSection load(InputStream in) { return new ConfigurationSection(new Yaml().load(in)); }

    private Object get(String path) {
        Object value = map;
        for (String key : path.split("\\."))
            value = value instanceof Map<?, ?> section ? section.get(key) : null;
        return value;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> section ? new ConfigurationSection(section) : null;
    }

    /**
     * Ignores deep, giving top-level keys only.
     */
    public List<String> getKeys(boolean deep) { return map.keySet().stream().map(String::valueOf).toList(); }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public boolean contains(String path) { return get(path) != null; }
    public int getInt(String path, int def) { return get(path) instanceof Number number ? number.intValue() : def; }
    public String getString(String path) { return contains(path) ? String.valueOf(get(path)) : null; }
    public ConfigurationSection options() { return this; }
    /**
     * Does nothing here; in Bukkit it decides whether defaults are copied into the config.
     */
    public ConfigurationSection copyDefaults(boolean value) { return this; }
}
