/*
 * Checks once whether a WorldGuard plugin is loaded, logs the hook, and keeps the answer in a
 * static flag for hasWorldGuard.
 */
package me.taltavik.beansclear;

import me.taltavik.beansclear.utilities.LogUtils;

public class Initializer {
    private static boolean worldGuard;
    private final BeansClear main;

    public Initializer(BeansClear main) {
        this.main = main;
    }

    public void setPluginHooks() {
        worldGuard = main.getServer().getPluginManager().getPlugin("WorldGuard") != null;
        if (worldGuard)
            LogUtils.doLog("&7Hooked into &aWorldGuard&7.");
    }

    /**
     * False until setPluginHooks runs.
     */
    public static boolean hasWorldGuard() {
        return worldGuard;
    }
}
