/*
 * Handles clicks in the plugin's two menus, telling them apart by inventory title read from the
 * GUI config with & turned into §. In the main menu, a click on an item whose display name
 * contains a configured entry name is cancelled. It then sends a resource pack (the global one, or
 * one for the current world from ProtMethod) or opens the worlds menu through Core.plugin. In the
 * worlds menu, the clicked item's display name is read back as a world name, and that world's
 * Enabled flag in the world config decides whether its pack is sent. Clicks in any other inventory
 * return at once.
 */
package me.Torveza.ResourcePackDownloader.GuiMenu;

import me.Torveza.ResourcePackDownloader.Configs.GUISettings;
import me.Torveza.ResourcePackDownloader.Configs.Settings;
import me.Torveza.ResourcePackDownloader.Core;
import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GuiInteract implements Listener{


@EventHandler
public void onInventoryClick(InventoryClickEvent event){
	Player player = (Player) event.getWhoClicked();
	// When true, per-world packs are bypassed: the current-world entry sends the single
	// Resourcepack-URL and the select-world entry only shows a message.
	boolean globalPack = Settings.getInstance().getConfig().getBoolean("Global-Resourcepack");
	
// Titles are compared ignoring case after the same & to § translation GuiMenu uses when it builds
// the title, so both sides carry identical colour codes.
if(event.getInventory().getName().equalsIgnoreCase(getConfig().getString("GUI.Settings.GUI-Name").replaceAll("&", "§"))){
	if(event.getCurrentItem() == null || event.getCurrentItem().getType()==Material.AIR){
			return;
		}else{
		// items without a custom name cannot match any menu entry
		if(!event.getCurrentItem().getItemMeta().hasDisplayName()){
			return;
		}
		// This uses contains rather than equals, so a display name with extra text around the
		// configured name still matches.
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains(getConfig().getString("GUI.MainItems.Use-Current-World.Name").replaceAll("&", "§"))){
			event.setCancelled(true);
			if(globalPack){
				player.sendMessage(ChatColor.RED + "Per-World ResourcePacks is not enabled, using global ResorcePack!");
				player.setResourcePack(ProtMethod.getSettings().getString("Resourcepack-URL"));
				player.closeInventory();
			}else if(ProtMethod.worldEnabled(player.getWorld().getName())){	
			player.setResourcePack(ProtMethod.worldPackURL(player.getWorld().getName()));
			player.closeInventory();
			}else{
			player.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
			player.closeInventory();
			}
		}
		
		if(event.getCurrentItem().getItemMeta().getDisplayName().contains(getConfig().getString("GUI.MainItems.Select-World.Name").replaceAll("&", "§"))){
			event.setCancelled(true);
			if(globalPack){
				player.sendMessage(ChatColor.RED + "Per-World ResourcePacks is not enabled.");
				player.closeInventory();
			}else{
				Core.plugin.openWorldsGUI(player);
			}
		}
		}
}else if(event.getInventory().getName().equalsIgnoreCase(getConfig().getString("Worlds-GUI.Settings.GUI-Name").replaceAll("&", "§"))){
	if(event.getCurrentItem() == null || event.getCurrentItem().getType()==Material.AIR){
		return;
	}else{
		event.setCancelled(true);
		// GuiWorldsMenu names each item after its world, so the display name doubles as the key,
		// e.g. "world_nether" looks up Worlds.world_nether.Enabled.
		String world = event.getCurrentItem().getItemMeta().getDisplayName();
	if(ProtMethod.getWorldConfig().getBoolean("Worlds." + world + ".Enabled")){
		player.setResourcePack(ProtMethod.worldPackURL(world));
		player.closeInventory();
	}else{
		player.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
		player.closeInventory();
	}
	}
} else{
	
	return;
	}
}

	/**
	 * The config is fetched from the GUISettings singleton on every call.
	 */
	private FileConfiguration getConfig() {
		return GUISettings.getInstance().getConfig();
	}
}
