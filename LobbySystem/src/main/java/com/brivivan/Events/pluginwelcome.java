/*
 * When WelcomePlugin is true, sends the joining player a private PluginWelcome message. It fills
 * %player%, %server_ip%, %displayname%, %count%, %server_name% and %prefix%, where %count% is the
 * number of players the server has ever seen.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class pluginwelcome
implements Listener
{
private Main plugin;

public pluginwelcome(Main plugin)
{
  this.plugin = plugin;
}

int OfflinePlayers = Bukkit.getOfflinePlayers().length;
int AllPlayers = this.OfflinePlayers;

@EventHandler
public void PluginWelcome(PlayerJoinEvent e)
{
  if (this.plugin.getConfig().getBoolean("WelcomePlugin")) {
    // The total is refreshed on each join, so it includes the player who is joining now.
    this.AllPlayers = Bukkit.getOfflinePlayers().length;
    Player p = e.getPlayer();
    // The prefix is colour-converted on its own because it is inserted after the template's & swap
    // has already run.
    String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
    p.sendMessage(this.plugin.getConfig().getString("PluginWelcome")
      .replace("%player%", e.getPlayer().getName()).replace('&', '§')
      .replace("%server_ip%", this.plugin.getConfig().getString("ServerIP"))
      .replace("%displayname%", 
      e.getPlayer().getDisplayName())
      .replace("%count%", Integer.toString(this.AllPlayers))
      .replace("%server_name%", this.plugin.getConfig()
      .getString("ServerName"))
      .replace("%prefix%", prefix));
  }
}
}
