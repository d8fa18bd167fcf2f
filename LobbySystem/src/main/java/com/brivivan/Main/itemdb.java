/*
 * Reports the numeric type id, amount and maximum stack size of the item a player holds, filling
 * five message templates from the plugin config. Console senders get the configured console
 * message, and players lacking the configured permission get the permission message.
 */
package com.brivivan.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class itemdb implements CommandExecutor {

	private Main plugin;

	public itemdb(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Always returns true, so Bukkit never shows the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(plugin.getConfig().getString("console.message").replace('&', '§'));
			return true;
		}
		Player p = (Player)sender;
		if (sender.hasPermission(plugin.getConfig().getString("Itemdb.Settings.Permission")) ) {
			int db = p.getItemInHand().getTypeId();
			String itemdb1 = Integer.toString(db);
			int db2 = p.getItemInHand().getAmount();
			String darab = Integer.toString(db2);
			int max = p.getItemInHand().getMaxStackSize();
			String mstack = Integer.toString(max);
			// Each template gets the same three placeholders replaced, then '&' becomes '§' for
			// colour codes; holding 16 of an item stackable to 64 turns %ammount% into "16" and
			// %max_stack% into "64".
			sender.sendMessage(plugin.getConfig().getString("Itemdb.Settings.Message1").replace("%item_id%", itemdb1).replace("%ammount%", darab).replace("%max_stack%", mstack).replace('&', '§'));
			sender.sendMessage(plugin.getConfig().getString("Itemdb.Settings.Message2").replace("%item_id%", itemdb1).replace("%ammount%", darab).replace("%max_stack%", mstack).replace('&', '§'));
			sender.sendMessage(plugin.getConfig().getString("Itemdb.Settings.Message3").replace("%item_id%", itemdb1).replace("%ammount%", darab).replace("%max_stack%", mstack).replace('&', '§'));
			sender.sendMessage(plugin.getConfig().getString("Itemdb.Settings.Message4").replace("%item_id%", itemdb1).replace("%ammount%", darab).replace("%max_stack%", mstack).replace('&', '§'));
			sender.sendMessage(plugin.getConfig().getString("Itemdb.Settings.Message5").replace("%item_id%", itemdb1).replace("%ammount%", darab).replace("%max_stack%", mstack).replace('&', '§'));
		} else {
			sender.sendMessage(plugin.getConfig().getString("Permission.Message").replace('&', '§'));
		}
		return true;
	}
}
