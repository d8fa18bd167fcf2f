/*
 * Deletes a named hub from plugins/LobbySystem/lobbys.yml for players with the configured delete
 * permission. Exactly one argument is required; any other count gets the usage message. The file
 * is reloaded, the entry is removed, and the file is written straight back, so the next teleport
 * or list command no longer sees that hub.
 */
package com.brivivan.LobbySystem;

import com.brivivan.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class hubdel implements CommandExecutor {
	
	private Main plugin;
	
	public hubdel (Main plugin)
	{
		this.plugin = plugin;
	}
	
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "§cOnly Command for players"));
      return true;
    }
    Player p = (Player)sender;
    String prefix = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("prefix"));
    if (p.hasPermission(plugin.getConfig().getString("Hub.deletehub")))
    {
      if (args.length == 1)
      {
        File file = new File("plugins/LobbySystem", 
          "lobbys.yml");
        FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (cfg.getString(args[0]) != null)
        {
          // Setting the top-level name to null drops its whole section, including world,
          // coordinates, yaw and pitch.
          cfg.set(args[0], null);
          
          try
          {
            cfg.save(file);
            p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lobby.delete").replace("%args%", args[0])));
          }
          catch (IOException e)
          {
            // If saving fails, the stack trace goes to the console and the player gets no
            // confirmation, so the hub remains in the file on disk.
            e.printStackTrace();
          }
        }
        else
        {
          // Unlike the teleport command, this message leaves underscores in the name exactly as
          // typed.
          p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lobby.notfound").replace("%args%", args[0])));
        }
      }
      else
      {
        p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Usage.hubcommand")));
      }
    }
    else {
      p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("Permission.Message")));
    }
    return true;
  }
}
