/*
 * On join, while JoinHeal is true, sets the player's health to the integer stored at HealOnJoin.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinheal
implements Listener
{
private Main plugin;

public joinheal(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onJoinHeal(PlayerJoinEvent e)
{
  if (this.plugin.getConfig().getBoolean("JoinHeal"))
  {
    Player p = e.getPlayer();
    // The int is widened to a double, and Bukkit throws IllegalArgumentException for values below
    // 0 or above the player's max health.
    p.setHealth(this.plugin.getConfig().getInt("HealOnJoin"));
  }
}
}
