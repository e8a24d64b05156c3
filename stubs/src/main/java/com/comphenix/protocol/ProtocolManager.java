/* Stand-in for ProtocolLib's manager: keeps the packet listeners it is given. */
package com.comphenix.protocol;

import java.util.ArrayList;
import java.util.List;

import com.comphenix.protocol.events.PacketAdapter;

import org.bukkit.plugin.Plugin;

public class ProtocolManager {

	private final List<PacketAdapter> listeners = new ArrayList<>();

	public void addPacketListener(PacketAdapter listener) {
		listeners.add(listener);
	}

	public void removePacketListeners(Plugin plugin) {
		listeners.removeIf(listener -> listener.getPlugin() == plugin);
	}
}
