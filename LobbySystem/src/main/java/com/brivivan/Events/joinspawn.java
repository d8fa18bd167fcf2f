/*
 * On join, while TeleportSpawn is true, moves the player to the spawn point of the world they are
 * in.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinspawn
  implements Listener
{
  private Main plugin;
  
  public joinspawn(Main plugin)
  {
    this.plugin = plugin;
  }
  
  @EventHandler
  public void onJoinSpawn(PlayerJoinEvent e)
  {
    if (this.plugin.getConfig().getBoolean("TeleportSpawn")) {
      Player p = e.getPlayer();
      // The spawn comes from the world the player joined into, not from a fixed world.
      p.teleport(p.getLocation().getWorld().getSpawnLocation());
    }
  }
}
