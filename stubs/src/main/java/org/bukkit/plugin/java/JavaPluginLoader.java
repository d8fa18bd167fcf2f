// Stand-in for the Spigot 1.12.2 API: loads a plugin from its plugin.yml, the way a server does; our own code.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginLoader;
import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader implements PluginLoader {
    static JavaPluginLoader loading;
    final Server server;
    // every plugin command, under its name and its aliases
    public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final Consumer<Plugin> unregister;
    String loadingName;
    ClassLoader loadingClassLoader;

    public JavaPluginLoader(Server server, Consumer<Plugin> unregister) {
        this.server = server;
        this.unregister = unregister;
    }

    @SuppressWarnings("unchecked")
    public Plugin loadPlugin(File file) throws Exception {
        URLClassLoader classLoader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        // A jar with no plugin.yml fails here with a NullPointerException, where Bukkit's loader
        // throws InvalidPluginException.
        try (InputStream in = classLoader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        Class<?> main = Class.forName((String) description.get("main"), true, classLoader);
        JavaPlugin plugin = create((String) description.get("name"), main.asSubclass(JavaPlugin.class), classLoader);
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
                // Only aliases are read from each command's section here; Bukkit also reads
                // description, usage and permission.
                PluginCommand command = new PluginCommand(entry.getKey(), plugin);
                Object aliases = entry.getValue() == null ? null : entry.getValue().get("aliases");
                command.setAliases(aliases instanceof List ? (List<String>) aliases
                        : aliases == null ? new ArrayList<String>() : Collections.singletonList(aliases.toString()));
                commands.put(entry.getKey().toLowerCase(), command);
                for (String alias : command.getAliases()) {
                    commands.put(alias.toLowerCase(), command);
                }
            }
        }
        return plugin;
    }

    public JavaPlugin create(String name, Class<? extends JavaPlugin> main, ClassLoader classLoader) throws Exception {
        loading = this;
        loadingName = name;
        loadingClassLoader = classLoader;
        try {
            return main.getDeclaredConstructor().newInstance();
        } finally {
            loading = null;
        }
    }

    /**
     * An exception from onEnable escapes here, where Bukkit's loader catches and logs it.
     */
    public void enablePlugin(Plugin plugin) {
        ((JavaPlugin) plugin).setEnabled(true);
    }

    public void disablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            ((JavaPlugin) plugin).setEnabled(false);
            unregister.accept(plugin);
        }
    }
}
