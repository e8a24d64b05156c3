/*
 * Handles /pack for operators. With no arguments or more than one, it prints usage. The info
 * argument prints the authors, the version and whether ProtocolLib is loaded. The reloadsettings
 * and reloadmessages arguments reload the settings or messages file. Non-operators get a
 * permission message taken from settings instead. It always returns true, so Bukkit never adds its
 * own usage text.
 */
package me.Torveza.Commands;

import me.Torveza.Config.MessagesSetter;
import me.Torveza.Config.SettingsSetter;
import me.Torveza.ResourcePackDownloader.Core;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;

public class PluginInformationCommand implements CommandExecutor {
	
	/**
	 * Read once, when the executor is built as a field initializer, so Core.plugin must already
	 * refer to a plugin at that point.
	 */
	PluginDescriptionFile pdf = Core.plugin.getDescription();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(sender.isOp()){
			if(cmd.getLabel().equals("pack")){
				if(args.length == 0){
					sender.sendMessage(ChatColor.RED + "Usage: /pack <info/reload>");
				}
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("info")){
						sender.sendMessage(ChatColor.DARK_AQUA + "----- Resource Pack Downloader -----");
						// getAuthors returns a list, so the names print in list form, for example
						// [A, B].
						sender.sendMessage(ChatColor.GRAY + "Author: " + ChatColor.AQUA + pdf.getAuthors());
						sender.sendMessage(ChatColor.GRAY + "Version: " + ChatColor.AQUA + pdf.getVersion());
						sender.sendMessage(ChatColor.GRAY + "Recommended Version Of Bukkit/Spigot: " + ChatColor.AQUA + "1.8.8");
						// getPlugin returns null when no plugin by that name is loaded.
						if(Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") == null){
							sender.sendMessage(ChatColor.GRAY + "ProtocolLib Installed: " + ChatColor.RED + "False");
						}else{
							sender.sendMessage(ChatColor.GRAY + "ProtocolLib Installed: " + ChatColor.GREEN + "True");
						}
						sender.sendMessage(ChatColor.DARK_AQUA + "----------------------------------");
					}else if(args[0].equalsIgnoreCase("reloadsettings")){
						// The confirmation is sent before the reload runs.
						sender.sendMessage(ChatColor.GREEN  + "Reloaded settings.yml");
						SettingsSetter.getInstance().reloadSettings();
					}else if(args[0].equalsIgnoreCase("reloadmessages")){
						sender.sendMessage(ChatColor.GREEN  + "Reloaded messages.yml");
						MessagesSetter.getInstance().reloadMessages();
					}else if(args[0].equalsIgnoreCase("info") && !(args[0].equalsIgnoreCase("reload"))){
					}else{
						// Any other single argument, including a bare reload, ends up here.
						sender.sendMessage(ChatColor.RED + "Usage: /pack <info/reload>");
					}
				}else if(args.length > 1){
					sender.sendMessage(ChatColor.RED  + "Usage: /pack <info/reload>");
				}	
			}
		}else{
			// The text comes from the settings file, not the messages file, and & is turned into
			// colour codes.
			sender.sendMessage(SettingsSetter.getInstance().getConfig().getString("Settings.Pack-Command-Permission.Message").replaceAll("&", "§"));
		}
		return true;
	}
}
