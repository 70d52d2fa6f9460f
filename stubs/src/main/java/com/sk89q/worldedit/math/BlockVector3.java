// Stand-in for WorldEdit.
package com.sk89q.worldedit.math;

public record BlockVector3(int x, int y, int z) {
}
