package com.brivivan;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

import standin.StandInPlayer;

public class HubTest extends PluginTest {
    static YamlConfiguration lobbys() {
        return YamlConfiguration.loadConfiguration(new File("plugins/LobbySystem/lobbys.yml"));
    }

    @Test
    public void hubsetSavesThePosition() throws Exception {
        StandInPlayer steve = join("Steve lobbysystem.hub.create");
        server.handle("move Steve 10 70 -5");
        assertEquals("§8[§6LobbySystem§8] §7§7The hub §epvp §7has been saved.", type(steve, "/hubset pvp"));
        assertEquals("world", lobbys().getString("pvp.world"));
        assertEquals(-5.0, lobbys().getDouble("pvp.z"), 0);
    }

    @Test
    public void hublistNumbersTheHubs() throws Exception {
        StandInPlayer admin = join("Admin op");
        type(admin, "/hubset pvp");
        type(admin, "/hubset bedwars");
        assertEquals("§8[§6LobbySystem§8] §7§7The hubs:\n§31§7. §7pvp\n§32§7. §7bedwars", type(join("Steve lobbysystem.hub.list"), "/hublist"));
    }
}
