/*
 * Checks isFullIron against a stub player's armor array, filled by hand in helmet, chestplate,
 * leggings, boots order: three iron pieces with an empty boots slot fail, diamond boots fail, and
 * only the fourth iron piece makes it pass.
 */
package fr.dalralor.classmineur.listeners;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

public class PlayerListenersTest {

	@Test
	public void fullIronNeedsEachSlotFilledWithItsIronPiece() {
		Player p = new Player("a");
		ItemStack[] armor = p.inventory.armor;
		armor[0] = new ItemStack(Material.IRON_HELMET);
		armor[1] = new ItemStack(Material.IRON_CHESTPLATE);
		armor[2] = new ItemStack(Material.IRON_LEGGINGS);
		assertFalse(PlayerListeners.isFullIron(p));
		armor[3] = new ItemStack(Material.DIAMOND_BOOTS);
		assertFalse(PlayerListeners.isFullIron(p));
		armor[3] = new ItemStack(Material.IRON_BOOTS);
		assertTrue(PlayerListeners.isFullIron(p));
	}
}
