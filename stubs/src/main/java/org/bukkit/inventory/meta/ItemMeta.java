/* Stand-in for an item's shown name and lore. */
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * A class here; Bukkit's is an interface.
 */
public class ItemMeta {

	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}
}
