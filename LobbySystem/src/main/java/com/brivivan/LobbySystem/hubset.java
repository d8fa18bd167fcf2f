/*
 * Saves the player's current position as a named hub in plugins/LobbySystem/lobbys.yml, the file
 * the teleport, list and delete commands read. The world name, x, y, z, yaw and pitch are stored
 * under the given name. Reusing an existing name overwrites those values. The command needs
 * exactly one argument and the configured create permission.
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

public class hubset implements CommandExecutor {
	
	private Main plugin;
	
	public hubset (Main plugin)
	{
		this.plugin = plugin;
	}
	
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "§cOnly Command for players"));
      return true;
    }
    // The file is loaded before the permission check, so it is read from disk even when the
    // command is refused.
    File file = new File("plugins/LobbySystem", "lobbys.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    if ((sender instanceof Player))
    {
      String prefix = ChatColor.translateAlternateColorCodes('&',
        plugin.getConfig().getString("prefix"));
      Player p = (Player)sender;
      if (p.hasPermission(plugin.getConfig().getString("Hub.createhub"))) {
        if (args.length == 1)
        {
          // The world is stored by name so the teleport command can look it up again with
          // Bukkit.getWorld.
          String world = p.getWorld().getName();
          double x = p.getLocation().getX();
          double y = p.getLocation().getY();
          double z = p.getLocation().getZ();
          // Yaw and pitch are floats on Location and are widened to double here; the teleport
          // command narrows them back.
          double yaw = p.getLocation().getYaw();
          double pitch = p.getLocation().getPitch();
          // Each key is the name plus a dotted suffix, so the YAML holds one section per hub. A
          // name that itself contains a dot, such as a.b, nests one level deeper and is listed
          // only as a.
          cfg.set(args[0] + ".world", world);
          cfg.set(args[0] + ".x", x);
          cfg.set(args[0] + ".y", y);
          cfg.set(args[0] + ".z", z);
          cfg.set(args[0] + ".yaw", yaw);
          cfg.set(args[0] + ".pitch", pitch);
          try
          {
            cfg.save(file);
            p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',   plugin.getConfig().getString("lobby.set").replace("%args%", args[0])));
          }
          catch (IOException e)
          {
            // A failed save only prints a stack trace to the console; the player sees no
            // confirmation.
            e.printStackTrace();
          }
        }
        else
        {
          p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',  plugin.getConfig().getString("lobby.usage")));
        }
      }
      else {
        p.sendMessage(prefix + ChatColor.translateAlternateColorCodes('&',   plugin.getConfig().getString("Permission.Message")));
      }
    }
    else
    {
      System.out.println(plugin.getConfig().getString("lobby.console.message"));
    }
    return true;
  }
}
