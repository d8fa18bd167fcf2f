/*
 * Checks chat and typed commands: the chat format needs the chatformat node, blocked commands need
 * the bypass node, and console-only commands are refused to players even with op.
 */
package com.brivivan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.StandInPlayer;

public class ChatTest extends PluginTest {

    @Test
    public void chatFormatForThoseWithThePermission() throws Exception {
        StandInPlayer steve = join("Steve lobbysystem.chatformat");
        // A % in the typed text must reach the player unchanged inside the formatted line.
        assertEquals("§7Steve §8» §f100% sure", type(steve, "100% sure"));
        assertEquals("<Alex> hi", type(join("Alex"), "hi"));
    }

    @Test
    public void blockedCommandsAreCancelledUnlessBypassed() throws Exception {
        StandInPlayer steve = join("Steve");
        assertEquals("§8[§6LobbySystem§8] §7§cThe command §e/plugins §cis blocked!", type(steve, "/plugins"));
        // The namespaced form is blocked too, and the reply echoes the label as it was typed.
        assertEquals("§8[§6LobbySystem§8] §7§cThe command §e/bukkit:plugins §cis blocked!", type(steve, "/bukkit:plugins"));
        assertEquals("Unknown command. Type \"/help\" for help.", type(join("Alex lobbysystem.commandblock.bypass"), "/plugins"));
    }

    @Test
    public void consoleOnlyCommandsAreCancelledForPlayers() throws Exception {
        StandInPlayer steve = join("Steve op");
        assertEquals("§cThis command can only be used from the console!", type(steve, "/op Alex"));
        assertEquals("§cThis command can only be used from the console!", type(steve, "/minecraft:op Alex"));
    }
}
