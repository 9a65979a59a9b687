/*
 * A listener registered in onEnable that cancels each EntityRegainHealthEvent for a player,
 * ignoring both the toggle field and the ignore permission.
 */
package me.zenratec.antiregenhack.Listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;

public class onPlayerRegen implements Listener {
	
	// Blocks every natural health regain for players
	@EventHandler
	public void onRegen(EntityRegainHealthEvent e) {
		if (e.getEntity() instanceof Player) {
			e.setCancelled(true);
		}
	}
	
}
