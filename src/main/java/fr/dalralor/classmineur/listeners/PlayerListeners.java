/*
 * Bukkit event handlers that drive the miner class. Join, right-clicking while holding an iron
 * armor piece, and inventory clicks can each start the activation countdown. Join checks the armor
 * at once. The other two defer the check one tick to WaitInteract or WaitEvent, so that it reads
 * the armor slots after the event's own change has been applied. Quit strips the three class
 * effects and drops the player from the two shared sets in TimerActivate. isFullIron is the armor
 * test that every task relies on.
 */
package fr.dalralor.classmineur.listeners;

import fr.dalralor.classmineur.Core;
import fr.dalralor.classmineur.tasks.TimerActivate;
import fr.dalralor.classmineur.tasks.WaitEvent;
import fr.dalralor.classmineur.tasks.WaitInteract;
import fr.dalralor.classmineur.utils.SimpleScoreboard;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffectType;

public class PlayerListeners implements Listener {
	
/// Ajout de classmineur par défaut
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// A player who joins already wearing the full set starts a 5-step countdown with no delay
		// and a 20-tick period, so roughly one step per second at 20 ticks per second.
		if(isFullIron(p) == true) {
			new TimerActivate(p, 5).runTaskTimer(Core.getInstance(), 0,20);
		}
	}

/// Si le joueur deco (Retire les effets et le joueur des listes)
	
	@EventHandler
	public void deco(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		p.removePotionEffect(PotionEffectType.NIGHT_VISION);
		p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
		p.removePotionEffect(PotionEffectType.FAST_DIGGING);
		// Removing the player from both sets stops a rejoining player from counting as already
		// active or already counting down, either of which would stop WaitEvent from starting a
		// new timer.
		if(TimerActivate.effect.contains(p)) {
			TimerActivate.effect.remove(p);
		}
		if(TimerActivate.waiter.contains(p)) {
			TimerActivate.waiter.remove(p);
		}
	}
	
/// Si le joueur interact (Si il tient une pièce d'armure en fer, lance la vérification)
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onClick(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Only a right-click while holding an iron piece can equip armor from the hand, so other
		// interactions schedule nothing.
		if((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) && (p.getItemInHand().getType() == Material.IRON_HELMET || p.getItemInHand().getType() == Material.IRON_CHESTPLATE || p.getItemInHand().getType() == Material.IRON_LEGGINGS || p.getItemInHand().getType() == Material.IRON_BOOTS)) {
			new WaitInteract(e, p).runTaskLater(Core.getInstance(), 1);
		}
	}
	
/// Si le joueur modifie (Lance la tâche Wait)
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player)e.getWhoClicked();
		
		// Every click schedules a check, not only clicks on armor slots. Running it one tick later
		// means the click's item move has already been applied, and WaitEvent decides whether a
		// timer is needed.
		new WaitEvent(e, p).runTaskLater(Core.getInstance(), 1);
	}
	
/// Si le joueur run la commande /version classmineur et /version
	
	@EventHandler
	public void onCmd(PlayerCommandPreprocessEvent e) {
		Player p =e.getPlayer();
		// The bare "/version" is matched case-sensitively and "/version classmineur" is matched
		// ignoring case. Cancelling the event keeps the server's own command from running.
		if(e.getMessage().equals("/version") || e.getMessage().equalsIgnoreCase("/version classmineur")) {
			
			e.setCancelled(true);
			p.sendMessage("§6Northwind");			
		}
	}
	
/// Si le joueur meurt (Réinitialise le scoreboard)
	
	@EventHandler
	public void onDead(final PlayerDeathEvent e) {
		Player p = e.getEntity();	
		    	// Only the scoreboard is replaced here; the player's potion effects and
		    	// memberships in the shared sets are not touched.
		    	SimpleScoreboard board = new SimpleScoreboard("§6Craftopia");
				board.send(p);
				board.reset();
				
			 
	}
	
	/**
	 * The null checks come first so that the getType calls below never run on an empty slot. A
	 * single missing or non-iron piece returns false: for example, a diamond helmet worn with the
	 * other three iron pieces fails.
	 */
	public static boolean isFullIron(Player p) {
		
		if(p.getInventory().getHelmet() == null) {
			return false;
		}
		if(p.getInventory().getChestplate() == null) {
			return false;
		}
		if(p.getInventory().getLeggings() == null) {
			return false;
		}
		if(p.getInventory().getBoots() == null) {
			return false;
		}
		if(p.getInventory().getHelmet().getType() != Material.IRON_HELMET) {
			return false;
		}
		if(p.getInventory().getChestplate().getType() != Material.IRON_CHESTPLATE) {
			return false;
		}
		if(p.getInventory().getLeggings().getType() != Material.IRON_LEGGINGS) {
			return false;
		}
		if(p.getInventory().getBoots().getType() != Material.IRON_BOOTS) {
			return false;
		}
		
		return true;
		
	}

}
