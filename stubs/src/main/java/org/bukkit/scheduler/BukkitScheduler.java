/*
 * Stand-in for the server's scheduler: keeps each task until the console runs the pending ones
 * after the line that scheduled them, as if their delay had passed.
 */
package org.bukkit.scheduler;

import java.util.ArrayDeque;
import java.util.Queue;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public void runTask(Plugin plugin, Runnable task) {
		// Takes any plugin, while Bukkit rejects a disabled one.
		tasks.add(task);
	}

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.add(task);
	}

	public void runPending() {
		while (!tasks.isEmpty()) {
			tasks.poll().run();
		}
	}
}
