/*
 * Lazily loads messages.yml from the plug-in's data folder into one shared object, copying the
 * bundled file out first if it is absent; reload and save reread or rewrite that same file.
 */
package me.branovia.utils;

import java.io.File;
import java.io.IOException;

import me.branovia.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {
	
	private static Messages messages;
	/**
	 * Main.instance must be set before the first getConfig call, because this initializer reads
	 * it.
	 */
	private File file = new File(Main.instance.getDataFolder(), "messages.yml");
	private FileConfiguration config;

	public static Messages getConfig() {
		if(messages == null) {
			messages = new Messages();
			messages.reload();
		}
		return messages;
	}

	public String getString(String path) {
		return config.getString(path);
	}

	public void reload() {
		if(!file.exists()) {
			Main.instance.saveResource("messages.yml", false);
		}
		config = YamlConfiguration.loadConfiguration(file);
	}

	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
