/*
 * Turns a configurable chat command into a resource-pack request by watching every player command
 * before the server dispatches it. The whole message is compared with "/" plus the configured
 * name, either exactly or ignoring case depending on a setting. On a match the event is cancelled
 * and the player gets the global pack URL in global mode. Otherwise they get their current world's
 * pack, or a red refusal if that world is not enabled.
 */
package me.Torveza.ResourcePackDownloader.Commands;

import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CustomCommand implements Listener {

	@EventHandler
	public void customcmd(PlayerCommandPreprocessEvent e){

		Player p = e.getPlayer();
		
		// Both settings are read through ProtMethod on each command instead of being kept in
		// fields.
		boolean caseSens = ProtMethod.cmdCaseSensitive();
		
		String cmd = ProtMethod.customCMD();
		
		if(caseSens){
			
			// The whole message must match, so "/rp" followed by any argument text does not
			// trigger the download.
			if(e.getMessage().equals("/" + cmd)){
				// Cancelling stops the server from dispatching the command itself.
				e.setCancelled(true);
				
				if(!ProtMethod.globalRP() && !ProtMethod.worldEnabled(p.getWorld().getName())){
					p.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
				}else if(!ProtMethod.globalRP()){
					p.setResourcePack(ProtMethod.worldPackURL(p.getWorld().getName()));
				}else{
					p.setResourcePack(ProtMethod.packURL());
				}				
			}		
		}else{
			
			if(e.getMessage().equalsIgnoreCase("/" + cmd)){
				e.setCancelled(true);
				
				if(!ProtMethod.globalRP() && !ProtMethod.worldEnabled(p.getWorld().getName())){
					p.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
				}else if(!ProtMethod.globalRP()){
					p.setResourcePack(ProtMethod.worldPackURL(p.getWorld().getName()));
				}else{
					p.setResourcePack(ProtMethod.packURL());
				}
				
			}
		}
		
	}
	
	
}
