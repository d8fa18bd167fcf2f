/*
 * Cancels damage from the MAGIC cause for any entity while the MagicDamage config flag is true.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Magic
implements Listener
{
private Main plugin;

public Magic(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onDamage(EntityDamageEvent e)
{
  // The flag is read from the config on every event rather than cached.
  if (this.plugin.getConfig().getBoolean("MagicDamage") && e.getCause() == EntityDamageEvent.DamageCause.MAGIC) {
    e.setCancelled(true);
  }
}
}
