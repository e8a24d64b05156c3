/*
 * Ensures the plugin data folder exists and creates an empty messages.yml there when none is
 * present, then asks MessagesSetter to set it up; the shared instance keeps the plugin given to
 * setupFile, so getPlugin returns null until setupFile has run.
 */
package me.Torveza.Config;

import java.io.File;
import java.io.IOException;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class MessagesCreator {

	private Plugin p;

	File mcfile;

	private static MessagesCreator instance = new MessagesCreator();

	public static MessagesCreator getInstance() {
		return instance;
	}


	public void setupFile(Core p) {
		this.p = p;

		if (!p.getDataFolder().exists()) {
			p.getDataFolder().mkdir();
		}
		mcfile = new File(p.getDataFolder(), "messages.yml");
		if (!mcfile.exists()) {
			try {
				mcfile.createNewFile();
				// Runs only right after the file is created, so an existing messages.yml is never
				// passed to setupConfig again.
				MessagesSetter.getInstance().setupConfig(Core.plugin);
			} catch (IOException e) {

				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create messages.yml!");
			}
		}
	}

	public Plugin getPlugin() {
		return p;
	}
}
