/* Stand-in for a server command. */
package org.bukkit.command;

public class Command {

	private final String label;

	protected Command(String name) {
		this.label = name;
	}

	public String getLabel() {
		return label;
	}
}
