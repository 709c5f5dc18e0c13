/*
 * Plugin entry point: onEnable stores the instance and registers the player listener, and
 * onDisable sends each online player a new scoreboard with no lines added and then kicks them.
 */
package fr.dalralor.classmineur;

import fr.dalralor.classmineur.listeners.PlayerListeners;
import fr.dalralor.classmineur.utils.SimpleScoreboard;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin
{	
	
	private static Core instance;
	
	public void onEnable()
	{
		// Set before the listener is registered, because every task the listener schedules passes
		// getInstance() to the scheduler.
		instance = this;

		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new PlayerListeners(), this);
	
	}
	
	public void onDisable() {
		for(Player p : Bukkit.getOnlinePlayers()) {
			SimpleScoreboard board = new SimpleScoreboard("§6Craftopia");
			board.send(p);
			board.reset();
			p.kickPlayer("§cReload");
		}
	}
	
	public static Core getInstance()
	{
		return instance;
	}
		
}
