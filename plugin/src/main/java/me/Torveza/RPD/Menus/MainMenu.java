/*
 * Builds the main menu inventory from the GUI config: its size and title, and two buttons
 * (Use-Current-World and Select-World). Each button is placed at its configured slot, with its
 * configured material, damage, name, lore and amount, and & colour codes are turned into §.
 * createMainMenu must run before inv is read. GUIInteract matches clicks against the same title
 * and names, so a config change takes effect only after the menu is rebuilt.
 */
package me.Torveza.RPD.Menus;

import java.util.ArrayList;
import java.util.List;

import me.Torveza.RPD.Configs.GUIConfig;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainMenu {
	
	public static Inventory inv;
	
	public static void createMainMenu(){
		// Bukkit requires a chest inventory size that is a multiple of 9. The owner is null
		// because the menu does not belong to any holder.
		inv = Bukkit.getServer().createInventory(null, getConfig().getInt("GUI.Settings.GUI-Size"), getConfig().getString("GUI.Settings.GUI-Name").replaceAll("&", "§")); 
		
		// The material name is upper-cased, so the config can write "diamond". Lore is converted
		// here because createItem stores lore exactly as given.
		inv.setItem(getConfig().getInt("GUI.MainItems.Use-Current-World.GUI-Location"), createItem(Material.getMaterial(getConfig().getString("GUI.MainItems.Use-Current-World.Material").toUpperCase()), getConfig().getInt("GUI.MainItems.Use-Current-World.Damage"), getConfig().getString("GUI.MainItems.Use-Current-World.Name"),
				convert(getConfig().getStringList("GUI.MainItems.Use-Current-World.Lore")), getConfig().getInt("GUI.MainItems.Use-Current-World.Amount")));
		
		inv.setItem(getConfig().getInt("GUI.MainItems.Select-World.GUI-Location"), createItem(Material.getMaterial(getConfig().getString("GUI.MainItems.Select-World.Material").toUpperCase()), getConfig().getInt("GUI.MainItems.Select-World.Damage"), getConfig().getString("GUI.MainItems.Select-World.Name"),
				convert(getConfig().getStringList("GUI.MainItems.Select-World.Lore")), getConfig().getInt("GUI.MainItems.Select-World.Amount")));
	}
	
	/**
	 * Returns a new list and leaves the input unchanged; every & becomes §, so "&aHi" becomes
	 * "§aHi".
	 */
	private static List<String> convert(List<String> input){
		List<String> newList = new ArrayList<String>();
		
		for(String string : input){
			newList.add(string.replace("&", "§"));
		}
		
		return newList;
	}
	
	private static ItemStack createItem(Material mat, int damage, String name, List<String> lore, int amount) {
		// The damage value is cast to a byte, so 300 becomes 44.
		ItemStack i = new ItemStack(mat, amount, (byte) damage);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name.replaceAll("&", "§"));
		im.setLore(lore);
		i.setItemMeta(im);
		return i;
	}
	
	/* Config Stuff */
	private static FileConfiguration getConfig(){
		return GUIConfig.getInstance().getConfig();
	}
}
