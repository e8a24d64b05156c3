/* Stand-in for a packet's fields: the resource pack status it carries. */
package com.comphenix.protocol.events;

import com.comphenix.protocol.reflect.StructureModifier;
import com.comphenix.protocol.wrappers.EnumWrappers;

public interface PacketContainer {

	StructureModifier<EnumWrappers.ResourcePackStatus> getResourcePackStatus();
}
