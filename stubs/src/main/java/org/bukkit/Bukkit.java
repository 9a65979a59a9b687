// Stand-in for Bukkit's entry point.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	/**
	 * Bukkit's returns a BukkitScheduler instead.
	 */
	public static Server getScheduler() {
		return server;
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
