/*
 * Keeps one shared instance that creates the plug-in's data folder and settings.yml when setupFile
 * is called; getPlugin returns null until setupFile has run.
 */
package me.Torveza.Config;

import java.io.File;
import java.io.IOException;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class SettingsCreator {

	private Plugin p;

	public File scfile;

	private static SettingsCreator instance = new SettingsCreator();

	public static SettingsCreator getInstance() {
		return instance;
	}


	public void setupFile(Core p) {
		this.p = p;

		if (!p.getDataFolder().exists()) {
			p.getDataFolder().mkdir();
		}
		scfile = new File(p.getDataFolder(), "settings.yml");
		// setupConfig runs only when settings.yml was just created here, so an existing file is
		// left as it is.
		if (!scfile.exists()) {
			try {
				scfile.createNewFile();
				SettingsSetter.getInstance().setupConfig(Core.plugin);
			} catch (IOException e) {

				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create settings.yml!");
			}
		}
	}

	public Plugin getPlugin() {
		return p;
	}
}
