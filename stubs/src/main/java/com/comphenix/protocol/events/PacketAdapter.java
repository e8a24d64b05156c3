/* Stand-in for ProtocolLib's packet listener base, which a plug-in subclasses. */
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.plugin.Plugin;

public abstract class PacketAdapter {

	protected Plugin plugin;

	public PacketAdapter(Plugin plugin, ListenerPriority priority, PacketType... types) {
		this.plugin = plugin;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	public void onPacketReceiving(PacketEvent event) {
	}
}
