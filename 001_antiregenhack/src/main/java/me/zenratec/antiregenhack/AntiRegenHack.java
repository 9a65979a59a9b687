package me.zenratec.antiregenhack;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiRegenHack extends JavaPlugin {
	
	public void send(String string, ChatColor color) {
		Bukkit.getServer().getConsoleSender().sendMessage(color + string);
	}
	
	@Override
	public void onEnable() {
		send("[SampleAntiRegenHack] Plugin has been enabled, made by SampleDev.", ChatColor.GREEN);
		// Periodically heals every eligible player by one health point
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				for (Player ps : Bukkit.getOnlinePlayers()) {
					if (ps == null)
						continue;
					if (ps.getGameMode() == GameMode.CREATIVE)
						continue;
					if (ps.isDead())
						continue;
					if (ps.getHealth() == ps.getMaxHealth())
						continue;
					// setHealth does not raise EntityRegainHealthEvent, so this heal passes the
					// listener's cancel. The min keeps health at or below max, since setHealth
					// rejects values above it.
					ps.setHealth(Math.min(ps.getHealth() + 1, ps.getMaxHealth()));
				}
			}
		}, 20 * getConfig().getInt("AutoHeal-TIME"), 20 * getConfig().getInt("AutoHeal-TIME"));
	}
	
	@Override
	public void onDisable() {
		send("[SampleAntiRegenHack] Plugin has been disabled, made by SampleDev.", ChatColor.RED);
	}
	
}
