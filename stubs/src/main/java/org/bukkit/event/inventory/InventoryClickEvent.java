// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

/**
 * Carries no slot or item, unlike Bukkit.
 */
public class InventoryClickEvent extends PlayerEvent {
	public InventoryClickEvent(Player player) {
		super(player);
	}

	public Player getWhoClicked() {
		return getPlayer();
	}
}
