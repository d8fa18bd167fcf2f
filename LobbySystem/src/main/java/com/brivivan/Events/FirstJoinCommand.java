/*
 * On a player's first join, while CommandEnable is true, runs each entry of the Commands list as
 * the console, with <player> replaced by the joining player's name.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class FirstJoinCommand
implements Listener
{
private Main plugin;

public FirstJoinCommand(Main plugin) {
  this.plugin = plugin;
}

@EventHandler
public void onFirstPlayerJoin(PlayerJoinEvent e)
{
  if (this.plugin.getConfig().getBoolean("CommandEnable")) {
    for (String s : this.plugin.getConfig().getStringList("Commands")) {
      // hasPlayedBefore is false only on a player's very first join.
      if (!e.getPlayer().hasPlayedBefore()) {
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), s.replace("<player>", e.getPlayer().getName()));
      }
    }
  }
}
}
