/*
 * Keeps Messages.yml, the player-facing texts stored with & colour codes that callers turn into §
 * before sending. loadConfig writes the six defaults only when Accept-Message is absent, then
 * saves them. getConfig parses the file on first use, and reloadInfo replaces the cached
 * configuration with a fresh parse.
 */
package me.Torveza.RPD.Configs;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.Torveza.RPD.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Messages {

	String fileName = "Messages.yml";

	FileConfiguration config;
	File file;

	private static Messages instance = new Messages();

	public static Messages getInstance() {

		return instance;
	}

	public void loadConfig() {
		createIfNotExist();
		// One key decides for all six, so a file that has Accept-Message but lacks another key
		// does not get that key filled in.
		if (getConfig().contains("Accept-Message")) {
			//do nothing
		} else {
			getConfig().set("Accept-Message", "&aYou have accepted the pack request!");
			getConfig().set("Declined-Message", "&cYou have declined the pack request!");
			getConfig().set("Downloaded-Message", "&aYou are now using the pack!");
			getConfig().set("Failed-Message", "&6Failed to download pack!");
			getConfig().set("Did-Not-Change-Link-Message", "&cPlease change the resource pack link. Its default right now!");
			getConfig().set("Error-Message", "&6Error: error on checking request!");
			this.saveInfo();
		}
		YamlConfiguration.loadConfiguration(file);

	}

	public void saveInfo() {
		File configSettingsFile = new File(Core.plugin.getDataFolder(), fileName);
		// Before anything has been loaded there is nothing to write, so the call does nothing; a
		// failed write is logged as SEVERE and not rethrown.
		if ((config == null) || (configSettingsFile == null)) {
			return;
		}
		try {
			getConfig().save(configSettingsFile);
		} catch (IOException ex) {
			Core.plugin.getLogger().log(Level.SEVERE, "Could not save config to " + configSettingsFile, ex);
		}
	}

	public void reloadInfo() {
		File file = new File(Core.plugin.getDataFolder(), fileName);
		config = YamlConfiguration.loadConfiguration(file);
		File configSettingsFile = new File(Core.plugin.getDataFolder(), fileName);
		// The defaults are a second, independent parse of the same file.
		if (configSettingsFile != null) {
			YamlConfiguration defSettingsConfig = YamlConfiguration
					.loadConfiguration(configSettingsFile);
			config.setDefaults(defSettingsConfig);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadInfo();
		}
		return config;
	}

	public void createIfNotExist() {
		if (!Core.plugin.getDataFolder().exists()) {
			Core.plugin.getDataFolder().mkdir();
		}
		file = new File(Core.plugin.getDataFolder(), fileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create " + fileName);
			}
		}
	}
}
