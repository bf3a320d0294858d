/*
 * On each player join, if the config's Join-tplobby value contains "true", teleports the player to
 * the stored lobby block and sends the server-join message. setlobby is what sets that value.
 */
package me.branovia.events;

import me.branovia.Main;
import me.branovia.commands.CommandMain;
import me.branovia.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener{
	
	@EventHandler
	public static void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// This uses contains rather than equals, so any string that holds "true" turns the
		// teleport on.
		if(Main.instance.getConfig().getString("Join-tplobby").contains("true")) {
			int x = Main.instance.getConfig().getInt("Lobby.x");
			int y = Main.instance.getConfig().getInt("Lobby.y");
			int z = Main.instance.getConfig().getInt("Lobby.z");
			String world = Main.instance.getConfig().getString("Lobby.world");
			Location l = new Location(Bukkit.getWorld(world), x, y, z);
			p.teleport(l);
			p.sendMessage(Messages.getConfig().getString("messages.server-join")
					.replace("&", "§")
					.replace("{prefix}", CommandMain.prefix));
		}
	}

}
