// Stand-in for the ProtocolLib plugin: LobbySystem only checks that a plugin of this name is enabled,
// and the real one cannot run without a Minecraft server's internals. It does nothing.
package com.comphenix.protocol;

import org.bukkit.plugin.java.JavaPlugin;

public class ProtocolLib extends JavaPlugin {
}
