/*
 * Refills hunger to a configured level, either for the player who runs the command or, with one
 * argument, for a named online player. onCommand picks the branch by argument count and sender
 * type, reads every level, permission and message from the plugin config on each call, and passes
 * each text through placeholders to turn '&' colour codes into '§'. Any other argument count sends
 * nothing and still returns true.
 */
package com.brivivan.Commands;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class feed implements CommandExecutor{
	private Main plugin;
    
    public feed(Main plugin){
        this.plugin = plugin;
    }
	
    // Here goes the feed command
    
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args){
		// Console with no target has nobody to feed, so it is answered and stopped here; this
		// early return is what keeps p non-null in the zero-argument branch below.
		if (args.length == 0 && !(sender instanceof Player)){
			sender.sendMessage(placeholders(plugin.getConfig().getString("console.message")));
			return true;
		}
		Player p = sender instanceof Player ? (Player) sender : null;
		if (args.length == 0){
			if (p.hasPermission(plugin.getConfig().getString("Feed.Permission"))){
				int food = plugin.getConfig().getInt("Feed.FoodLevel");
				p.setFoodLevel(food);
				List<String> up = plugin.getConfig().getStringList("Feed.Message");
				for (String foodi : up){
					p.sendMessage(placeholders(foodi));
				}
			}else{
				sender.sendMessage(placeholders(plugin.getConfig().getString("Feed.NoPerm")));
			}
		}
		if (args.length == 1){
			// Unlike self-feeding, feeding another player skips the permission check entirely when
			// Feed.RequirePermission is false.
			if (!plugin.getConfig().getBoolean("Feed.RequirePermission") || sender.hasPermission(plugin.getConfig().getString("Feed.Permission"))){
				if (plugin.getServer().getPlayer(args[0]) != null){
					Player feed1 = plugin.getServer().getPlayer(args[0]);
					int food = plugin.getConfig().getInt("Feed.FoodLevel");
					feed1.setFoodLevel(food);
					List<String> feed2 = plugin.getConfig().getStringList("Feed.OtherMessage");
					for (String feed3 : feed2){
							feed1.sendMessage(placeholders(feed3).replace("%sender%", sender.getName()));
					}
					List<String> senders2 = plugin.getConfig().getStringList("Feed.SuccessMessage");
					for (String senders3 : senders2){
						sender.sendMessage(placeholders(senders3).replace("%sender%", sender.getName()).replace("%player%", feed1.getName()));
				}
					return true;
				}else {
					sender.sendMessage(placeholders(plugin.getConfig().getString("Feed.NoPlayer").replace("%player%", args[0])));
				}
						
		}else  {
			sender.sendMessage(placeholders(plugin.getConfig().getString("Feed.NoPerm")));
		}
		}
		return true;	
	}
	
	private String placeholders(String pc){
			pc = pc.replace('&', '§');
			return pc;
		}
}
