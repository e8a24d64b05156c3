/* Stand-in for Bukkit's item types: the ones the plug-in's menus use. */
package org.bukkit;

public enum Material {
	AIR, STAINED_CLAY, DIAMOND_BLOCK;

	/* The material of that name, or null for an unknown name. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
