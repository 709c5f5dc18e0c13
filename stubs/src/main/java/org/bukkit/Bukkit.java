// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	public static final List<Player> players = new ArrayList<>();
	private static PluginManager pluginManager;

	/** Empties the server: no players, listeners or tasks. */
	public static void reset() {
		players.clear();
		pluginManager = new PluginManager();
		BukkitRunnable.TASKS.clear();
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/** A copy, so that a player can be kicked while it is walked. */
	public static Collection<Player> getOnlinePlayers() {
		return new ArrayList<>(players);
	}

	/**
	 * New each call; Bukkit returns one shared manager.
	 */
	public static ScoreboardManager getScoreboardManager() {
		return new ScoreboardManager();
	}
}
