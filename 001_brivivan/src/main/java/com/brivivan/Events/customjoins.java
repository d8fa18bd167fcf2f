package com.brivivan.Events;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class customjoins implements Listener {
	
    private Main plugin;
    
    public customjoins(Main plugin){
        this.plugin = plugin;
    }
		int OfflinePlayers = Bukkit.getOfflinePlayers().length;
		
		@EventHandler
		public void onJoin2 (PlayerJoinEvent e){
		if (plugin.getConfig().getBoolean("JoinMessageEnable")){
			List<String> JoinMessage = plugin.getConfig().getStringList(ChatColor.translateAlternateColorCodes('&',"DefaultJoinMessages.JoinMessage"));
			for (String message : JoinMessage){
			int AllPlayers = OfflinePlayers;
			Player p = Bukkit.getServer().getPlayer(e.getPlayer().getName());
			if(!p.hasPlayedBefore()){
			}
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&',message)
					.replace("%player%", e.getPlayer().getName())
					.replace('&', '§')
					.replace("%server_ip%", plugin.getConfig().getString("ServerIP"))
					.replace("%displayname%", e.getPlayer().getDisplayName())
					.replace("%count%", Integer.toString(AllPlayers))
					.replace("%server_name%", plugin.getConfig().getString("ServerName"))
					);
			}
			return;
		}
		}
		@EventHandler
		public void onQuit2 (PlayerQuitEvent e){
		if (plugin.getConfig().getBoolean("LeftMessage")){
			List<String> QuitMessage = plugin.getConfig().getStringList(ChatColor.translateAlternateColorCodes('&',"DefaultJoinMessages.LeftMessage"));
			for (String message : QuitMessage){
				int AllPlayers = OfflinePlayers;
				e.setQuitMessage(ChatColor.translateAlternateColorCodes('&',message)
						.replace("%player%", e.getPlayer().getName())
						.replace('&', '§')
						.replace("%display_name%", e.getPlayer().getDisplayName())
						.replace("%server_ip%", plugin.getConfig().getString("ServerIP"))
						.replace("%display_name%", e.getPlayer().getDisplayName())
						.replace("%count%", Integer.toString(AllPlayers))
						.replace("%server_name%", plugin.getConfig().getString("ServerName"))
						);
				}
				return;
				}
		}	
}
