/*
 * Bootstraps the plugin. A field read at construction sets the chat prefix. onEnable then checks
 * for ProtocolLib, wires listeners and command executors to this plugin, ensures the config file
 * exists with defaults copied in, and starts a repeating broadcast of random configured messages.
 * The static instance lets other classes reach the plugin through getInstance. onReload reruns
 * disable and enable on the same object.
 */
package com.brivivan.Main;

import com.brivivan.ChatSystem.ChatFormat;
import com.brivivan.ChatSystem.CommandBlocker;
import com.brivivan.Commands.feed;
import com.brivivan.Events.FirstJoinCommand;
import com.brivivan.Events.FirstJoinMessage;
import com.brivivan.Events.ItemJoin;
import com.brivivan.Events.Magic;
import com.brivivan.Events.antifall;
import com.brivivan.Events.consoleop;
import com.brivivan.Events.creeper;
import com.brivivan.Events.customjoins;
import com.brivivan.Events.discord;
import com.brivivan.Events.facebook;
import com.brivivan.Events.fire;
import com.brivivan.Events.joinfeed;
import com.brivivan.Events.joinheal;
import com.brivivan.Events.joinmotd;
import com.brivivan.Events.joins.admin;
import com.brivivan.Events.joins.builder;
import com.brivivan.Events.joins.moderator;
import com.brivivan.Events.joins.owner;
import com.brivivan.Events.joins.vip;
import com.brivivan.Events.joinspawn;
import com.brivivan.Events.lava;
import com.brivivan.Events.leftmotd;
import com.brivivan.Events.motd;
import com.brivivan.Events.pluginwelcome;
import com.brivivan.Events.randomjoin;
import com.brivivan.Events.randomleft;
import com.brivivan.Events.tabprefix;
import com.brivivan.Events.teamspeak;
import com.brivivan.Events.titlejoin;
import com.brivivan.Events.water;
import com.brivivan.Events.webshop;
import com.brivivan.Events.website;
import com.brivivan.Events.zombie;
import com.brivivan.LobbySystem.hubcommands;
import com.brivivan.LobbySystem.hubdel;
import com.brivivan.LobbySystem.hublist;
import com.brivivan.LobbySystem.hubset;
import com.brivivan.LobbySystem.lobbycommand;

