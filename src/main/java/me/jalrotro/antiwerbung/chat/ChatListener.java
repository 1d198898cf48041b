/*
 * Cancels chat messages that contain a configured blocked domain, unless the allowed URLs cover
 * every occurrence of it. The sender is told why, and online admins can be alerted. Both config
 * lists are reread on every message, so a config reload applies right away.
 */
package me.jalrotro.antiwerbung.chat;

import java.util.List;

import me.jalrotro.antiwerbung.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {

		Player p = e.getPlayer();
		String msg = e.getMessage();

		// Holders of the admin permission skip all filtering.
		if (p.hasPermission("antiwerbung.admin")) {

			return;
		}

		List<String> blockedDomains = Main.getPlugin().getConfig().getStringList("blockedDomains");

		// The label lets the allowed-URL loop jump straight to the next blocked domain. Matching
		// ignores case on both sides.
		blocked_domains: for (String blockedDomain : blockedDomains) {

			if (msg.toLowerCase().contains(blockedDomain.toLowerCase())) {

				// Only a domain that is left once the allowedURLs entries are taken out blocks.
				String rest = msg.toLowerCase();
				for (String allowedURL : Main.getPlugin().getConfig().getStringList("allowedURLs")) {

					rest = rest.replace(allowedURL.toLowerCase(), "");
					// Example: the message "see shop.example.net", the blocked domain
					// "example.net" and the allowed URL "shop.example.net" leave "see ", so the
					// message is not blocked.
					if (!rest.contains(blockedDomain.toLowerCase())) {

						continue blocked_domains;
					}
				}

				e.setCancelled(true);
				p.sendMessage(
						Main.getPlugin().getPrefix() + Main.getPlugin().getConfig().getString("BlockMessage").replace("&", "§"));
				
				if(Main.getPlugin().getConfig().getBoolean("informAdmins")) {
					
					for(Player admin : Bukkit.getOnlinePlayers()) {
						if(admin.hasPermission("antiwerbung.admin")) {
							if(!(admin == p)) {
								admin.sendMessage(Main.getPlugin().getPrefix() + "§cDer Spieler §r" + p.getName() + " §cchat versucht Werbung zu machen. Nachricht: §r" + msg);
							}
						}
					}
					
					
				}
				// Stopping after the first match sends only one block notice per message.
				break blocked_domains;
			}
		}

	}
}
