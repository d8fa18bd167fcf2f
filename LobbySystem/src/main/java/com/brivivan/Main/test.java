/*
 * Answers the penz command with a fixed reply, ignoring arguments and the plugin passed in;
 * returning true stops Bukkit showing usage text.
 */
package com.brivivan.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;

public class test implements Listener,CommandExecutor{
	public test (Main plugin) {
		
	}
	

	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		sender.sendMessage("asdasdasd");
		return true;
	}
	
}
