package me.jr.net;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;

import me.jr.net.kits.KitsList;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;

/**
 * Runs the plugin under the stand-in server, in-process: console lines in, printed lines out.
 */
abstract class ServerTest {

	/** Enough ticks for the default countdown to reach zero. */
	static final String START = "tick 1200";

	@BeforeEach
	void resetPluginState() {
		KitsList.players.clear();
		KitsList.kitname.clear();
		KitsList.assassin.clear();
		KitsList.assassindebuff.clear();
		KitsList.thor.clear();
		Main.canStart = false;
		Main.deleteDir(new File("plugins"));
	}

	static String run(String... lines) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		new Server(new PrintStream(printed, true)).run(new BufferedReader(new StringReader(String.join("\n", lines))));
		return printed.toString();
	}

	/** After a tick ends the start's reset, a player with one kit permission joins and picks that kit, the first icon. */
	static String pick(String name, String kit) {
		return "tick\njoin " + name + " kit." + kit + "\ncmd " + name + " kit\nclick " + name + " 0";
	}

	static int count(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
