/*
 * Hands up to three configured items to each joining player and empties the player's inventory on
 * quit. Each join handler reads its own JoinItems.ItemN section, builds a single item from a
 * numeric material ID, colours the name and lore, and places it in the configured slot. The three
 * handlers share no state; if two sections use the same slot, whichever runs later overwrites the
 * other, and this code does not fix that order.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemJoin implements Listener {
	
    private Main plugin;
    
    public ItemJoin(Main plugin){
        this.plugin = plugin;
    }
	
		@EventHandler
		public void onItemJoin (PlayerJoinEvent e){
			Player p = e.getPlayer();
			if (plugin.getConfig().getBoolean("JoinItems.Item1.Enable")){
				ItemStack item = new ItemStack(Material.getMaterial(plugin.getConfig().getInt("JoinItems.Item1.ID")),1);
				ItemMeta meta = item.getItemMeta();
				// The name swaps every '&' for '§', while the lore below uses
				// translateAlternateColorCodes, which only converts an '&' that is followed by a
				// valid colour or format character.
				meta.setDisplayName(plugin.getConfig().getString("JoinItems.Item1.Name").replace('&', '§'));
				List<String> lores = plugin.getConfig().getStringList ("JoinItems.Item1.Lores");
				// The list from getStringList is edited in place before being set as the lore.
				lores.replaceAll(lore -> ChatColor.translateAlternateColorCodes('&', lore));
				meta.setLore(lores);
				item.setItemMeta(meta);
				p.getInventory().setItem(plugin.getConfig().getInt("JoinItems.Item1.Slot"), item);
			}
	}
		
		
		@EventHandler
		public void onItemJoin2 (PlayerJoinEvent e){
			Player p = e.getPlayer();
			if (plugin.getConfig().getBoolean("JoinItems.Item2.Enable")){
				ItemStack item2 = new ItemStack(Material.getMaterial(plugin.getConfig().getInt("JoinItems.Item2.ID")),1);
				ItemMeta meta = item2.getItemMeta();
				meta.setDisplayName(plugin.getConfig().getString("JoinItems.Item2.Name").replace('&', '§'));
				List<String> lores = plugin.getConfig().getStringList ("JoinItems.Item2.Lores");
				lores.replaceAll(lore -> ChatColor.translateAlternateColorCodes('&', lore));
				meta.setLore(lores);
				item2.setItemMeta(meta);
				p.getInventory().setItem(plugin.getConfig().getInt("JoinItems.Item2.Slot"), item2);
			}
	}
		
		
		@EventHandler
		public void onItemJoin3 (PlayerJoinEvent e){
			Player p = e.getPlayer();
			if (plugin.getConfig().getBoolean("JoinItems.Item3.Enable")){
				ItemStack item3 = new ItemStack(Material.getMaterial(plugin.getConfig().getInt("JoinItems.Item3.ID")),1);
				ItemMeta meta = item3.getItemMeta();
				meta.setDisplayName(plugin.getConfig().getString("JoinItems.Item3.Name").replace('&', '§'));
				List<String> lores = plugin.getConfig().getStringList ("JoinItems.Item3.Lores");
				lores.replaceAll(lore -> ChatColor.translateAlternateColorCodes('&', lore));
				meta.setLore(lores);
				item3.setItemMeta(meta);
				p.getInventory().setItem(plugin.getConfig().getInt("JoinItems.Item3.Slot"), item3);
			}
	}
		@EventHandler
		public void onclearitems (PlayerQuitEvent e){
			Player p = e.getPlayer();
			// The whole inventory is emptied, not only the slots the join handlers fill.
			p.getInventory().clear();
	}
}
