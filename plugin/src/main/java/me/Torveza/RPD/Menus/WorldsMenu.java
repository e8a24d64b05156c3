/*
 * Builds the worlds menu from the GUI config. Each loaded world whose name is a key under
 * Worlds-GUI.Items gets an item named after that world, with its configured material, damage, lore
 * and amount, placed at its configured slot. Worlds listed in the config but not loaded get no
 * item. GUIInteract reads the item's display name back as the world key, so the name must stay
 * equal to the world name.
 */
package me.Torveza.RPD.Menus;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.Torveza.RPD.Configs.GUIConfig;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WorldsMenu {
	
	public static Inventory inv;
	
	/* START UP */
	public static void createWorldsGUI(){
		/* grab the inventory name and size from the config */
		inv = Bukkit.getServer().createInventory(null, getConfig().getInt("Worlds-GUI.Settings.GUI-Size"), getConfig().getString("Worlds-GUI.Settings.GUI-Name").replaceAll("&", "§")); 
		/* List items from the config */
		Set<String> s = getConfig().getConfigurationSection("Worlds-GUI.Items").getKeys(false);
		// The body runs once for each configured key, and each pass writes the same items into the
		// same slots, so the result matches a single pass.
		for(int i = 0; i < s.size(); i++){ //Multiple worlds going in the GUI
			 List<World> worlds = Bukkit.getServer().getWorlds();
			 for(World world : worlds){
				 // getKeys(false) returns only the direct children of Items, so these keys are
				 // world names.
				 if(!s.contains(world.getName())) continue;
				 // Unlike the main menu, the material name is not upper-cased, so it must match
				 // the enum name as written in the config.
				 ItemStack stack = new ItemStack(createItem
						 (
								 	Material.getMaterial(getConfig().getString("Worlds-GUI" + ".Items." + world.getName() + ".Material")), 
								 	getConfig().getInt("Worlds-GUI" + ".Items." + world.getName() + ".Damage"), 
								 	world.getName(), 
								 	getConfig().getStringList("Worlds-GUI" + ".Items." + world.getName() + ".Lore"),
								 	getConfig().getInt("Worlds-GUI" + ".Items." + world.getName() + ".Amount")
				));
				 // If two worlds share a slot, the world that comes later in getWorlds replaces
				 // the earlier one.
				 inv.setItem(getConfig().getInt("Worlds-GUI" + ".Items." + world.getName() + ".GUI-Location"), stack);
			 }
			 
		}
		/* inv.setItem grabs the location of the item in the gui and displays it there from stack */
	}
	/* END START UP */
	
	private static List<String> convert(List<String> input){
		List<String> newList = new ArrayList<String>();
		
		for(String string : input){
			newList.add(string.replace("&", "§"));
		}
		
		return newList;
	}

	private static ItemStack createItem(Material mat, int damage, String name, List<String> lore, int amount) {
		ItemStack i = new ItemStack(mat, amount, (byte) damage);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name.replaceAll("&", "§"));
		// Lore is converted here, whereas MainMenu converts lore before calling its own
		// createItem.
		im.setLore(convert(lore));
		i.setItemMeta(im);
		
		return i;
	}
	
	/* Config Stuff */
	private static FileConfiguration getConfig(){
		return GUIConfig.getInstance().getConfig();
	}
}
