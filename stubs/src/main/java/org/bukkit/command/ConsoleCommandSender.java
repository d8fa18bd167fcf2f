// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
