/*
 * Drives the plugin through the stub server: each test writes a config into a temporary plugins
 * folder, loads the plugin, runs console lines and compares their printed output.
 */
package me.taltavik.beansclear;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BeansClearTest {
    @TempDir
    File dir;

    /**
     * Each config starts with enabled-worlds: [world]; present names plugins registered before
     * loading, such as WorldGuard.
     */
    Path load(String yml, String... present) throws Exception {
        Path config = dir.toPath().resolve("BeansClear/config.yml");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "enabled-worlds: [world]\n" + yml);
        Bukkit.load(dir, present);
        return config;
    }

    // Runs console lines and gives what they printed.
    String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The stub prints to System.out, so output is captured here and restored before returning.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        for (String line : lines) Bukkit.console(line);
        System.setOut(console);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void enableWritesConfigOnlyWhenMissing() throws Exception {
        Path config = load("a: 1");
        assertEquals("enabled-worlds: [world]\na: 1", Files.readString(config));
        Files.delete(config);
        // With the file gone, loading again must copy the jar's config.yml byte for byte.
        Bukkit.load(dir);
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(config));
    }

    @Test
    void reloadCommand() throws Exception {
        Path config = load("messages: {not-perm: 'no %perm%'}");
        run("place STONE world 0 0 0");
        Files.writeString(config, "enabled-worlds: [world]\nblocks: {STONE: 1}\nmessages: {reload: 'in %time%', not-arg: '%arg%?'}");
        // The STONE stays because the edited file is not read until a reload.
        assertEquals("no b-c.reload\n", run("player b-c reload", "place STONE world 0 0 0", "wait 1"));
        assertTrue(run("b-c R").matches("in \\d+\n"));
        // %arg% gets the last argument, empty without one; completion offers r and reload even for
        // re, and nothing for a second argument.
        assertEquals("STONE at world 0 0 0 set to AIR\n?\ny?\n[r, reload]\n[]\n",
                run("place STONE world 0 0 0", "wait 1", "b-c", "b-c x y", "tab b-c re", "tab b-c r x"));
    }

    @Test
    void clearsConfiguredBlocksInEnabledWorlds() throws Exception {
        load("blocks: {web: 2, TNT: soon}");
        // wait n passes n*20 ticks, so COBWEB must clear within 9 seconds and TNT, whose time is
        // not a number, after 9 and by 10.
        assertEquals("", run("place COBWEB world 0 0 0", "place TNT world 1 0 0", "place STONE world 2 0 0", "place TNT end 3 0 0", "wait 1"));
        assertEquals("COBWEB at world 0 0 0 set to AIR\n", run("wait 8"));
        assertEquals("TNT at world 1 0 0 set to AIR\n", run("wait 1", "wait 99"));
    }

    @Test
    void removesConfiguredEntities() throws Exception {
        load("entities: {armor_stand: 1}");
        assertEquals("ARMOR_STAND at world 0 0 0 removed\n", run("spawn ARMOR_STAND world 0 0 0", "spawn BOAT world 0 0 0", "wait 9"));
    }

    @Test
    void worldGuardFlagDecides() throws Exception {
        load("blocks: {TNT: 1}", "WorldGuard");
        run("region world 0 0 0 0 0 0 beans-clear-allow ALLOW", "region world 1 0 0 1 0 0 beans-clear-allow DENY");
        // The DENY region and the point in no region both keep their TNT.
        assertEquals("TNT at world 0 0 0 set to AIR\n", run("place TNT world 0 0 0", "place TNT world 1 0 0", "place TNT world 2 0 0", "wait 1"));
    }

    @Test
    void coloursHexAndAmpersandCodes() throws Exception {
        load("messages: {not-arg: '{#ff0000}a<#00ff00>b&#0000ffc#123456d&l%arg%'}");
        // Each hex form becomes §x plus one code per digit.
        assertEquals("&x&f&f&0&0&0&0a&x&0&0&f&f&0&0b&x&0&0&0&0&f&fc&x&1&2&3&4&5&6d&lx\n".replace('&', '\u00a7'), run("b-c x"));
    }
}
