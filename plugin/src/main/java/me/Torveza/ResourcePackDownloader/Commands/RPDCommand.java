/*
 * Runs the /rpd admin command. With no arguments it prints an info banner. Otherwise the first
 * argument picks help, reload or gui, and anything after it is ignored.
 */
package me.Torveza.ResourcePackDownloader.Commands;

import me.Torveza.ResourcePackDownloader.Core;
import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RPDCommand implements CommandExecutor {
	
	 public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		 // Returning false makes Bukkit show the command's usage text, so a sender without the
		 // permission gets no other feedback.
		 if(!sender.hasPermission("RPD.plugincommand") || !cmd.getLabel().equalsIgnoreCase("rpd")) return false;
		 
		 // A bare "/rpd" shows only the banner, which points to "/rpd help".
		 if(args.length == 0){
				sender.sendMessage("§7§m----------§c ResourcePack Downloader §7§m----------");
				sender.sendMessage("");
				sender.sendMessage("§7Created by PackMaker_, running version 6.0");
				sender.sendMessage("§7Use §c/rpd help §7for a command list!");
				sender.sendMessage("");
				sender.sendMessage("§7§m-------------------------------------------");
				return true;
		 }
		 
		 // This is true for any non-empty argument array, so only args[0] is checked and later
		 // arguments are never read.
		 if(args.length == 1 || args.length > 1){
			 
			 if(args[0].equalsIgnoreCase("help")){
					sender.sendMessage("§7§m----------§c ResourcePack Downloader §7§m----------");
					sender.sendMessage("");
					sender.sendMessage("§7List of available commands:");
					// The custom command name is read live, so the help list shows whatever name
					// is set in the settings.
					sender.sendMessage("§e/" + ProtMethod.customCMD() + " §7- Resource download command.");
					sender.sendMessage("§e/rpd gui §7- Opens the gui for resourcepack downloading §c§l(BETA-TESTING).");
					sender.sendMessage("§e/rpd reload §7- reloads all configuration files.");
					sender.sendMessage("");
					sender.sendMessage("§7§m-------------------------------------------");		
					return true;
			 }	 
			 if(args[0].equalsIgnoreCase("reload")){
					// The confirmation is sent before ProtMethod.reloadFiles runs.
					sender.sendMessage("§aAll config files have been reloaded!");		
					ProtMethod.reloadFiles();
					return true;
			 }
			 if(args[0].equalsIgnoreCase("gui")){
				 // Only players can open an inventory GUI
				 if(!(sender instanceof Player)) return false;
				 sender.sendMessage("§aOpening GUI");
				 // The menu is held by the plugin instance, which creates it at the end of
				 // onEnable.
				 Core.plugin.openGUI((Player)sender);
				 return true;
			 }
			 
			// An unknown subcommand gets this message, and the false return also makes Bukkit
			// print the usage text.
			sender.sendMessage("§cInvaild sub-command! Please use /rpd help for a list of commands!");
			return false;
		 }
		 
		return false;
	}
}
