// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.io.*;
import java.nio.file.*;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class Plugin {

	private Map<?, ?> description;
	private File dataFolder;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(Map<?, ?> description, File dataFolder) {
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public void onEnable() {}
	public void onDisable() {}
	public File getDataFolder() { return dataFolder; }

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		File file = new File(dataFolder, "config.yml");
		// Without a file, the jar's config.yml becomes the config itself; Bukkit loads an empty
		// one with that copy as defaults.
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : YamlConfiguration.loadConfiguration(getClass().getResourceAsStream("/config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void saveResource(String path, boolean replace) {
		File file = new File(dataFolder, path);
		try {
			if (replace || !file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResourceAsStream("/" + path), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	// The commands that plugin.yml declares, and null for others.
	public Command getCommand(String name) {
		if (!((Map<?, ?>) description.get("commands")).containsKey(name)) {
			return null;
		}
		return commands.computeIfAbsent(name, Command::new);
	}

}
