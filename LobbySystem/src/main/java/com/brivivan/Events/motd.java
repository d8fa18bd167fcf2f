/*
 * Handles a player-only command that shows the Motd template, the same one the server-list
 * listener uses, behind the configured prefix. Console senders get the console.message text
 * instead. Besides the server values, it fills %player%, %display_name% and %count%.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class motd
implements CommandExecutor
{
private Main plugin;

public motd(Main plugin)
{
  this.plugin = plugin;
}

/**
 * AllPlayers starts as the count at construction and is reset on every use, so %count% shows every
 * player who has ever joined.
 */
int OfflinePlayers = Bukkit.getOfflinePlayers().length;
int AllPlayers = this.OfflinePlayers;

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
{
  // Non-player senders, such as the console, get the configured refusal and nothing else.
  if (!(sender instanceof Player)) {
    sender.sendMessage(this.plugin.getConfig().getString("console.message").replace('&', '§'));
    return true;
  }
  this.AllPlayers = Bukkit.getOfflinePlayers().length;
  Player p = (Player)sender;
  String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
  // The & swap runs after %player% is filled, so & inside the display name, IP or server name
  // stays as plain text.
  p.sendMessage(prefix + "§7Motd: " + 
    this.plugin.getConfig().getString("Motd")
    .replace("%player%", p.getName())
    .replace('&', '§')
    .replace("%display_name%", p.getDisplayName())
    .replace("%server_ip%", 
    this.plugin.getConfig().getString("ServerIP"))
    .replace("%count%", Integer.toString(this.AllPlayers))
    .replace("%server_name%", this.plugin.getConfig()
    .getString("ServerName")));
  return true;
}
}
