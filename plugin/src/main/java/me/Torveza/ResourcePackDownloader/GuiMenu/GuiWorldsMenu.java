/*
 * Builds the worlds menu from the GUI config. Each loaded server world that also has a key under
 * Worlds-GUI.Items gets an item named exactly after the world, placed at its configured slot.
 * GuiInteract later reads that display name back as the world name to choose a pack.
 */
package me.Torveza.ResourcePackDownloader.GuiMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import me.Torveza.ResourcePackDownloader.Configs.GUISettings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GuiWorldsMenu {
	
	private Inventory inv = Bukkit.getServer().createInventory(null, getConfig().getInt("Worlds-GUI.Settings.GUI-Size"), getConfig().getString("Worlds-GUI.Settings.GUI-Name").replaceAll("&", "§"));
	
	public GuiWorldsMenu(){
		// Only the direct child keys are taken, which are world names; the section must exist in
		// the config.
		Set<String> s = getConfig().getConfigurationSection("Worlds-GUI.Items").getKeys(false);
		// The outer loop repeats the whole placement once per configured key. Each pass writes
		// equal items to the same slots, so the contents match a single pass.
		for(int i=0;i<s.size();i++ ){
			
			List<World> worlds = Bukkit.getServer().getWorlds();
		
			for(World world : worlds){
				// Loaded worlds with no config entry, and entries for worlds that are not loaded,
				// get no item.
				if(!s.contains(world.getName())) continue;
				// The display name is the raw world name, which is what GuiInteract uses as the
				// config key.
				ItemStack stack = new ItemStack(createItem(Material.getMaterial(getConfig().getString("Worlds-GUI.Items." + world.getName() + ".Material")), getConfig().getInt("Worlds-GUI.Items." + world.getName() + ".Damage"), world.getName(), getConfig().getStringList("Worlds-GUI.Items." + world.getName() + ".Lore"), getConfig().getInt("Worlds-GUI.Items." + world.getName() + ".Amount")));
				
				inv.setItem(getConfig().getInt("Worlds-GUI.Items." + world.getName() + ".GUI-Location"), stack);
			}
						
				
		}
}
	
	private List<String> convert(List<String> input){
		List<String> newList = new ArrayList<>();
		
		for(String string : input){
			newList.add(string.replace("&", "§"));
		}
		return newList;
	}	
		
		

	private ItemStack createItem(Material mat, int damage, String name, List<String> lore, int amount) {
	    	ItemStack item = new ItemStack(mat, amount, (byte) damage);
	    	ItemMeta meta = item.getItemMeta();
	    	meta.setDisplayName(name.replaceAll("&", "§"));
	    	// Lore colour codes are translated here, whereas GuiMenu translates them before
	    	// calling createItem.
	    	meta.setLore(convert(lore));
			item.setItemMeta(meta);
			return item;
		}
		
		public void openGui(Player p){
			p.openInventory(inv);
		}
		
		private FileConfiguration getConfig() {
			return GUISettings.getInstance().getConfig();
		}
	}
