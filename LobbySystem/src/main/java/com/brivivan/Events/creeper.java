/*
 * Cancels damage that an exploding entity deals, for any entity, while the ExplosionDamage config
 * flag is true.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class creeper
implements Listener
{
private Main plugin;

public creeper(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onDamage(EntityDamageEvent e)
{
  // Block explosions use a different cause, BLOCK_EXPLOSION, so they are not cancelled here.
  if (this.plugin.getConfig().getBoolean("ExplosionDamage") && e.getCause() == EntityDamageEvent.DamageCause.ENTITY_EXPLOSION) {
    e.setCancelled(true);
  }
}
}
