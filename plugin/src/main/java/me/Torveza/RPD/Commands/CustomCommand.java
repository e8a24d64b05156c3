/*
 * Intercepts every player command before the server handles it and, when the whole message is "/"
 * followed by Core.cmd, cancels it and sends the player a resource pack. Core.caseSens picks exact
 * or case-insensitive matching. Core.isGlobalRP picks between the single Core.url and the current
 * world's pack from Assets. While the global URL is still the shipped placeholder, the player gets
 * a warning instead of a pack.
 */
package me.Torveza.RPD.Commands;

import me.Torveza.RPD.Assets;
import me.Torveza.RPD.Configs.Messages;
import me.Torveza.RPD.Core;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CustomCommand implements Listener {

	@EventHandler
	public void customcmd(PlayerCommandPreprocessEvent e) {
		final Player p = e.getPlayer();
		if (Core.caseSens) {
			// The full message must match, so "/rp now" falls through untouched.
			if (e.getMessage().equals("/" + Core.cmd)) {
				// Cancelling keeps the server from also handling the message as an ordinary
				// command.
				e.setCancelled(true);
				// The placeholder string equals the default that Settings writes to Settings.yml.
				if (Core.isGlobalRP && Core.url.equalsIgnoreCase("some.direct.link.here")) {
					p.sendMessage(Messages.getInstance().getConfig()
							.getString("Did-Not-Change-Link-Message").replaceAll("&", "§"));
					return;
				}
				if (!Core.isGlobalRP && !Assets.worldEnabled(p.getWorld().getName())) {
					p.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
				} else if (!Core.isGlobalRP) {
					p.setResourcePack(Assets.worldPackURL(p.getWorld().getName()));
				} else {
					p.setResourcePack(Core.url);

				}
			} else {
				return;
			}
		} else {
			if (e.getMessage().equalsIgnoreCase("/" + Core.cmd)) {
				e.setCancelled(true);
				if (Core.isGlobalRP && Core.url.equalsIgnoreCase("some.direct.link.here")) {
					p.sendMessage(Messages.getInstance().getConfig()
							.getString("Did-Not-Change-Link-Message").replaceAll("&", "§"));
					return;
				}
				if (!Core.isGlobalRP && !Assets.worldEnabled(p.getWorld().getName())) {
					p.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
				} else if (!Core.isGlobalRP) {
					p.setResourcePack(Assets.worldPackURL(p.getWorld().getName()));
				} else {
					p.setResourcePack(Core.url);

				}

			} else {
				return;
			}
		}
	}
}
