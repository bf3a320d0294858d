/*
 * Runs the plug-in end to end: each test hands a console script to org.bukkit.Server, loaded
 * afresh with the temporary folder as root, then checks the printed output or the files under
 * plugins/SuperLobby. Scripts join, move and click players, or send commands as a player or as the
 * console; the word edit rewrites messages.yml mid-run.
 */
package me.branovia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class JobsTest {

	/**
	 * Prefix as it is printed, with colour codes already in § form.
	 */
	static final String PREFIX = "§6[§bSuperLobby§6]";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	// Starts the stand-in server on the lines; the line "edit" rewrites messages.yml. Each start
	// gets its own classes, since the plug-in keeps static state.
	String run(String... lines) throws Exception {
		// With no parent loader, static fields such as the cached Messages object start empty on
		// each run.
		URL[] urls = { Main.class.getProtectionDomain().getCodeSource().getLocation(), Yaml.class.getProtectionDomain().getCodeSource().getLocation() };
		Class<?> server = new URLClassLoader(urls, null).loadClass("org.bukkit.Server");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The edit happens as the server reads that line, after the earlier lines have run; the
		// server then ignores the bare word.
		BufferedReader in = new BufferedReader(new StringReader(String.join("\n", lines))) {
			public String readLine() throws IOException {
				String line = super.readLine();
				if ("edit".equals(line)) {
					Files.write(file("messages.yml"), "messages:\n  reload: '{prefix} &9Read again'\n  lobby-tp: '&9Off you go'\n".getBytes());
				}
				return line;
			}
		};
		// Reflection is needed because this Server comes from the new loader; UTF-8 keeps § intact
		// in the buffer.
		server.getMethod("run", BufferedReader.class).invoke(server.getConstructor(File.class, PrintStream.class).newInstance(folder.getRoot(), new PrintStream(out, true, "UTF-8")), in);
		return out.toString("UTF-8");
	}

	/**
	 * This is the folder Server.run builds from the name in plugin.yml.
	 */
	Path file(String name) {
		return folder.getRoot().toPath().resolve("plugins/SuperLobby/" + name);
	}

	/**
	 * The failure message is the whole output.
	 */
	static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out, out.contains(part));
		}
	}

	@Test
	public void loadAndUnloadWriteBothFiles() throws Exception {
		has(run("stop"), "§aSuperLobby plugin", "§cSuperLobby plugin");
		assertTrue(Files.exists(file("config.yml")) && Files.exists(file("messages.yml")));
	}

	@Test
	public void helpForOp() throws Exception {
		has(run("join admin op", "admin /superlobby"), "[admin] §6/superlobby setlobby §7(superlobby.setlobby)");
	}

	@Test
	public void noPermissionAnswersEverySubcommandAndLobby() throws Exception {
		String out = run("join bob", "bob /superlobby", "bob /superlobby reload", "bob /superlobby config", "bob /superlobby setlobby", "bob /superlobby contact", "bob /lobby");
		// The six replies must be back to back, so no command prints anything else.
		has(out, "=\n" + String.join("", Collections.nCopies(6, "[bob] " + PREFIX + " §cYou do not have permission to do that.\n")) + "§6=");
	}

	@Test
	public void reloadReadsEditedMessagesButKeepsPrefix() throws Exception {
		// Console lines have no [name] tag, hence the line break before the prefix.
		has(run("join admin op", "edit", "admin /superlobby reload", "console /superlobby reload", "admin /lobby"), "[admin] " + PREFIX + " §9Read again", "\n" + PREFIX + " §9Read again", "[admin] §9Off you go");
	}

	@Test
	public void configMenuShowsLobbyAndIsLocked() throws Exception {
		// 5.5 floors to 5. Admin's click in the menu is cancelled, bob's click in his own
		// inventory passes, and a click that starts cancelled stays cancelled.
		has(run("join admin op", "join bob", "move admin world 5.5 70 9", "admin /superlobby setlobby", "admin /superlobby config", "click admin", "click bob", "click bob cancelled"),
				"[admin] (opens " + PREFIX + ")",
				"(slot 1: GRASS:0 §a§l=Info= [§aWorld:, §aworld, §aCords:, §f X = 5, §f Y = 70, §f Z = 9])",
				"(slot 7: SKULL_ITEM:3 §aPlayer [§aPlayer:, §aadmin, §fTime: ",
				"(hears CHEST_OPEN)\nclick cancelled\nclick allowed\nclick cancelled");
	}

	@Test
	public void setlobbyStoresBlockRoundedDownAndLobbyGoesThere() throws Exception {
		// -3.7 floors to -4 and -0.5 floors to -1, rather than rounding toward zero.
		has(run("join admin op", "move admin world -3.7 64.2 -0.5", "admin /superlobby setlobby", "move admin world 9 9 9", "admin /lobby"),
				"[admin] " + PREFIX + " §aLobby set at §fworld -4 64 -1",
				"(teleported to world -4.0 64.0 -1.0)\n[admin] " + PREFIX + " §aTeleported to the lobby.");
		// The quotes show that Join-tplobby is saved as a string.
		has(new String(Files.readAllBytes(file("config.yml")), "UTF-8"), "Join-tplobby: 'true'", "x: -4", "z: -1");
	}

	@Test
	public void contactForOp() throws Exception {
		has(run("join admin op", "admin /superlobby contact"), "[admin] §8====§6[§aContacto§6]§8====", "[admin] §a=====");
	}

	@Test
	public void joinWithShippedConfigStaysPut() throws Exception {
		assertFalse(run("join bob").contains("[bob]"));
	}

	@Test
	public void restartKeepsLobbyForJoin() throws Exception {
		run("join admin op", "move admin world 7 65 8", "admin /superlobby setlobby");
		// The second run has new classes, so the lobby must come from config.yml on disk.
		has(run("join bob"), "[bob] (teleported to world 7.0 65.0 8.0)\n[bob] " + PREFIX + " §aWelcome! You are in the lobby.");
	}

}
