// Stand-in for a Minecraft server; also its console, scheduler and plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server extends PluginManager implements CommandSender {
	private final List<Player> players = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;
	private final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Bukkit.server = this;
		plugin = (JavaPlugin) Class.forName((String) JavaPlugin.load("plugin.yml").get("main")).newInstance();
		plugin.onEnable();
	}

	public Server getConsoleSender() {
		return this;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return true;
	}

	public Server getPluginManager() {
		return this;
	}

	public Server getScheduler() {
		return this;
	}

	/**
	 * Bukkit returns an int task id; this stub returns nothing.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		long first = tick + delay;
		tasks.add(() -> {
			if (tick >= first && (tick - first) % period == 0) {
				task.run();
			}
		});
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			tick++;
			tasks.forEach(Runnable::run);
		}
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public void join(Player player) throws ReflectiveOperationException {
		players.add(player);
		callEvent(new PlayerJoinEvent(player));
	}

	/**
	 * An unknown label throws NullPointerException here; Bukkit returns false instead.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = plugin.getCommand(words[0]);
		command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void disable() {
		plugin.onDisable();
	}
}
