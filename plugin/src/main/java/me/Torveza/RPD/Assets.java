/*
 * Reads the command and message texts from the settings and messages configs, fills in per-player
 * placeholders or color codes, and keeps the worlds config holding an entry for each loaded world.
 * Every method reads the config held by the Settings, Messages or Worlds singleton, so those
 * configs must be loaded before any call. Core.onEnable loads them and then calls onLoadWorlds,
 * which calls createWorld for each world the server has loaded.
 */
package me.Torveza.RPD;

import java.util.List;

import me.Torveza.RPD.Configs.Messages;
import me.Torveza.RPD.Configs.Settings;
import me.Torveza.RPD.Configs.Worlds;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Assets {
	/* GETS CMDS VALUES */
	public static String acceptedCMD(Player p) {
		// Replaces every %PLAYER% with the player's name and every %UUID% with the UUID string, so
		// "give %PLAYER% diamond" for player Steve becomes "give Steve diamond". The packet
		// listener dispatches the result from the console.
		return getSettings().getString("Commands.Accepted-Pack.Command")
				.replaceAll("%PLAYER%", p.getName())
				.replaceAll("%UUID%", p.getUniqueId().toString());
	}

	public static String declinedCMD(Player p) {
		return getSettings().getString("Commands.Declined-Pack.Command")
				.replaceAll("%PLAYER%", p.getName())
				.replaceAll("%UUID%", p.getUniqueId().toString());
	}

	public static String successCMD(Player p) {
		return getSettings().getString("Commands.Downloaded-Pack.Command")
				.replaceAll("%PLAYER%", p.getName())
				.replaceAll("%UUID%", p.getUniqueId().toString());
	}

	public static String failedCMD(Player p) {
		return getSettings().getString("Commands.Failed-Download-Pack.Command")
				.replaceAll("%PLAYER%", p.getName())
				.replaceAll("%UUID%", p.getUniqueId().toString());
	}

	/* GETS MESSAGES VALUES */
	public static String acceptedMSG() {
		// Turns every & into the section sign, which the client reads as a color or format prefix,
		// so "&aDone" shows as a green "Done".
		return getMessages().getString("Accept-Message").replaceAll("&", "§");
	}

	public static String declinedMSG() {
		return getMessages().getString("Declined-Message").replaceAll("&", "§");
	}

	public static String successMSG() {
		return getMessages().getString("Downloaded-Message").replaceAll("&", "§");
	}

	public static String failedMSG() {
		return getMessages().getString("Failed-Message").replaceAll("&", "§");
	}

	public static String errorMSG() {
		return getMessages().getString("Error-Message").replaceAll("&", "§");
	}

	public static String noChange() {
		return getMessages().getString("Did-Not-Change-Link-Message").replaceAll("&", "§");
	}

	/* METHOD IS EXECUTED WHEN SERVER LOADED UP */
	public static void onLoadWorlds() {
		// A single global pack needs no per-world entries, so seeding is skipped in global mode.
		if (!Core.isGlobalRP) {
			List<World> worlds = Bukkit.getServer().getWorlds();
			for(World world : worlds) {
				Assets.createWorld(world.getName());
			}
		} else {
			return;
		}
	}

	/* SERVER WORLD METHODE */
	public static boolean worldExist(String worldname) {
		if (Bukkit.getServer().getWorld(worldname) != null) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean worldEnabled(String worldname) {
		// getBoolean returns false for a missing path, so a world with no entry counts as
		// disabled.
		if (Worlds.getInstance().getConfig().getBoolean("Worlds." + worldname + ".Enabled")) {
			return true;
		} else {
			return false;
		}
	}

	public static String worldPackURL(String worldname) {
		// Reads the key "Worlds.<name>.Resourcepack-URL"; getString returns null when the key is
		// absent.
		return Worlds.getInstance().getConfig().getString("Worlds." + worldname.toString() + ".Resourcepack-URL");
	}

	public static void createWorld(String worldname) {
		// Only worlds the server currently has loaded get an entry.
		if (worldExist(worldname)) {
			// An existing entry is left as it is, so edits made in the file survive restarts. A
			// new entry starts disabled with a placeholder URL and is written to disk at once.
			if (!Worlds.getInstance().getConfig().contains("Worlds." + worldname)) {
				Worlds.getInstance().getConfig().set("Worlds." + worldname + ".Enabled", false);
				Worlds.getInstance().getConfig().set("Worlds." + worldname + ".Resourcepack-URL", "some.url.here");
				Worlds.getInstance().saveInfo();
			} else {
				return;
			}
		} else {
			return;
		}
	}

	private static FileConfiguration getSettings() {
		return Settings.getInstance().getConfig();
	}

	private static FileConfiguration getMessages() {
		return Messages.getInstance().getConfig();
	}

}
