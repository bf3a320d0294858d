// Stand-in for the Bukkit API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent {

	private final Player who;
	private boolean cancelled;

	public InventoryClickEvent(Player who) {
		this.who = who;
	}

	/**
	 * This is the last inventory opened; Bukkit gives the view's top inventory.
	 */
	public Inventory getInventory() { return who.open; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

}
