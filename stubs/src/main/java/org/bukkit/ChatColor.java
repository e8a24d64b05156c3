/* Stand-in for Bukkit's chat colours: each one's text is its colour code. */
package org.bukkit;

public enum ChatColor {
	/**
	 * Only five of Bukkit's colours exist here.
	 */
	RED('c'), GRAY('7'), AQUA('b'), DARK_AQUA('3'), GREEN('a');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
