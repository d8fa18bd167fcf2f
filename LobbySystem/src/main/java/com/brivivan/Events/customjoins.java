/*
 * Replaces the join and quit messages with multi-line templates from the config, and can play
 * configured sounds. Both handlers refresh a shared count of every player the server knows before
 * filling %count%. The two handlers use different keys: join uses %displayname% and plays its
 * sound to the joiner, while quit uses %display_name% and plays its sound to everyone online.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class customjoins
implements Listener
{
private Main plugin;

public customjoins(Main plugin)
{
  this.plugin = plugin;
}

/**
 * Holds the number of players the server has ever seen, online or offline. It is first set when
 * the listener is built and reset before each use.
 */
int OfflinePlayers = Bukkit.getOfflinePlayers().length;

@EventHandler
public void onJoin(PlayerJoinEvent e)
{
  if (this.plugin.getConfig().getBoolean("JoinMessageEnable")) {
    List<String> JoinMessage = this.plugin.getConfig().getStringList("CustomJoins.Default.JoinMessage");
    // lines collects the text built so far. Each pass sets the join message to all lines up to
    // that point, so ["a","b"] gives "a" and then "a\nb". An empty list leaves the server's
    // default message.
    String lines = null;
    Player p = e.getPlayer();
    this.OfflinePlayers = Bukkit.getOfflinePlayers().length;
    for (String message : JoinMessage) {
      // Config & codes are translated first; the later & to § swap then also catches & inside the
      // player name, but not inside values filled in after it.
      e.setJoinMessage(lines = (lines == null ? "" : lines + "\n") +
        ChatColor.translateAlternateColorCodes('&', message)
        .replace("%player%", e.getPlayer().getName()).replace('&', '§')
        .replace("%server_ip%", this.plugin.getConfig().getString("ServerIP"))
        .replace("%displayname%", 
        e.getPlayer().getDisplayName())
        .replace("%count%", Integer.toString(this.OfflinePlayers))
        .replace("%server_name%", this.plugin.getConfig()
        .getString("ServerName")));
    }
    if (this.plugin.getConfig().getBoolean("JoinSound")) {
      // Sound.valueOf needs the exact enum constant name and throws IllegalArgumentException if
      // the name is unknown.
      p.playSound(p.getLocation(), 
        Sound.valueOf(this.plugin.getConfig().getString("SoundJoin")), 1.0F, 1.0F);
    }
  }
}

@EventHandler
public void onQuit(PlayerQuitEvent e)
{
  if (this.plugin.getConfig().getBoolean("LeftMessage")) {
    List<String> QuitMessage = this.plugin.getConfig().getStringList("CustomJoins.Default.LeftMessage");
    String lines = null;
    // The count is refreshed here as well, so the quit message shows the current total.
    this.OfflinePlayers = Bukkit.getOfflinePlayers().length;
    for (String message : QuitMessage) {
      e.setQuitMessage(lines = (lines == null ? "" : lines + "\n") + ChatColor.translateAlternateColorCodes('&', 
        message).replace("%player%", e.getPlayer().getName())
        .replace('&', '§')
        .replace("%display_name%", e.getPlayer().getDisplayName())
        .replace("%server_ip%", this.plugin.getConfig().getString("ServerIP"))
        .replace("%count%", Integer.toString(this.OfflinePlayers))
        .replace("%server_name%", this.plugin.getConfig()
        .getString("ServerName")));
    }
    // Unlike the join sound, the leave sound plays to every online player, each at their own
    // location.
    if (this.plugin.getConfig().getBoolean("LeftSound")) {
      for (Player p : Bukkit.getOnlinePlayers()) {
        p.playSound(p.getLocation(), 
          Sound.valueOf(this.plugin.getConfig().getString("SoundLeft")), 1.0F, 1.0F);
      }
    }
  }
}
}
