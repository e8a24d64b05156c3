/*
 * Pushes the configured global resource pack to each joining player two server ticks after the
 * join event. Nothing is sent if sending on join is off, or if the bypass check is on and the
 * player holds the bypass permission. Both switches are read once, when the listener object is
 * created.
 */
package me.Torveza.ResourcePackDownloader.Listeners;

import me.Torveza.ResourcePackDownloader.Configs.Settings;
import me.Torveza.ResourcePackDownloader.Core;
import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class OnJoin implements Listener
{
	public boolean useBypassPerm = Settings.getInstance().getConfig().getBoolean("Use-Join-Bypass-Permission");
	public boolean loadonjoin = Settings.getInstance().getConfig().getBoolean("Send-Resourcepack-On-Join");
    public String bypassPerm = "RPD.Bypass.Join";

	@EventHandler
    public void onJoin(PlayerJoinEvent e)
    {
        final Player p = e.getPlayer();

        new BukkitRunnable() {
            @Override
            public void run()
            {

                if(loadonjoin)
                {
                    if(useBypassPerm)
                    {
                        // Holding the permission only matters when useBypassPerm is true; with it
                        // false, the else branch sends the pack to every joining player.
                        if (p.hasPermission(bypassPerm))
                        {
                            return;
                        }
                        p.setResourcePack(ProtMethod.packURL());
                    }
                    else
                    {
                        p.setResourcePack(ProtMethod.packURL());
                    }
                }

            }
        }.runTaskLater(Core.plugin, 2);
    }
}
