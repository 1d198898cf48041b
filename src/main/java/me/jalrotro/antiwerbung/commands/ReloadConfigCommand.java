/*
 * Reloads the plugin config when the command runs. Players need the reloadconfig permission, and
 * console and other non-player senders can always run it.
 */
package me.jalrotro.antiwerbung.commands;

import me.jalrotro.antiwerbung.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadConfigCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {

			Player p = (Player) sender;

			// A player without the permission gets no reply.
			if (p.hasPermission("antiwerbung.command.reloadconfig")) {

				Main.getPlugin().reloadConfig();
				p.sendMessage(Main.getPlugin().getPrefix() + "Config wurde reloaded");

			}

		} else {

			Main.getPlugin().reloadConfig();
			sender.sendMessage(Main.getPlugin().getPrefix() + "Config wurde reloaded");

		}

		// Returning true keeps Bukkit from printing the command's usage text.
		return true;
	}

}
