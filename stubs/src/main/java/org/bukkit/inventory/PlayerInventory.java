// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
package org.bukkit.inventory;

public interface PlayerInventory {
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void clear();
}
