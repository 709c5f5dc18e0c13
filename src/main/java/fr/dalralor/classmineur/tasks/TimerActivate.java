/*
 * A repeating countdown that grants the miner class. It is started from join, interact, inventory
 * click, or TimerCancel. While time is above zero, each run checks the armor again: a full set
 * marks the player as waiting, shows the seconds left and decrements, and an incomplete set stops
 * the task and starts TimerCancel unless the player is dead. At zero it applies three effects,
 * moves the player from waiter to effect, and stops.
 */
package fr.dalralor.classmineur.tasks;

import fr.dalralor.classmineur.Core;
import fr.dalralor.classmineur.listeners.PlayerListeners;
import fr.dalralor.classmineur.utils.SimpleScoreboard;

import java.util.HashSet;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class TimerActivate extends BukkitRunnable {

	private int time;
	private Player p;
	
	/**
	 * waiter holds players with a countdown in progress and effect holds players with the class
	 * applied; the listener and the other tasks read both.
	 */
	public static HashSet<Player> waiter = new HashSet<Player>();
	public static HashSet<Player> effect = new HashSet<Player>();
	
	public TimerActivate(Player p, int i) {
		
		this.time = i;
		this.p = p;
		
	}

	public void run() {
		
		// With time 5 and a 20-tick period, the scoreboard shows 5 down to 1, and the sixth run
		// activates the class.
		if(time != 0) {
		if(PlayerListeners.isFullIron(p) == true) {
			waiter.add(p);
			SimpleScoreboard sb = new SimpleScoreboard("§6Craftopia");
			sb.add("§7§m=----------=");
			sb.add("§eClasse Mineur :");
			sb.add("§aON dans : "+time+"s");
			sb.add("§7§m=----------=");
			sb.build();
			sb.send(p);
			time--;
		} else {
			this.cancel();
			waiter.remove(p);
			p.sendMessage("§cVous avez cancel la classe.");	
			SimpleScoreboard board = new SimpleScoreboard("§6Craftopia");
			board.send(p);
			board.reset();
			if(p.isDead() == false) {
				new TimerCancel(p, 5).runTaskTimer(Core.getInstance(), 0, 20);
			}
		}
	} else {
			SimpleScoreboard sb = new SimpleScoreboard("§6Craftopia");
			sb.add("§7§m=----------=");
			sb.add("§eClasse Mineur :");
			sb.add("§aClasse activée");
			sb.add("§7§m=----------=");
			sb.build();
			sb.send(p);
			// An Integer.MAX_VALUE duration keeps the effects until they are removed on quit or
			// when TimerCancel ends. FAST_DIGGING with amplifier 1 is level II.
			p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, Integer.MAX_VALUE, 0));
			p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE, 0));
			p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.MAX_VALUE, 1));
			waiter.remove(p);
			effect.add(p);
			this.cancel();
	}
	
}
}
