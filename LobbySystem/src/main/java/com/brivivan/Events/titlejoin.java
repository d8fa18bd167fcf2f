/*
 * Shows each joining player a title and subtitle read from JoinTitle and SubTitle, turning every &
 * into a section sign, not only those before a colour code.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class titlejoin
implements Listener
{
private Main plugin;

public titlejoin(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onJoinTitle(PlayerJoinEvent e)
{
  e.getPlayer().sendTitle(this.plugin.getConfig().getString("JoinTitle").replace('&', '§'),
    this.plugin.getConfig().getString("SubTitle").replace('&', '§'));
}
}
