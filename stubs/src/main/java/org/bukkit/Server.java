/*
 * Stand-in for the Minecraft server: the worlds world, world_nether and world_the_end, the plug-ins in
 * plugins/ of its working folder, the console, the scheduler and the plug-ins' commands.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

	private final List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"), new World("world_the_end"));
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager;
	final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(File folder) {
		File plugins = new File(folder, "plugins");
		plugins.mkdirs();
		pluginManager = new PluginManager(plugins);
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public World getWorld(String name) {
		for (World world : worlds) {
			if (world.getName().equals(name)) {
				return world;
			}
		}
		return null;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(size, title);
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/*
	 * Runs a plug-in's command; the stand-in has none of Minecraft's own commands, so for any other
	 * command the console says that it ran it, and a player is told that it is unknown.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = pluginManager.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage(sender == console ? "console ran: " + commandLine : "Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
