/*
 * Checks what happens when players join and quit: join and quit broadcasts chosen by permission,
 * join items and their removal, sounds, first-join lines, heal and feed values, spawn teleport,
 * welcome and motd messages, title and tab-list name. Broadcast lines are read through
 * lastConsoleLine.
 */
package com.brivivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Sound;
import org.junit.Test;

import standin.StandInPlayer;

public class JoinTest extends PluginTest {

    @Test
    public void randomJoinAndQuitMessages() throws Exception {
        StandInPlayer steve = join("Steve lobbysystem.randomjoin");
        // The random line varies between runs, so either of the two is accepted, and the assertion
        // message shows the actual line when it fails.
        assertTrue(lastConsoleLine(), Arrays.asList("§eSteve §7jumped into the lobby!", "§eSteve §7has arrived!").contains(lastConsoleLine()));
        server.handle("quit Steve");
        assertTrue(lastConsoleLine(), Arrays.asList("§eSteve §7jumped out of the lobby!", "§eSteve §7is gone!").contains(lastConsoleLine()));
        assertTrue(steve.sounds.contains(Sound.ENTITY_EXPERIENCE_ORB_PICKUP));
    }

    @Test
    public void joinItemsAreGivenAndClearedOnQuit() throws Exception {
        StandInPlayer steve = join("Steve");
        assertEquals("§6Navigator", steve.slots[0].getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("Right click to choose a game"), steve.slots[0].getItemMeta().getLore());
        // Items are checked by numeric id: 399 is NETHER_STAR and 368 ENDER_PEARL in the Material
        // enum.
        assertEquals(399, steve.slots[4].getTypeId());
        assertEquals(368, steve.slots[8].getTypeId());
        server.handle("quit Steve");
        assertNull(steve.slots[0]);
    }

    @Test
    public void defaultJoinAndQuitMessagesWithSounds() throws Exception {
        StandInPlayer steve = join("Steve");
        // The player count follows this prefix, so only the start of the line is fixed.
        assertTrue(lastConsoleLine(), lastConsoleLine().startsWith("§8[§a+§8] §7Steve §8| §7Players: §e"));
        server.handle("quit Steve");
        assertEquals("§8[§c-§8] §7Steve §8| §6ExampleNetwork", lastConsoleLine());
        // The exact list fixes both count and order: two sounds over one join and one quit,
        // level-up first.
        assertEquals(Arrays.asList(Sound.ENTITY_PLAYER_LEVELUP, Sound.BLOCK_NOTE_PLING), steve.sounds);
    }

    @Test
    public void rankJoinAndQuitMessages() throws Exception {
        String[][] ranks = {{"Owner", "§4Owner §cOwner"}, {"Admin", "§cAdmin Admin"}, {"Moderator", "§2Moderator Moderator"},
                {"Builder", "§eBuilder Builder"}, {"VIP", "§6VIP VIP"}};
        for (String[] rank : ranks) {
            // Each rank joins with lobbysystem.join plus its name in lower case, e.g. VIP gets
            // lobbysystem.join.vip, and quits before the next rank joins.
            join(rank[0] + " lobbysystem.join." + rank[0].toLowerCase());
            assertEquals(rank[1] + " §7joined the lobby!", lastConsoleLine());
            server.handle("quit " + rank[0]);
            assertEquals(rank[1] + " §7left the lobby!", lastConsoleLine());
        }
    }

    @Test
    public void firstJoinOnlyOnTheFirstJoin() throws Exception {
        join("Steve");
        server.handle("quit Steve");
        join("Steve");
        // Counting over all console lines shows that Steve's second join sent neither first-join
        // line again.
        assertEquals(1, Collections.frequency(server.consoleLines, "§eSteve §7joined §6ExampleNetwork §7for the first time!"));
        assertEquals(1, Collections.frequency(server.consoleLines, "[CONSOLE] Welcome Steve on the lobby!"));
    }

    @Test
    public void healAndFeedOnJoin() throws Exception {
        // Restarts with both values set, so health and food after joining must equal them.
        start(true, "HealOnJoin: 15", "FeedOnJoin: 10");
        StandInPlayer steve = join("Steve");
        assertEquals(15, steve.health, 0);
        assertEquals(10, steve.foodLevel);
    }

    @Test
    public void teleportToSpawnOnJoin() throws Exception {
        join("Steve");
        server.handle("move Steve 10 70 10");
        server.handle("quit Steve");
        // Steve quit at y 70, so y 64 after rejoining shows he was moved on join rather than left
        // where he quit.
        assertEquals(64, join("Steve").location.getY(), 0);
    }

    @Test
    public void pluginWelcome() throws Exception {
        assertTrue(join("Steve").messages.contains("§8[§6LobbySystem§8] §7§7Welcome §eSteve §7on §6ExampleNetwork§7!"));
    }

    @Test
    public void joinMotdWhenEnabled() throws Exception {
        assertTrue(join("Steve").messages.containsAll(Arrays.asList("§7Welcome on §6ExampleNetwork§7!", "§7Server IP: §elobby.example.net")));
        // With JoinMotdEnable false the motd must not be sent; the server IP line serves as the
        // marker.
        start(true, "JoinMotdEnable: false");
        assertFalse(join("Steve").messages.contains("§7Server IP: §elobby.example.net"));
    }

    @Test
    public void titleOnJoin() throws Exception {
        StandInPlayer steve = join("Steve");
        assertEquals("§6Welcome", steve.title);
        assertEquals("§7on the lobby", steve.subtitle);
    }

    @Test
    public void tabListNameOfTheLastMatchingGroup() throws Exception {
        // Each player holds two tab nodes: the expected names show Owner winning over Admin and
        // VIP over Moderator, while C with none gets the plain grey name.
        assertEquals("§4Owner §8| §4A", join("A lobbysystem.tab.owner lobbysystem.tab.admin").listName);
        assertEquals("§6VIP §8| §6B", join("B lobbysystem.tab.vip lobbysystem.tab.moderator").listName);
        assertEquals("§7C", join("C").listName);
    }
}
