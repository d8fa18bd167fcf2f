/*
 * When FirstJoin is true, broadcasts the FirstJoinMessage template to everyone the first time a
 * player joins. Before sending, it fills %player%, %display_name%, %server_name% and %server_ip%
 * and converts & colour codes.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class FirstJoinMessage
implements Listener
{
private Main plugin;

public FirstJoinMessage(Main plugin) {
  this.plugin = plugin;
}

@EventHandler
public void onFirstPlayerJoin(PlayerJoinEvent e)
{
  if ((this.plugin.getConfig().getBoolean("FirstJoin")) && 
    (!e.getPlayer().hasPlayedBefore())) {
    String servername = this.plugin.getConfig().getString("ServerName");
    String ServerIP = this.plugin.getConfig().getString("ServerIP");
    // The & swap runs after %player% is filled and before the other values go in, so & inside the
    // display name, server name or IP stays as it is. replaceAll reads its pattern as a regex and
    // treats $ and \ in the replacement as special.
    Bukkit.broadcastMessage(this.plugin.getConfig().getString("FirstJoinMessage")
      .replace("%player%", e.getPlayer().getName()).replace('&', '§')
      .replace("%display_name%", e.getPlayer().getDisplayName())
      .replace("%server_name%", servername)
      .replaceAll("%server_ip%", ServerIP));
  }
}
}
