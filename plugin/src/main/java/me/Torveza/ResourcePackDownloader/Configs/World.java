package me.Torveza.ResourcePackDownloader.Configs;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * Singleton for Worlds.yml. No default keys are written, so a new file starts empty.
 */
public class World {

	/*
	 * File name and all the config.
	 */
	String fileName = "Worlds.yml";
	FileConfiguration config;
	File file;

	/*
	 * Singleton design, always one instance created
	 */
	private static World instance = new World();
	public static World getInstance() {
		return instance;
	}

	
	/*
	 * Method called to create the config file if it doesn't exist yet.
	 */
	public void loadConfig() {
		// Only makes sure the folder and file exist and sets the file field.
		createIfNotExist();
		
		YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * Does nothing until getConfig() has been called at least once.
	 */
	public void saveSettings() {
		File configSettingsFile = new File(Core.plugin.getDataFolder(), fileName);
		if (config != null && configSettingsFile != null) {
			try {
				getConfig().save(configSettingsFile);
			} catch (IOException ex) {
				Core.plugin.getLogger().log(Level.SEVERE,
						"Could not save config to " + configSettingsFile, ex);
			}
		}
	}

	/*
	 * Method called to reload the config from its file.
	 */
	public void reloadInfo() {
		File file = new File(Core.plugin.getDataFolder(), fileName);
		// Discards any in-memory changes not yet saved.
		config = YamlConfiguration.loadConfiguration(file);
		File configSettingsFile = new File(Core.plugin.getDataFolder(),
				fileName);
		if (configSettingsFile != null) {
			YamlConfiguration defSettingsConfig = YamlConfiguration
					.loadConfiguration(configSettingsFile);
			config.setDefaults(defSettingsConfig);
		}
	}

	/*
	 * Method called to grab all config settings.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			this.reloadInfo();
		}
		return config;
	}

	/*
	 * Method to create the config if need be.
	 */
	public void createIfNotExist() {
		// Same folder and file creation as the other config classes. Failures are only logged.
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
