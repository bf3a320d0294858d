// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;
	private final PrintStream out;
	public Location location;
	public Inventory open = new Inventory(36, "Inventory");

	public Player(String name, boolean op, Location location, PrintStream out) {
		this.name = name;
		this.op = op;
		this.location = location;
		this.out = out;
	}

	public void sendMessage(String message) { out.println("[" + name + "] " + message); }
	/**
	 * Op alone decides here; Bukkit also grants non-ops the permissions that default to true.
	 */
	public boolean hasPermission(String permission) { return op; }
	public String getName() { return name; }
	public Location getLocation() { return location; }
	public long getPlayerTime() { return location.getWorld().getFullTime(); }

	public void teleport(Location location) {
		this.location = location;
		// Bukkit sends no such message.
		sendMessage("(teleported to " + location + ")");
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) { sendMessage("(hears " + sound + ")"); }

	public void openInventory(Inventory inventory) {
		open = inventory;
		sendMessage("(opens " + inventory.getName() + ")");
		ItemStack[] items = inventory.getContents();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				sendMessage("(slot " + i + ": " + items[i] + ")");
			}
		}
	}

}
