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
	
	PluginDescriptionFile pdf = Core.plugin.getDescription();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		CommandSender p = sender;
		if(p.isOp()){
			if(cmd.getLabel().equals("pack")){
				if(args.length == 0){
					p.sendMessage(ChatColor.RED + "Usage: /pack <info/reload>");
				}
				if(args.length == 1){
					if(args[0].equalsIgnoreCase("info")){
						p.sendMessage(ChatColor.DARK_AQUA + "----- Resource Pack Downloader -----");
						p.sendMessage(ChatColor.GRAY + "Author: " + ChatColor.AQUA + pdf.getAuthors());
						p.sendMessage(ChatColor.GRAY + "Version: " + ChatColor.AQUA + pdf.getVersion());
						p.sendMessage(ChatColor.GRAY + "Recommended Version Of Bukkit/Spigot: " + ChatColor.AQUA + "1.8.8");
						if(Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") == null){
							p.sendMessage(ChatColor.GRAY + "ProtocolLib Installed: " + ChatColor.RED + "False");
						}else{
							p.sendMessage(ChatColor.GRAY + "ProtocolLib Installed: " + ChatColor.GREEN + "True");
						}
						p.sendMessage(ChatColor.DARK_AQUA + "----------------------------------");
					}else if(args[0].equalsIgnoreCase("reloadsettings")){
						p.sendMessage(ChatColor.GREEN  + "Reloaded settings.yml");
						SettingsSetter.getInstance().reloadSettings();
					}else if(args[0].equalsIgnoreCase("reloadmessages")){
						p.sendMessage(ChatColor.GREEN  + "Reloaded messages.yml");
						MessagesSetter.getInstance().reloadMessages();
					}else if(args[0].equalsIgnoreCase("info") && !(args[0].equalsIgnoreCase("reload"))){
					}else{
						p.sendMessage(ChatColor.RED + "Usage: /pack <info/reload>");
					}
				}else if(args.length > 1){
					p.sendMessage(ChatColor.RED  + "Usage: /pack <info/reload>");
				}	
			}
		}else{
			p.sendMessage(SettingsSetter.getInstance().getConfig().getString("Settings.Pack-Command-Permission.Message").replaceAll("&", "§"));
		}
		return true;
	}
}
