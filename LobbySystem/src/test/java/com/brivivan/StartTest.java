/*
 * Checks start-up with and without ProtocolLib, the disable message and the broadcast timer.
 * Without ProtocolLib the plugin shuts down before its started line, so players get no tab name
 * and /discord is unknown.
 */
package com.brivivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import standin.StandInPlayer;

public class StartTest extends PluginTest {

    @Test
    public void startsWithProtocolLib() throws Exception {
        start(true);
        // start deleted the plugins folder first, so this file exists only if the plugin wrote its
        // default config.
        assertTrue(new File("plugins/LobbySystem/config.yml").exists());
        assertTrue(server.consoleLines.contains("§8[§6LobbySystem§8] §7Plugin has been started!"));
        StandInPlayer steve = join("Steve lobbysystem.discord");
        assertEquals("§7Steve", steve.listName);
        assertEquals("§9Discord: §7discord.gg/example", type(steve, "/discord"));
    }

    @Test
    public void shutsDownWithoutProtocolLib() throws Exception {
        start(false);
        assertTrue(server.consoleLines.contains("§eProtocolLib not found.. Shutting down!"));
        assertFalse(server.consoleLines.contains("§8[§6LobbySystem§8] §7Plugin has been started!"));
        StandInPlayer steve = join("Steve op");
        // listName stays null here, unlike the grey name set when the plugin runs.
        assertEquals(null, steve.listName);
        assertEquals("Unknown command. Type \"/help\" for help.", type(steve, "/discord"));
    }

    @Test
    public void stopSaysDisabled() throws Exception {
        start(true).stop();
        assertEquals("§8[§6LobbySystem§8] §7§4Plugin has been disabled!", lastConsoleLine());
    }

    @Test
    public void autobroadcastEveryTimeSeconds() throws Exception {
        StandInPlayer steve = join("Steve");
        // The first broadcast arrives after a wait of 1; the next needs 300 more, so 299 adds
        // nothing and one more adds exactly one message.
        server.handle("wait 1");
        int count = steve.messages.size();
        assertTrue(steve.messages.get(count - 1).startsWith("§8[§cBroadcast§8] §7§7"));
        server.handle("wait 299");
        assertEquals(count, steve.messages.size());
        server.handle("wait 1");
        assertEquals(count + 1, steve.messages.size());
    }
}
