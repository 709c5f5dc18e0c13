/*
 * A repeating countdown that removes the miner class once the full iron set is no longer worn.
 * Each run with time left adds the player to TimerActivate.waiter and shows the seconds until OFF;
 * while that entry remains, WaitEvent starts no second timer. Putting the full set back on stops
 * this task and restarts activation. At zero it removes the three effects and both set entries.
 */
package fr.dalralor.classmineur.tasks;

import fr.dalralor.classmineur.Core;
import fr.dalralor.classmineur.listeners.PlayerListeners;
import fr.dalralor.classmineur.utils.SimpleScoreboard;

import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class TimerCancel extends BukkitRunnable {

	private int time;
	private Player p;
	
	public TimerCancel(Player p, int i) {
		
		this.time = i;
		this.p = p;
		
	}

	@SuppressWarnings("deprecation")
	@Override
	
	public void run() {
		SimpleScoreboard sb = null;
		if(time != 0) {
			if(PlayerListeners.isFullIron(p) == false) {
				TimerActivate.waiter.add(p);
				sb = new SimpleScoreboard("§6Craftopia");
				sb.add("§7§m=----------=");
				sb.add("§eClasse Mineur :");
				sb.add("§c  OFF dans : "+time+"s");
				sb.add("§7§m=----------=");
				sb.build();
				sb.send(p);
				time--;
			} else {
				this.cancel();
				TimerActivate.waiter.remove(p);
				SimpleScoreboard board = new SimpleScoreboard("§6Craftopia");
				board.send(p);
				board.reset();
				
				// Activation restarts from the full five steps rather than resuming an earlier
				// count.
				new TimerActivate(p, 5).runTaskTimer(Core.getInstance(), 0, 20);
			}
		} else {
			sb = new SimpleScoreboard("§6Craftopia");
			sb.send(p);
			sb.reset();
			p.removePotionEffect(PotionEffectType.NIGHT_VISION);
			p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
			p.removePotionEffect(PotionEffectType.FAST_DIGGING);
			TimerActivate.effect.remove(p);
			TimerActivate.waiter.remove(p);
			this.cancel();
		}
	
	}

}
