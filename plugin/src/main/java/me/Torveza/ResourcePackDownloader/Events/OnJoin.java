/*
 * Sends the resource pack from ProtMethod.packURL() to each joining player when the on-join
 * setting is on, unless the bypass setting is also on and the player holds the bypass permission.
 */
package me.Torveza.ResourcePackDownloader.Events;

import me.Torveza.ResourcePackDownloader.Configs.Settings;
import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener {

	/**
	 * Both config flags are read once, when this listener is constructed, so changing the config
	 * later has no effect on an existing instance.
	 */
	public boolean useBypassPerm = Settings.getInstance().getConfig().getBoolean("Use-Join-Bypass-Permission");
	public boolean loadonjoin = Settings.getInstance().getConfig().getBoolean("Send-Resourcepack-On-Join");
	public String bypassPerm = "RPD.Bypass.Join";

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if (this.loadonjoin) {
			if (this.useBypassPerm) {
				// Players with the permission get no pack on join.
				if (p.hasPermission(this.bypassPerm)) {
					return;
				}
				p.setResourcePack(ProtMethod.packURL());
			} else {
				p.setResourcePack(ProtMethod.packURL());
			}
		}

	}
}
