/* Stand-in for a plug-in as the server's API passes it around. */
package org.bukkit.plugin;

public interface Plugin {
}
