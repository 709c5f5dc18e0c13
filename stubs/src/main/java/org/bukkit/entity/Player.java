// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
	public final String name;
	public final PlayerInventory inventory = new PlayerInventory();
	public final Map<PotionEffectType, Integer> effects = new EnumMap<>(PotionEffectType.class);
	public ItemStack hand;
	public boolean dead;
	public Scoreboard scoreboard = new Scoreboard();

	public Player(String name) {
		this.name = name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return hand;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean isDead() {
		return dead;
	}

	/**
	 * No quit event is fired here, unlike a real server, where a kick also fires PlayerQuitEvent.
	 */
	public void kickPlayer(String reason) {
		Bukkit.players.remove(this);
		System.out.println(name + " kicked: " + reason);
	}

	/**
	 * Keeps only the amplifier; the duration is dropped, unlike Bukkit.
	 */
	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.type, effect.amplifier);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
