/*
 * Checks the plugin's single-purpose commands as a player sees them: /motd, /feed with its
 * permission, target and console paths, /itemdb on the held item, the site commands and /penz.
 * Each case compares the reply that type returns and, where state changes, the StandInPlayer
 * fields.
 */
package com.brivivan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.StandInPlayer;

public class CommandsTest extends PluginTest {

    @Test
    public void motdShowsTheServerListMotd() throws Exception {
        assertEquals("§8[§6LobbySystem§8] §7§7Motd: §6ExampleNetwork §8| §7Lobby §8| §elobby.example.net", type(join("Steve"), "/motd"));
    }

    @Test
    public void feedFeedsTheSenderOrAnotherPlayer() throws Exception {
        // Only the Feed block is written, so every feed below must set food to 15, and the rest of
        // the config comes from the jar's defaults.
        start(true, "Feed:", "  FoodLevel: 15");
        StandInPlayer steve = join("Steve lobbysystem.feed");
        StandInPlayer alex = join("Alex");
        assertEquals("§aYou have been fed.", type(steve, "/feed"));
        assertEquals(15, steve.foodLevel);
        assertEquals("§aYou have fed §eAlex§a.", type(steve, "/feed Alex"));
        assertEquals(15, alex.foodLevel);
        assertEquals("§aYou have been fed by §eSteve§a.", alex.messages.get(alex.messages.size() - 1));
        assertEquals("§cThe player §eNobody §cis not online.", type(steve, "/feed Nobody"));
        // Alex joined with no nodes, so feeding another player is refused.
        assertEquals("§cYou do not have permission to do that!", type(alex, "/feed Steve"));
        alex.foodLevel = 0;
        // Run from the console, the reply goes to the console line and Alex goes from 0 back to
        // 15.
        server.handle("feed Alex");
        assertEquals(15, alex.foodLevel);
        assertEquals("§aYou have fed §eAlex§a.", lastConsoleLine());
        // With RequirePermission false, a player with no nodes may feed others.
        start(true, "Feed:", "  RequirePermission: false");
        join("Steve");
        assertEquals("§aYou have fed §eSteve§a.", type(join("Alex"), "/feed Steve"));
    }

    @Test
    public void itemdbDescribesTheItemInHand() throws Exception {
        // type joins the replies with newlines, so this block is five separate messages.
        assertEquals("§7-------- §6Item §7--------\n§7Item ID: §e345\n§7Amount: §e1\n§7Max stack: §e64\n§7-----------------------",
                type(join("Steve lobbysystem.itemdb"), "/itemdb"));
    }

    @Test
    public void siteCommandsShowTheirLines() throws Exception {
        StandInPlayer steve = join("Steve op");
        assertEquals("§9Discord: §7discord.gg/example", type(steve, "/discord"));
        assertEquals("§9Facebook: §7facebook.com/example", type(steve, "/facebook"));
        assertEquals("§aWebsite: §7www.example.net", type(steve, "/website"));
        assertEquals("§6Webshop: §7shop.example.net", type(steve, "/webshop"));
        assertEquals("§3TeamSpeak3: §7ts.example.net", type(steve, "/teamspeak3"));
        // Any argument after a site command gets the usage hint instead of the link.
        assertEquals("§7Use §e/ls help §7for the commands.", type(steve, "/discord now"));
        assertEquals("§cYou do not have permission to do that!", type(join("Alex"), "/website"));
    }

    @Test
    public void penzAnswers() throws Exception {
        assertEquals("asdasdasd", type(join("Steve"), "/penz"));
    }
}
