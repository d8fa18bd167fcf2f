package com.brivivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LobbyCommandTest extends PluginTest {
    static final String NO_PERMISSION = "§8[§6LobbySystem§8] §7§cYou do not have permission to do that!";

    @Test
    public void usageNeedsTheConfiguredNode() throws Exception {
        assertEquals("§8[§6LobbySystem§8] §7§7Use §e/ls help §7for the commands.", type(join("Steve lobbysystem.use"), "/ls"));
        assertEquals(NO_PERMISSION, type(join("Alex"), "/ls"));
    }

    @Test
    public void sitesListsTheSiteCommands() throws Exception {
        String sites = type(join("Steve lobbysystem.sites"), "/ls sites");
        assertTrue(sites, sites.contains(" §7/discord §8- ") && sites.contains(" §7/teamspeak3 §8- "));
        assertEquals(NO_PERMISSION, type(join("Alex"), "/ls sites"));
    }
}
