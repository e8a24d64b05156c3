/*
 * On a world change, when no global pack is in use, sends the pack for the destination world if
 * that world is enabled.
 */
package me.Torveza.ResourcePackDownloader.Events;

import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class OnWorldChange implements Listener {

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e) {
		Player p = e.getPlayer();

		if (!(ProtMethod.globalRP())) {
			// The player's current world is already the arrival world here, so its name picks the
			// per-world pack.
			if (ProtMethod.worldEnabled(p.getWorld().getName())) {
				p.setResourcePack(ProtMethod.worldPackURL(p.getWorld().getName()));
			}
		}

	}
}
