/*
 * For quitting players holding RandomJoins.Permission, plays a configured sound to everyone online
 * and replaces the quit message with a random entry from RandomJoins.LeftMessages.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class randomleft implements Listener{
	
    private static Main plugin;
    
    public randomleft(Main plugin){
        randomleft.plugin = plugin;
    }
	
		
		@EventHandler
		public static void quits (PlayerQuitEvent quit){
			if (quit.getPlayer().hasPermission(plugin.getConfig().getString("RandomJoins.Permission"))){
				String lefts = plugin.getConfig().getList("RandomJoins.LeftMessages").get(new Random().nextInt(plugin.getConfig().getStringList("RandomJoins.LeftMessages").size())).toString();
				for (Player all : Bukkit.getOnlinePlayers()) {
					// Sound.valueOf needs the exact enum constant name, else it throws
					// IllegalArgumentException; each listener hears it at their own location, with
					// volume and pitch 1.
					all.playSound(all.getLocation(), Sound.valueOf(plugin.getConfig().getString("RandomJoins.Sound")), 1, 1);
				}
				quit.setQuitMessage(ChatColor.translateAlternateColorCodes('&', lefts).replace("%player%", (quit.getPlayer().getName())));
			}	
	}
		
}
