// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private short damage;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type) { this.type = type; }

	/**
	 * The amount is dropped; Bukkit keeps it.
	 */
	public ItemStack(Material type, int amount, short damage) {
		this(type);
		this.damage = damage;
	}

	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public String toString() { return type + ":" + damage + " " + meta; }

}
