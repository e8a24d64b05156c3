/*
 * When a player joins and Settings.Load-Pack-On-Join is true, sends them the resource pack
 * configured for the world they spawn in, then the world-change message. Both settings and
 * messages come from shared config singletons. The message depends only on its own Enabled flag,
 * so it is still sent when no pack was sent.
 */
package me.Torveza.Events;

import me.Torveza.Config.MessagesSetter;
import me.Torveza.Config.SettingsSetter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();

		if (SettingsSetter.getInstance().getConfig().getBoolean("Settings.Load-Pack-On-Join") == true) {

			String url = SettingsSetter.getInstance().getConfig()
					.getString("Settings.Worlds." + p.getWorld().getName() + ".Url");
			// A world with no entry reads Url as null, so it is skipped; a pack is sent only when
			// the Url exists and the world's Enabled flag is true.
			if (url != null && SettingsSetter.getInstance().getConfig()
					.getBoolean("Settings.Worlds." + p.getWorld().getName() + ".Enabled")) {
				p.setResourcePack(url);
			}

			if (MessagesSetter.getInstance().getConfig().getBoolean("Messages.World-Change.Enabled") == true)

			{
				// Color codes written with & in the config become § before sending.
				p.sendMessage(MessagesSetter.getInstance().getConfig().getString("Messages.World-Change.message")
						.replaceAll("&", "§"));
			}

			else if (MessagesSetter.getInstance().getConfig().getBoolean("Messages.World-Change.Enabled") == false) {

				return;

			}

			else if (SettingsSetter.getInstance().getConfig().getBoolean("Settings.Load-Pack-On-Join") == false) {

				return;
			}
		}

	}
}
