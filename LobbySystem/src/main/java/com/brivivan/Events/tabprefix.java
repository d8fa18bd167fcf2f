/*
 * Sets each joining player's tab-list name from TabPrefix config templates, inserting the player's
 * name for %player% and turning '&' into '§'. The default template is applied first, then eleven
 * permission checks each overwrite it when the player has that group's permission, so the last
 * matching group in source order wins.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class tabprefix implements Listener {
	
    private Main plugin;
    
    public tabprefix(Main plugin){
        this.plugin = plugin;
    }
	
		
	
		  
		@EventHandler
		public void onTabPrefix (PlayerJoinEvent e){
			
			Player p = e.getPlayer();
			// Every player gets the default name first, so someone with none of the permissions
			// below keeps it.
			p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Default").replace("%player%", e.getPlayer().getName()).replace('&','§'));
			
			// The order of these checks is the priority order: Admin is lowest, since every later
			// match replaces it.
			if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Admin.Permission")))
				p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Admin.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
			
			if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Group5.Permission")))
				p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Group5.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
				
				// Despite the indentation, each if is a separate statement guarding only the next
				// line; none is nested inside the one above it.
				if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Moderator.Permission")))
					p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Moderator.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
					
					// Example: a player with both the Moderator and VIP permissions ends up with
					// the VIP prefix, because this check runs after the Moderator one.
					if (p.hasPermission(plugin.getConfig().getString("TabPrefix.VIP.Permission")))
						p.setPlayerListName(plugin.getConfig().getString("TabPrefix.VIP.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
						
						if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Premium.Permission")))
							p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Premium.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
							
							if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Builder.Permission")))
								p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Builder.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
								
								if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Group1.Permission")))
									p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Group1.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
									
									if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Group2.Permission")))
									p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Group2.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
										
									if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Group3.Permission")))
									p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Group3.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
									
									if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Group4.Permission")))
									p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Group4.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
									
									// Checked last, so the Owner prefix overrides any other group
									// the player also holds.
									if (p.hasPermission(plugin.getConfig().getString("TabPrefix.Owner.Permission")))
									p.setPlayerListName(plugin.getConfig().getString("TabPrefix.Owner.Prefix").replace("%player%", e.getPlayer().getName()).replace('&','§'));
									
									
									
	}	
}
