/*
 * Holds Worlds.yml through the same singleton pattern as the other configuration classes. One
 * shared FileConfiguration is parsed on the first getConfig call, re-parsed by reloadInfo and
 * written back by saveInfo. loadConfig first makes sure the data folder and file exist. It then
 * seeds general, command and message defaults when no top-level Worlds key is present, and saves
 * them.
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

public class Worlds {

	String fileName = "Worlds.yml";

	FileConfiguration config;
	File file;

	private static Worlds instance = new Worlds();

	public static Worlds getInstance() {

		return instance;
	}

	public void loadConfig() {
		createIfNotExist();

		if (getConfig().contains("Worlds")) {
			//do nothing
		} else {
			// The seeded values mirror Settings.yml's defaults, minus the bypass permission name.
			getConfig().set("General.Resourcepack", "some.direct.link.here");
			getConfig().set("General.Is-Global", false);
			getConfig().set("General.Command.Command", "rp");
			getConfig().set("General.Command.Is-Case-Sensitive", false);
			getConfig().set("General.Events.Join.Use-Bypass-Permission", false);
			getConfig().set("General.Events.Join.Send-On-Join", false);
			getConfig().set("Commands.Accepted-Pack.Enabled", false);
			getConfig().set("Commands.Accepted-Pack.Command", "tell %PLAYER% Your uuid is %UUID%");
			getConfig().set("Commands.Declined-Pack.Enabled", true);
			getConfig().set("Commands.Declined-Pack.Command", "kick %PLAYER% &cYou must accept resource packs to join this server!");
			getConfig().set("Commands.Downloaded-Pack.Enabled", false);
			getConfig().set("Commands.Downloaded-Pack.Command", "tell %PLAYER% Your uuid is %UUID%");
			getConfig().set("Commands.Failed-Download-Pack.Enabled", false);
			getConfig().set("Commands.Failed-Download-Pack.Command", "tell %PLAYER% Your uuid is %UUID%");
			getConfig().set("Messages.Enable-Accepted-Downloaded-Message", true);
			getConfig().set("Messages.Enable-Declined-Downloaded-Message", true);
			getConfig().set("Messages.Enable-Downloaded-Message", true);
			getConfig().set("Messages.Enable-Failed-Downloaded-Message", true);
			this.saveInfo();
		}
		YamlConfiguration.loadConfiguration(file);

	}

	public void saveInfo() {
		File configSettingsFile = new File(Core.plugin.getDataFolder(), fileName);
		// Nothing is written while the cache is still empty.
		if ((config == null) || (configSettingsFile == null)) {
			return;
		}
		try {
			getConfig().save(configSettingsFile);
		} catch (IOException ex) {
			Core.plugin.getLogger().log(Level.SEVERE, "Could not save config to " + configSettingsFile, ex);
		}
	}

	/**
	 * Replaces the cached configuration, discarding any set calls that were not saved first.
	 */
	public void reloadInfo() {
		File file = new File(Core.plugin.getDataFolder(), fileName);
		config = YamlConfiguration.loadConfiguration(file);
		File configSettingsFile = new File(Core.plugin.getDataFolder(), fileName);
		if (configSettingsFile != null) {
			YamlConfiguration defSettingsConfig = YamlConfiguration
					.loadConfiguration(configSettingsFile);
			// Defaults are a second parse of the same file, so a key missing from the file is
			// missing from the defaults too.
			config.setDefaults(defSettingsConfig);
		}
	}

	/**
	 * Callers that skip loadConfig still get a configuration, parsed from whatever file is on
	 * disk, which may be empty.
	 */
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
		// Stores the path in the file field that loadConfig reads afterwards, so createIfNotExist
		// must run first.
		file = new File(Core.plugin.getDataFolder(), fileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				// A creation failure is logged with a red colour code and not rethrown.
				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create " + fileName);
			}
		}
	}
}
