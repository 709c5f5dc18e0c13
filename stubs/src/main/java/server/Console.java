// Stand-in for the server's console: loads the plug-in, then plays one action a line.
package server;

import java.io.*;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Console {
	static final List<String> SLOTS = Arrays.asList("helmet", "chestplate", "leggings", "boots");

	public static void main(String[] args) throws Exception {
		Bukkit.reset();
		// plugin.yml's flat "key: value" lines read as properties.
		Properties yml = new Properties();
		// Quoted values keep their quotes and nested keys are not understood, unlike the YAML
		// parsing a real server does.
		yml.load(Console.class.getResourceAsStream("/plugin.yml"));
		String main = yml.getProperty("main");
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).newInstance();
		plugin.onEnable();
		System.out.println("Enabled " + main);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.trim().isEmpty()) {
					play(line.trim().split("\\s+"), line);
				}
			} catch (Exception e) {
				System.out.println("Error in '" + line + "': " + e);
			}
		}
		plugin.onDisable();
		System.out.println("Server stopped");
	}

	static void play(String[] a, String line) throws Exception {
		Player p = a[0].equals("join") ? new Player(a[1]) : a[0].equals("wait") ? null : find(a[1]);
		switch (a[0]) {
		case "join":
			if (a.length > 2) {
				for (int i = 0; i < 4; i++) {
					p.inventory.armor[i] = item("IRON_" + SLOTS.get(i));
				}
			}
			Bukkit.players.add(p);
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
			break;
		case "wear":
			// The click fires before the slot changes, as on a real server.
			Bukkit.getPluginManager().callEvent(new InventoryClickEvent(p));
			p.inventory.armor[SLOTS.indexOf(a[2])] = item(a[3]);
			break;
		case "use":
			p.hand = item(a[2]);
			Action action = Action.valueOf(a[3].toUpperCase());
			Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(p, action));
			String name = p.hand.getType().name();
			int slot = SLOTS.indexOf(name.substring(name.indexOf('_') + 1).toLowerCase());
			if (action.name().startsWith("RIGHT") && p.inventory.armor[slot] == null) {
				p.inventory.armor[slot] = p.hand;
			}
			break;
		case "say":
			PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(p, line.substring(line.indexOf('/')));
			Bukkit.getPluginManager().callEvent(command);
			if (!command.cancelled) {
				System.out.println("Server ran " + command.getMessage() + " for " + p.name);
			}
			break;
		case "die":
			p.dead = true;
			Arrays.fill(p.inventory.armor, null);
			Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(p));
			break;
		case "quit":
			Bukkit.players.remove(p);
			Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(p));
			System.out.println(p.name + " left, effects " + p.effects);
			break;
		case "wait":
			for (int i = Integer.parseInt(a[1]); i > 0; i--) {
				BukkitRunnable.tick();
			}
			break;
		case "look":
			System.out.println(p.name + " board " + p.scoreboard.sidebar() + " effects " + p.effects);
			break;
		default:
			throw new IllegalArgumentException("unknown action " + a[0]);
		}
	}

	static Player find(String name) {
		for (Player p : Bukkit.players) {
			if (p.name.equals(name)) {
				return p;
			}
		}
		throw new IllegalArgumentException("no player " + name);
	}

	static ItemStack item(String name) {
		return name.equals("none") ? null : new ItemStack(Material.valueOf(name.toUpperCase()));
	}
}
