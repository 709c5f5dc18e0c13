// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Carries no drops or death message, unlike Bukkit.
 */
public class PlayerDeathEvent extends PlayerEvent {
	public PlayerDeathEvent(Player player) {
		super(player);
	}

	public Player getEntity() {
		return getPlayer();
	}
}
