/*
 * Cancels melee attack damage from other entities, for any entity, while the EntityDamage config
 * flag is true.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class zombie
implements Listener
{
private Main plugin;

public zombie(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onDamage(EntityDamageEvent e)
{
  // Arrows and other projectiles use a separate cause, so they are not covered here.
  if (this.plugin.getConfig().getBoolean("EntityDamage") && e.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK) {
    e.setCancelled(true);
  }
}
}
