/*
 * Sends the global pack URL from Core to each joining player when loading on join is on, skipping
 * players with the bypass permission if that check is enabled.
 */
package me.Torveza.RPD.Events;

import me.Torveza.RPD.Core;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class OnJoin implements Listener {
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		if(Core.loadOnJoin) {
			
			if(Core.useBypassPerm){
				if(p.hasPermission(Core.bypassPerm))return;
				p.setResourcePack(Core.url);
			} else {
				p.setResourcePack(Core.url);
			}
			
		}
	}
	
}
