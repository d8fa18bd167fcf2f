/*
 * Checks the hub commands against the lobbys.yml file that /hubset writes under
 * plugins/LobbySystem: saving a position, listing hubs in order, teleporting to one and deleting
 * it. Positions are set with the server's move command before a save, and the file is read back
 * after each step.
 */
package com.brivivan;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

import standin.StandInPlayer;

public class HubTest extends PluginTest {
    /**
     * Loads the file anew on each call, so each assertion sees what is on disk at that moment.
     */
    static YamlConfiguration lobbys() {
        return YamlConfiguration.loadConfiguration(new File("plugins/LobbySystem/lobbys.yml"));
    }

    @Test
    public void hubsetSavesThePosition() throws Exception {
        StandInPlayer steve = join("Steve lobbysystem.hub.create");
        server.handle("move Steve 10 70 -5");
        assertEquals("§8[§6LobbySystem§8] §7§7The hub §epvp §7has been saved.", type(steve, "/hubset pvp"));
        // Each hub is a section keyed by its name with world and coordinates as children: pvp
        // saved at z -5 reads back as -5.0.
        assertEquals("world", lobbys().getString("pvp.world"));
        assertEquals(-5.0, lobbys().getDouble("pvp.z"), 0);
    }

    @Test
    public void hublistNumbersTheHubs() throws Exception {
        StandInPlayer admin = join("Admin op");
        type(admin, "/hubset pvp");
        type(admin, "/hubset bedwars");
        // Numbering starts at 1 and follows creation order: pvp was set before bedwars.
        assertEquals("§8[§6LobbySystem§8] §7§7The hubs:\n§31§7. §7pvp\n§32§7. §7bedwars", type(join("Steve lobbysystem.hub.list"), "/hublist"));
    }

    @Test
    public void hubTeleportsToASavedHub() throws Exception {
        StandInPlayer steve = join("Steve op");
        server.handle("move Steve 10 70 -5");
        type(steve, "/hubset pvp");
        server.handle("move Steve 0 0 0");
        assertEquals("§7You have been teleported to §epvp§7.", type(steve, "/hub pvp"));
        assertEquals(10.0, steve.location.getX(), 0);
        assertEquals("world", steve.location.getWorld().getName());
        assertEquals("§cThe hub §enope §cdoes not exist.", type(steve, "/hub nope"));
        // Unlike the unknown-hub reply above, the permission refusal for /hub carries the plugin
        // prefix.
        assertEquals("§8[§6LobbySystem§8] §7§cYou do not have permission to do that!", type(join("Alex"), "/hub pvp"));
    }

    @Test
    public void hubdelRemovesAHub() throws Exception {
        StandInPlayer steve = join("Steve op");
        type(steve, "/hubset pvp");
        assertEquals("§8[§6LobbySystem§8] §7§7The hub §epvp §7has been deleted.", type(steve, "/hubdel pvp"));
        assertEquals(null, lobbys().getString("pvp"));
        assertEquals("§8[§6LobbySystem§8] §7§cThe hub §epvp §cdoes not exist.", type(steve, "/hubdel pvp"));
        assertEquals("§8[§6LobbySystem§8] §7§cUsage: /hubdel [Name]", type(steve, "/hubdel"));
    }
}
