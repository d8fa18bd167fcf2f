package com.brivivan.Main;

import org.bukkit.event.Listener;

// Usage statistics would go to an outside statistics service, which is not here: Metrics only holds the plugin.
public class Metrics implements Listener {
	private Main plugin;

	/**
	 * Registered as a listener in onEnable. This class declares no event handlers.
	 */
	public Metrics(Main plugin) {
		this.plugin = plugin;
	}
}
