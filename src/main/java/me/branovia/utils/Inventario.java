/*
 * Builds and opens the read-only config panel: a nine-slot inventory titled with the plugin
 * prefix. It holds an info item with the lobby world and coordinates, and a player-head item with
 * the last setlobby player's name and the viewer's player time.
 */
package me.branovia.utils;

import java.util.ArrayList;

import me.branovia.Main;
import me.branovia.commands.CommandMain;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventario {

	@SuppressWarnings("deprecation")
	public static void onInv(Player p) {
		ArrayList<String> wl = new ArrayList<String>();
		wl.add("§aWorld:");
		wl.add("§a" + Main.instance.getConfig().getString("Lobby.world"));
		wl.add("§aCords:");
		wl.add("§f X" + " = " + Main.instance.getConfig().getInt("Lobby.x"));
		wl.add("§f Y" + " = " + Main.instance.getConfig().getInt("Lobby.y"));
		wl.add("§f Z" + " = " + Main.instance.getConfig().getInt("Lobby.z"));
		ItemStack world = new ItemStack(Material.GRASS);
		ItemMeta mw = world.getItemMeta();
		mw.setDisplayName("§a§l=Info=");
		mw.setLore(wl);
		world.setItemMeta(mw);
		ArrayList<String> pll = new ArrayList<String>();
		pll.add("§aPlayer:");
		pll.add("§a" + CommandMain.jugador);
		pll.add("§fTime" + ": " + p.getPlayerTime());
		// Damage value 3 selects the player-head variant of the skull item.
		ItemStack pl = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
		ItemMeta mp = pl.getItemMeta();
		mp.setDisplayName("§aPlayer");
		mp.setLore(pll);
		pl.setItemMeta(mp);
		
		// OnInv checks this prefix title to cancel clicks. Of the slots 0 to 8, slots 1 and 7 hold
		// the two items.
		Inventory inv = Bukkit.createInventory(null, 9, CommandMain.prefix);
		
		inv.setItem(1, world);
		inv.setItem(7, pl);
		
		p.openInventory(inv);
	}
	
}
