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
 * Singleton for Messages.yml in the plugin data folder. Defaults are written only for missing
 * keys, so values a server owner has edited are kept.
 */
public class Messages {

	/*
	 * File name and all the default things for the config initialization.
	 */
	String fileName = "Messages.yml";
	/**
	 * Stays null until getConfig() first runs, and saveInfo() does nothing while it is null.
	 */
	FileConfiguration config;
	File file;

	/*
	 * Singleton design, should only be one instance.
	 */
	private static Messages instance = new Messages();

	public static Messages getInstance() {
		return instance;
	}

	/*
	 * Method to add the default messages to the configuration file if they are missing.
	 */
	public void loadConfig() {
		// Runs first so the data folder and file exist before anything reads or saves them.
		createIfNotExist();
		
		/*
		 * Adding values to the file if not there.
		 */
		if(!getConfig().contains("Accept-Message")){
			// Each missing key is saved straight away. The ampersand colour codes are stored as
			// written.
			getConfig().set("Accept-Message", "&aYou have accepted the pack request!");
			saveInfo();
		}
		
		/*
		 * Adding values to the file if not there.
		 */
		if(!getConfig().contains("Declined-Message")){
			getConfig().set("Declined-Message", "&cYou have declined the resource-pack request!");
			saveInfo();
		}

		/*
		 * Adding values to the file if not there.
		 */
		if(!getConfig().contains("Successfuly-Downloaded-Message")){
			getConfig().set("Successfuly-Downloaded-Message", "&aSuccessfully downloaded the resource-pack!");
			saveInfo();
		}	
		
		/*
		 * Adding values to the file if not there.
		 */
		if(!getConfig().contains("Failed-Downloaded-Message")){
			getConfig().set("Failed-Downloaded-Message", "&cThere was an error downloading the resourcepack, please inform the staff members!");
			saveInfo();
		}			
		
		/*
		 * Adding values to the file if not there.
		 */
		if(!getConfig().contains("Error-Message")){
			getConfig().set("Error-Message", "&6Error: error on checking request!");
			saveInfo();
		}		
		
		YamlConfiguration.loadConfiguration(this.file);
	}

	/*
	 * Method to save data from the getConfig() to the specified configuration file.
	 */
	public void saveInfo() {
		// The path is rebuilt from the data folder on every call. An IOException is only logged,
		// so the caller carries on with the in-memory values.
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
	 * Method to reload the data from the specified configuration file.
	 */
	public void reloadInfo() {
		File file = new File(Core.plugin.getDataFolder(), fileName);
		// Replaces the whole in-memory config, so set() calls not yet saved are lost.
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
	 * Method to obtain the data from the specified configuration file.
	 */
	public FileConfiguration getConfig() {
		// Lazy load: the first call reads the file from disk.
		if (config == null) {
			this.reloadInfo();
		}
		return config;
	}

	/*
	 * Method to check if the specified configuration file is present, if not it will make one.
	 */
	public void createIfNotExist() {
		// mkdir() creates only the last folder level and its result is not checked. A failed file
		// creation is logged, not thrown.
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
