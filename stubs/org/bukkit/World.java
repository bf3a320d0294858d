// Stand-in for the Bukkit API.
package org.bukkit;

public class World {

	private final String name;
	private final long start = System.currentTimeMillis();

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	/**
	 * Ticks come from wall time, 50 ms each.
	 */
	public long getFullTime() { return (System.currentTimeMillis() - start) / 50; }

}
