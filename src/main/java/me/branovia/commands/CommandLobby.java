/*
 * Handles /lobby by reading the lobby block coordinates and world name from the main config,
 * teleporting the sending player there and sending the lobby-tp message.
 */
package me.branovia.commands;

import me.branovia.Main;
import me.branovia.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandLobby implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("lobby")) {
			// Console senders and players without the permission both get the no-permissions
			// message, since the cast below needs a Player.
			if(p instanceof Player && p.hasPermission("superlobby.lobby")) {
				int x = Main.instance.getConfig().getInt("Lobby.x");
				int y = Main.instance.getConfig().getInt("Lobby.y");
				int z = Main.instance.getConfig().getInt("Lobby.z");
				String world = Main.instance.getConfig().getString("Lobby.world");
				Location l = new Location(Bukkit.getWorld(world), x, y, z);
				((Player) p).teleport(l);
				// & becomes § before {prefix} is filled in, so colour codes in the template work,
				// and the prefix is already converted.
				p.sendMessage(Messages.getConfig().getString("messages.lobby-tp").replace("&", "§").replace("{prefix}", CommandMain.prefix));
			}else {
				p.sendMessage(Messages.getConfig().getString("messages.no-permissions").replace("&", "§").replace("{prefix}", CommandMain.prefix));
			}
		}
		return true;
	}

}
