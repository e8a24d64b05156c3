/* Stand-in for ProtocolLib's listener priorities. */
package com.comphenix.protocol.events;

public enum ListenerPriority {
	/**
	 * Only NORMAL here; ProtocolLib also has LOWEST to HIGHEST and MONITOR.
	 */
	NORMAL
}