import java.io.File;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	/**
	 * Set at the start of onEnable, so getInstance returns null before the plugin is enabled.
	 */
	private static Main instance;

	public static Main getInstance() {
		return instance;
	}
	
	/**
	 * Read once when the plugin object is constructed, before onEnable copies defaults or saves
	 * the config, so later config edits or a reload do not change this prefix.
	 */
	String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("prefix"));
	

	public void onEnable() {
		instance = this;
		// Checked before any registration; on failure the plugin disables itself and returns,
		// leaving no listeners, commands or broadcast task set up.
		if (!Bukkit.getServer().getPluginManager().isPluginEnabled("ProtocolLib")) {
            Bukkit.getServer().getConsoleSender().sendMessage("§eProtocolLib not found.. Shutting down!");
            Bukkit.getServer().getPluginManager().disablePlugin(this);
            return;
        }
		
		getServer().getConsoleSender().sendMessage(prefix + "Plugin has been started!");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		this.getCommand("penz").setExecutor(new test(this));
		this.getServer().getPluginManager().registerEvents( new ChatFormat(this), this);
		this.getServer().getPluginManager().registerEvents( new CommandBlocker(this), this);
		this.getServer().getPluginManager().registerEvents( new consoleop(this), this);
		this.getServer().getPluginManager().registerEvents( new tabprefix(this), this);
		this.getServer().getPluginManager().registerEvents( new Metrics(this), this);
		this.getServer().getPluginManager().registerEvents( new fire(this), this);
		this.getServer().getPluginManager().registerEvents( new antifall (this) , this);
		this.getServer().getPluginManager().registerEvents( new creeper (this) , this);
		this.getServer().getPluginManager().registerEvents( new zombie (this) , this);
		this.getServer().getPluginManager().registerEvents( new Magic (this) , this);
		this.getServer().getPluginManager().registerEvents( new water (this) , this);
		this.getServer().getPluginManager().registerEvents( new lava (this) , this);
		this.getServer().getPluginManager().registerEvents( new customjoins (this) , this);
		this.getServer().getPluginManager().registerEvents( new owner (this) , this);
		this.getServer().getPluginManager().registerEvents( new admin (this) , this);
		this.getServer().getPluginManager().registerEvents( new moderator (this) , this);
		this.getServer().getPluginManager().registerEvents( new builder (this) , this);
		this.getServer().getPluginManager().registerEvents( new vip (this) , this);
		this.getServer().getPluginManager().registerEvents( new randomjoin (this) , this);
		this.getServer().getPluginManager().registerEvents( new randomleft (this) , this);
		this.getServer().getPluginManager().registerEvents( new ItemJoin (this) , this);
		this.getServer().getPluginManager().registerEvents( new joinheal (this) , this);
		this.getServer().getPluginManager().registerEvents( new joinfeed (this) , this);
		this.getServer().getPluginManager().registerEvents( new joinmotd (this) , this);
		this.getServer().getPluginManager().registerEvents( new joinspawn (this) , this);
		this.getServer().getPluginManager().registerEvents( new pluginwelcome (this) , this);
		this.getServer().getPluginManager().registerEvents( new leftmotd (this) , this);
		this.getServer().getPluginManager().registerEvents( new titlejoin (this) , this);
		this.getServer().getPluginManager().registerEvents( new FirstJoinMessage (this) , this);
		this.getServer().getPluginManager().registerEvents( new FirstJoinCommand (this) , this);
		
		this.getCommand("teamspeak3").setExecutor(new teamspeak(this));
		this.getCommand("website").setExecutor(new website(this));
		this.getCommand("webshop").setExecutor(new webshop(this));
		this.getCommand("discord").setExecutor(new discord(this));
		this.getCommand("facebook").setExecutor(new facebook(this));
		// lobbycommand is created twice, once as a listener and once as the lobbysystem executor,
		// so the two roles run on separate objects.
		this.getServer().getPluginManager().registerEvents( new lobbycommand(this) , this);
		this.getCommand("lobbysystem").setExecutor(new lobbycommand(this));
		this.getCommand("hub").setExecutor(new hubcommands(this));
		this.getCommand("hubset").setExecutor(new hubset(this));
		this.getCommand("hubdel").setExecutor(new hubdel(this));
		this.getCommand("hublist").setExecutor(new hublist(this));
		this.getCommand("feed").setExecutor(new feed(this));
		this.getCommand("itemdb").setExecutor(new itemdb(this));
		this.getCommand("motd").setExecutor(new motd(this));
		File file = new File(this.getDataFolder(), "config.yml");
	    // Only logs; the file is actually written by saveDefaultConfig below.
	    if (!file.exists()) {
	      Bukkit.getServer().getConsoleSender().sendMessage("Not found Config.yml! Creating config.yml!.....");
	    }
	    // Defaults are copied and saved before autobroadcast runs, so its reads of Time, bc-prefix
	    // and Autobroadcast can fall back to the bundled values.
	    getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		autobroadcast();
	}
	
	 /**
	  * Time is in seconds and is converted to server ticks at 20 per second, so Time 30 gives a
	  * period of 600 ticks; the zero delay sends the first message at once.
	  */
	 public void autobroadcast() {
		    int time = getConfig().getInt("Time");
		    Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
		      {
				
		        // Captured once when the task is created, unlike the message list, which is read
		        // fresh on every run.
		        private String prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("bc-prefix"));
		        public void run() {
		          // Picks an index in [0, size) from the string list and fetches that entry from
		          // the raw list; with three messages nextInt(3) yields 0, 1 or 2, while an empty
		          // list makes nextInt(0) throw IllegalArgumentException.
		          Bukkit.broadcastMessage(prefix + ChatColor.translateAlternateColorCodes('&', getConfig().getList("Autobroadcast").
		            get(new Random().nextInt(getConfig().getStringList("Autobroadcast").size())).toString()));
		        } },  0L, 20 * time);
	 }
	
	public void onDisable() {
		getServer().getConsoleSender().sendMessage(prefix + "§4Plugin has been disabled!");
		// saveDefaultConfig writes the bundled config only when no file exists, so edits on disk
		// are kept.
		saveDefaultConfig();
	}
	
	/**
	 * Not a Bukkit lifecycle callback; runs only when called. It ensures the file exists, reloads
	 * it from disk, then disables and enables this same object so onDisable and onEnable run
	 * again; the prefix field is not re-read because the object is not recreated.
	 */
	public void onReload() {
		saveDefaultConfig();
		reloadConfig();
		instance.getPluginLoader().disablePlugin(this);
	    Bukkit.getServer().getConsoleSender().sendMessage("Plugin reloading......");
	    instance.getPluginLoader().enablePlugin(this);
	}

}
