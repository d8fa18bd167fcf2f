// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
package org.bukkit;

public interface OfflinePlayer {
    String getName();

    boolean hasPlayedBefore();
}
