// Stand-in for the Bukkit API and a server: it loads the plug-in and plays console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	final PrintStream out;
	final World world = new World("world");
	private final File folder;
	private final Map<String, Player> players = new HashMap<>();
	/**
	 * Handlers run in registration order; Bukkit sorts them by priority.
	 */
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		// Each new Server replaces this one; Bukkit.setServer refuses a second.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		new Server(new File("."), System.out).run(new BufferedReader(new InputStreamReader(System.in)));
	}

	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.put(method, listener);
			}
		}
	}

	private void callEvent(Object event, boolean cancelled) throws Exception {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event) && !(cancelled && handler.getKey().getAnnotation(EventHandler.class).ignoreCancelled())) {
				handler.getKey().invoke(handler.getValue(), event);
			}
		}
	}

	public void run(BufferedReader in) throws Exception {
		Map<?, ?> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		Plugin plugin = (Plugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
		// Lines run until stop or end of input, then onDisable runs.
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] w = line.trim().split(" +");
			try {
				if (w[0].equals("join")) {
					players.put(w[1], new Player(w[1], w.length > 2 && w[2].equals("op"), new Location(world, 0, 64, 0), out));
					callEvent(new PlayerJoinEvent(players.get(w[1])), false);
				} else if (w[0].equals("move")) {
					players.get(w[1]).location = new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
				} else if (w[0].equals("click")) {
					InventoryClickEvent event = new InventoryClickEvent(players.get(w[1]));
					// Any word after the name makes the click start cancelled.
					event.setCancelled(w.length > 2);
					callEvent(event, event.isCancelled());
					out.println("click " + (event.isCancelled() ? "cancelled" : "allowed"));
				} else if (w.length > 1 && w[1].startsWith("/")) {
					Command command = plugin.getCommand(w[1].substring(1));
					command.execute(w[0].equals("console") ? Bukkit.getConsoleSender() : players.get(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
				}
			} catch (Exception e) {
				// Failures print to out, and later lines still run.
				e.printStackTrace(out);
			}
		}
		plugin.onDisable();
	}

}
