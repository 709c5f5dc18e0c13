// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

/** A task, and the scheduler that runs the tasks one server tick at a time (20 ticks a second). */
public abstract class BukkitRunnable implements Runnable {
	public static final List<BukkitRunnable> TASKS = new ArrayList<>();
	private static long now;
	private long next, period;

	/**
	 * Scheduling twice re-adds here; Bukkit throws IllegalStateException.
	 */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		next = now + Math.max(delay, 1);
		this.period = period;
		TASKS.add(this);
	}

	public void runTaskLater(Plugin plugin, long delay) {
		runTaskTimer(plugin, delay, 0);
	}

	public void cancel() {
		TASKS.remove(this);
	}

	/** Passes one tick, running each task that is due and not cancelled by one run before it. */
	public static void tick() {
		now++;
		for (BukkitRunnable task : new ArrayList<>(TASKS)) {
			if (task.next == now && TASKS.contains(task)) {
				task.next += task.period;
				if (task.period == 0) {
					task.cancel();
				}
				task.run();
			}
		}
	}
}
