/* Stand-in for a packet's fields: the resource pack status it carries. */
package com.comphenix.protocol.events;

import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.EnumWrappers;

public class PacketContainer {

	private final EnumWrappers.ResourcePackStatus resourcePackStatus;

	public PacketContainer(EnumWrappers.ResourcePackStatus resourcePackStatus) {
		this.resourcePackStatus = resourcePackStatus;
	}

	public StructureModifier<EnumWrappers.ResourcePackStatus> getResourcePackStatus() {
		return new StructureModifier<>(resourcePackStatus);
	}
}
