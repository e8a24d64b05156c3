/*
 * Creates and fills GUIConfig.yml, the layout for two menus: a main menu with two buttons and a
 * world picker with one item per world. loadConfig makes sure the data folder and file exist,
 * writes default sections only when they are missing, and saves. getConfig loads the YAML lazily
 * on first use, and reloadInfo re-reads it from disk. One shared instance holds the parsed
 * configuration, so every caller sees the same in-memory values.
 */
package me.Torveza.RPD.Configs;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.logging.Level;

import me.Torveza.RPD.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class GUIConfig {

	String fileName = "GUIConfig.yml";

	FileConfiguration config;
	File file;

	/**
	 * Eager singleton; the other methods need Core.plugin to be set before they are called, since
	 * each builds its path from the plugin's data folder.
	 */
	private static GUIConfig instance = new GUIConfig();

	public static GUIConfig getInstance() {

		return instance;
	}

	public void loadConfig() {
		createIfNotExist();
		// An existing GUI section is left as it is, so edits to it survive restarts.
		if (getConfig().contains("GUI")) {
			//do nothing
		} else {

			// 27 slots is three rows of nine; slots 12 and 14 below sit in the middle row.
			getConfig().set("GUI.Settings.GUI-Size", 27);
			getConfig().set("GUI.Settings.GUI-Name", "&8Select a pack");

			getConfig().set("GUI.MainItems.Use-Current-World.Material", "STAINED_CLAY");
			getConfig().set("GUI.MainItems.Use-Current-World.Damage", 13);
			getConfig().set("GUI.MainItems.Use-Current-World.Amount", 1);
			getConfig().set("GUI.MainItems.Use-Current-World.Name", "&a&lUse Current World ResourcePack");
			// Bukkit returns an empty list for a missing path, so the lore ends up as a blank line
			// followed by the click hint.
			List<String> useLore = getConfig().getStringList("GUI.MainItems.Use-Current-World.Lore");	
			useLore.add("");
			useLore.add("&7Click to select!");
			getConfig().set("GUI.MainItems.Use-Current-World.Lore", useLore);
			getConfig().set("GUI.MainItems.Use-Current-World.GUI-Location", 12);


			getConfig().set("GUI.MainItems.Select-World.Material", "STAINED_CLAY");
			getConfig().set("GUI.MainItems.Select-World.Damage", 14);
			getConfig().set("GUI.MainItems.Select-World.Amount", 1);
			getConfig().set("GUI.MainItems.Select-World.Name", "&c&lSelect World ResourcePack");
			List<String> selectLore = getConfig().getStringList("GUI.MainItems.Select-World.Lore");	
			selectLore.add("");
			selectLore.add("&7Click to select!");
			getConfig().set("GUI.MainItems.Select-World.Lore", selectLore);
			getConfig().set("GUI.MainItems.Select-World.GUI-Location", 14);

			this.saveInfo();
		}
		// Slot counter for world items: worlds A, B and C get slots 10, 11 and 12.
		int i = 10;
		if (!getConfig().contains("Worlds-GUI")) {
			getConfig().set("Worlds-GUI.Settings.GUI-Size", 27);
			getConfig().set("Worlds-GUI.Settings.GUI-Name", "&8Select a world");
			
			// Only worlds loaded at this moment get entries; once the section exists, later worlds
			// are not added.
			List<World> worlds = Bukkit.getServer().getWorlds();
			for (World world : worlds) {
				
				getConfig().set("Worlds-GUI.Items." + world.getName() + ".Material", "DIAMOND_BLOCK");
				getConfig().set("Worlds-GUI.Items." + world.getName() + ".Damage", 0);
				getConfig().set("Worlds-GUI.Items." + world.getName() + ".Amount", 1);
				List<String> useLore = getConfig().getStringList("Worlds-GUI.Items." + world.getName() + ".Lore");
				useLore.add("");
				useLore.add("&7Click to download defined resourcepack!");
				getConfig().set("Worlds-GUI.Items." + world.getName() + ".Lore", useLore);
				getConfig().set("Worlds-GUI.Items." + world.getName() + ".GUI-Location", i);
				i = i + 1;
				// The file is saved after every world, so the entries written so far are already
				// on disk if a later iteration fails.
				this.saveInfo();
			}
			
		}
		
		YamlConfiguration.loadConfiguration(file);

	}

	public void saveInfo() {
		File configSettingsFile = new File(Core.plugin.getDataFolder(), fileName);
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
