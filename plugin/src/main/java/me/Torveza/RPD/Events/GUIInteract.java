/*
 * Handles clicks in the plugin's two menus and tells them apart by comparing the inventory title
 * with titles from the GUI config. In the main menu, one button sends the player the pack for
 * their current world, or the global pack when Core.isGlobalRP is set, and the other button opens
 * WorldsMenu.inv. In the worlds menu, the clicked item's display name is used as the world key,
 * and that world's pack is sent if the world is enabled. Titles and names are read from config on
 * each click, with & turned into §, so they only match while the config agrees with how MainMenu
 * and WorldsMenu built their items.
 */
package me.Torveza.RPD.Events;

import me.Torveza.RPD.Assets;
import me.Torveza.RPD.Configs.GUIConfig;
import me.Torveza.RPD.Configs.Worlds;
import me.Torveza.RPD.Core;
import me.Torveza.RPD.Menus.WorldsMenu;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GUIInteract implements Listener {
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// The title match ignores case, so titles that differ only in letter case are treated as
		// this menu.
		if(e.getInventory().getName().equalsIgnoreCase(getConfig().getString("GUI.Settings.GUI-Name").replaceAll("&", "§"))){
			if(e.getCurrentItem() == null) return;
			if(e.getCurrentItem().getType() == Material.AIR) return;
			//Inventory for the main menu
			if(!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
			// This is a substring match, and the two button checks are separate ifs, so an item
			// whose name contains both configured names runs both branches.
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains(getConfig().getString("GUI.MainItems.Use-Current-World.Name").replaceAll("&", "§"))){
				e.setCancelled(true);
				if(Core.isGlobalRP){
					p.sendMessage(ChatColor.RED + "Per-World ResourcePacks is not enabled, using global ResorcePack!");
					p.setResourcePack(Core.url);
					p.closeInventory();
				} else if(Assets.worldEnabled(p.getWorld().getName())){
					p.setResourcePack(Assets.worldPackURL(p.getWorld().getName()));
					p.closeInventory();	
				} else {
					p.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
					p.closeInventory();
				}
			}
			if(e.getCurrentItem().getItemMeta().getDisplayName().contains(getConfig().getString("GUI.MainItems.Select-World.Name").replaceAll("&", "§"))){
				e.setCancelled(true);
				if(Core.isGlobalRP){
					p.sendMessage(ChatColor.RED + "Per-World ResourcePacks is not enabled.");
					p.closeInventory();
				} else {
					p.openInventory(WorldsMenu.inv);
				}
			}
		}else { 
			// Any inventory other than these two menus stops here, and its click is left
			// unchanged.
			if(!e.getInventory().getName().equalsIgnoreCase(getConfig().getString("Worlds-GUI.Settings.GUI-Name").replaceAll("&", "§")))return;
			if(e.getCurrentItem() == null)return;
			if(e.getCurrentItem().getType() == Material.AIR)return;
			// Every click on a non-empty slot is cancelled, including one on an item that names no
			// configured world.
			e.setCancelled(true);
			// WorldsMenu names each item after its world, so the display name is the world name
			// used in the world config path.
			String world = e.getCurrentItem().getItemMeta().getDisplayName();
			// getBoolean gives false when the path is absent, so an unknown world is treated as
			// disabled.
			if(getWorldConfig().getBoolean("Worlds." + world + ".Enabled")){
				p.setResourcePack(Assets.worldPackURL(world));
				p.closeInventory();
			} else {
				p.sendMessage(ChatColor.RED + "This world is disabled for downloading its ResourcePack!");
				p.closeInventory();
			}
			
		}
	}
	
	private FileConfiguration getConfig(){
		return GUIConfig.getInstance().getConfig();
	}
	
	public static FileConfiguration getWorldConfig(){
		return Worlds.getInstance().getConfig();
	}

}
