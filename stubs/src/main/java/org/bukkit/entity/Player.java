// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements Entity, CommandSender {
	private final String name;
	private final String[] permissions;
	public GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	public int foodLevel = 20;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public boolean isDead() {
		return health <= 0;
	}

	public double getHealth() {
		return health;
	}

	public double getMaxHealth() {
		// Fixed here, unlike Bukkit's.
		return 20;
	}

	public void setHealth(double health) {
		// Bukkit rejects values outside zero to max health; this stores any.
		this.health = health;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
