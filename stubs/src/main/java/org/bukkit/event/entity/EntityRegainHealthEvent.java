// Stand-in for Bukkit's EntityRegainHealthEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityRegainHealthEvent extends EntityEvent {
	/**
	 * Lacks amount, reason.
	 */
	public EntityRegainHealthEvent(Entity entity) {
		super(entity);
	}
}
