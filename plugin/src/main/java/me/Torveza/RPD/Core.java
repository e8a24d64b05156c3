/*
 * Starts the plugin: it loads four config files, copies settings into public static fields, seeds
 * per-world entries, builds the menus, and registers event listeners, the resource-pack packet
 * listener and the rpd command executor, then prints a console banner. Assets and the packet
 * listener read the static fields on every event, so the fields must be filled before those run.
 * The order inside onEnable matters: plugin is set first, configs load before regValues, and
 * regValues runs before onLoadWorlds, which reads isGlobalRP.
 */
package me.Torveza.RPD;

import me.Torveza.RPD.Commands.CustomCommand;
import me.Torveza.RPD.Commands.RPDCommand;
import me.Torveza.RPD.Configs.GUIConfig;
import me.Torveza.RPD.Configs.Messages;
import me.Torveza.RPD.Configs.Settings;
import me.Torveza.RPD.Configs.Worlds;
import me.Torveza.RPD.Events.GUIInteract;
import me.Torveza.RPD.Events.OnJoin;
import me.Torveza.RPD.Events.OnWorldChange;
import me.Torveza.RPD.Menus.MainMenu;
import me.Torveza.RPD.Menus.WorldsMenu;

import org.bukkit.Bukkit;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	/**
	 * Set at the start of onEnable; the packet listener and the banner use it as the owning
	 * plugin.
	 */
	public static Core plugin;
	
	/**
	 * These cached values change only when regValues runs, so an edited settings file has no
	 * effect until regValues is called again.
	 */
	public static boolean caseSens;
	public static boolean isGlobalRP;
	
	public static boolean loadOnJoin;
	public static boolean useBypassPerm;
	
	/**
	 * Each command flag works apart from the matching message flag, so a status can run its
	 * command, send its message, do both or do neither.
	 */
	public static boolean acceptedCMDb;
	public static boolean declinedCMDb;
	public static boolean successCMDb;
	public static boolean failedCMDb;
	
	public static boolean acceptedMSGb;
	public static boolean declinedMSGb;
	public static boolean successMSGb;
	public static boolean failedMSGb;

	/**
	 * Read from General.Command.Command, General.Resourcepack and
	 * General.Events.Join.Bypass-Permission.
	 */
	public static String cmd;
	public static String url;
	public static String bypassPerm;

	public void onEnable() {
		// Must come first, because the code that follows reads Core.plugin.
		plugin = this;
		Settings.getInstance().loadConfig();
		Messages.getInstance().loadConfig();
		Worlds.getInstance().loadConfig();
		GUIConfig.getInstance().loadConfig();
		// Needs Settings already loaded, and must run before onLoadWorlds, which branches on
		// isGlobalRP.
		regValues();
		Assets.onLoadWorlds();
		MainMenu.createMainMenu();
		WorldsMenu.createWorldsGUI();
		// CustomCommand is registered as an event listener, not as a command executor.
		Bukkit.getServer().getPluginManager().registerEvents(new CustomCommand(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnJoin(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new GUIInteract(), this);
		Bukkit.getServer().getPluginManager().registerEvents(new OnWorldChange(), this);
		// Registers the packet listener that reacts to the client's resource-pack responses.
		ProtocolLibChecker.getInstance().onLoad();
		// getCommand returns null unless rpd is declared in the plugin description.
		this.getCommand("rpd").setExecutor(new RPDCommand());
		consoleMSG();
	}
	
	/**
	 * Missing boolean keys read as false and missing string keys as null. Because the method is
	 * public and static, other code can re-run it after reloading Settings.
	 */
	public static void regValues() {
		caseSens = Settings.getInstance().getConfig().getBoolean("General.Command.Is-Case-Sensitive");
		isGlobalRP = Settings.getInstance().getConfig().getBoolean("General.Is-Global");
		cmd = Settings.getInstance().getConfig().getString("General.Command.Command");
		url = Settings.getInstance().getConfig().getString("General.Resourcepack");
		loadOnJoin = Settings.getInstance().getConfig().getBoolean("General.Events.Join.Send-On-Join");
		bypassPerm = Settings.getInstance().getConfig().getString("General.Events.Join.Bypass-Permission");
		useBypassPerm = Settings.getInstance().getConfig().getBoolean("General.Events.Join.Use-Bypass-Permission");
		acceptedCMDb = Settings.getInstance().getConfig().getBoolean("Commands.Accepted-Pack.Enabled");
		declinedCMDb = Settings.getInstance().getConfig().getBoolean("Commands.Declined-Pack.Enabled");
		successCMDb = Settings.getInstance().getConfig().getBoolean("Commands.Downloaded-Pack.Enabled");
		failedCMDb = Settings.getInstance().getConfig().getBoolean("Commands.Failed-Download-Pack.Enabled");
		acceptedMSGb = Settings.getInstance().getConfig().getBoolean("Messages.Enable-Accepted-Downloaded-Message");
		declinedMSGb = Settings.getInstance().getConfig().getBoolean("Messages.Enable-Declined-Downloaded-Message");
		successMSGb = Settings.getInstance().getConfig().getBoolean("Messages.Enable-Downloaded-Message");
		failedMSGb = Settings.getInstance().getConfig().getBoolean("Messages.Enable-Failed-Downloaded-Message");
	}
	
	private static void consoleMSG() {
		ConsoleCommandSender console = Bukkit.getConsoleSender();
		console.sendMessage("§e------------------------------");
		console.sendMessage("§aResource Pack Downloader");
		console.sendMessage(" ");
		// Prints the ProtocolLib status line between the banner's blank lines.
		isProtocolLibInstalled();
		console.sendMessage(" ");
		// The version comes from the plugin's description file.
		console.sendMessage("§eRunning version: §a" + plugin.getDescription().getVersion());
		console.sendMessage("§eAuthor: §aExampleDev");
		console.sendMessage(" ");
		console.sendMessage("§e------------------------------");
	}
	
	private static void isProtocolLibInstalled() {
		// When ProtocolLib is absent the plugin disables itself here. This runs at the end of
		// onEnable, after the listeners and the command have been registered.
		if (Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") == null) {
			Bukkit.getServer().getPluginManager().disablePlugin(plugin);
			ConsoleCommandSender console = Bukkit.getConsoleSender();
			console.sendMessage("§eProtocolLib: §cnot found");
		} else if (Bukkit.getServer().getPluginManager().getPlugin("ProtocolLib") != null) {
			ConsoleCommandSender console = Bukkit.getConsoleSender();
			console.sendMessage("§eProtocolLib: §afound");
		} else {
			return;
		}
	}
	
}
