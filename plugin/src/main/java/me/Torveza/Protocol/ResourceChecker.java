/*
 * Once onLoad is called, watches the resource pack status each client reports and answers with
 * configurable chat messages and console commands. Declined and accepted statuses can each send a
 * message and then run a configured command. Loaded and failed-download statuses only send a
 * message. onLoad calls into ProtocolLib, so it must run only after the library is present, as
 * checked by IsProtocolLibInstalled.
 */
package me.Torveza.Protocol;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;
import com.comphenix.protocol.events.ListenerPriority;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;
import com.comphenix.protocol.wrappers.EnumWrappers;

import me.Torveza.Config.MessagesSetter;
import me.Torveza.Config.SettingsSetter;
import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;

public class ResourceChecker {

	private static ResourceChecker instance = new ResourceChecker();
	/**
	 * Stays null until onLoad assigns it.
	 */
	private ProtocolManager protocolManager;

	public static ResourceChecker getInstance() {
		return instance;
	}

	public void onLoad() {
		protocolManager = ProtocolLibrary.getProtocolManager();
		// The adapter is owned by Core.plugin and registered only for the client's resource pack
		// status packet.
		protocolManager.addPacketListener(new PacketAdapter(Core.plugin, ListenerPriority.NORMAL,
				PacketType.Play.Client.RESOURCE_PACK_STATUS) {

			@Override
			public void onPacketReceiving(PacketEvent event) {

				if (event.getPacketType() == PacketType.Play.Client.RESOURCE_PACK_STATUS) {
					// Field 0 of the packet holds the reported status; any status not matched by
					// the branches below is ignored.
					EnumWrappers.ResourcePackStatus status = event.getPacket().getResourcePackStatus()
							.read(0);
					if (status.equals(EnumWrappers.ResourcePackStatus.DECLINED)) {
						if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Declined-Message.Enabled") == false) {
							// no message, but the declined command below still runs
						} else if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Declined-Message.Enabled") == true) {
							event.getPlayer().sendMessage(MessagesSetter.getInstance().getConfig()
									.getString("Messages.Declined-Message.Message").replaceAll("&", "§"));
						}
						// The value none turns the command off; any other value is run as a
						// command.
						if (SettingsSetter.getInstance().getConfig().getString("Settings.Declined-Command")
								.equals("none")) {
							return;
						} else {
							// Packet events are not handled on the server's main thread, so the
							// command is scheduled there with runTask. The plugin field is the one
							// the adapter was created with.
							Bukkit.getScheduler().runTask(plugin, new Runnable() {

								public void run() {
									// Runs as the console, after & codes become § and @player is
									// replaced by the player's name; for example, a command of
									// give @player diamond 1 for a player named Steve runs as give
									// Steve diamond 1.
									Bukkit.getServer().dispatchCommand(
											event.getPlayer().getServer()
													.getConsoleSender(),
											SettingsSetter.getInstance().getConfig()
													.getString("Settings.Declined-Command")
													.replaceAll("&", "§").replaceAll("@player",
															event.getPlayer().getName()));
								}
							});
						}
					} else if (status.equals(EnumWrappers.ResourcePackStatus.ACCEPTED)) {
						if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Accepted-Message.Enabled") == false) {
							// no message, but the accepted command below still runs
						} else if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Accepted-Message.Enabled") == true) {
							event.getPlayer().sendMessage(MessagesSetter.getInstance().getConfig()
									.getString("Messages.Accepted-Message.Message").replaceAll("&", "§"));
						}
						// Same flow as the declined case, using Settings.Accepted-Command.
						if (SettingsSetter.getInstance().getConfig().getString("Settings.Accepted-Command")
								.equals("none")) {
							return;
						} else {
							Bukkit.getScheduler().runTask(plugin, new Runnable() {

								public void run() {
									Bukkit.getServer().dispatchCommand(
											event.getPlayer().getServer()
													.getConsoleSender(),
											SettingsSetter.getInstance().getConfig()
													.getString("Settings.Accepted-Command").replaceAll("&", "§")
													.replaceAll("@player", event.getPlayer().getName()));
								}
							});
						}

					} else if (status.equals(EnumWrappers.ResourcePackStatus.SUCCESSFULLY_LOADED)) {
						// A loaded pack only triggers a message; no command is configured for it.
						if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Loaded-Message.Enabled") == false) {
							return;
						} else if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Loaded-Message.Enabled") == true) {
							event.getPlayer().sendMessage(MessagesSetter.getInstance().getConfig()
									.getString("Messages.Loaded-Message.Message").replaceAll("&", "§"));
						}
					} else if (status.equals(EnumWrappers.ResourcePackStatus.FAILED_DOWNLOAD)) {
						// A failed download is handled like a loaded pack, using the
						// Failed-Message settings.
						if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Failed-Message.Enabled") == false) {
							return;
						} else if (MessagesSetter.getInstance().getConfig()
								.getBoolean("Messages.Failed-Message.Enabled") == true) {
							event.getPlayer().sendMessage(MessagesSetter.getInstance().getConfig()
									.getString("Messages.Failed-Message.Message").replaceAll("&", "§"));
						}
					}
				}
			}
		});
	}
}
