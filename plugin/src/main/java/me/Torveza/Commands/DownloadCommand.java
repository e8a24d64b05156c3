/*
 * Catches player commands before the server handles them. When the whole message equals the
 * configured command string, the command is cancelled. If the player's current world is enabled in
 * settings, that world's pack URL is sent to the player. With confirmation on, the first use only
 * sends a confirm message and records the player's name, and later uses send the pack.
 */
package me.Torveza.Commands;

import java.util.ArrayList;
import java.util.List;

import me.Torveza.Config.MessagesSetter;
import me.Torveza.Config.SettingsSetter;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class DownloadCommand implements Listener {
	
	/**
	 * Names of players who have already been prompted. This class never removes a name, so after
	 * one prompt each later use downloads at once.
	 */
	List<String> confirm = new ArrayList<String>();
	
	@EventHandler
	public void cmd(PlayerCommandPreprocessEvent e){
		
		Player p = e.getPlayer();
			
		// The message includes the leading slash and any arguments, so only an exact match counts,
		// with no extra spaces or words.
		if(e.getMessage().equals(SettingsSetter.getInstance().getConfig().getString("Settings.Command.Command"))){
			e.setCancelled(true);
			
			// getBoolean gives false for a missing key, so a world with no Enabled entry gets the
			// disabled message.
			if(SettingsSetter.getInstance().getConfig().getBoolean("Settings.Worlds." + p.getWorld().getName() + ".Enabled") == false){
				// Each & becomes the section sign that chat uses for colour codes.
				p.sendMessage(MessagesSetter.getInstance().getConfig().getString("Messages.Disabled-World.Message").replaceAll("&", "§"));
				return;
			}
			
			if(SettingsSetter.getInstance().getConfig().getBoolean("Settings.Command.Confirm-Before-Download") == true){
				if(!confirm.contains(p.getName())){
					p.sendMessage(MessagesSetter.getInstance().getConfig().getString("Messages.Confirm-Message.Message").replaceAll("&", "§"));
					confirm.add(p.getName());
				}else{
					p.setResourcePack(SettingsSetter.getInstance().getConfig().getString("Settings.Worlds." + p.getWorld().getName() + ".Url"));
				}
			}else if(SettingsSetter.getInstance().getConfig().getBoolean("Settings.Command.Confirm-Before-Download") == false){
				p.setResourcePack(SettingsSetter.getInstance().getConfig().getString("Settings.Worlds." + p.getWorld().getName() + ".Url"));
			}
		}
	}
	
}
