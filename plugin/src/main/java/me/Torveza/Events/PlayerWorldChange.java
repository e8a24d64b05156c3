/*
 * Reacts to a player entering another world by looking up that world's entry under
 * Settings.Worlds. A world seen for the first time gets a placeholder entry that is saved, and the
 * player gets no pack or message. A world marked enabled sends its Url as the resource pack. A
 * world marked disabled may send the disabled-world message instead. A new world only takes effect
 * once its entry is edited to enable it.
 */
package me.Torveza.Events;

import me.Torveza.Config.MessagesSetter;
import me.Torveza.Config.SettingsSetter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class PlayerWorldChange implements Listener {

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e) {

		Player p = e.getPlayer();

		// Unknown worlds get a disabled default entry written to the settings
		if (SettingsSetter.getInstance().getConfig()
				.getString("Settings.Worlds." + p.getWorld().getName()) == null) {

			// Enabled is written as false so the placeholder text in Url never reaches
			// setResourcePack through the enabled branch below.
			SettingsSetter.getInstance().getConfig()
					.set("Settings.Worlds." + p.getWorld().getName() + ".Enabled", false);
			SettingsSetter.getInstance().getConfig().set("Settings.Worlds." + p.getWorld().getName() + ".Url",
					"do not enable untill you have a valid Url Link");
			SettingsSetter.getInstance().saveSettings();
		}

		else if (SettingsSetter.getInstance().getConfig()
				.getBoolean("Settings.Worlds." + p.getWorld().getName() + ".Enabled") == true) {

			// An enabled entry without a Url does nothing.
			String url = SettingsSetter.getInstance().getConfig()
					.getString("Settings.Worlds." + p.getWorld().getName() + ".Url");
			if (url != null) {
				p.setResourcePack(url);
			}
		}

		else if (SettingsSetter.getInstance().getConfig()
				.getBoolean("Settings.Worlds." + p.getWorld().getName() + ".Enabled") == false) {

			// Only the disabled-world case can message the player; the first-visit and enabled
			// cases send nothing.
			if (MessagesSetter.getInstance().getConfig().getBoolean("Messages.Disabled-World.Enabled") == true) {
				p.sendMessage(MessagesSetter.getInstance().getConfig().getString("Messages.Disabled-World.message")
						.replaceAll("&", "§"));
			} else if (MessagesSetter.getInstance().getConfig().getBoolean("Messages.Disabled-World.Enabled") == false) {
				return;
			}

		}
	}
}
