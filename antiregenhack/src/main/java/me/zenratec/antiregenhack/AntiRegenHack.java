/*
 * Replaces normal health regeneration with a fixed heal timer and pins hunger for players who lack
 * the ignore permission. On enable it schedules a repeating heal task whose period comes from the
 * config key AutoHeal-TIME, registers itself and the regain listener, binds the command, and
 * schedules a once-a-second food task. The shared toggle field, flipped by the toggle subcommand,
 * gates the food task, the hunger handler and the join handler, while the heal task and the regain
 * blocker run regardless of it.
 */
package me.zenratec.antiregenhack;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import me.zenratec.antiregenhack.Listeners.onPlayerRegen;

public class AntiRegenHack extends JavaPlugin implements Listener,
		CommandExecutor {
	
	/**
	 * Prefixes the colour code to the text and writes it to the server console.
	 */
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
				// The config value is in seconds and is multiplied by 20 ticks for both the first
				// delay and the period, so a value of 5 gives 100 ticks.
				for (Player ps : Bukkit.getOnlinePlayers()) {
					if (ps == null)
						continue;
					if (ps.getGameMode() == GameMode.CREATIVE)
						continue;
					if (ps.isDead())
						continue;
					if (ps.getHealth() == ps.getMaxHealth())
						continue;
					// Math.min clamps the result, so a player at 19.5 of 20 ends at 20 rather than
					// 20.5.
					ps.setHealth(Math.min(ps.getHealth() + 1, ps.getMaxHealth()));
				}
			}
		}, 20 * getConfig().getInt("AutoHeal-TIME"), 20 * getConfig().getInt("AutoHeal-TIME"));
		final PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(this, this);
		pm.registerEvents(new onPlayerRegen(), this);
		// The command must be declared in plugin.yml, otherwise getCommand yields null.
		getCommand("pepsiantiregenhack").setExecutor(this);
		// Every second, hold each non-ignored player's food level at 8
		Bukkit.getServer()
				.getScheduler()
				.scheduleSyncRepeatingTask(this, new Runnable() {
					public void run() {
						if (!toggle) {
							return;
						} else if (Bukkit.getServer().getOnlinePlayers().length == 0) {
							return;
						} else {
							for (Player ps : Bukkit.getServer()
									.getOnlinePlayers()) {
								if (ps.hasPermission("PepsiAntiRegenHack.ignore")) {
									continue;
								}
								// Because onHunger cancels every food change while toggle is on,
								// the value set here stays at 8 between runs.
								ps.setFoodLevel(8);
							}
						}
					}
				}, 0L, 20L);
	}
	
	@Override
	public void onDisable() {
		send("[SampleAntiRegenHack] Plugin has been disabled, made by SampleDev.", ChatColor.RED);
	}

	/**
	 * Starts true and is shared by both scheduled tasks and the event handlers, which all run on
	 * the main server thread.
	 */
	boolean toggle = true;

	/**
	 * Either label is accepted, and every path returns true. Zero or several arguments, or any
	 * single argument other than toggle, print the version and usage. Only toggle with the toggle
	 * permission flips the mode.
	 */
	public boolean onCommand(CommandSender sender, Command command,
			String commandLabel, String[] args) {
		if (commandLabel.equalsIgnoreCase("pepsiantiregenhack")
				|| (commandLabel.equalsIgnoreCase("parh"))) {
			if (args.length == 0 || args.length > 1) {
				sender.sendMessage(ChatColor.GREEN
						+ "PepsiAntiRegenHack v"
						+ getDescription().getVersion()
						+ " Made By: ExampleDev.");
				sender.sendMessage(ChatColor.GREEN
						+ "You can enable/disable the plugin using: /"
						+ commandLabel + " toggle");
				return true;
			} else if (args.length == 1) {
				if (args[0].equalsIgnoreCase("toggle")) {
					if (!sender.hasPermission("PepsiAntiRegenHack.toggle")) {
						sender.sendMessage(ChatColor.RED
								+ "You do not have permission to do that command.");
						return true;
					}
					if (toggle == true) {
						toggle = false;
						sender.sendMessage(ChatColor.GREEN
								+ "AntiRegenHack-mode has been Disabled.");
						return true;
					} else if (toggle == false) {
						toggle = true;
						sender.sendMessage(ChatColor.GREEN
								+ "AntiRegenHack-mode has been Enabled.");
						return true;
					} else {
						return true;
					}
				} else {
					sender.sendMessage(ChatColor.GREEN
							+ "PepsiAntiRegenHack v"
							+ getDescription().getVersion()
							+ " Made By: ExampleDev.");
					sender.sendMessage(ChatColor.GREEN
							+ "You can enable/disable the plugin using: /"
							+ commandLabel + " toggle");
					return true;
				}

			}
		}
		return true;
	}

	/**
	 * Cancels each food-level change for non-ignored players while toggle is on, so the food level
	 * neither drops nor rises from eating.
	 */
	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getEntity();
		if (p.hasPermission("PepsiAntiRegenHack.ignore")) {
			return;
		}
		if (!toggle) {
			return;
		} else if (toggle == true) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		if (e.getPlayer().hasPermission("PepsiAntiRegenHack.ignore")) {
			return;
		}
		if (!toggle) {
			return;
		} else if (toggle == true) {
			// Sets the food level at once on join instead of waiting up to a second for the food
			// task.
			e.getPlayer().setFoodLevel(8);
		}
	}

}
