/*
 * Keeps the single in-memory copy of Settings.yml, which holds the plugin's main options.
 * loadConfig creates the file, then checks each option separately and adds and saves any that are
 * missing. The options cover the global pack URL and mode, the download command name and its case
 * sensitivity, and join behaviour. They also include four command entries, each with an Enabled
 * flag and a template using %PLAYER% and %UUID%, plus switches under "Messages". As in the other
 * config classes, getConfig loads the file lazily and saveSettings writes it back.
 */
package me.Torveza.ResourcePackDownloader.Configs;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Settings {

	/*
	 * File name and all the config.
	 */
	String fileName = "Settings.yml";
	/**
	 * Null until getConfig or reloadInfo first loads the file.
	 */
	FileConfiguration config;
	File file;

	/*
	 * Singleton design, always one instance created
	 */
	private static Settings instance = new Settings();
	public static Settings getInstance() {
		return instance;
	}

	
	/*
	 * Method called to add values if they don't exist yet.
	 */
	public void loadConfig() {
		// Must run before any key is read so the file and the file field exist.
		createIfNotExist();
		
		// Each key is checked on its own, so values already in the file are kept and only missing
		// ones get a default.
		if(!getConfig().contains("Resourcepack-URL")){
			getConfig().set("Resourcepack-URL", "some.url.here");
			saveSettings();
		}
		
		if(!getConfig().contains("Global-Resourcepack")){
			// When true, CustomCommand sends the single Resourcepack-URL instead of per-world
			// packs.
			getConfig().set("Global-Resourcepack", true);
			saveSettings();
		}
		
		if(!getConfig().contains("Resourcepack-Command")){
			// Stored without a slash; CustomCommand prepends "/" when matching, so the default is
			// typed as "/rp".
			getConfig().set("Resourcepack-Command", "rp");
			saveSettings();
		}
		
		if(!getConfig().contains("Command-Case-Sensitive")){
			// With false, "/RP" and "/rp" both match.
			getConfig().set("Command-Case-Sensitive", false);
			saveSettings();
		}
		
		if(!getConfig().contains("Use-Join-Bypass-Permission")){
			getConfig().set("Use-Join-Bypass-Permission", false);
			saveSettings();
		}
		
		if(!getConfig().contains("Send-Resourcepack-On-Join")){
			getConfig().set("Send-Resourcepack-On-Join", false);
			saveSettings();
		}
		
		// Only the parent key is checked. If "Accepted-Command" exists but lacks one of its
		// children, that child is not added.
		if(!getConfig().contains("Accepted-Command")){
			getConfig().set("Accepted-Command.Enabled", false);
			// The template is stored as written, with the placeholders left in the text.
			getConfig().set("Accepted-Command.Command", "tell %PLAYER% Your uuid is %UUID%");
			saveSettings();
		}
		
		if(!getConfig().contains("Declined-Command")){
			getConfig().set("Declined-Command.Enabled", false);
			getConfig().set("Declined-Command.Command", "tell %PLAYER% Your uuid is %UUID%");
			saveSettings();
		}
		
		if(!getConfig().contains("Successfuly-Downloaded-Command")){
			getConfig().set("Successfuly-Downloaded-Command.Enabled", false);
			getConfig().set("Successfuly-Downloaded-Command.Command", "tell %PLAYER% Your uuid is %UUID%");
			saveSettings();
		}
		
		if(!getConfig().contains("Failed-Download-Command")){
			getConfig().set("Failed-Download-Command.Enabled", false);
			getConfig().set("Failed-Download-Command.Command", "tell %PLAYER% Your uuid is %UUID%");
			saveSettings();
		}
		
		//messages
		
		if(!getConfig().contains("Messages.Enable-Accepted-Message")){
			getConfig().set("Messages.Enable-Accepted-Message", true);
			saveSettings();
		}
		
		if(!getConfig().contains("Messages.Enable-Declined-Message")){
			getConfig().set("Messages.Enable-Declined-Message", true);
			saveSettings();
		}
		
		if(!getConfig().contains("Messages.Enable-Successfuly-Downloaded-Message")){
			getConfig().set("Messages.Enable-Successfuly-Downloaded-Message", true);
			saveSettings();
		}
		
		if(!getConfig().contains("Messages.Enable-Failed-Downloaded-Message")){
			getConfig().set("Messages.Enable-Failed-Downloaded-Message", true);
			saveSettings();
		}
		
		YamlConfiguration.loadConfiguration(file);
	}

	/**
	 * Does nothing while config is still null, and write errors are only logged.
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
		config = YamlConfiguration.loadConfiguration(file);
		File configSettingsFile = new File(Core.plugin.getDataFolder(),
				fileName);
		if (configSettingsFile != null) {
			YamlConfiguration defSettingsConfig = YamlConfiguration
					.loadConfiguration(configSettingsFile);
			// The defaults are taken from the same file just loaded.
			config.setDefaults(defSettingsConfig);
		}
	}

	/*
	 * Method called to grab all config settings.
	 */
	public FileConfiguration getConfig() {
		// The first call loads from disk, and later calls return the cached object.
		if (config == null) {
			this.reloadInfo();
		}
		return config;
	}

	/*
	 * Method to create the config if need be.
	 */
	public void createIfNotExist() {
		if (!Core.plugin.getDataFolder().exists()) {
			Core.plugin.getDataFolder().mkdir();
		}
		file = new File(Core.plugin.getDataFolder(), fileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				// Failure is only logged, and loadConfig goes on to read whatever exists.
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create " + fileName);
			}
		}		
	}
	
}
