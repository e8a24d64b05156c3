/*
 * Holds one shared FileConfiguration for the plugin's chat messages. getConfig loads it on first
 * use from MessagesCreator's file, with messages.yml in the data folder underneath as defaults.
 * setupConfig fills in missing entries, and saveMessages writes the cached copy back to
 * messages.yml. Core.plugin must be set before any of these run, since loading and saving read its
 * data folder.
 */
package me.Torveza.Config;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesSetter {
	
	FileConfiguration messagesconfig;
	
	private static MessagesSetter instance = new MessagesSetter();
	
	public static MessagesSetter getInstance(){
		return instance;
	}
	
	/**
	 * Removes any Settings section, which SettingsSetter keeps in settings.yml, then adds each
	 * missing message block. A block is tested only by its Enabled key, so an existing Enabled
	 * leaves its Message untouched. Each addition is saved at once.
	 */
	public void setupConfig(Core main){
		if(getConfig().contains("Settings") == true){
			getConfig().set("Settings", null);
			saveMessages();
		}
		if(!(getConfig().contains("Messages.Confirm-Message.Enabled"))){
			getConfig().set("Messages.Confirm-Message.Enabled", true);
			getConfig().set("Messages.Confirm-Message.Message", "&4Are you sure you want to download this pack?");
			saveMessages();
		}
		if(!(getConfig().contains("Messages.Declined-Message.Enabled"))){
			getConfig().set("Messages.Declined-Message.Enabled", true);
			getConfig().set("Messages.Declined-Message.Message", "&4You declined this pack!");
			saveMessages();
		}
		if(!(getConfig().contains("Messages.Disabled-World.Enabled"))){
			getConfig().set("Messages.Disabled-World.Enabled", true);
			getConfig().set("Messages.Disabled-World.Message", "&4This world does not have a set resource pack.");
			saveMessages();
		}
		if(!(getConfig().contains("Messages.Accepted-Message.Enabled"))){
			getConfig().set("Messages.Accepted-Message.Enabled", true);
			getConfig().set("Messages.Accepted-Message.Message", "&4You accepted this pack!");
			saveMessages();
		}
		if(!(getConfig().contains("Messages.Failed-Message.Enabled"))){
			getConfig().set("Messages.Failed-Message.Enabled", true);
			getConfig().set("Messages.Failed-Message.Message", "&6This pack failed to load!");
			saveMessages();
		}
		if(!(getConfig().contains("Messages.Loaded-Message.Enabled"))){
			getConfig().set("Messages.Loaded-Message.Enabled", true);
			getConfig().set("Messages.Loaded-Message.Message", "&aThis pack was loaded!");
			saveMessages();
		}	
		YamlConfiguration.loadConfiguration(MessagesCreator.getInstance().mcfile);
	}
	
	/**
	 * Returns early if getConfig has never loaded the cache. An IOException is logged, not thrown,
	 * so callers cannot tell whether the write succeeded.
	 */
	public void saveMessages(){
		File configFile = new File(Core.plugin.getDataFolder(), "messages.yml");
		if (messagesconfig == null || configFile == null) {
		    return;
		}
		try {
		    getConfig().save(configFile);
		} catch (IOException ex) {
		    Core.plugin.getLogger().log(Level.SEVERE, "Could not save config to " + configFile, ex);
		}
	}

	public void reloadMessages(){
		// Replaces the cache wholesale, so unsaved edits are lost, and lookups of absent keys fall
		// back to messages.yml.
		messagesconfig = YamlConfiguration.loadConfiguration(MessagesCreator.getInstance().mcfile);
		File configFile = new File(Core.plugin.getDataFolder(), "messages.yml");
		if (configFile != null) {
		    YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(configFile);
		    messagesconfig.setDefaults(defConfig);
		}
	}
	
	/**
	 * Lazy load, so later calls return the same object whose edits saveMessages persists.
	 */
	public FileConfiguration getConfig() {
	    if (messagesconfig == null) {
	    	reloadMessages();
	    }
	    return messagesconfig;
	}
}
