/*
 * Cancels every click in an inventory whose title equals the plugin prefix, which is the title the
 * config panel is opened with, so the panel's items cannot be taken or moved.
 */
package me.branovia.events;

import me.branovia.commands.CommandMain;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;

public class OnInv implements Listener{

	@EventHandler(ignoreCancelled = true)
	public static void onInv(InventoryClickEvent e) {
		Inventory inv = e.getInventory();
		if(inv.getName().equals(CommandMain.prefix)) {
			e.setCancelled(true);
		}else {
			e.setCancelled(false);
		}
	}
	
}
