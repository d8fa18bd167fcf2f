/*
 * Sets a custom join and quit broadcast for players holding the admin permission named in the
 * plugin config. %player% is replaced by the player's name and every & becomes the § colour
 * marker. Players without that permission keep whatever message the event already carried.
 */
package com.brivivan.Events.joins;

import com.brivivan.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class admin implements Listener {
	private Main plugin;
	
	public admin(Main plugin)
	{
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		if(p.hasPermission(plugin.getConfig().getString("CustomJoins.Admin.Permission")))
		{
			e.setJoinMessage(plugin.getConfig().getString("CustomJoins.Admin.JoinMessage").replace("%player%", p.getName()).replace('&', '§'));	
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		Player p = e.getPlayer();
		if(p.hasPermission(plugin.getConfig().getString("CustomJoins.Admin.Permission")))
		{
			e.setQuitMessage(plugin.getConfig().getString("CustomJoins.Admin.LeftMessage").replace("%player%", p.getName()).replace('&', '§'));
		}
	}

}
