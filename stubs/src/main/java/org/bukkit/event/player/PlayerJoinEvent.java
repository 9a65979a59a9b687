// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityEvent;

/**
 * Bukkit's extends PlayerEvent instead.
 */
public class PlayerJoinEvent extends EntityEvent {
	public PlayerJoinEvent(Player player) {
		super(player);
	}

	public Player getPlayer() {
		return (Player) getEntity();
	}
}
