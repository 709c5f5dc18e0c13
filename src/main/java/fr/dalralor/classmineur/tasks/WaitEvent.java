package fr.dalralor.classmineur.tasks;

import fr.dalralor.classmineur.Core;
import fr.dalralor.classmineur.listeners.PlayerListeners;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class WaitEvent extends BukkitRunnable {

	private InventoryClickEvent e;
	private Player p;
	
	public WaitEvent(InventoryClickEvent e, Player p) {
		this.e = e;
		this.p = p;
	
	}
	
	public void run() {
		// Without an active class, a full set starts activation. With one, an incomplete set starts
		// a cancel timer. Either only if no countdown is already running.
		if(!TimerActivate.effect.contains(p)) {
			if(PlayerListeners.isFullIron(p) == true && !TimerActivate.waiter.contains(p)) {
				new TimerActivate(p, 5).runTaskTimer(Core.getInstance(), 0, 20);
			}
		} else if(TimerActivate.effect.contains(p)) {
			if(!TimerActivate.waiter.contains(p) && !PlayerListeners.isFullIron(p)) {
				new TimerCancel(p, 5).runTaskTimer(Core.getInstance(), 0, 20);
			}
		
		}
		
	
	}

}
