/*
 * Drives the plug-in through the Bukkit stub in three steps that share static state, so the fixed
 * name order matters: a fresh start, chat filtering, then a config reload by command.
 */
package me.jalrotro.antiwerbung;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AntiWerbungTest {

	static File config = new File("plugins/AntiWerbung/config.yml");
	static List<String> console = Bukkit.getConsoleSender().messages, tom, ann;

	@Test
	public void aStart() throws Exception {
		config.delete();
		// Empty input makes main's read loop end at once.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		// Tom gets no permissions, and Ann gets the two after the colon.
		Bukkit.main("Tom Ann:antiwerbung.admin,antiwerbung.command.reloadconfig".split(" "));
		tom = Bukkit.players.get("Tom").messages;
		ann = Bukkit.players.get("Ann").messages;
		assertTrue(config.exists());
		assertEquals("§c[AntiWerbung] §r§aDas Plugin wurde vollstaendig geladen", console.get(0));
	}

	@Test
	public void bChat() throws Exception {
		Bukkit.handle(new Scanner("Tom: spam.de und spam.com meinserver.de\nTom: hallo\nTom: meinserver.de\nAnn: x.com"));
		assertEquals("1 1", tom.size() + " " + ann.size());
		// Index 0 holds the load message, and Tom's first line is missing because its event was
		// cancelled.
		assertEquals("[<Tom> hallo, <Tom> meinserver.de, <Ann> x.com]", "" + console.subList(1, 4));
	}

	@Test
	public void cReload() throws Exception {
		Files.write(config.toPath(), "usePrefix: false\nblockedDomains: [.XYZ]".getBytes());
		Bukkit.handle(new Scanner("Tom: /reloadconfig\nAnn: /reloadconfig\nTom: werbung.xyz"));
		// Index 1 is used because Ann already got one message while chatting.
		assertEquals("Config wurde reloaded", ann.get(1));
		assertEquals(2, tom.size());
	}
}
