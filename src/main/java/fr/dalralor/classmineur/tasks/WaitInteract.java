/*
 * Runs one tick after a right-click holding an iron armor piece, and starts the 5-step activation
 * countdown only when the class isn't already active and the player now wears the full iron set.
 */
package fr.dalralor.classmineur.tasks;

import fr.dalralor.classmineur.Core;
import fr.dalralor.classmineur.listeners.PlayerListeners;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class WaitInteract extends BukkitRunnable
{
    private PlayerInteractEvent e;
    private Player p;
    
    public WaitInteract(PlayerInteractEvent e, Player p) {
    	this.e = e;
    	this.p = p;
    	
    }
    
    public void run() {
    	if(TimerActivate.effect.contains(p) == false) {
    		if(PlayerListeners.isFullIron(p) == true) {
    			new TimerActivate(p, 5).runTaskTimer(Core.getInstance(), 0, 20);
    		}
    	}
    	
    }
}
