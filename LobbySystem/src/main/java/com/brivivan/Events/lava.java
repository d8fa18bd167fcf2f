/*
 * Cancels fire and fire-tick damage to any entity while the FireDamage config flag is true; the
 * LAVA damage cause is separate and not handled here.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class lava
implements Listener
{
private Main plugin;

public lava(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onDamage(EntityDamageEvent e)
{
  if (this.plugin.getConfig().getBoolean("FireDamage") && (e.getCause() == EntityDamageEvent.DamageCause.FIRE || e.getCause() == EntityDamageEvent.DamageCause.FIRE_TICK)) {
    e.setCancelled(true);
  }
}
}
