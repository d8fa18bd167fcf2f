/*
 * Handles the lobby plugin's main command for players. With no argument it shows a usage text.
 * With one argument it runs a subcommand that shows configured messages, permission nodes or
 * settings, lists helper commands, changes the sender's game mode, clears global chat, or sets the
 * sender's personal weather. Every text, permission node and setting is read from the plugin
 * configuration at call time, through the Main instance passed to the constructor, and none of
 * them is cached in a field. A shared player count is refreshed at the start of each call and
 * fills the %count% placeholder, while non-player senders are turned away before any subcommand
 * runs.
 */
package com.brivivan.LobbySystem;

import com.brivivan.Main.Main;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class lobbycommand implements Listener, CommandExecutor {
  /**
   * The plugin instance is the source of getConfig() for every message and permission node, and of
   * onReload() in the reload subcommand.
   */
  private Main plugin;
  /**
   * Computed once, when the instance is created, as the number of entries
   * Bukkit.getOfflinePlayers() returns; field initializers run before the constructor body, so
   * this happens even before plugin is set.
   */
  int OfflinePlayers = Bukkit.getOfflinePlayers().length;
  /**
   * Starts equal to OfflinePlayers and is overwritten at the start of every onCommand call, so
   * %count% shows the count at command time rather than at construction.
   */
  int AllPlayers = OfflinePlayers;

  /**
   * Only stores the plugin and reads no configuration, so a missing config key shows up only when
   * a command that reads it runs.
   */
  public lobbycommand(Main plugin)
  {
    this.plugin = plugin;
  }

  /**
   * args.length picks the branch: zero gives usage, one gives a subcommand, and any other count
   * falls through to the final return. The method returns true on every path, so Bukkit never
   * prints the plugin.yml usage text. An unknown subcommand or extra arguments simply get no
   * reply.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
    // Refreshed before the sender check, so even a rejected console call updates the count.
    AllPlayers = Bukkit.getOfflinePlayers().length;
    // Non-player senders stop here, which is what makes the Player cast further down hold.
    if (!(sender instanceof Player)) {
      // The literal already carries §c; translateAlternateColorCodes only converts '&' followed by
      // a valid color or format character, so this text passes through unchanged.
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "§cOnly Command for players"));
      return true;
    }
    // With no argument the sender sees either the usage text or the permission message; the
    // args.length == 1 test below then fails and the method returns true.
    if ((args.length == 0)) {
      // Permission nodes are not fixed in code: the node is the value stored under a config key,
      // e.g. if LobbySystem.CommandPermissions.usage holds "lobby.use" this becomes
      // hasPermission("lobby.use").
      if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.usage")))
      {
        // The prefix goes through translateAlternateColorCodes, which converts only '&' followed
        // by a code character. The message body below uses replace('&', '§'), which turns every
        // ampersand into a section sign, so "Tom & Jerry" would come out as "Tom § Jerry" that
        // way.
        String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
        sender.sendMessage(prefix + this.plugin.getConfig().getString("Usage.lobbysystem").replace('&', '§'));

      }
      else
      {
        String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
        sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
      }
    }
    // The subcommand tests are separate if statements rather than else-if, but every label
    // differs, so one argument matches at most one branch. equalsIgnoreCase makes "HELP" and
    // "help" equivalent, and an argument matching no label produces no message.
    if (args.length == 1) {
      if (args[0].equalsIgnoreCase("help")) {
        // The header and footer frame the list, and each entry is shown only when the sender holds
        // that subcommand's node, so a player sees just the subcommands their permissions allow.
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.help"))) {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          // The header and footer put the translated prefix between two struck-through gray bars;
          // §r resets formatting so the prefix keeps its own colors.
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.help"))) {
            sender.sendMessage(" §7/ls help §8- §6Plugin help command");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.reload"))) {
            sender.sendMessage(" §7/ls reload §8- §6Config reload command");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.joinmessage"))) {
            sender.sendMessage(" §7/ls joinmessage §8- §6Watch the joinmessage");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.leftmessage"))) {
            sender.sendMessage(" §7/ls leftmessage §8- §6Watch the quitmessage");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.motd"))) {
            sender.sendMessage(" §7/ls motd §8- §6Watch the your ServerListMotd");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.prefix"))) {
            sender.sendMessage(" §7/ls prefix §8- §6Watch the plugin prefix");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.servername"))) {
            sender.sendMessage(" §7/ls servername §8- §6Watch the your servername");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.serverip"))) {
            sender.sendMessage(" §7/ls serverip §8- §6Watch the your serverip");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.firstjoin"))) {
            sender.sendMessage(" §7/ls firstjoin §8- §6Watch the firstjoinmessages");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.hub"))) {
            sender.sendMessage(" §7/ls hub §8- §6Watch the hub commands");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.permissions"))) {
            sender.sendMessage(" §7/ls permissions §8- §6Watch the permissions");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.gamemode"))) {
            sender.sendMessage(" §7/ls gamemode §8- §6change your gamemode");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.settings"))) {
            sender.sendMessage(" §7/ls settings §8- §6Watch the plugin settings");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.chatclear"))) {
            sender.sendMessage(" §7/ls chatclear §8- §6Clear the global chat");
          }
          if(sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.sites"))) {
            sender.sendMessage(" §7/ls sites §8- §6CustomCommand list");
          }
          // rainon and rainoff are listed for everyone, matching their branches near the end of
          // the method, which check no permission.
          sender.sendMessage(" §7/ls rainon §8- §6Player weather enabler");
          sender.sendMessage(" §7/ls rainoff §8- §6Player weather disabler");
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
        } else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }if (args[0].equalsIgnoreCase("reload")) {
      if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.reload"))) {
        String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
        sender.sendMessage(prefix + this.plugin.getConfig().getString("ReloadMessage").replace('&', '§'));
        this.plugin.onReload();

      } else {
        String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
        sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
      }
    }
      // Sends each line of the JoinMotd list as its own message; an empty or missing list sends
      // nothing. Colors are translated first and placeholders filled afterwards, so '&' codes
      // inside the ServerName or ServerIP values are left unconverted in this output.
      if (args[0].equalsIgnoreCase("joinmotd")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.joinmotd"))) {
          List<String> JoinMotd = this.plugin.getConfig().getStringList("JoinMotd");
          for (String message : JoinMotd) {
            // Both values are read again on every loop pass; they do not change between passes
            // within one call.
            String servername = this.plugin.getConfig().getString("ServerName");
            String ServerIP = this.plugin.getConfig().getString("ServerIP");
            // %server_name% uses literal replace, but %server_ip% uses replaceAll, which reads its
            // first argument as a regular expression and treats '$' and '\' in the replacement
            // text as special characters.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replace("%server_name%",servername).replaceAll("%server_ip%",ServerIP));
          }
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));

        }

      }
      // Shows the JoinMessage value with '&' converted before the placeholders are filled.
      // Example: JoinMessage "&7Welcome to %server_name% (%count%)", ServerName "Lobby" and 12
      // offline players give prefix + "§7JoinMessage: §7Welcome to Lobby (12)".
      if (args[0].equalsIgnoreCase("joinmessage")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.joinmessage"))) {
          // The prefix here gets a plain '&' to '§' replace, unlike the
          // translateAlternateColorCodes call used for the permission message just below.
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          // Placeholders are filled in the order %server_ip%, %count%, %server_name%, each on the
          // result of the previous step; leftmessage, motd, prefix, firstjoin and servername
          // repeat this same chain on their own keys.
          sender.sendMessage(prefix + "§7JoinMessage: " + this.plugin.getConfig().getString("JoinMessage").replace('&', '§').replace("%server_ip%",this.plugin.getConfig().getString("ServerIP")).replace("%count%",Integer.toString(AllPlayers)).replace("%server_name%",this.plugin.getConfig().getString("ServerName")));
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));

        }
      }
      // The subcommand is named leftmessage but shows the QuitMessage key, using the same chain as
      // joinmessage.
      if (args[0].equalsIgnoreCase("leftmessage")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.leftmessage"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7QuitMessage: " + this.plugin.getConfig().getString("QuitMessage").replace('&', '§').replace("%server_ip%",this.plugin.getConfig().getString("ServerIP")).replace("%count%",Integer.toString(AllPlayers)).replace("%server_name%",this.plugin.getConfig().getString("ServerName")));
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));

        }
      }
      // Shows the Motd key through the same placeholder chain.
      if (args[0].equalsIgnoreCase("motd")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.motd"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7Motd: " + this.plugin.getConfig().getString("Motd").replace('&', '§').replace("%server_ip%",this.plugin.getConfig().getString("ServerIP")).replace("%count%",Integer.toString(AllPlayers)).replace("%server_name%",this.plugin.getConfig().getString("ServerName")));
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));

        }
      }
      // The prefix is printed twice: once as the lead and once as the value on display;
      // placeholders inside the prefix are filled only in the second copy.
      if (args[0].equalsIgnoreCase("prefix")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.prefix"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7Plugin Prefix: " + this.plugin.getConfig().getString("prefix").replace('&', '§').replace("%server_ip%",this.plugin.getConfig().getString("ServerIP")).replace("%count%",Integer.toString(AllPlayers)).replace("%server_name%",this.plugin.getConfig().getString("ServerName")));
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));

        }
      }
      // Shows the FirstJoinMessage key through the same placeholder chain.
      if (args[0].equalsIgnoreCase("firstjoin")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.firstjoin"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7FirstJoinMessage: " + this.plugin.getConfig().getString("FirstJoinMessage").replace('&', '§').replace("%server_ip%",this.plugin.getConfig().getString("ServerIP")).replace("%count%",Integer.toString(AllPlayers)).replace("%server_name%",this.plugin.getConfig().getString("ServerName")));
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));

        }
      }
      // ServerName passes through the chain too, so a %server_name% token inside it is replaced by
      // the ServerName value itself.
      if (args[0].equalsIgnoreCase("servername")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.servername"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7ServerName: " + this.plugin.getConfig().getString("ServerName").replace('&', '§').replace("%server_ip%",this.plugin.getConfig().getString("ServerIP")).replace("%count%",Integer.toString(AllPlayers)).replace("%server_name%",this.plugin.getConfig().getString("ServerName")));
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));

        }
      }
      // Fixed text only. The node decides whether the list appears, and the listed commands are
      // not handled by this method.
      if (args[0].equalsIgnoreCase("hub")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.hub"))) {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          sender.sendMessage(" §7/hublist §8- §6hub locations");
          sender.sendMessage(" §7/hub [Name]§8- §6Teleport the hub location");
          sender.sendMessage(" §7/hubset [Name]§8- §6Create new hub location");
          sender.sendMessage(" §7/hubdel [Name]§8- §6Delete hub location");
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      // Fixed text listing the site commands, which are not handled by this method; the node only
      // gates whether the list is shown.
      if (args[0].equalsIgnoreCase("sites")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.sites"))) {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          sender.sendMessage(" §7/discord §8- §6Our Discord server");
          sender.sendMessage(" §7/facebook §8- §6Our Facebook page");
          sender.sendMessage(" §7/website §8- §6Our website");
          sender.sendMessage(" §7/webshop §8- §6Our webshop");
          sender.sendMessage(" §7/teamspeak3 §8- §6Our TeamSpeak 3 server");
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      // Lists the word and digit forms that the game mode branches below accept: 0 survival, 1
      // creative, 2 adventure, 3 spectator.
      if (args[0].equalsIgnoreCase("gamemode")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.gamemode"))) {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          sender.sendMessage(" §7/ls survival | 0 §8- §6Survival gamemode");
          sender.sendMessage(" §7/ls creative | 1 §8- §6Creative gamemode");
          sender.sendMessage(" §7/ls adventure | 2 §8- §6Adventure gamemode");
          sender.sendMessage(" §7/ls spectator | 3 §8- §6Spectator gamemode");
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      // Prints the node names stored in the config, not whether the sender holds them. Each line
      // pairs a command with the value of the key its branch checks, e.g. the "/ls gamemode" line
      // shows LobbySystem.CommandPermissions.gamemode.
      if (args[0].equalsIgnoreCase("permissions")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.permissions"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          sender.sendMessage(prefix + "/ls help §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.help"));
          sender.sendMessage(prefix + "/ls reload §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.reload"));
          sender.sendMessage(prefix + "/ls motd §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.motd"));
          sender.sendMessage(prefix + "/ls joinmotd §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.joinmotd"));
          sender.sendMessage(prefix + "/ls joinmessage §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.joinmessage"));
          sender.sendMessage(prefix + "/ls leftmessage §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.leftmessage"));
          sender.sendMessage(prefix + "/ls title §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.title"));
          sender.sendMessage(prefix + "/ls subtitle §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.subtitle"));
          sender.sendMessage(prefix + "/ls prefix §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.prefix"));
          sender.sendMessage(prefix + "/ls servername §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.servername"));
          sender.sendMessage(prefix + "/ls firstjoin §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.firstjoin"));
          sender.sendMessage(prefix + "/ls hub §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.hub"));
          sender.sendMessage(prefix + "/ls settings §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.settings"));
          sender.sendMessage(prefix + "/ls permissions §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.permissions"));
          sender.sendMessage(prefix + "/ls gamemode §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.gamemode"));
          sender.sendMessage(prefix + "/ls chatclear §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.chatclear"));
          sender.sendMessage(prefix + "/ls sites §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.sites"));
          sender.sendMessage(prefix + "/ls §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.usage"));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          // The Hub.* values are only displayed here; no branch in this method checks them.
          sender.sendMessage(prefix + "/hub [Name] §c" + this.plugin.getConfig().getString("Hub.TpPermission"));
          sender.sendMessage(prefix + "/hubset [Name] §c" + this.plugin.getConfig().getString("Hub.createhub"));
          sender.sendMessage(prefix + "/hubdel [Name] §c" + this.plugin.getConfig().getString("Hub.deletehub"));
          sender.sendMessage(prefix + "/hublist §c" + this.plugin.getConfig().getString("Hub.hublist"));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          // These are the same Gamemode.* keys that the word and digit game mode branches pass to
          // hasPermission.
          sender.sendMessage(prefix + "/ls survival | 0 §c" + this.plugin.getConfig().getString("Gamemode.survival"));
          sender.sendMessage(prefix + "/ls creative| 1 §c" + this.plugin.getConfig().getString("Gamemode.creative"));
          sender.sendMessage(prefix + "/ls adventure | 2 §c" + this.plugin.getConfig().getString("Gamemode.adventure"));
          sender.sendMessage(prefix + "/ls spectator | 3 §c" + this.plugin.getConfig().getString("Gamemode.spectator"));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          // The site command nodes are only printed here; this method never checks them.
          sender.sendMessage(prefix + "/facebook §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.facebook"));
          sender.sendMessage(prefix + "/discord §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.discord"));
          sender.sendMessage(prefix + "/website §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.website"));
          sender.sendMessage(prefix + "/webshop §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.webshop"));
          sender.sendMessage(prefix + "/teamspeak3 §c" + this.plugin.getConfig().getString("LobbySystem.CommandPermissions.teamspeak"));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
        }
        else {
          String prefix = ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("prefix"));
          sender.sendMessage(prefix + this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      // Shows the raw ServerIP value, with no placeholder or color conversion applied to it.
      if (args[0].equalsIgnoreCase("serverip")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.serverip"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7Your server ip is: " + this.plugin.getConfig().getString("ServerIP"));
        }
        else {
          // This denial and those in title, subtitle and settings send the permission message
          // without the prefix.
          sender.sendMessage(this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      // Shows the JoinTitle key with '&' converted.
      if (args[0].equalsIgnoreCase("title")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.title"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7Title: " + this.plugin.getConfig().getString("JoinTitle").replace('&', '§'));
        }
        else {
          sender.sendMessage(this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      // Shows the SubTitle key with '&' converted.
      if (args[0].equalsIgnoreCase("subtitle")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.subtitle"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + "§7Subtitle: " + this.plugin.getConfig().getString("SubTitle").replace('&', '§'));
        }
        else {
          sender.sendMessage(this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      // getString yields the text form of each stored value; replace turns "true" into "§aON" and
      // "false" into "§cOFF", and any other text is shown unchanged. Example: JoinSound false
      // gives prefix + "JoinSound: §cOFF".
      if (args[0].equalsIgnoreCase("settings")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.settings"))) {
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
          sender.sendMessage(prefix + "TeleportSpawn: " + this.plugin.getConfig().getString("TeleportSpawn").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "WelcomePlugin: " + this.plugin.getConfig().getString("WelcomePlugin").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "FirstJoin: " + this.plugin.getConfig().getString("FirstJoin").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "FirstCommand: " + this.plugin.getConfig().getString("FirstCommand").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "JoinSound: " + this.plugin.getConfig().getString("JoinSound").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "LeftSound: " + this.plugin.getConfig().getString("LeftSound").replace("true", "§aON").replace("false", "§cOFF"));
          // The JoinMessage and Motd lines read the JoinMessageEnable and MotdEnable keys, while
          // LeftMessage reads a key of the same name.
          sender.sendMessage(prefix + "JoinMessage: " + this.plugin.getConfig().getString("JoinMessageEnable").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "LeftMessage: " + this.plugin.getConfig().getString("LeftMessage").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "Motd: " + this.plugin.getConfig().getString("MotdEnable").replace("true", "§aON").replace("false", "§cOFF"));
          sender.sendMessage(prefix + "JoinMotd: " + this.plugin.getConfig().getString("JoinMotdEnable").replace("true", "§aON").replace("false", "§cOFF"));
          // "&a" is prepended and translated so the number shows in green, e.g. ClearLines 100
          // gives "§a100".
          sender.sendMessage(prefix + "ClearLines: " + ChatColor.translateAlternateColorCodes('&', "&a" + this.plugin.getConfig().getString("ChatClear.ClearLines")));
          sender.sendMessage(prefix + "AutoBroadcast-Time: " + ChatColor.translateAlternateColorCodes('&', "&a" +  this.plugin.getConfig().getString("Time")));
          sender.sendMessage("§7§l§m-------------- §r " + prefix + "§7§l§m--------------§r");
        } else {
          sender.sendMessage(this.plugin.getConfig().getString("Permission.Message").replace('&', '§'));
        }
      }
      if (!(sender instanceof Player)) {
        sender.sendMessage(this.plugin.getConfig().getString("console.message"));
      }
      // The cast holds because non-player senders already returned at the top of the method.
      Player p = (Player)sender;
      // Changes the game mode first, then confirms. %gamemode% is replaced before '&' becomes '§',
      // so color codes inside GamemodePrefix.creative are converted too. Example: GamemodeMessage
      // "&7Mode: %gamemode%" and GamemodePrefix.creative "&6Creative" give prefix + "§7Mode:
      // §6Creative".
      if (args[0].equalsIgnoreCase("creative")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.creative"))) {
          p.setGameMode(GameMode.CREATIVE);
          String creative = this.plugin.getConfig().getString("GamemodePrefix.creative") ;
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%", creative).replace('&', '§'));
        }
        else {
          // Game mode denials use translateAlternateColorCodes and no prefix.
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      // Same pattern as creative, using the Gamemode.survival node and the GamemodePrefix.survival
      // text.
      if (args[0].equalsIgnoreCase("survival")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.survival"))) {
          p.setGameMode(GameMode.SURVIVAL);
          String survival = this.plugin.getConfig().getString("GamemodePrefix.survival");
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%",survival).replace('&', '§'));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      // Same pattern as creative, using the adventure node and prefix text.
      if (args[0].equalsIgnoreCase("adventure")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.adventure"))) {
          p.setGameMode(GameMode.ADVENTURE);
          String adventure = this.plugin.getConfig().getString("GamemodePrefix.adventure");
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%", adventure).replace('&', '§'));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      // Same pattern as creative, using the spectator node and prefix text.
      if (args[0].equalsIgnoreCase("spectator")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.spectator"))) {
          p.setGameMode(GameMode.SPECTATOR);
          String spectator = this.plugin.getConfig().getString("GamemodePrefix.spectator");
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%", spectator).replace('&', '§'));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      // The digit aliases repeat the word branches with the same node, prefix key and message: "1"
      // creative, "0" survival, "2" adventure, "3" spectator. A change to one form has to be made
      // to the other as well.
      if (args[0].equalsIgnoreCase("1")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.creative"))) {
          p.setGameMode(GameMode.CREATIVE);
          String creative = this.plugin.getConfig().getString("GamemodePrefix.creative") ;
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%", creative).replace('&', '§'));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      if (args[0].equalsIgnoreCase("0")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.survival"))) {
          p.setGameMode(GameMode.SURVIVAL);
          String survival = this.plugin.getConfig().getString("GamemodePrefix.survival");
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%",survival).replace('&', '§'));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      if (args[0].equalsIgnoreCase("2")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.adventure"))) {
          p.setGameMode(GameMode.ADVENTURE);
          String adventure = this.plugin.getConfig().getString("GamemodePrefix.adventure");
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%", adventure).replace('&', '§'));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      if (args[0].equalsIgnoreCase("3")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("Gamemode.spectator"))) {
          p.setGameMode(GameMode.SPECTATOR);
          String spectator = this.plugin.getConfig().getString("GamemodePrefix.spectator");
          String prefix = this.plugin.getConfig().getString("prefix").replace('&', '§');
          sender.sendMessage(prefix + this.plugin.getConfig().getString("GamemodeMessage").replace("%gamemode%", spectator).replace('&', '§'));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      // Broadcasts ClearLines empty messages to everyone online, then the ClearMessage. getInt
      // gives 0 for a missing or non-numeric key, and the loop bound is re-read on each pass.
      // Example: ClearLines 100 sends 100 blank lines, while 0 or a negative value sends only the
      // message.
      if (args[0].equalsIgnoreCase("chatclear")) {
        if (sender.hasPermission(this.plugin.getConfig().getString("LobbySystem.CommandPermissions.chatclear"))) {
          for (int i = 0; i < this.plugin.getConfig().getInt("ChatClear.ClearLines"); i++) {
            Bukkit.broadcastMessage("");
          }
          // %cleaner% is filled with the sender's name before color translation, and the result
          // goes to all players rather than just the sender.
          Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("ChatClear.ClearMessage").replace("%cleaner%", p.getName())));
        }
        else {
          sender.sendMessage(ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("Permission.Message")));
        }
      }
      // No permission check applies; only this player's view of the weather is set to clear. In
      // the reply, '&' is converted first, then %pweather-prefix% is filled with the translated
      // PlayerWeather.Prefix.
      if (args[0].equalsIgnoreCase("rainoff")){
        p.setPlayerWeather(WeatherType.CLEAR);
        sender.sendMessage(this.plugin.getConfig().getString("PlayerWeather.RainOff.Message").replace('&','§').replace("%pweather-prefix%", ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("PlayerWeather.Prefix"))));
      }
      // Same as rainoff but sets DOWNFALL and reads the RainOn message key.
      if (args[0].equalsIgnoreCase("rainon")){
        p.setPlayerWeather(WeatherType.DOWNFALL);
        sender.sendMessage(this.plugin.getConfig().getString("PlayerWeather.RainOn.Message").replace('&','§').replace("%pweather-prefix%", ChatColor.translateAlternateColorCodes('&', this.plugin.getConfig().getString("PlayerWeather.Prefix"))));
      }
    }

    // Every path ends here or at the early non-player return, both returning true.
    return true;
  }
}
