/* Stand-in for ProtocolLib's enum wrappers: the resource pack statuses. */
package com.comphenix.protocol.wrappers;

public class EnumWrappers {

	public enum ResourcePackStatus {
		ACCEPTED, DECLINED, SUCCESSFULLY_LOADED, FAILED_DOWNLOAD
	}
}
