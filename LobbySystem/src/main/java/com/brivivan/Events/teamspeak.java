/*
 * Handles a command that, with no arguments and the configured permission, sends each line of
 * Command.TeamSpeak3.Message. Arguments get the Usage.lobbysystem text, and a sender without the
 * permission gets Permission.Message.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class teamspeak
implements CommandExecutor, Listener
{
private Main plugin;

public teamspeak(Main plugin)
{
  this.plugin = plugin;
}

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
{
  // Any argument means usage text is shown and the permission is never checked.
  if (args.length == 0) {
    if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.teamspeak"))) {
      onTscommand(sender);
    } else {
      onNoPerm(sender);
    }
  } else {
    String usage = this.plugin.getConfig().getString("Usage.lobbysystem");
    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', usage));
  }
  // Returning true on every path keeps Bukkit from sending its own usage line.
  return true;
}

private void onNoPerm(CommandSender noperm)
{
  noperm.sendMessage(this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
}

private void onTscommand(CommandSender sender)
{
  // Lines go out one per chat message with & swapped to §, and an empty list produces no output.
  List<String> teamspeak1 = this.plugin.getConfig().getStringList("Command.TeamSpeak3.Message");
  for (String ts3 : teamspeak1) {
    sender.sendMessage(ts3.replace('&', '§'));
  }
}
}
