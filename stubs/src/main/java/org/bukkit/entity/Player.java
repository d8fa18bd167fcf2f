// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Only the Player methods used here are declared; Bukkit's Player interface declares many more.
 */
public interface Player extends CommandSender, OfflinePlayer {
    String getDisplayName();

    Location getLocation();

    World getWorld();

    boolean teleport(Location location);

    void playSound(Location location, Sound sound, float volume, float pitch);

    void setFoodLevel(int value);

    void setHealth(double health);

    void setGameMode(GameMode mode);

    void setPlayerWeather(WeatherType type);

    void setPlayerListName(String name);

    PlayerInventory getInventory();

    @Deprecated
    ItemStack getItemInHand();

    @Deprecated
    void sendTitle(String title, String subtitle);
}
