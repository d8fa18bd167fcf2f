package com.brivivan.ChatSystem;

import com.brivivan.Main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatFormat implements Listener {
	
	private Main plugin;
    
    public ChatFormat(Main plugin){
        this.plugin = plugin;
    }
	    // Here goes the format event
	    
		 @EventHandler	
	     public void onChatFormat (AsyncPlayerChatEvent e){
	    	 Player p = e.getPlayer();
	    	 // The message is escaped so a '%' typed in chat is not read as a format specifier
	    	 String cf = plugin.getConfig().getString("ChatFormat.Format")
	    			 .replace('&', '§')
	    			 .replace("%player%", p.getName())
					 .replace("%displayname%", p.getDisplayName())
	    			 .replace("%message%", e.getMessage().replace("%", "%%"));
		 e.setFormat(cf);	
	 }

}
