/*
 * Builds the main menu once per instance from the GUI config: title, size and two entries, "use
 * current world" and "select world", each with material, damage, name, lore, amount and slot.
 * Colour codes written with & are turned into §. openGui shows this same inventory to whichever
 * player asks.
 */
package me.Torveza.ResourcePackDownloader.GuiMenu;

import java.util.ArrayList;
import java.util.List;

import me.Torveza.ResourcePackDownloader.Configs.GUISettings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiMenu {
	
/**
 * Field initialisers run before the constructor body, so this inventory and the first item already
 * exist when the constructor places them.
 */
private Inventory inv = Bukkit.getServer().createInventory(null, getConfig().getInt("GUI.Settings.GUI-Size"), getConfig().getString("GUI.Settings.GUI-Name").replaceAll("&", "§"));
/**
 * The material name is upper-cased before lookup; Bukkit returns null for a name it does not know.
 */
private ItemStack useCurrentWorldItem= createItem(Material.getMaterial(getConfig().getString("GUI.MainItems.Use-Current-World.Material").toUpperCase()), getConfig().getInt("GUI.MainItems.Use-Current-World.Damage"), getConfig().getString("GUI.MainItems.Use-Current-World.Name"), convert(getConfig().getStringList("GUI.MainItems.Use-Current-World.Lore")), getConfig().getInt("GUI.MainItems.Use-Current-World.Amount"));		
private ItemStack selectWorldItem;

	
public GuiMenu(){
	inv.setItem(getConfig().getInt("GUI.MainItems.Use-Current-World.GUI-Location"), useCurrentWorldItem);
	selectWorldItem= createItem(Material.getMaterial(getConfig().getString("GUI.MainItems.Select-World.Material").toUpperCase()), getConfig().getInt("GUI.MainItems.Select-World.Damage"), getConfig().getString("GUI.MainItems.Select-World.Name"), convert(getConfig().getStringList("GUI.MainItems.Select-World.Lore")), getConfig().getInt("GUI.MainItems.Select-World.Amount"));
	inv.setItem(getConfig().getInt("GUI.MainItems.Select-World.GUI-Location"), selectWorldItem);
}

/**
 * Returns a new list with & replaced by § in each line, e.g. "&aClick" becomes "§aClick"; the
 * input list is left unchanged.
 */
private List<String> convert(List<String> input){
	List<String> newList = new ArrayList<>();
	
	for(String string : input){
		newList.add(string.replace("&", "§"));
	}
	return newList;
}

	private ItemStack createItem(Material mat, int damage, String name, List<String> lore, int amount) {
	    	// The damage value is narrowed to a byte, so values outside -128..127 wrap, e.g. 300
	    	// becomes 44.
	    	ItemStack item = new ItemStack(mat, amount, (byte) damage);
	    	ItemMeta meta = item.getItemMeta();
	    	meta.setDisplayName(name.replaceAll("&", "§"));
	    	meta.setLore(lore);
			item.setItemMeta(meta);
			return item;
		}
		
		/**
		 * Each player is shown the same Inventory object held by this instance.
		 */
		public void openGui(Player p){
			p.openInventory(inv);
		}
		
		private FileConfiguration getConfig() {
			return GUISettings.getInstance().getConfig();
		}
	}
