/*
 * While MotdEnable is true, sets the server-list MOTD from the Motd template, filling
 * %server_name% and %server_ip% and converting & colour codes.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class leftmotd
implements Listener
{
private Main plugin;

public leftmotd(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onListPing(ServerListPingEvent e)
{
  if (this.plugin.getConfig().getBoolean("MotdEnable")) {
    String servername = this.plugin.getConfig().getString("ServerName");
    String ServerIP = this.plugin.getConfig().getString("ServerIP");
    // The placeholders are filled before the & swap, so & codes inside ServerName or ServerIP also
    // become colours. replaceAll reads its pattern and replacement in regex form.
    e.setMotd(this.plugin.getConfig().getString("Motd")
      .replace("%server_name%", servername)
      .replaceAll("%server_ip%", ServerIP)
      .replace('&', '§'));
  }
}
}
