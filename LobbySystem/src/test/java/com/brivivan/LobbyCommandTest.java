/*
 * Checks /ls and its subcommands as each player sees them: usage and help, reload, the config-text
 * viewers, the hub, game mode, permission, settings and site lists, game-mode changes, chat
 * clearing, per-player rain and the console refusal. PREFIX and NO_PERMISSION hold the prefixed
 * replies; subcommands that answer without the prefix are compared to plain strings.
 */
package com.brivivan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.GameMode;
import org.bukkit.WeatherType;
import org.junit.Test;

import standin.StandInPlayer;

public class LobbyCommandTest extends PluginTest {
    static final String PREFIX = "§8[§6LobbySystem§8] §7";
    static final String NO_PERMISSION = PREFIX + "§cYou do not have permission to do that!";

    @Test
    public void usageNeedsTheConfiguredNode() throws Exception {
        assertEquals(PREFIX + "§7Use §e/ls help §7for the commands.", type(join("Steve lobbysystem.use"), "/ls"));
        assertEquals(NO_PERMISSION, type(join("Alex"), "/ls"));
    }

    @Test
    public void helpListsWhatTheSenderMayUse() throws Exception {
        String help = type(join("Steve lobbysystem.help lobbysystem.hub"), "/ls help");
        // Steve holds only the help and hub nodes, yet the rainon line shows, while reload must
        // not.
        assertTrue(help, help.contains(" §7/ls help §8- ") && help.contains(" §7/ls hub §8- ") && help.contains(" §7/ls rainon §8- "));
        assertFalse(help, help.contains("/ls reload"));
        // The hub node alone is not enough for /ls help.
        assertEquals(NO_PERMISSION, type(join("Alex lobbysystem.hub"), "/ls help"));
    }

    @Test
    public void reloadReadsTheConfigAgain() throws Exception {
        StandInPlayer steve = join("Steve op");
        // Replaces the whole config on disk with a single Usage key before the reload.
        Files.write(new File("plugins/LobbySystem/config.yml").toPath(), Arrays.asList("Usage:", "  lobbysystem: reloaded"));
        assertEquals(PREFIX + "§aThe config has been reloaded!", type(steve, "/ls reload"));
        assertTrue(server.consoleLines.contains("Plugin reloading......"));
        // The bare /ls now answers with the new Usage.lobbysystem value, which shows the file was
        // read again.
        assertEquals(PREFIX + "reloaded", type(steve, "/ls"));
        assertEquals(NO_PERMISSION, type(join("Alex"), "/ls reload"));
    }

    @Test
    public void showsTheConfiguredTexts() throws Exception {
        StandInPlayer steve = join("Steve op");
        // No prefix here, and the server name and IP are already in place, giving two lines.
        assertEquals("§7Welcome on §6ExampleNetwork§7!\n§7Server IP: §elobby.example.net", type(steve, "/ls joinmotd"));
        // The join message ends in a player count, so only its start is compared; %player% stays
        // as written in these viewers.
        assertTrue(type(steve, "/ls joinmessage").startsWith(PREFIX + "§7JoinMessage: §8[§a+§8] §7%player% §8| §6ExampleNetwork §8(§e"));
        assertEquals(PREFIX + "§7QuitMessage: §8[§c-§8] §7%player% §8| §6ExampleNetwork", type(steve, "/ls leftmessage"));
        assertEquals(PREFIX + "§7Motd: §6ExampleNetwork §8| §7Lobby §8| §elobby.example.net", type(steve, "/ls motd"));
        assertEquals(PREFIX + "§7Plugin Prefix: " + PREFIX, type(steve, "/ls prefix"));
        assertEquals(PREFIX + "§7FirstJoinMessage: §e%player% §7joined §6ExampleNetwork §7for the first time!", type(steve, "/ls firstjoin"));
        assertEquals(PREFIX + "§7ServerName: ExampleNetwork", type(steve, "/ls servername"));
        assertEquals(PREFIX + "§7Your server ip is: lobby.example.net", type(steve, "/ls serverip"));
        assertEquals(PREFIX + "§7Title: §6Welcome", type(steve, "/ls title"));
        assertEquals(PREFIX + "§7Subtitle: §7on the lobby", type(steve, "/ls subtitle"));
        // This refusal has no prefix, unlike NO_PERMISSION.
        assertEquals("§cYou do not have permission to do that!", type(join("Alex"), "/ls serverip"));
    }

