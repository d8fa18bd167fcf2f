/*
 * On join, while JoinFeed is true, sets the player's food level to the integer stored at
 * FeedOnJoin.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class joinfeed
  implements Listener
{
  private Main plugin;
  
  public joinfeed(Main plugin)
  {
    this.plugin = plugin;
  }
  
  @EventHandler
  public void onJoinFood(PlayerJoinEvent e)
  {
    if (this.plugin.getConfig().getBoolean("JoinFeed"))
    {
      Player p = e.getPlayer();
      // Vanilla food levels run from 0 to 20, and a missing key reads as 0.
      p.setFoodLevel(this.plugin.getConfig().getInt("FeedOnJoin"));
    }
  }
}
