// Stand-in for Bukkit's FoodLevelChangeEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class FoodLevelChangeEvent extends EntityEvent {
	/**
	 * Lacks new level.
	 */
	public FoodLevelChangeEvent(Entity entity) {
		super(entity);
	}
}