    @Test
    public void listsHubGamemodePermissionsSettingsAndSites() throws Exception {
        // TeleportSpawn is turned off so the settings list shows an OFF entry beside the default
        // ON ones.
        start(true, "TeleportSpawn: false");
        StandInPlayer steve = join("Steve op");
        assertTrue(type(steve, "/ls hub").contains(" §7/hubset [Name]§8- §6Create new hub location"));
        assertTrue(type(steve, "/ls gamemode").contains(" §7/ls creative | 1 §8- §6Creative gamemode"));
        assertTrue(type(steve, "/ls permissions").contains(PREFIX + "/hublist §clobbysystem.hub.list"));
        String settings = type(steve, "/ls settings");
        assertTrue(settings, settings.contains(PREFIX + "TeleportSpawn: §cOFF\n" + PREFIX + "WelcomePlugin: §aON"));
        assertTrue(type(steve, "/ls sites").contains(" §7/webshop §8- "));
        assertEquals(NO_PERMISSION, type(join("Alex"), "/ls hub"));
    }

    @Test
    public void changesTheGameMode() throws Exception {
        StandInPlayer steve = join("Steve lobbysystem.gamemode.creative lobbysystem.gamemode.adventure lobbysystem.gamemode.spectator");
        assertEquals(PREFIX + "§7Your game mode is now §eCreative§7.", type(steve, "/ls creative"));
        assertEquals(GameMode.CREATIVE, steve.gameMode);
        // Modes may also be chosen by number: 2 gives adventure, and the gamemode list shows 1 as
        // creative.
        type(steve, "/ls 2");
        assertEquals(GameMode.ADVENTURE, steve.gameMode);
        type(steve, "/ls spectator");
        assertEquals(GameMode.SPECTATOR, steve.gameMode);
        // Steve lacks a survival node, so /ls 0 is refused and the mode stays spectator.
        assertEquals("§cYou do not have permission to do that!", type(steve, "/ls 0"));
        assertEquals(GameMode.SPECTATOR, steve.gameMode);
    }

    @Test
    public void chatclearClearsEveryonesChat() throws Exception {
        StandInPlayer alex = join("Alex");
        StandInPlayer steve = join("Steve lobbysystem.chatclear");
        int before = alex.messages.size();
        type(steve, "/ls chatclear");
        // Alex must receive exactly 100 empty lines and then one line naming who cleared the chat,
        // with nothing after it.
        assertEquals(Collections.nCopies(100, ""), alex.messages.subList(before, before + 100));
        assertEquals(Arrays.asList("§7The chat was cleared by §eSteve§7."), alex.messages.subList(before + 100, alex.messages.size()));
        assertEquals("§cYou do not have permission to do that!", type(alex, "/ls chatclear"));
    }

    @Test
    public void rainOnAndOffForThePlayer() throws Exception {
        StandInPlayer steve = join("Steve");
        // Rain is set through the player's own weather field.
        assertEquals("§8[§bWeather§8] §7Rain is now §aon §7for you.", type(steve, "/ls rainon"));
        assertEquals(WeatherType.DOWNFALL, steve.weather);
        assertEquals("§8[§bWeather§8] §7Rain is now §coff §7for you.", type(steve, "/ls rainoff"));
        assertEquals(WeatherType.CLEAR, steve.weather);
    }

    @Test
    public void onlyForPlayers() throws Exception {
        start(true).handle("ls help");
        assertEquals("§cOnly Command for players", lastConsoleLine());
    }
}
