// Bukkit API stand-in, its own configuration.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	public File dataFolder;
	private Map<String, Object> config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return Bukkit.commands.computeIfAbsent(name, key -> new Command());
	}

	public JavaPlugin getConfig() {
		return this;
	}

	public String getString(String key) {
		return (String) config.get(key);
	}

	public List<String> getStringList(String key) {
		// A missing key gives null here, whereas Bukkit gives an empty list.
		return (List<String>) config.get(key);
	}

	public boolean getBoolean(String key) {
		// A missing key throws here, whereas Bukkit returns false.
		return (Boolean) config.get(key);
	}

	public JavaPlugin options() {
		return this;
	}

	// nothing here saves
	public void copyDefaults(boolean copy) {
	}

	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch (IOException e) {
			// already there
		}
	}

	public void reloadConfig() {
		config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
			config.putAll(new Yaml().load(in));
		} catch (IOException e) {
			// none yet
		}
	}
}
