/*
 * Checks the server-list motd seen on a ping and which damage causes the config flags cancel.
 */
package com.brivivan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import standin.StandInPlayer;

public class ServerTest extends PluginTest {

    @Test
    public void serverListShowsTheMotd() throws Exception {
        start(true).handle("ping");
        assertEquals("§6ExampleNetwork §8| §7Lobby §8| §elobby.example.net", lastConsoleLine());
    }

    @Test
    public void protectedDamageIsCancelled() throws Exception {
        StandInPlayer steve = join("Steve");
        // LAVA is listed beside FIRE and FIRE_TICK, so both the lava and fire flags are covered.
        String[] causes = {"FALL", "ENTITY_EXPLOSION", "ENTITY_ATTACK", "MAGIC", "DROWNING", "LAVA", "FIRE", "FIRE_TICK"};
        for (String cause : causes) {
            server.handle("damage Steve " + cause + " 4");
        }
        assertEquals(20, steve.health, 0);
        server.handle("damage Steve CONTACT 4");
        // Only CONTACT gets through: 20 minus 4 leaves 16.
        assertEquals(16, steve.health, 0);
        start(true, "FallDamage: false", "ExplosionDamage: false", "EntityDamage: false", "MagicDamage: false",
                "AntiDrowning: false", "LavaDamage: false", "FireDamage: false");
        steve = join("Steve");
        for (String cause : causes) {
            server.handle("damage Steve " + cause + " 1");
        }
        // With all seven flags false, the eight causes at 1 point each take health from 20 to 12.
        assertEquals(12, steve.health, 0);
    }
}
