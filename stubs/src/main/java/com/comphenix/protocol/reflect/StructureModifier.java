/* Stand-in for the fields of one type in a packet, read by index. */
package com.comphenix.protocol.reflect;

import java.util.Arrays;
import java.util.List;

public class StructureModifier<T> {

	private final List<T> values;

	@SafeVarargs
	public StructureModifier(T... values) {
		this.values = Arrays.asList(values);
	}

	public T read(int index) {
		return values.get(index);
	}
}
