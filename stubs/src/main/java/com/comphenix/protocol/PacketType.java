/* Stand-in for ProtocolLib's packet types: the client's answer to a resource pack offer. */
package com.comphenix.protocol;

public class PacketType {

	public static class Play {

		public static class Client {

			public static final PacketType RESOURCE_PACK_STATUS = new PacketType();
		}
	}
}
