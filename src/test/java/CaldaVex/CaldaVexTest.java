/*
 * Runs the plugin end to end through the stub Server. Before each test, config.yml is deleted,
 * everything printed to System.out is captured, and a Server is built, which loads and enables the
 * plugin. Helpers feed console lines to Server.run and rewrite config.yml by plain text
 * replacement, so tests can check printed output and file contents together.
 */
package CaldaVex;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

import CaldaVex.Utils.*;

public class CaldaVexTest {
	Path config = Paths.get("plugins/CaldaVex/config.yml");
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		// Without this delete, a config left by an earlier test would be loaded and its edits
		// would carry over.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	/**
	 * With two empty strings this only returns the current file text.
	 */
	String edit(String from, String to) throws Exception {
		String s = new String(Files.readAllBytes(config), "UTF-8").replace(from, to);
		Files.write(config, s.getBytes("UTF-8"));
		return s;
	}

	String run(String... lines) throws Exception {
		out.reset();
		for (String l : lines) server.run(l);
		return out.toString("UTF-8");
	}

	@Test
	public void enable() throws Exception {
		assertTrue(out.toString("UTF-8").endsWith("enabled.\n")
				&& edit("", "").matches("(?s).*PREFIX.*barString.*"));
	}

	@Test
	public void paidChat() throws Exception {
		// ann gets 2 and the price is 1.5, so her first chat leaves 0.5 and the second is refused;
		// bob holds CaldaVex.Message and chats with no balance.
		assertEquals("<ann> hi\n[ann] " + Utils.PREFIX + Utils.ERR + "\n<bob> hi\n",
				run("give ann 2", "chat ann hi", "chat ann hi", "perm bob CaldaVex.Message", "chat bob hi"));
		Zuneide.ec = null;
		assertEquals("<ann> hi\n", run("chat ann hi"));
	}

	@Test
	public void actionBar() throws Exception {
		edit("false", "true");
		assertTrue(run("/CaldaVex reload", "give ann 2", "chat ann hi").contains("[ann] (action bar) §9You have 0.5 left.\n"));
	}

	@Test
	public void reload() throws Exception {
		edit("&9[", "&a[");
		assertEquals("§a[CaldaVex] §7CaldaVex reloadet with success.\n§a[CaldaVex] §7CaldaVex reloadet!\n", run("/CaldaVex", "/CaldaVex reload"));
	}

	@Test
	public void disable() throws Exception {
		assertEquals("§9[CaldaVex] §7disabled.\n", run("stop"));
	}

	@Test
	public void testConfig() throws Exception {
		edit("1.5", "3");
		Utils.testConfig();
		run("/CaldaVex reload");
		assertTrue(edit("", "").contains("§cYou") && Utils.PRICE == 1.5);
	}

	@Test
	public void enableKeepsEdits() throws Exception {
		// After BarAPI is removed and the price is set to 3, a new Server must put the key back
		// and keep the price: 4 minus 3 leaves 1, so ann's second chat is refused.
		edit(", BarAPI: false", "");
		edit("1.5", "3");
		server = new Server();
		assertTrue(edit("", "").contains("BarAPI: false") && run("give ann 4", "chat ann hi", "chat ann hi").startsWith("<ann> hi\n[ann] "));
	}
}
