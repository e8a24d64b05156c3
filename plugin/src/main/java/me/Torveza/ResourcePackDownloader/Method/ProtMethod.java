/*
 * Central access point for the plugin's three YAML configs (Settings, Messages and the World
 * file). It returns pack URLs, chat messages and console commands built from them, and creates
 * per-world entries. The eight message and command switches are cached in static fields, filled
 * when the class is first loaded and refreshed only by reloadFiles, while every other getter reads
 * the current config on each call. The Settings singleton must therefore be loaded before anything
 * touches this class.
 */
package me.Torveza.ResourcePackDownloader.Method;

import java.util.List;

import me.Torveza.ResourcePackDownloader.Configs.Messages;
import me.Torveza.ResourcePackDownloader.Configs.Settings;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class ProtMethod
{

    /**
     * Cached switches: each CMDb field enables running that status's console command, and each
     * MSGb field enables sending its chat message; RPStatus reads them.
     */
    public static boolean acceptedCMDb;
    public static boolean declinedCMDb;
    public static boolean successCMDb;
    public static boolean failedCMDb;
    public static boolean acceptedMSGb;
    public static boolean declinedMSGb;
    public static boolean successMSGb;
    public static boolean failedMSGb;

    static
    {
        readSwitches();
    }

    /* Reads the answers' message and command switches from Settings.yml. */
    private static void readSwitches()
    {
        // getBoolean yields false for a missing key, so an absent switch simply disables that
        // action.
        acceptedCMDb = getSettings().getBoolean("Accepted-Command.Enabled");
        declinedCMDb = getSettings().getBoolean("Declined-Command.Enabled");
        successCMDb = getSettings().getBoolean("Successfuly-Downloaded-Command.Enabled");
        failedCMDb = getSettings().getBoolean("Failed-Download-Command.Enabled");
        acceptedMSGb = getSettings().getBoolean("Messages.Enable-Accepted-Message");
        declinedMSGb = getSettings().getBoolean("Messages.Enable-Declined-Message");
        successMSGb = getSettings().getBoolean("Messages.Enable-Successfuly-Downloaded-Message");
        failedMSGb = getSettings().getBoolean("Messages.Enable-Failed-Downloaded-Message");
    }

    public static String packURL()
    {
        return getSettings().getString("Resourcepack-URL");
    }

    public static boolean globalRP()
    {
        return getSettings().getBoolean("Global-Resourcepack");
    }

    public static String customCMD()
    {
        return getSettings().getString("Resourcepack-Command");
    }

    public static boolean cmdCaseSensitive()
    {
        return getSettings().getBoolean("Command-Case-Sensitive");
    }

    public static String acceptedCMD(Player p)
    {
        // Placeholders are replaced as regular expressions; for example, 'give %PLAYER% apple' for
        // a player named Builder becomes 'give Builder apple', and then each %UUID% becomes the
        // player's UUID string.
        return getSettings().getString("Accepted-Command.Command").replaceAll("%PLAYER%", p.getName()).replaceAll("%UUID%", p.getUniqueId().toString());
    }

    public static String declinedCMD(Player p)
    {
        return getSettings().getString("Declined-Command.Command").replaceAll("%PLAYER%", p.getName()).replaceAll("%UUID%", p.getUniqueId().toString());
    }

    public static String successCMD(Player p)
    {
        return getSettings().getString("Successfuly-Downloaded-Command.Command").replaceAll("%PLAYER%", p.getName()).replaceAll("%UUID%", p.getUniqueId().toString());
    }

    public static String failedCMD(Player p)
    {
        return getSettings().getString("Failed-Download-Command.Command").replaceAll("%PLAYER%", p.getName()).replaceAll("%UUID%", p.getUniqueId().toString());
    }

    public static String acceptedMSG()
    {
        // Every & becomes the section sign, turning codes such as &a into Minecraft chat color
        // codes.
        return getMessages().getString("Accept-Message").replaceAll("&", "§");
    }

    public static String declinedMSG()
    {
        return getMessages().getString("Declined-Message").replaceAll("&", "§");
    }

    public static String successMSG()
    {
        return getMessages().getString("Successfuly-Downloaded-Message").replaceAll("&", "§");
    }

    public static String failedMSG()
    {
        return getMessages().getString("Failed-Downloaded-Message").replaceAll("&", "§");
    }

    public static String errorMSG()
    {
        return getMessages().getString("Error-Message").replaceAll("&", "§");
    }

    /**
     * In global mode no per-world entries are created; otherwise every currently loaded world gets
     * a default entry via createWorld.
     */
    public static void onLoadWorlds()
    {
        if(globalRP())
            return;

        List<World> worlds = Bukkit.getServer().getWorlds();
        for (World world : worlds)
        {
            createWorld(world.getName());
        }

    }

    public static boolean worldExist(String worldname)
    {
        if(Bukkit.getServer().getWorld(worldname) != null)
        {
            return true;
        }
        return false;
    }

    public static boolean worldEnabled(String worldname)
    {
        // A world with no entry or no Enabled key reads as false, so unknown worlds are treated as
        // disabled.
        if(getWorldConfig().getBoolean("Worlds." +worldname+ ".Enabled"))
        {
            return  true;
        }
        return false;
    }

    public static String worldPackURL(String worldname)
    {
        return getWorldConfig().getString("Worlds." +worldname.toString() +".Resourcepack-URL");

    }

    public static void createWorld(String worldname)
    {
           // Only worlds the server has loaded get an entry, and an existing Worlds.<name> section
           // is never overwritten; a new one starts disabled with the sample URL and is saved to
           // disk at once.
           if(worldExist(worldname))
           {
               if(!getWorldConfig().contains("Worlds." + worldname)) {
                   getWorldConfig().set("Worlds." + worldname + ".Enabled", false);
                   getWorldConfig().set("Worlds." + worldname + ".Resourcepack-URL", "some.url.here");
                   me.Torveza.ResourcePackDownloader.Configs.World.getInstance().saveSettings();
               }
           }
    }

    public static void reloadFiles()
    {
        // Settings is reloaded before readSwitches so the cached flags pick up the new file
        // contents.
        Settings.getInstance().reloadInfo();
        Messages.getInstance().reloadInfo();
        me.Torveza.ResourcePackDownloader.Configs.World.getInstance().reloadInfo();
        readSwitches();
    }

    public static FileConfiguration getSettings()
    {
        return Settings.getInstance().getConfig();
    }

    public static FileConfiguration getMessages()
    {
        return Messages.getInstance().getConfig();
    }

    public static FileConfiguration getWorldConfig()
    {
        return me.Torveza.ResourcePackDownloader.Configs.World.getInstance().getConfig();
    }
}
