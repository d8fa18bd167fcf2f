// Stand-in for the Spigot 1.12.2 API: only what LobbySystem calls, with its signatures; the bodies are our own.
// The loader hands the plugin its name, class loader and server before the constructor runs,
// so that a subclass's fields may call getConfig() and getServer().
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;

public abstract class JavaPlugin implements Plugin {
    private final JavaPluginLoader loader = JavaPluginLoader.loading;
    private final String name = loader.loadingName;
    private final ClassLoader classLoader = loader.loadingClassLoader;
    private final File dataFolder = new File("plugins", name);
    private FileConfiguration config;
    private boolean enabled;

    public JavaPlugin() {
    }

    public String getName() {
        return name;
    }

    public Server getServer() {
        return loader.server;
    }

    public PluginLoader getPluginLoader() {
        return loader;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        // Only the plain name or alias is looked up; Bukkit also tries it prefixed with the
        // plugin's name and a colon.
        PluginCommand command = loader.commands.get(name.toLowerCase());
        return command != null && command.getPlugin() == this ? command : null;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        InputStream defaults = classLoader.getResourceAsStream("config.yml");
        if (defaults != null) {
            config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
        }
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (file.exists()) {
            return;
        }
        dataFolder.mkdirs();
        try (InputStream in = classLoader.getResourceAsStream("config.yml"); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            System.out.println("Could not save config.yml of " + name + ": " + e);
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    protected final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
