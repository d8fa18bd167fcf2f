package com.brivivan;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChatTest extends PluginTest {

    @Test
    public void consoleOnlyCommandsAreCancelledForPlayers() throws Exception {
        assertEquals("§cThis command can only be used from the console!", type(join("Steve op"), "/op Alex"));
    }
}
