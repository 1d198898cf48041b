// Bukkit server stand-in: runs plugin.yml's plug-in on standard input.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	static ConsoleCommandSender console = new ConsoleCommandSender();
	public static Map<String, Player> players = new HashMap<>();
	public static Map<String, Command> commands = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();

	public static ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			players.put(arg.split(":")[0], new Player(arg));
		}
		Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", yml.get("name"));
		plugin.reloadConfig();
		plugin.onEnable();
		handle(new Scanner(System.in));
	}

	public static void handle(Scanner in) throws Exception {
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] parts = line.split(": ", 2);
			Player player = parts.length > 1 ? players.get(parts[0]) : null;
			String text = player == null ? line : parts[1];
			if (text.startsWith("/")) {
				String[] args = text.substring(1).split(" ");
				Command command = commands.get(args[0]);
				// An unknown command throws here, whereas Bukkit answers the sender instead.
				command.executor.onCommand(player == null ? console : player, command, args[0], Arrays.copyOfRange(args, 1, args.length));
			} else if (player != null) {
				AsyncPlayerChatEvent event = new AsyncPlayerChatEvent();
				event.player = player;
				event.message = text;
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							// Any @EventHandler method gets this event regardless of its parameter
							// type, whereas Bukkit matches handlers by event type.
							method.invoke(listener, event);
						}
					}
				}
				if (!event.cancelled) {
					// Chat reaches only the console here, whereas Bukkit also shows it to players.
					console.sendMessage("<" + parts[0] + "> " + text);
				}
			}
		}
	}
}
