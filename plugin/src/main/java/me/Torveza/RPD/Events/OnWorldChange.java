package me.Torveza.RPD.Events;

import me.Torveza.RPD.Assets;
import me.Torveza.RPD.Core;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class OnWorldChange implements Listener  {
	
	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e){
		Player p = e.getPlayer();
		/* If config option "Global-Resourcepack" is set to false*/
		if(!Core.isGlobalRP){
			// This event fires after the move, so getWorld() is the destination world; disabled
			// worlds send nothing.
			if(Assets.worldEnabled(p.getWorld().getName())){ //Check if the world is enabled to send.
				p.setResourcePack(Assets.worldPackURL(p.getWorld().getName()));
			} else {
				return;
			}
		} else {
			return;	
		}
	}

}
