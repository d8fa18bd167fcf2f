/*
 * Cancels lava damage for any entity while the LavaDamage config flag is true.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class fire
implements Listener
{
private Main plugin;

public fire(Main plugin)
{
  this.plugin = plugin;
}

@EventHandler
public void onDamage(EntityDamageEvent e)
{
  // Damage from fire or burning uses other causes, so only standing in lava is blocked here.
  if (this.plugin.getConfig().getBoolean("LavaDamage") && e.getCause() == EntityDamageEvent.DamageCause.LAVA) {
    e.setCancelled(true);
  }
}
}
