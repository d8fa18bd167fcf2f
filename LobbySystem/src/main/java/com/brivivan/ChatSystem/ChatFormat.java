/*
 * Reformats chat for players who hold the configured permission. The ChatFormat.Format template
 * has its & colour codes turned into § codes and its %player%, %displayname% and %message%
 * placeholders filled in, and the result becomes the event's format string.
 */
package com.brivivan.ChatSystem;

import com.brivivan.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFormat
implements Listener {

private Main plugin;
public ChatFormat(Main plugin) {
  this.plugin = plugin;
}
@EventHandler
public void onChatFormat(AsyncPlayerChatEvent e)
{
  Player p = e.getPlayer();
  // Players without the permission keep the server's default chat format.
  if (p.hasPermission(this.plugin.getConfig().getString("ChatFormat.Permission"))) {
    // the message ends up inside a format string, so '%' must be escaped
    String chatformat = this.plugin.getConfig().getString("ChatFormat.Format")
      .replace('&', '§').replace("%player%", p.getName())
      .replace("%displayname%", p.getDisplayName())
      .replace("%message%", 
      e.getMessage().replace("%", "%%"));
    e.setFormat(chatformat);
  }
}
}
