/*
 * Adds a WorldGuard state flag and answers whether a location lies in a region that sets it to
 * ALLOW. registerFlag must run during load; until it succeeds or finds an existing StateFlag under
 * the same name, autoRemoveFlag is null and isFlagEnabled always returns false. BaseListener
 * negates the result, so only locations inside an ALLOW region get automatic removal when
 * WorldGuard is present.
 */
package me.taltavik.beansclear.listeners;

import com.sk89q.worldedit.bukkit.BukkitAdapter;
import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.flags.StateFlag;
import com.sk89q.worldguard.protection.flags.registry.FlagConflictException;
import com.sk89q.worldguard.protection.flags.registry.FlagRegistry;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import com.sk89q.worldguard.protection.regions.RegionContainer;

import me.taltavik.beansclear.utilities.LogUtils;

import org.bukkit.Location;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RegionCheck {
    private static final String WG_FLAG_NAME = "beans-clear-allow";

    /**
     * Null means every location check answers false.
     */
    @Nullable
    private static StateFlag autoRemoveFlag;

    public static void registerFlag() {
        FlagRegistry registry = WorldGuard.getInstance().getFlagRegistry();
        try {
            // Defaults to false, so regions that never set the flag do not allow removal.
            autoRemoveFlag = new StateFlag(WG_FLAG_NAME, false);
            registry.register(autoRemoveFlag);
        } catch (FlagConflictException e) {
            LogUtils.doLog("&cFailed to register WorldGuard flag: &7"
                    + e.getMessage());
            // On a name clash, the registered flag is reused only if it is a StateFlag; otherwise
            // the field stays null.
            autoRemoveFlag = registry.get(WG_FLAG_NAME) instanceof StateFlag flag ? flag : null;
        }
    }

    public static boolean isFlagEnabled(@NotNull Location location) {
        // Locations in unloaded worlds are never treated as enabled.
        if (!location.isWorldLoaded())
            return false;

        if (autoRemoveFlag == null)
            return false;

        RegionContainer container = WorldGuard.getInstance()
                .getPlatform().getRegionContainer();

        World wgWorld = BukkitAdapter.adapt(location.getWorld());
        // Can be null when no region data exists for the world, which falls through to false.
        RegionManager regionManager = container.get(wgWorld);

        if (regionManager != null) {
            BlockVector3 loc = BukkitAdapter.asBlockVector(location);
            ApplicableRegionSet applicableRegions = regionManager.getApplicableRegions(loc);

            // One region set to ALLOW is enough; regions left unset or set to DENY do not block
            // it.
            for (ProtectedRegion r : applicableRegions) {
                if (r.getFlag(autoRemoveFlag) == StateFlag.State.ALLOW)
                    return true;
            }
        }

        return false;
    }
}
