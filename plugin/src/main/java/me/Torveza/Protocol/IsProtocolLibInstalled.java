/*
 * Checks whether ProtocolLib is loaded at call time. Without it, the plugin referenced by
 * Core.plugin is disabled and a red error line goes to the console; with it, a confirmation line
 * is logged. One eagerly created instance is shared through getInstance.
 */
package me.Torveza.Protocol;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class IsProtocolLibInstalled {

	private static IsProtocolLibInstalled instance = new IsProtocolLibInstalled();

	public static IsProtocolLibInstalled getInstance() {
		return instance;
	}

	public void checkProtocol() {
		if (Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") == null) {
			// Disabling happens before the console message, so the error is printed after the
			// plugin has already been shut down.
			Bukkit.getServer().getPluginManager().disablePlugin(Core.plugin);

			ConsoleCommandSender console = Bukkit.getConsoleSender();
			console.sendMessage(
					"§c[ResourcePackDownloader] §cProtocolLib not found! Please install the lastest version of ProtocolLib!");
		}
		if (Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") != null) {
			ConsoleCommandSender console = Bukkit.getConsoleSender();
			console.sendMessage("§6[ResourcePackDownloader] §aProtocolLib found! Enabling plugin.");
		}
	}
}
