/*
 * Cancels drowning damage for any entity while the AntiDrowning config flag is true.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class water
implements Listener
{
private Main plugin;

public water(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onDamage(EntityDamageEvent e)
{
  // The air supply still runs out; only the damage it would deal is cancelled.
  if (this.plugin.getConfig().getBoolean("AntiDrowning") && e.getCause() == EntityDamageEvent.DamageCause.DROWNING) {
    e.setCancelled(true);
  }
}
}
