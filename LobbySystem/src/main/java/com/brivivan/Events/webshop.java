/*
 * Handles a command that, with no arguments and the configured permission, sends each line of
 * Command.Webshop.Message. Arguments get the Usage.lobbysystem text, and a sender without the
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

public class webshop
implements CommandExecutor, Listener
{
private Main plugin;

public webshop(Main plugin)
{
  this.plugin = plugin;
}

public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
{
  // Only a call with no arguments reaches the permission check; anything else prints usage.
  if (args.length == 0) {
    if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.webshop"))) {
      onWscommand(sender);
    } else {
      onNoPerm(sender);
    }
  } else {
    String usage = this.plugin.getConfig().getString("Usage.lobbysystem");
    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', usage));
  }
  // Always returns true, so Bukkit's own usage output is never triggered.
  return true;
}

private void onNoPerm(CommandSender noperm)
{
  noperm.sendMessage(this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
}

private void onWscommand(CommandSender sender)
{
  // Each entry becomes its own chat line with & converted, and an empty list sends nothing.
  List<String> webshop1 = this.plugin.getConfig().getStringList("Command.Webshop.Message");
  for (String ws : webshop1) {
    sender.sendMessage(ws.replace('&', '§'));
  }
}
}
