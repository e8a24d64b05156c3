/* Stand-in for a packet that a player's client sent; nothing in the stand-in sends one. */
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;

import org.bukkit.entity.Player;

public interface PacketEvent {

	PacketType getPacketType();

	PacketContainer getPacket();

	Player getPlayer();
}
