package com.brivivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.Sound;
import org.junit.Test;

import standin.StandInPlayer;

public class JoinTest extends PluginTest {

    String lastBroadcast() {
        return server.consoleLines.get(server.consoleLines.size() - 1);
    }

    @Test
    public void randomJoinAndQuitMessages() throws Exception {
        StandInPlayer steve = join("Steve lobbysystem.randomjoin");
        assertTrue(lastBroadcast(), Arrays.asList("§eSteve §7jumped into the lobby!", "§eSteve §7has arrived!").contains(lastBroadcast()));
        server.handle("quit Steve");
        assertTrue(lastBroadcast(), Arrays.asList("§eSteve §7jumped out of the lobby!", "§eSteve §7is gone!").contains(lastBroadcast()));
        assertTrue(steve.sounds.contains(Sound.ENTITY_EXPERIENCE_ORB_PICKUP));
    }

    @Test
    public void joinItemsAreGivenAndClearedOnQuit() throws Exception {
        StandInPlayer steve = join("Steve");
        assertEquals("§6Navigator", steve.slots[0].getItemMeta().getDisplayName());
        assertEquals(Arrays.asList("Right click to choose a game"), steve.slots[0].getItemMeta().getLore());
        assertEquals(399, steve.slots[4].getTypeId());
        assertEquals(368, steve.slots[8].getTypeId());
        server.handle("quit Steve");
        assertNull(steve.slots[0]);
    }
}
