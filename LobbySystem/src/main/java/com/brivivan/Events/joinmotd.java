/*
 * Sends each line of the JoinMotd config list to a joining player, but only while JoinMotdEnable
 * is true, with & colour codes translated and the %server_name% and %server_ip% placeholders
 * filled from ServerName and ServerIP.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinmotd
implements Listener
{
private Main plugin;

public joinmotd(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onJoinMotd(PlayerJoinEvent e)
{
  if (this.plugin.getConfig().getBoolean("JoinMotdEnable")) {
    Player p = e.getPlayer();
    String servername = this.plugin.getConfig().getString("ServerName");
    String ServerIP = this.plugin.getConfig().getString("ServerIP");
    for (String message : this.plugin.getConfig().getStringList("JoinMotd")) {
      // Colour codes are translated before the placeholders are filled, so & codes inside
      // ServerName or ServerIP are left as they are.
      p.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replace("%server_name%", servername).replaceAll("%server_ip%", ServerIP));
    }
  }
}
}
