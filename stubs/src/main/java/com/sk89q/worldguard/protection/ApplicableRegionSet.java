// Stand-in for WorldGuard.
package com.sk89q.worldguard.protection;

import java.util.ArrayList;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public class ApplicableRegionSet extends ArrayList<ProtectedRegion> {
}
