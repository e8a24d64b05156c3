/*
 * Uses ProtocolLib to watch the resource-pack status packets that clients send. For accepted,
 * declined, successfully loaded or failed download it waits 20 ticks and then, depending on cached
 * flags in Core, messages the player and dispatches a configured console command. Any other status
 * gets the error message at once. The single eager instance is reached through getInstance, and
 * onLoad should run only after Core.plugin is set and Core.regValues has filled the flags.
 */
package me.Torveza.RPD;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ProtocolLibChecker {
	
	private static ProtocolLibChecker instance = new ProtocolLibChecker();
	public static ProtocolLibChecker getInstance() {
		return instance;
	}
	
	public void onLoad() {
		// Removing this plugin's listeners first means a repeat call to onLoad replaces the
		// listener instead of adding a second one that would double every response.
		ProtocolLibrary.getProtocolManager().removePacketListeners(Core.plugin);
		// Listens at normal priority for the client-to-server resource-pack status packet only.
		ProtocolLibrary.getProtocolManager().addPacketListener(new PacketAdapter(Core.plugin, ListenerPriority.NORMAL, PacketType.Play.Client.RESOURCE_PACK_STATUS) {
			@Override
			public void onPacketReceiving(PacketEvent event) {
				// Final so the delayed tasks below can capture the player.
				final Player p = event.getPlayer();
				if (event.getPacketType() == PacketType.Play.Client.RESOURCE_PACK_STATUS) {
					// Reads the first resource-pack status field of the packet.
					EnumWrappers.ResourcePackStatus status = event.getPacket().getResourcePackStatus().read(0);
					if (status.equals(EnumWrappers.ResourcePackStatus.ACCEPTED)) {
						// runTaskLater runs the body on the main server thread after 20 ticks,
						// about one second at 20 ticks per second.
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							
							@Override
							public void run() {
								// When both flags are on, the message goes out before the command
								// runs; with only the command flag on, the else branch still
								// dispatches it.
								if (Core.acceptedMSGb) {
									p.sendMessage(Assets.acceptedMSG());
									if (Core.acceptedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.acceptedCMD(p));
									}
								} else {
									if (Core.acceptedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.acceptedCMD(p));
									}
								}
							}
						}, 20L);
					} else if (status.equals(EnumWrappers.ResourcePackStatus.DECLINED)) {
						// Same pattern as the accepted case, using the declined flags and texts.
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							
							@Override
							public void run() {
								if (Core.declinedMSGb) {
									p.sendMessage(Assets.declinedMSG());
									if (Core.declinedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.declinedCMD(p));
									}
								} else {
									if (Core.declinedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.declinedCMD(p));
									}
								}
							}
						}, 20L);
					} else if (status.equals(EnumWrappers.ResourcePackStatus.SUCCESSFULLY_LOADED)) {
						// Same pattern, using the downloaded-pack flags and texts.
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							
							@Override
							public void run() {
								if (Core.successMSGb) {
									p.sendMessage(Assets.successMSG());
									if (Core.successCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.successCMD(p));
									}
								} else {
									if (Core.successCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.successCMD(p));
									}
								}
							}
						}, 20L);
					} else if (status.equals(EnumWrappers.ResourcePackStatus.FAILED_DOWNLOAD)) {
						// Same pattern, using the failed-download flags and texts.
						Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable() {
							
							@Override
							public void run() {
								if (Core.failedMSGb) {
									p.sendMessage(Assets.failedMSG());
									if (Core.failedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.failedCMD(p));
									}
								} else {
									if (Core.failedCMDb) {
										Bukkit.dispatchCommand(Bukkit.getConsoleSender(), Assets.failedCMD(p));
									}
								}
							}
						}, 20L);
					} else {
						// Unlike the four cases above, this message is sent immediately from the
						// packet handler, with no delay and no flag check.
						p.sendMessage(Assets.errorMSG());
					}
				}
			}
		});
	}
	
}
