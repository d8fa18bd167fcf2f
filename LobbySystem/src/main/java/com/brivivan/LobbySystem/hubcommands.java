/*
 * Teleports a player to a named hub saved in plugins/LobbySystem/lobbys.yml. The file is loaded
 * from disk on each call, so hubs written or removed by the set and delete commands take effect at
 * once without any shared in-memory state. Only players with the configured teleport permission
 * and exactly one argument are handled; any other argument count sends nothing. Every path returns
 * true, so Bukkit never prints the command's usage text.
 */
package com.brivivan.LobbySystem;

import com.brivivan.Main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class hubcommands implements CommandExecutor {
	
	private Main plugin;
	
	public hubcommands (Main plugin)
	{
		this.plugin = plugin;
	}

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    //Only For Players Output
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "§cOnly Command for players"));
      return true;
    }
    
    //Load the saved Locations of the Warps
    File file = new File("plugins/LobbySystem", "lobbys.yml");
    FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    Player p = (Player)sender;
    //Permission to teleport
    if(p.hasPermission(plugin.getConfig().getString("Hub.TpPermission")))
    {
    	
      	// Teleporter
	  	if (args.length == 1)
	    {
	      // The bare name is looked up first to confirm that an entry exists before its coordinate
	      // keys are read.
	      if (cfg.getString(args[0]) != null)
	      {
	        //Get x.y.z from yml
	        String world = cfg.getString(args[0] + ".world");
	        double x = cfg.getDouble(args[0] + ".x");
	        double y = cfg.getDouble(args[0] + ".y");
	        double z = cfg.getDouble(args[0] + ".z");
	        double yaw = cfg.getDouble(args[0] + ".yaw");
	        double pitch = cfg.getDouble(args[0] + ".pitch");
	        // Yaw and pitch were saved as doubles and are narrowed back to the floats Location
	        // uses. They are set after construction because this constructor takes only a
	        // position.
	        Location loc = new Location(Bukkit.getWorld(world), x, y, z);
	        loc.setPitch((float)pitch);
	        loc.setYaw((float)yaw);
	        //Teleports Player to Warp
	        p.teleport(loc);
	        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lobby.teleport").replace("%hub%", args[0])));
	      }
	      //Output: Warp not found
	      else
	      {
	        // Underscores are replaced across the whole finished message, so a name typed as
	        // my_hub is shown as "my hub".
	        p.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("lobby.notfound").replace("%args%", args[0]).replace("_", " ")));
	      }
	    }
    }
    //Output: Permission Message.
    else
    {
    	 String prefix = ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("prefix"));
    	 // The %permission% placeholder is filled with the teleport permission node before & codes
    	 // are converted. The prefix was converted separately on the line above.
    	 p.sendMessage(prefix + plugin.getConfig().getString("Permission.Message").replace("%permission%", plugin.getConfig().getString("Hub.TpPermission")).replace('&', '§') );
    			  
    }
    return true;
  }
}
