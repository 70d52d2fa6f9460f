// Stand-in for WorldEdit.
package com.sk89q.worldedit.world;

public record World(String name) {
}
