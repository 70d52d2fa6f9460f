// Stand-in for Bukkit.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private record Task(long due, Runnable task) {}

    private final List<Task> tasks = new ArrayList<>();
    private long now;

    /**
     * Returns nothing; Bukkit's returns a BukkitTask.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) { tasks.add(new Task(now + delay, task)); }

    public void passTicks(long ticks) {
        now += ticks;
        tasks.sort(Comparator.comparingLong(Task::due));
        while (!tasks.isEmpty() && tasks.get(0).due <= now)
            tasks.remove(0).task.run();
    }
}
