/*
 * Plugin entry class. onEnable stores the instance in a static field, then loads the four YAML
 * config singletons and registers the five event listeners. It then sets the /rpd executor, prints
 * a console banner, calls ProtMethod.onLoadWorlds and finally builds the two menus. The config
 * classes reach the data folder through Core.plugin, so that field must be set before loadConfigs
 * runs. openGUI and openWorldsGUI only forward to the menus, which do not exist until the end of
 * onEnable.
 */
package me.Torveza.ResourcePackDownloader;

import me.Torveza.ResourcePackDownloader.Commands.CustomCommand;
import me.Torveza.ResourcePackDownloader.Commands.RPDCommand;
import me.Torveza.ResourcePackDownloader.Configs.GUISettings;
import me.Torveza.ResourcePackDownloader.Configs.Messages;
import me.Torveza.ResourcePackDownloader.Configs.Settings;
import me.Torveza.ResourcePackDownloader.Configs.World;
import me.Torveza.ResourcePackDownloader.GuiMenu.GuiInteract;
import me.Torveza.ResourcePackDownloader.GuiMenu.GuiMenu;
import me.Torveza.ResourcePackDownloader.GuiMenu.GuiWorldsMenu;
import me.Torveza.ResourcePackDownloader.Listeners.OnJoin;
import me.Torveza.ResourcePackDownloader.Listeners.OnWorldChange;
import me.Torveza.ResourcePackDownloader.Listeners.RPStatus;
import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin{

	/**
	 * Shared handle used by other classes for the data folder, logger and GUI methods. It is null
	 * until onEnable runs.
	 */
	public static Core plugin;

	private GuiMenu menu;
	private GuiWorldsMenu wmenu;

	
	@Override
	public void onEnable(){
		// Must come first, because loadConfigs and the config classes read Core.plugin.
		plugin = this;
		
		loadConfigs();
		
		registerEVTS();
		
		// getCommand returns null if "rpd" is not declared in the plugin description, which would
		// throw here.
		this.getCommand("rpd").setExecutor(new RPDCommand());

		consoleMSG();
		
		ProtMethod.onLoadWorlds();

		// The menus are created last, so a call to openGUI before this point would find menu null.
		menu = new GuiMenu();
		wmenu = new GuiWorldsMenu();
		
	}
	
	/**
	 * Called by the "/rpd gui" subcommand.
	 */
	public void openGUI(Player p){
		menu.openGui(p);
	}
	
	public void openWorldsGUI(Player p){
		wmenu.openGui(p);
	}
	

	/*
	 * Prints the plugin name, the running version and the author to the console.
	 */
	public void consoleMSG(){
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		console.sendMessage("§e------------------------------");
		console.sendMessage("§aResource Pack Downloader");
		console.sendMessage(" ");
		// The version comes from the plugin description file.
		console.sendMessage("§eRunning version: §a" + getDescription().getVersion());
		console.sendMessage("§eAuthor: §aPackMaker_");
		console.sendMessage(" ");
		console.sendMessage("§e------------------------------");
	}

	/**
	 * GUISettings is loaded first, and its world defaults use the worlds the server has loaded at
	 * this point.
	 */
	public void loadConfigs(){
		GUISettings.getInstance().loadConfig();
		Messages.getInstance().loadConfig();
		Settings.getInstance().loadConfig();
		World.getInstance().loadConfig();
	}
	
	/**
	 * Each listener is created once and registered against this plugin.
	 */
	public void registerEVTS(){
		Bukkit.getServer().getPluginManager().registerEvents(new CustomCommand(), this);		
		Bukkit.getServer().getPluginManager().registerEvents(new OnJoin(), this);		
		Bukkit.getServer().getPluginManager().registerEvents(new GuiInteract(), this);		
		Bukkit.getServer().getPluginManager().registerEvents(new OnWorldChange(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new RPStatus(), this);
	}
}
