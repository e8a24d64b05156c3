/*
 * Stand-in for the server's plug-in manager: loads and enables plug-in jars, keeps their listeners
 * and calls each @EventHandler method whose parameter is the fired event's type.
 */
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final File folder;
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
	private final Map<Listener, Plugin> listeners = new LinkedHashMap<>();

	public PluginManager(File folder) {
		this.folder = folder;
	}

	/* Loads a plug-in from its jar (or classes folder) through its plugin.yml, then enables it. */
	public void loadPlugin(File jar) throws IOException, ReflectiveOperationException {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(description, new File(folder, description.getName()));
		plugins.put(description.getName(), plugin);
		plugin.onEnable();
	}

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void disablePlugin(Plugin plugin) {
		plugins.values().remove(plugin);
		listeners.values().removeIf(plugin::equals);
		((JavaPlugin) plugin).onDisable();
	}

	/* The command of that name that an enabled plug-in declares, or null. */
	public PluginCommand getCommand(String name) {
		for (JavaPlugin plugin : plugins.values()) {
			PluginCommand command = plugin.getCommand(name);
			if (command != null) {
				return command;
			}
		}
		return null;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.put(listener, plugin);
	}

	public void callEvent(Event event) {
		for (Listener listener : listeners.keySet()) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName(), e);
					}
				}
			}
		}
	}
}
