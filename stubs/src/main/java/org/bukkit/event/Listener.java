/* Stand-in: a class whose @EventHandler methods are called for the events they take. */
package org.bukkit.event;

public interface Listener {
}
