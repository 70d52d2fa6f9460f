// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
    private PluginDescriptionFile description;
    private File dataFolder;
    private ConfigurationSection config;

    public final void init(PluginDescriptionFile description, File dataFolder) {
        this.description = description;
        this.dataFolder = dataFolder;
    }

    public void onLoad() {}
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return new Server(Bukkit.getPluginManager()); }
    public PluginDescriptionFile getDescription() { return description; }
    public File getDataFolder() { return dataFolder; }
    private File file() { return new File(dataFolder, "config.yml"); }
    private InputStream jar() { return getClass().getResourceAsStream("/config.yml"); }

    public ConfigurationSection getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    // Reads the data folder's config.yml, or the jar's while there is none.
    public void reloadConfig() {
        // Bukkit instead loads the file, empty when absent, with the jar's copy only as defaults.
        try (InputStream in = file().exists() ? new FileInputStream(file()) : jar()) {
            config = ConfigurationSection.load(in);
        } catch (IOException e) {
            // Bukkit logs read errors instead of throwing.
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        dataFolder.mkdirs();
        try (InputStream in = jar()) {
            if (!file().exists()) Files.copy(in, file().toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
