/*
 * Sets up the plugin on enable: stores it statically for the other classes, writes the default
 * config if absent, registers the reload command and the chat listener, then logs to the console.
 */
package me.jalrotro.antiwerbung.main;

import me.jalrotro.antiwerbung.chat.ChatListener;
import me.jalrotro.antiwerbung.commands.ReloadConfigCommand;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static Main plugin;
	private String prefix;

	@Override
	public void onEnable() {

		// Set before registration so the listener and command can reach the plugin through
		// getPlugin().
		plugin = this;
		loadConfig();
		init();
		Bukkit.getConsoleSender().sendMessage(getPrefix() + "§aDas Plugin wurde vollstaendig geladen");

	}

	private void init() {

		getCommand("reloadconfig").setExecutor(new ReloadConfigCommand());

		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);

	}

	private void loadConfig() {

		getConfig().options().copyDefaults(true);
		saveDefaultConfig();

	}

	public static Main getPlugin() {
		return plugin;
	}

	public String getPrefix() {

		// Rebuilt from config on each call, so a reload changes the prefix. The & colour codes
		// become §.
		if (getConfig().getBoolean("usePrefix")) {

			prefix = getConfig().getString("Prefix").replace("&", "§") + " §r";

		} else {

			prefix = "";

		}
		return prefix;
	}

}
