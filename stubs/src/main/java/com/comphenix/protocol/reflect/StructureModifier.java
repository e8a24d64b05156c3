/* Stand-in for the fields of one type in a packet, read by index. */
package com.comphenix.protocol.reflect;

public interface StructureModifier<T> {

	T read(int index);
}
