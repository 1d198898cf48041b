// Bukkit API stand-in, from Name:permission,permission.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private List<String> parts;

	public Player(String arg) {
		parts = Arrays.asList(arg.split("[:,]"));
		mark = "[" + getName() + "] ";
	}

	public String getName() {
		return parts.get(0);
	}

	public boolean hasPermission(String permission) {
		// Only listed names count, whereas Bukkit also applies operator defaults.
		return parts.indexOf(permission) > 0;
	}
}
