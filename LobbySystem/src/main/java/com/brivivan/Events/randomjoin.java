/*
 * Replaces the join message of players holding RandomJoins.Permission with a random entry from
 * RandomJoins.JoinMessages, using a static plugin reference that the constructor must fill before
 * any join.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class randomjoin implements Listener {
	
    private static Main plugin;
    
    public randomjoin(Main plugin){
        randomjoin.plugin = plugin;
    }
		@EventHandler
		public static void joins (PlayerJoinEvent join){
			if (join.getPlayer().hasPermission(plugin.getConfig().getString("RandomJoins.Permission"))){
				// An empty list makes nextInt(0) throw; with three entries the index is 0, 1 or 2.
				String joinss = plugin.getConfig().getList("RandomJoins.JoinMessages").get(new Random().nextInt(plugin.getConfig().getStringList("RandomJoins.JoinMessages").size())).toString();
				join.setJoinMessage(ChatColor.translateAlternateColorCodes('&', joinss).replace("%player%", (join.getPlayer().getName())));
			}
	}
}
