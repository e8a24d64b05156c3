/*
 * When a player changes world and global mode is off, sends the destination world's pack URL, but
 * only if that world is marked enabled in the world config.
 */
package me.Torveza.ResourcePackDownloader.Listeners;

import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class OnWorldChange implements Listener
{
    @EventHandler
    public void onWorldChange(PlayerChangedWorldEvent e)
    {
        final Player p = e.getPlayer();

        if(ProtMethod.globalRP())
        {
            return;
        }

        if(!ProtMethod.worldEnabled(p.getWorld().getName()))
        {
            return;
        }

        p.setResourcePack(ProtMethod.worldPackURL(p.getWorld().getName()));

    }
}
