package me.Torveza.ResourcePackDownloader.Configs;

import java.io.File;
import java.io.IOException;

import me.Torveza.ResourcePackDownloader.RPD;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.Plugin;

public class WorldCreator {

	private Plugin p;

	public File wcfile;

	private static WorldCreator instance = new WorldCreator();

	public static WorldCreator getInstance() {
		return instance;
	}


	public void setupFile(RPD p) {
		this.p = p;

		if (!p.getDataFolder().exists()) {
			p.getDataFolder().mkdir();
		}
		wcfile = new File(p.getDataFolder(), "Worlds.yml");
		if (!wcfile.exists()) {
			try {
				wcfile.createNewFile();
				Settings.getInstance().setupConfig(RPD.plugin);
			} catch (IOException e) {

				Bukkit.getServer().getLogger().severe(ChatColor.RED + "Could not create Worlds.yml!");
			}
		}
	}

	public Plugin getPlugin() {
		return p;
	}
}
