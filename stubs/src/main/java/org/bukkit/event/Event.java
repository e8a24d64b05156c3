/* Stand-in for the base of all server events. */
package org.bukkit.event;

public abstract class Event {
}
