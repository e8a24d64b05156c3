/*
 * Listens through ProtocolLib for the resource pack status each client sends and reacts to it. For
 * accepted, declined, successfully loaded and failed download, it waits one second and then, as
 * switched on in ProtMethod, sends that status's message to the player and runs that status's
 * command as console. Any other status gets the error message at once. onLoad must run after
 * Core.plugin is set, since the listener and every scheduled task are registered under it.
 */
package me.Torveza.ResourcePackDownloader.Method;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers;

import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ProtocolChecker {

	private static ProtocolChecker instance = new ProtocolChecker();

	public static ProtocolChecker getInstance() {
		return instance;
	}

	public void onLoad() {
		// Clearing this plugin's packet listeners first means a repeated onLoad call leaves
		// exactly one listener, not one more per call, so each status packet is handled once.
		ProtocolLibrary.getProtocolManager().removePacketListeners(Core.plugin);
		ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(Core.plugin, ListenerPriority.NORMAL,
				PacketType.Play.Client.RESOURCE_PACK_STATUS) {
			@Override
			public void onPacketReceiving(PacketEvent event) {
				// Kept final so the delayed Runnables below can capture it and still reach the
				// same player when they run.
				final Player p = event.getPlayer();
				if (event.getPacketType() == PacketType.Play.Client.RESOURCE_PACK_STATUS) {
					// The status is the first enum field of the packet, read into ProtocolLib's
					// wrapper so it can be compared with the constants below.
					EnumWrappers.ResourcePackStatus status = event.getPacket().getResourcePackStatus().read(0);

					if (status.equals(EnumWrappers.ResourcePackStatus.ACCEPTED)) {
						// The delay of 20 server ticks is about one second at the normal 20 ticks
						// per second; the task runs on the main server thread, not the packet
						// thread.
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							public void run() {
								// The message flag and the command flag act on their own: both on
								// sends the message and runs the command, command only skips the
								// message, and both off does nothing.
								if (ProtMethod.acceptedMSGb) {
									p.sendMessage(ProtMethod.acceptedMSG());
									if (ProtMethod.acceptedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
												ProtMethod.acceptedCMD(p));
									}
								} else if (ProtMethod.acceptedCMDb) {
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.acceptedCMD(p));
								}
							}
						}, 20);
					} else if (status.equals(EnumWrappers.ResourcePackStatus.DECLINED)) {
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							public void run() {
								if (ProtMethod.declinedMSGb) {
									p.sendMessage(ProtMethod.declinedMSG());
									if (ProtMethod.declinedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
												ProtMethod.declinedCMD(p));
									}
								} else if (ProtMethod.declinedCMDb) {
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.declinedCMD(p));
								}
							}
						}, 20);
					} else if (status.equals(EnumWrappers.ResourcePackStatus.SUCCESSFULLY_LOADED)) {
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							public void run() {
								if (ProtMethod.successMSGb) {
									p.sendMessage(ProtMethod.successMSG());
									if (ProtMethod.successCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
												ProtMethod.successCMD(p));
									}
								} else if (ProtMethod.successCMDb) {
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.successCMD(p));
								}
							}
						}, 20);
					} else if (status.equals(EnumWrappers.ResourcePackStatus.FAILED_DOWNLOAD)) {
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							public void run() {
								if (ProtMethod.failedMSGb) {
									p.sendMessage(ProtMethod.failedMSG());
									if (ProtMethod.failedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(),
												ProtMethod.failedCMD(p));
									}
								} else if (ProtMethod.failedCMDb) {
									Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.failedCMD(p));
								}
							}
						}, 20);
					} else {
						// Unlike the four cases above, this message is sent at once from the
						// packet handler with no delay and runs no command.
						p.sendMessage(ProtMethod.errorMSG());
					}
				}
			}
		});
	}
}
