/* Stand-in: the client answered the resource pack offer. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerResourcePackStatusEvent extends Event {

	public enum Status {
		ACCEPTED, DECLINED, SUCCESSFULLY_LOADED, FAILED_DOWNLOAD
	}

	private final Player player;
	private final Status status;

	public PlayerResourcePackStatusEvent(Player player, Status status) {
		this.player = player;
		this.status = status;
	}

	public Player getPlayer() {
		return player;
	}

	public Status getStatus() {
		return status;
	}
}
