/*
 * Plugin entry point. On enable it stores itself in a static field, gives the pack command its
 * executor and registers three listeners. It then runs the resource checker's load step and sets
 * up the settings and messages files. On disable it clears the static field.
 */
package me.Torveza;

import me.Torveza.Commands.DownloadCommand;
import me.Torveza.Commands.PluginInformationCommand;
import me.Torveza.Config.MessagesCreator;
import me.Torveza.Config.SettingsCreator;
import me.Torveza.Events.PlayerJoin;
import me.Torveza.Events.PlayerWorldChange;
import me.Torveza.Protocol.ResourceChecker;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class ResourcePackDownloader extends JavaPlugin {

	/**
	 * Refers to the running instance from the start of onEnable until onDisable, and is null
	 * outside that span.
	 */
	public static ResourcePackDownloader plugin;

	public void onEnable() {

		plugin = this;

		// Every /pack use goes to this executor, whatever its arguments.
		getCommand("pack").setExecutor(new PluginInformationCommand());
		Bukkit.getServer().getPluginManager().registerEvents(new DownloadCommand(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerJoin(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new PlayerWorldChange(), this);
		
		ResourceChecker.getInstance().onLoad();
		SettingsCreator.getInstance().setupFile(this);
		MessagesCreator.getInstance().setupFile(this);	
	}

	public void onDisable() {
		plugin = null;
	}
}
