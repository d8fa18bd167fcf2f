/*
 * Lists the names of all hubs saved in plugins/LobbySystem/lobbys.yml, numbered from 1. It
 * responds only to a player who holds the configured list permission and passes no arguments. Any
 * arguments get the usage message instead.
 */
package com.brivivan.LobbySystem;

import com.brivivan.Main.Main;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class hublist implements CommandExecutor {
	
	private Main plugin;
	
	public hublist (Main plugin)
	{
		this.plugin = plugin;
	}
	
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"§cOnly Command for players"));
      return true;
    }
    Player p = (Player)sender;
    String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix"));
    if (p.hasPermission(plugin.getConfig().getString("Hub.hublist")))
    {
      if (args.length == 0)
      {
        File file = new File("plugins/LobbySystem", "lobbys.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        
        int l = 0;
        
        // The header is sent before the loop, so an empty or missing file produces the header
        // alone.
        p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lobby.list")));
        // getKeys(true) returns every path, nested ones included. Keys containing a dot are
        // therefore skipped, and only top-level hub names are counted. Example: a hub spawn stored
        // with spawn.world, spawn.x and so on yields the single line "1. spawn".
        for (String key : cfg.getKeys(true)) {
          if (!key.contains(".")) {
            l++;
            p.sendMessage("§3" + l + "§7. §7" + key);
          }
        }
      }
      else
      {
        p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lobby.usage")));
      }
    }
    else {
      p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("Permission.Message")));
    }
    return true;
  }
}
