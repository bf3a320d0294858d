/*
 * Starts and stops the plugin. On enable it loads the config, stores itself in the static instance
 * that commands and listeners read, and registers the two command executors and two listeners. On
 * disable it writes both the main config and the messages config back to disk.
 */
package me.branovia;

import me.branovia.commands.CommandLobby;
import me.branovia.commands.CommandMain;
import me.branovia.events.OnInv;
import me.branovia.events.OnJoin;
import me.branovia.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Plugin instance;

	public void onEnable() {
		reloadConfig();
		Bukkit.getConsoleSender().sendMessage("§6=================");
		Bukkit.getConsoleSender().sendMessage("§aSuperLobby plugin");
		Bukkit.getConsoleSender().sendMessage("§a   Version 1.0");
		Bukkit.getConsoleSender().sendMessage("§6=================");
		// Assigned before any executor or listener is registered, since their handlers read the
		// config through this field.
		instance = this;
		
		//Comandos
		getCommand("superlobby").setExecutor(new CommandMain());
		getCommand("lobby").setExecutor(new CommandLobby());
		//Eventos
		Bukkit.getServer().getPluginManager().registerEvents(new OnJoin(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnInv(), this);
	}

	public void onDisable() {
		saveConfig();
		Messages.getConfig().save();
		Bukkit.getConsoleSender().sendMessage("§6=================");
		Bukkit.getConsoleSender().sendMessage("§cSuperLobby plugin");
		Bukkit.getConsoleSender().sendMessage("§C   Version 1.0");
		Bukkit.getConsoleSender().sendMessage("§6=================");
	}

}
