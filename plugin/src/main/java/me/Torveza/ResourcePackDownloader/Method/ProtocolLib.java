/*
 * Checks at startup whether ProtocolLib is loaded; without it this plugin disables itself, and in
 * both cases it prints a coloured status line to the console.
 */
package me.Torveza.ResourcePackDownloader.Method;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;

public class ProtocolLib {

	public static void isProtocolLibInstalled() {
		if (Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") == null) {
			Bukkit.getServer().getPluginManager().disablePlugin(Core.plugin);

			ConsoleCommandSender console = Bukkit.getConsoleSender();
			console.sendMessage("§eProtocolLib: §cnot found");
		} else if (Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") != null) {
			ConsoleCommandSender console = Bukkit.getConsoleSender();
			console.sendMessage("§eProtocolLib: §afound");
		}
	}
}
