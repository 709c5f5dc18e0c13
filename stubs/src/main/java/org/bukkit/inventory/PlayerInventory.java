// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class PlayerInventory {
	/** Helmet, chestplate, leggings, boots; null for an empty slot. */
	public final ItemStack[] armor = new ItemStack[4];

	public ItemStack getHelmet() {
		return armor[0];
	}

	public ItemStack getChestplate() {
		return armor[1];
	}

	public ItemStack getLeggings() {
		return armor[2];
	}

	public ItemStack getBoots() {
		return armor[3];
	}
}
