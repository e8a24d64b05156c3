/*
 * Mirrors the messages handling for plugin settings. getConfig lazily loads SettingsCreator's file
 * with settings.yml from the data folder as defaults. setupConfig strips any Messages section and
 * adds missing setting groups, and saveSettings writes the cache back to settings.yml.
 */
package me.Torveza.Config;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SettingsSetter {
	
	FileConfiguration settingsconfig;
	
	private static SettingsSetter instance = new SettingsSetter();
	
	public static SettingsSetter getInstance(){
		return instance;
	}
	
	/**
	 * The command block is keyed on Confirm-Before-Download, so Command is rewritten to "/rp"
	 * whenever that key is absent. Worlds gets a sample entry named world only when the whole
	 * Worlds section is missing. Each addition is saved immediately.
	 */
	public void setupConfig(Core main){
		if(getConfig().contains("Messages") == true){
			getConfig().set("Messages", null);
			saveSettings();
		}
		if(!(getConfig().contains("Settings.Command.Confirm-Before-Download"))){
			getConfig().set("Settings.Command.Command", "/rp");
			getConfig().set("Settings.Command.Confirm-Before-Download", true);
			saveSettings();
		}
		if(!getConfig().contains("Settings.Load-Pack-On-Join")){
			getConfig().set("Settings.Load-Pack-On-Join", false);
			saveSettings();
		}
		if(!(getConfig().contains("Settings.Pack-Command-Permission"))){
			getConfig().set("Settings.Pack-Command-Permission.Message", "&cYou do not have permission to use this command!");
			saveSettings();
		}
		if(!(getConfig().contains("Settings.Declined-Command"))){
			getConfig().set("Settings.Declined-Command", "kick @player &4You didnt accept the pack, please edit the server and click allow resource packs.");
			saveSettings();
		}
		if(!(getConfig().contains("Settings.Accepted-Command"))){
			getConfig().set("Settings.Accepted-Command", "none");
			saveSettings();
		}
		if(!(getConfig().contains("Settings.Worlds"))){
			getConfig().set("Settings.Worlds.world.Enabled", true);
			getConfig().set("Settings.Worlds.world.Url", "someurl");
			saveSettings();
		}
		YamlConfiguration.loadConfiguration(SettingsCreator.getInstance().scfile);
	}
	
	/**
	 * Skips the write if nothing was loaded yet. Failures are only logged at SEVERE.
	 */
	public void saveSettings(){
		File configFile = new File(Core.plugin.getDataFolder(), "settings.yml");
		if (settingsconfig == null || configFile == null) {
		    return;
		}
		try {
		    getConfig().save(configFile);
		} catch (IOException ex) {
		    Core.plugin.getLogger().log(Level.SEVERE, "Could not save config to " + configFile, ex);
		}
	}

	public void reloadSettings(){
		// Any unsaved in-memory edits are discarded here.
		settingsconfig = YamlConfiguration.loadConfiguration(SettingsCreator.getInstance().scfile);
		File configFile = new File(Core.plugin.getDataFolder(), "settings.yml");
		if (configFile != null) {
		    YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(configFile);
		    settingsconfig.setDefaults(defConfig);
		}
	}

	/**
	 * Loads once, and later calls share the cached object.
	 */
	public FileConfiguration getConfig() {
	    if (settingsconfig == null) {
	    	reloadSettings();
	    }
	    return settingsconfig;
	}
}
