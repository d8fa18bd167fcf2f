/*
 * Cancels player commands that match an entry in the configured BlockedCommands list, unless the
 * player holds the bypass permission. It tells the player which message was refused, using the
 * configured block message with %cmd% and %prefix% filled in.
 */
package com.brivivan.ChatSystem;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandBlocker
  implements Listener
{
  private Main plugin;
  
  public CommandBlocker(Main plugin)
  {
    this.plugin = plugin;
    // The list is read once, when the listener is built, so later edits to BlockedCommands only
    // apply to a new instance.
    this.blockedCommands = plugin.getConfig().getStringList("BlockedCommands");
  }
  
  List<String> blockedCommands = null;
  
  @EventHandler
  public void onCommandPreProcess(PlayerCommandPreprocessEvent event)
  {
    Player player = event.getPlayer();
    // Holders of the bypass permission skip every check below.
    if (player.hasPermission(this.plugin.getConfig().getString("CommandBlock.Permission"))) {
      return;
    }
    
    if (this.blockedCommands.isEmpty()) {
      return;
    }
    
    // Lowercases the command and strips any namespace before it, so "/Minecraft:Help me" becomes
    // "/help me" and matches the same entry as the plain form.
    String command = event.getMessage().toLowerCase().replaceFirst("^/[^ ]+:", "/");
    for (String cmd : this.blockedCommands) {
      // This is a prefix match with no word boundary, so an entry "pl" also catches "/plugins".
      if (command.startsWith("/" + cmd.toLowerCase()))
      {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&', 
          this.plugin.getConfig().getString("CommandBlock.BlockMessage").replace("%cmd%", 
          event.getMessage()).replace("%prefix%", this.plugin.getConfig().getString("prefix"))));
        event.setCancelled(true);
      }
    }
  }
}
