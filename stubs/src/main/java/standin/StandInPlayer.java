// Stand-in for a player on the stand-in server: it keeps what it was sent and what was changed in it,
// and prints each on a line that names it, so that a run shows what a plugin did.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class StandInPlayer implements Player {
    public final List<String> messages = new ArrayList<String>();
    public final List<Sound> sounds = new ArrayList<Sound>();
    public final ItemStack[] slots = new ItemStack[36];
    public int foodLevel = 20;
    public double health = 20;
    public GameMode gameMode = GameMode.SURVIVAL;
    public WeatherType weather;
    public String listName;
    public String title;
    public String subtitle;
    public Location location;
    boolean op;
    List<String> nodes;
    boolean online;
    boolean played;
    private final StandInServer server;
    private final String name;
    private final PlayerInventory inventory = new PlayerInventory() {
        public ItemStack getItem(int index) {
            return slots[index];
        }

        public void setItem(int index, ItemStack item) {
            slots[index] = item;
            show("slot " + index + ": " + item);
        }

        public void clear() {
            java.util.Arrays.fill(slots, null);
            show("inventory cleared");
        }
    };

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
        this.location = server.world.getSpawnLocation();
    }

    private void show(String what) {
        System.out.println("[" + name + "] " + what);
    }

    public void sendMessage(String message) {
        messages.add(message);
        show("<- " + message);
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean hasPermission(String node) {
        return op || nodes.contains(node);
    }

    public Server getServer() {
        return server;
    }

    public boolean hasPlayedBefore() {
        return played;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public boolean teleport(Location location) {
        this.location = location;
        show("position: " + location);
        return true;
    }

    /**
     * Location, volume and pitch are ignored; only the sound is recorded and printed.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        show("sound: " + sound);
    }

    public void setFoodLevel(int value) {
        foodLevel = value;
        show("food: " + value);
    }

    /**
     * Any value is stored, unlike Bukkit, which throws IllegalArgumentException for health below
     * zero or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
        show("health: " + health);
    }

    public void setGameMode(GameMode mode) {
        gameMode = mode;
        show("game mode: " + mode);
    }

    public void setPlayerWeather(WeatherType type) {
        weather = type;
        show("weather: " + type);
    }

    public void setPlayerListName(String name) {
        listName = name;
        show("list name: " + name);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Always gives slot 0, whereas Bukkit gives the item in whichever hotbar slot is currently
     * held.
     */
    public ItemStack getItemInHand() {
        return slots[0];
    }

    public void sendTitle(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
        show("title: " + title + " / " + subtitle);
    }
}
