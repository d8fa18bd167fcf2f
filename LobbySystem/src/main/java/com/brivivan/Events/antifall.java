/*
 * Cancels fall damage for any entity while the FallDamage config flag is true.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class antifall
implements Listener
{
private Main plugin;

public antifall(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onDamage(EntityDamageEvent e)
{
  // The flag is looked up on each damage event, so it is never cached.
  if (this.plugin.getConfig().getBoolean("FallDamage") && e.getCause() == EntityDamageEvent.DamageCause.FALL) {
    e.setCancelled(true);
  }
}
}
