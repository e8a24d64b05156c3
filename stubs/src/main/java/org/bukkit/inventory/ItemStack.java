/* Stand-in for a stack of items: its type, amount, damage value and meta. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount, short damage) {
		if (type == null) {
			throw new IllegalArgumentException("Material cannot be null");
		}
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount, stack.damage);
		// Shares meta; Bukkit copies it.
		this.meta = stack.meta;
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		// Same object; Bukkit returns a copy.
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
