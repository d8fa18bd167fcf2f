package com.brivivan;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;

import standin.StandInServer;
import standin.StandInPlayer;

/** Starts the stand-in server in target/server with the plugin loaded from its plugin.yml, as the server does. */
public abstract class PluginTest {
    protected StandInServer server;

    /** Each line given is written to plugins/LobbySystem/config.yml first; the rest comes from the jar's defaults. */
    protected StandInServer start(boolean protocolLib, String... configLines) throws Exception {
        // Stops the previous server first so that its plugins are disabled before a test starts a
        // second one.
        stop();
        // Clears what an earlier start wrote, so a start reads only the config lines given here.
        delete(new File("plugins"));
        if (configLines.length > 0) {
            new File("plugins/LobbySystem").mkdirs();
            Files.write(new File("plugins/LobbySystem/config.yml").toPath(), Arrays.asList(configLines));
        }
        server = new StandInServer(protocolLib, new File("../classes"));
        return server;
    }

    /**
     * The first word of the line is the name; the rest is "op" or the permission nodes the player
     * holds.
     */
    protected StandInPlayer join(String line) throws Exception {
        if (server == null) {
            // A test that joins before starting gets ProtocolLib and the default config.
            start(true);
        }
        server.handle("join " + line);
        return server.player(line.split(" ")[0]);
    }

    /** What the player is sent after typing the text. */
    protected String type(StandInPlayer player, String text) {
        List<String> messages = player.messages;
        // Counts only messages added while this line is handled, not ones the player already had.
        int before = messages.size();
        server.handle("chat " + player.getName() + " " + text);
        return String.join("\n", messages.subList(before, messages.size()));
    }

    /** The last line that the console was sent: a broadcast reaches it too. */
    protected String lastConsoleLine() {
        // Throws if the console has not been sent any line yet.
        return server.consoleLines.get(server.consoleLines.size() - 1);
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or a missing folder.
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }
}
