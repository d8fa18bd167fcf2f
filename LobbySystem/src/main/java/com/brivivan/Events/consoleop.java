/*
 * Blocks players from running commands listed under OnlyConsole.Commands, cancelling the command
 * and replying with ConsoleCommand.Usage.
 */
package com.brivivan.Events;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class consoleop implements Listener {
	
    private Main plugin;
    
    public consoleop(Main plugin){
        this.plugin = plugin;
    }
	
	@EventHandler
	private void ConsoleOP(PlayerCommandPreprocessEvent e){
		// Lowercases the command and drops a namespace prefix, e.g. "/Minecraft:OP Bob" becomes
		// "/op bob", so config entries must be lowercase with a leading slash.
		String op = e.getMessage().toLowerCase().replaceFirst("^/[^ ]+:", "/");
		List<String> lista2 = plugin.getConfig().getStringList("OnlyConsole.Commands");
		for (String lista : lista2){
		if (op.startsWith(lista)){
			e.setCancelled(true);
			e.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ConsoleCommand.Usage")));
		}
		}
	}
}
