// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
package org.bukkit.plugin;

public interface PluginLoader {
    void enablePlugin(Plugin plugin);

    void disablePlugin(Plugin plugin);
}
