// Stand-in for a Minecraft server running Spigot 1.12.2: one world, players made from console lines,
// plugins loaded from ./plugins/*.jar by their plugin.yml. It lets LobbySystem run; it is not a game server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.comphenix.protocol.ProtocolLib;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler {
    public final List<String> consoleLines = new ArrayList<String>();
    public final World world = new World() {
        public String getName() {
            return "world";
        }

        public Location getSpawnLocation() {
            return new Location(this, 0.5, 64, 0.5);
        }
    };
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        public void sendMessage(String message) {
            consoleLines.add(message);
            System.out.println(message);
        }

        public String getName() {
            return "CONSOLE";
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public Server getServer() {
            return StandInServer.this;
        }
    };
    private final JavaPluginLoader loader = new JavaPluginLoader(this, this::unregister);
    private final List<Plugin> plugins = new ArrayList<Plugin>();
    private final List<Handler> handlers = new ArrayList<Handler>();
    private final List<Task> tasks = new ArrayList<Task>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
    private long tick;

    /** Starts the server with ProtocolLib's stand-in or without it, and loads and enables the given plugins. */
    public StandInServer(boolean protocolLib, File... pluginFiles) throws Exception {
        Bukkit.setServer(this);
        if (protocolLib) {
            plugins.add(loader.create("ProtocolLib", ProtocolLib.class, ProtocolLib.class.getClassLoader()));
        }
        for (File file : pluginFiles) {
            plugins.add(loader.loadPlugin(file));
        }
        for (Plugin plugin : new ArrayList<Plugin>(plugins)) {
            enablePlugin(plugin);
        }
    }

    public static void main(String[] args) throws Exception {
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        jars = jars == null ? new File[0] : jars;
        Arrays.sort(jars);
        StandInServer server = new StandInServer(!Arrays.asList(args).contains("--without-protocollib"), jars);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            server.handle(line);
        }
        server.stop();
    }

    /** One console line: join, quit, chat, damage, move, ping, wait, or a console command. */
    public void handle(String line) {
        String[] words = line.trim().split(" +", 3);
        String rest = words.length > 2 ? words[2] : "";
        switch (words[0]) {
            case "join":
                StandInPlayer joined = players.get(words[1]);
                if (joined == null) {
                    joined = new StandInPlayer(this, words[1]);
                    players.put(words[1], joined);
                }
                joined.op = rest.equals("op");
                joined.nodes = Arrays.asList(rest.split(" +"));
                joined.online = true;
                PlayerJoinEvent join = new PlayerJoinEvent(joined, "\u00A7e" + words[1] + " joined the game");
                callEvent(join);
                joined.played = true;
                broadcast(join.getJoinMessage());
                break;
            case "quit":
                StandInPlayer leaving = players.get(words[1]);
                PlayerQuitEvent quit = new PlayerQuitEvent(leaving, "\u00A7e" + words[1] + " left the game");
                callEvent(quit);
                leaving.online = false;
                broadcast(quit.getQuitMessage());
                break;
            case "chat":
                StandInPlayer sender = players.get(words[1]);
                if (rest.startsWith("/")) {
                    PlayerCommandPreprocessEvent command = new PlayerCommandPreprocessEvent(sender, rest);
                    callEvent(command);
                    if (!command.isCancelled()) {
                        System.out.println(sender.getName() + " issued server command: " + rest);
                        dispatchCommand(sender, rest.substring(1));
                    }
                } else {
                    // Handlers run right here on the thread reading the console, whereas Spigot
                    // fires this event asynchronously for chat typed by a player.
                    AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(sender, rest);
                    callEvent(chat);
                    // Sent to every online player and the console, since the event here has no
                    // recipient set and no cancel flag, both of which Bukkit honours.
                    broadcastMessage(String.format(chat.getFormat(), sender.getDisplayName(), rest));
                }
                break;
            case "damage":
                String[] damage = rest.split(" ");
                // The event holds only the cause and no entity, unlike Bukkit's EntityDamageEvent,
                // so handlers cannot tell which player is being hurt.
                EntityDamageEvent event = new EntityDamageEvent(EntityDamageEvent.DamageCause.valueOf(damage[0]));
                callEvent(event);
                if (!event.isCancelled()) {
                    StandInPlayer hurt = players.get(words[1]);
                    hurt.setHealth(Math.max(0, hurt.health - Double.parseDouble(damage[1])));
                }
                break;
            case "move":
                String[] xyz = rest.split(" ");
                players.get(words[1]).teleport(new Location(world, Double.parseDouble(xyz[0]),
                        Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2])));
                break;
            case "ping":
                ServerListPingEvent ping = new ServerListPingEvent("A Minecraft Server");
                callEvent(ping);
                System.out.println("Server list motd: " + ping.getMotd());
                consoleLines.add(ping.getMotd());
                break;
            case "wait":
                for (long ticks = Math.round(Double.parseDouble(words[1]) * 20); ticks > 0; ticks--) {
                    runTick();
                }
                break;
            default:
                dispatchCommand(console, line.trim());
        }
    }

    public StandInPlayer player(String name) {
        return players.get(name);
    }

    public void stop() {
        for (int i = plugins.size() - 1; i >= 0; i--) {
            disablePlugin(plugins.get(i));
        }
    }

    private void broadcast(String message) {
        if (message != null && !message.isEmpty()) {
            broadcastMessage(message);
        }
    }

    private void runTick() {
        tick++;
        for (Task task : new ArrayList<Task>(tasks)) {
            if (task.next <= tick) {
                task.next = tick + Math.max(1, task.period);
                task.body.run();
            }
        }
    }

    private void unregister(Plugin plugin) {
        handlers.removeIf(handler -> handler.plugin == plugin);
        tasks.removeIf(task -> task.plugin == plugin);
    }

    // Server

    public PluginManager getPluginManager() {
        return this;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    /**
     * Matches only the exact, case-sensitive name of an online player, whereas Bukkit also returns
     * the best case-insensitive prefix match.
     */
    public Player getPlayer(String name) {
        StandInPlayer player = players.get(name);
        return player != null && player.online ? player : null;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        List<Player> online = new ArrayList<Player>();
        for (StandInPlayer player : players.values()) {
            if (player.online) {
                online.add(player);
            }
        }
        return online;
    }

    public OfflinePlayer[] getOfflinePlayers() {
        return players.values().toArray(new OfflinePlayer[0]);
    }

    public int broadcastMessage(String message) {
        Collection<? extends Player> online = getOnlinePlayers();
        for (Player player : online) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
        return online.size();
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ", -1);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        // Looks up only the bare lowercased label, so a prefixed form such as plugin:command is
        // unknown here, whereas Bukkit also registers each command under its plugin-name prefix.
        PluginCommand command = loader.commands.get(words[0].toLowerCase());
        if (command != null && command.getPlugin().isEnabled()) {
            try {
                command.execute(sender, words[0], args);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
                sender.sendMessage("\u00A7cAn internal error occurred while attempting to perform this command");
            }
            return true;
        }
        if (words[0].equalsIgnoreCase("say")) {
            broadcastMessage("[" + sender.getName() + "] " + String.join(" ", args));
            return true;
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    // PluginManager

    public boolean isPluginEnabled(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getName().equals(name)) {
                return plugin.isEnabled();
            }
        }
        return false;
    }

    public void enablePlugin(Plugin plugin) {
        try {
            plugin.getPluginLoader().enablePlugin(plugin);
        } catch (RuntimeException e) {
            e.printStackTrace(System.out);
            disablePlugin(plugin);
        }
    }

    public void disablePlugin(Plugin plugin) {
        plugin.getPluginLoader().disablePlugin(plugin);
    }

    /** Every @EventHandler method of the listener, private and static ones too, in the order registered. */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                method.setAccessible(true);
                handlers.add(new Handler(plugin, Modifier.isStatic(method.getModifiers()) ? null : listener, method));
            }
        }
    }

    public void callEvent(Event event) {
        for (Handler handler : new ArrayList<Handler>(handlers)) {
            if (handler.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method.invoke(handler.listener, event);
                } catch (InvocationTargetException | IllegalAccessException e) {
                    System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.plugin.getName());
                    (e.getCause() == null ? e : e.getCause()).printStackTrace(System.out);
                }
            }
        }
    }

    // BukkitScheduler: tasks run by ticks, 20 a second

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        // The id is the current task count, so it can repeat after unregister drops a plugin's
        // tasks, whereas Bukkit gives each scheduled task its own id.
        tasks.add(new Task(plugin, task, tick + Math.max(1, delay), period));
        return tasks.size();
    }

    private static final class Handler {
        final Plugin plugin;
        final Object listener;
        final Method method;

        Handler(Plugin plugin, Object listener, Method method) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
        }
    }

    private static final class Task {
        final Plugin plugin;
        final Runnable body;
        final long period;
        long next;

        Task(Plugin plugin, Runnable body, long next, long period) {
            this.plugin = plugin;
            this.body = body;
            this.next = next;
            this.period = period;
        }
    }
}
