/*
 * Sets the plugin up on load and enable, and tears it down on disable. onLoad registers the
 * WorldGuard region flag only when WorldGuard is installed. onEnable stores the static instance,
 * logs a banner, writes the default config if it is missing, runs the Initializer hooks, binds the
 * "b-c" command and builds both place listeners. The order matters: the listeners and the command
 * read getInstance(), so the instance must be set before they are created. onDisable clears the
 * instance again.
 */
package me.taltavik.beansclear;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import me.taltavik.beansclear.listeners.BlockPlace;
import me.taltavik.beansclear.listeners.EntityPlace;
import me.taltavik.beansclear.listeners.RegionCheck;
import me.taltavik.beansclear.utilities.LogUtils;
import me.taltavik.beansclear.utilities.PermUtils;
import me.taltavik.beansclear.utilities.TextUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabCompleter;
import org.bukkit.plugin.java.JavaPlugin;

public final class BeansClear extends JavaPlugin {
    private static BeansClear instance;
    /**
     * Keeps the text before the first dash of the Bukkit version; for "1.20.4-R0.1-SNAPSHOT" this
     * gives "1.20.4".
     */
    private static final String MC_VERSION = Bukkit.getBukkitVersion().split("-")[0];
    /**
     * Stays null until onEnable reads it from the plugin description.
     */
    public static String PLUGIN_VERSION;
    /**
     * Takes the second dot-separated field of MC_VERSION, so "1.20.4" gives 20.
     */
    public static final int MAJOR_VERSION = Integer.parseInt(MC_VERSION.split("\\.")[1]);

    /**
     * Runs before onEnable, so the flag is registered before WorldGuard finishes loading its
     * flags.
     */
    public void onLoad() {
        if (getServer().getPluginManager().getPlugin("WorldGuard") != null)
            RegionCheck.registerFlag();
    }
    public void onEnable() {
        long start = System.currentTimeMillis();
        // Set first, because BaseListener fields and the command lambdas call getInstance().
        instance = this;
        PLUGIN_VERSION = instance.getDescription().getVersion();

        new TextUtils();

        pluginHeader();
        LogUtils.rawLog(
                "&0* &7Developer: " + getDescription().getAuthors().get(0),
                "&0* &7Software: " + MC_FORK,
                "&0* &7Java Version: " + System.getProperty("java.version"),
                ""
        );

        // Only when config.yml is absent: the bundled defaults are written, then reloaded so
        // getConfig() matches the file.
        if (!new File(getDataFolder(), "config.yml").exists()) {
            LogUtils.doLog("&eMissing config.yml... Generating");
            getConfig().options().copyDefaults(true);
            saveDefaultConfig();
            reloadConfig();
        }

        // Runs before the listeners exist, so the hook state they query is already set when the
        // first place event arrives.
        new Initializer(this).setPluginHooks();

        // A null result leaves the command unbound instead of throwing.
        PluginCommand cmd = Bukkit.getPluginCommand("b-c");
        if (cmd != null) {
            cmd.setExecutor(Command.getExecutor());
            cmd.setTabCompleter(Command.getCompleter());
        }

        // Each constructor registers itself through BaseListener, so no reference needs to be
        // kept.
        new BlockPlace();
        new EntityPlace();

        LogUtils.doLog("",
                "&7BeansClear " + PLUGIN_VERSION
                        + " was&a loaded&7 in "
                        + (System.currentTimeMillis() - start)
                        + " ms.");
        LogUtils.rawLog("");
    }

    public void onDisable() {
        pluginHeader();
        LogUtils.doLog("&7BeansClear &c" + PLUGIN_VERSION + "&7 was totally disabled.");
        // After disable, getInstance() returns null.
        instance = null;
    }

    private void pluginHeader() {
        LogUtils.rawLog(
                "&0* &e,___ &0* * &e,____",
                "&0* &e|___)&0 * &e|",
                "&0* &e|___) .&0 &e|____ . &fv" + PLUGIN_VERSION,
                ""
        );
    }

    public static BeansClear getInstance() {
        return instance;
    }

    /**
     * Static fields are initialised in textual order, so MC_VERSION is ready here; the second
     * dash-separated field of the server version is joined with it.
     */
    public static final String MC_FORK =
            Bukkit.getVersion().split("-")[1] + " " + MC_VERSION;

    public static class Command {
        public static CommandExecutor getExecutor() {
            return (sender, command, label, args) -> {
                // Permission is checked first, so a sender without it gets "not-perm" whatever
                // arguments it gives.
                if (!PermUtils.hasPerm(sender, "b-c.reload"))
                    TextUtils.sendFileMsg(sender, "not-perm", "perm", "b-c.reload");
                else if (args.length > 0 && args[0].matches("(?i)reload|r")) {
                    long time = System.currentTimeMillis();
                    getInstance().reloadConfig();
                    // The reported time is the config reload duration in milliseconds.
                    TextUtils.sendFileMsg(sender,"reload", "time", System.currentTimeMillis() - time + "");
                } else
                    TextUtils.sendFileMsg(sender,"not-arg", "arg", args.length > 0 ? args[args.length - 1] : "");
                // Always true, so Bukkit never prints the usage text.
                return true;
            };
        }

        public static TabCompleter getCompleter() {
            // Offers both aliases only for the first argument, without filtering by what has been
            // typed.
            return (sender, command, alias, args) -> args.length == 1 ? Arrays.asList("r", "reload") : new ArrayList<>();
        }
    }
}
