// Stand-in for the Bukkit server, and the start: it loads the plug-in and runs console lines.
package org.bukkit;

import java.io.*;
import java.util.*;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityPlaceEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
    private static final CommandSender console = new CommandSender(true);
    private static PluginManager plugins;
    private static BukkitScheduler scheduler;
    private static Map<String, PluginCommand> commands;

    /**
     * Fixed strings here; a real server reports its own version.
     */
    public static String getVersion() { return "git-StandIn-1 (MC: 1.19.4)"; }
    public static String getBukkitVersion() { return "1.19.4-R0.1-SNAPSHOT"; }
    public static PluginCommand getPluginCommand(String name) { return commands.get(name); }
    public static PluginManager getPluginManager() { return plugins; }
    public static BukkitScheduler getScheduler() { return scheduler; }
    public static CommandSender getConsoleSender() { return console; }

    public static JavaPlugin load(File pluginsFolder, String... present) throws Exception {
        plugins = new PluginManager();
        scheduler = new BukkitScheduler();
        commands = new HashMap<>();
        // These are bare JavaPlugin objects, only so that lookups by name find them.
        for (String name : present) plugins.addPlugin(name, new JavaPlugin());
        ConfigurationSection yml = ConfigurationSection.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (String name : yml.getConfigurationSection("commands").getKeys(false))
            commands.put(name, new PluginCommand());
        String name = yml.getString("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.init(new PluginDescriptionFile(yml.getString("version"), yml.getStringList("authors")), new File(pluginsFolder, name));
        plugins.addPlugin(name, plugin);
        plugin.onLoad();
        plugin.onEnable();
        return plugin;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File("plugins"), args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); )
            console(line);
        plugin.onDisable();
    }

    // "player" sends a command as a player who is no operator; "region" adds a WorldGuard region.
    public static void console(String line) {
        String[] w = line.trim().split(" +");
        try {
            switch (w[0]) {
                case "place" -> plugins.callEvent(new BlockPlaceEvent(new Block(Material.valueOf(w[1]), at(w))));
                case "spawn" -> plugins.callEvent(new EntityPlaceEvent(new Entity(EntityType.valueOf(w[1]), at(w))));
                // Time moves only here, 20 ticks per waited second; Bukkit's scheduler advances by
                // itself.
                case "wait" -> scheduler.passTicks(Long.parseLong(w[1]) * 20);
                case "region" -> WorldGuard.getInstance().getRegionContainer().get(new com.sk89q.worldedit.world.World(w[1]))
                        .add(new ProtectedRegion(new BlockVector3(i(w, 2), i(w, 3), i(w, 4)),
                                new BlockVector3(i(w, 5), i(w, 6), i(w, 7)), Map.of(new StateFlag(w[8], false), StateFlag.State.valueOf(w[9]))));
                case "tab" -> System.out.println(commands.get(w[1]).tabComplete(console, w[1], args(w, 2)));
                // This sender holds no permission at all, not even ones Bukkit grants everyone by
                // default.
                case "player" -> commands.get(w[1]).execute(new CommandSender(false), w[1], args(w, 2));
                default -> commands.get(w[0]).execute(console, w[0], args(w, 1));
            }
        } catch (Exception e) {
            // Failures, such as an unknown command, are printed and later lines still run.
            System.out.println(e);
        }
    }

    private static String[] args(String[] w, int from) { return Arrays.copyOfRange(w, from, w.length); }
    private static int i(String[] w, int k) { return Integer.parseInt(w[k]); }
    private static Location at(String[] w) { return new Location(new World(w[2]), i(w, 3), i(w, 4), i(w, 5)); }
}
