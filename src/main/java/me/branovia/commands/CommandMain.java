/*
 * Dispatches /superlobby. With no arguments it lists the subcommands, and with one argument it
 * runs reload, config, setlobby or contact, each behind its own permission. setlobby writes the
 * lobby location into the main config that /lobby, the join listener and the config panel read,
 * and it records the player name that the panel shows. Any other argument count or an unknown
 * subcommand sends nothing.
 */
package me.branovia.commands;

import me.branovia.Main;
import me.branovia.utils.Inventario;
import me.branovia.utils.Messages;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandMain implements CommandExecutor{
	
	/**
	 * Name of the last player who ran setlobby. It is static and not saved, so it stays null until
	 * someone runs setlobby after the class loads.
	 */
	public static String jugador;
	
	/**
	 * Read once, when this class first loads as onEnable constructs the executor, and nothing here
	 * reassigns it. It also serves as the config panel's inventory title, which OnInv matches to
	 * cancel clicks.
	 */
	public static String prefix = Messages.getConfig().getString("prefix").replace("&", "§");

	@Override
	public boolean onCommand(CommandSender p, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("superlobby")) {
			// Zero arguments shows the help list, and exactly one argument picks a subcommand
			// below.
			if (args.length == 0) {
				if(p.hasPermission("superlobby.use")) {
					p.sendMessage("§6<§c§lSuper§fLobby§r§6>");
					p.sendMessage("§6/superlobby reload §7(superlobby.reload)");
					p.sendMessage("§6/superlobby config §7(superlobby.config)");
					p.sendMessage("§6/superlobby contact §7(superlobby.contact)");
					p.sendMessage("§6/superlobby setlobby §7(superlobby.setlobby)");
					p.sendMessage("");
				}else {
					p.sendMessage(Messages.getConfig().getString("messages.no-permissions")
							.replace("&", "§")
							.replace("{prefix}", prefix));
				}
			} else {
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("reload")) {
						if(p.hasPermission("superlobby.reload")) {
							// Reloads only the messages file; this branch does not touch the lobby
							// settings in the main config.
							Messages.getConfig().reload();
							p.sendMessage(Messages.getConfig().getString("messages.reload")
									.replace("&", "§")
									.replace("{prefix}", prefix));
						}else {
							p.sendMessage(Messages.getConfig().getString("messages.no-permissions")
									.replace("&", "§")
									.replace("{prefix}", prefix));
						}
					} else if (args[0].equalsIgnoreCase("config")) {
						if(p instanceof Player && p.hasPermission("superlobby.config")) {
							Inventario.onInv((Player) p);
							((Player) p).playSound(((Player) p).getLocation(), Sound.CHEST_OPEN, 3, 2);
						}else {
							p.sendMessage(Messages.getConfig().getString("messages.no-permissions")
									.replace("&", "§")
									.replace("{prefix}", prefix));
						}
					} else if (args[0].equalsIgnoreCase("setlobby")) {
						if(p instanceof Player && p.hasPermission("superlobby.setlobby")) {
							jugador = ((Player) p).getName();
							// The block the player stands in. An x of -3.7 is stored as -4.
							Main.instance.getConfig().set("Lobby.x", ((Player) p).getLocation().getBlockX());
							Main.instance.getConfig().set("Lobby.y", ((Player) p).getLocation().getBlockY());
							Main.instance.getConfig().set("Lobby.z", ((Player) p).getLocation().getBlockZ());
							Main.instance.getConfig().set("Lobby.world", ((Player) p).getLocation().getWorld().getName());
							// Stored as the string "true", which OnJoin tests with contains. The
							// config changes made here stay in memory until onDisable saves them.
							Main.instance.getConfig().set("Join-tplobby", "true");
							int x = ((Player) p).getLocation().getBlockX();
							int y = ((Player) p).getLocation().getBlockY();
							int z = ((Player) p).getLocation().getBlockZ();
							// For example "world 10 64 -3", the same block values that /lobby
							// uses.
							String info = ((Player) p).getLocation().getWorld().getName() + " "+ x + " " + y + " " + z;
							p.sendMessage(Messages.getConfig().getString("messages.set-lobby")
									.replace("&", "§").replace("{prefix}", prefix)
									.replace("{info}", info));
						}else {
							p.sendMessage(Messages.getConfig().getString("messages.no-permissions")
									.replace("&", "§")
									.replace("{prefix}", prefix));
						}
					} else if(args[0].equalsIgnoreCase("contact")) {
						if(p.hasPermission("superlobby.contact")) {
							p.sendMessage("§8====§6[§aContacto§6]§8====");
							p.sendMessage("");
							p.sendMessage("§bSkype: live:example.dev");
							p.sendMessage("");
							p.sendMessage("§3Twitter: @exampledev");
							p.sendMessage("");
							p.sendMessage("§4You§rTube§7: ExampleDev");
							p.sendMessage("");
							p.sendMessage("§1Discord: ExampleDev #0000");
							p.sendMessage("");
							p.sendMessage("§cGmail: exampledev@mail.example");
							p.sendMessage("");
							p.sendMessage(ChatColor.GREEN + "==========================");
						}else {
							p.sendMessage(Messages.getConfig().getString("messages.no-permissions")
									.replace("&", "§")
									.replace("{prefix}", prefix));
						}
					}
				}
			}
		}
		// Always true, so Bukkit never prints the command's usage text, even for unknown
		// subcommands.
		return true;
	}

}
