// Bukkit API stand-in: prints and keeps messages.
package org.bukkit.command;

import java.util.*;

public class CommandSender {

	public List<String> messages = new ArrayList<>();
	protected String mark = "";

	public void sendMessage(String message) {
		System.out.println(mark + message);
		messages.add(message);
	}
}
