// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Bukkit {

	static Server server;

	public static Server getServer() { return server; }

	public static CommandSender getConsoleSender() { return server.out::println; }

	public static World getWorld(String name) { return server.world.getName().equals(name) ? server.world : null; }

	/**
	 * The owner is ignored here; Bukkit keeps it as the holder.
	 */
	public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }

}
