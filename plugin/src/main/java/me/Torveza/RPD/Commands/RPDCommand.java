/*
 * Handles /rpd for senders holding RPD.plugincommand. With no arguments it prints a banner;
 * otherwise the first argument chooses help, reload or opening the main menu. Reload re-reads
 * Settings.yml and Messages.yml and then calls Core.regValues. Only args[0] is read, so extra
 * words are ignored.
 */
package me.Torveza.RPD.Commands;

import me.Torveza.RPD.Configs.Messages;
import me.Torveza.RPD.Configs.Settings;
import me.Torveza.RPD.Core;
import me.Torveza.RPD.Menus.MainMenu;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RPDCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Senders without the permission get false back with no message, which lets Bukkit show
		// the command's usage text.
		if (sender.hasPermission("RPD.plugincommand")) {
			if(cmd.getLabel().equalsIgnoreCase("rpd")) {
				if (args.length == 0) {
					sender.sendMessage("§7§m----------§c ResourcePack Downloader §7§m----------");
					sender.sendMessage("");
					sender.sendMessage("§7Created by PackAuthor, running version 6.0");
					sender.sendMessage("§7Use §c/rpd help §7for a command list!");
					sender.sendMessage("");
					sender.sendMessage("§7§m-------------------------------------------");
					return true;
				} else if (args.length == 1 || args.length > 1) {
					if (args[0].equalsIgnoreCase("help")) {
						sender.sendMessage("§7§m----------§c ResourcePack Downloader §7§m----------");
						sender.sendMessage("");
						sender.sendMessage("§7List of available commands:");
						sender.sendMessage("§e/" + Core.cmd + " §7- Resource download command.");
						sender.sendMessage("§e/rpd gui §7- Opens the gui for resourcepack downloading §c§l(BETA-TESTING).");
						sender.sendMessage("§e/rpd reload §7- reloads all configuration files.");
						sender.sendMessage("");
						sender.sendMessage("§7§m-------------------------------------------");
						return true;
					}
					if (args[0].equalsIgnoreCase("reload")) {
						// Both files are re-read before Core.regValues runs.
						Settings.getInstance().reloadInfo();
						Messages.getInstance().reloadInfo();
						Core.regValues();
						sender.sendMessage("§aAll config files have been reloaded!");
						return true;
					}
					if (args[0].equalsIgnoreCase("gui")) {
						// The confirmation goes to every sender, but only a Player gets an
						// inventory; console senders see the message and nothing opens.
						sender.sendMessage("§aOpening GUI");
						// Only players can have an inventory opened
						if (sender instanceof Player) {
							final Player p = (Player) sender;
							// MainMenu.inv is a static inventory, so every player opens the same
							// instance.
							p.openInventory(MainMenu.inv);
						}
						return true;
					} else {
						sender.sendMessage("§cInvaild sub-command! Please use /rpd help for a list of commands!");
						// Returning false here also lets Bukkit print the usage text after the
						// error line.
						return false;
					}
				}
			}
		}
		return false;
	}
}
