/*
 * Reacts to the client's resource pack status by scheduling a task one second later (20 ticks)
 * that may send the player a message and run a console command, each switched on separately in
 * Settings. Accepted, declined, successfully loaded and failed download are each handled the same
 * way, using their own message, command and flags from ProtMethod; any other status does nothing.
 */
package me.Torveza.ResourcePackDownloader.Listeners;

import me.Torveza.ResourcePackDownloader.Core;
import me.Torveza.ResourcePackDownloader.Method.ProtMethod;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;

public class RPStatus implements Listener
{
    @EventHandler
    public void onRPStatus(PlayerResourcePackStatusEvent e)
    {
        final Player p = e.getPlayer();

        // Each branch compares the status with one enum constant and only the first match runs, so
        // at most one task is scheduled per event.
        if(e.getStatus().equals(PlayerResourcePackStatusEvent.Status.ACCEPTED))
        {
            Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable()
            {
                @Override
                public void run()
                {
                    // The flags are read when the delayed task runs, not when the event fires, so
                    // a reload during that second already applies. The message goes out before the
                    // command, and when the message is off, the else branch still runs the command
                    // if its flag is on.
                    if(ProtMethod.acceptedMSGb)
                    {
                        p.sendMessage(ProtMethod.acceptedMSG());
                        if (ProtMethod.acceptedCMDb)
                        {
                            // Runs as the console sender, with %PLAYER% and %UUID% in the
                            // configured command replaced for this player by acceptedCMD.
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.acceptedCMD(p));
                        }
                    }
                    else if(ProtMethod.acceptedCMDb)
                    {
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.acceptedCMD(p));
                    }
                }
            }, 20L);
        }

        else if(e.getStatus().equals(PlayerResourcePackStatusEvent.Status.DECLINED))
        {
            // Same pattern as the accepted branch, using the declined message, command and flags.
            Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable()
            {
                @Override
                public void run()
                {
                    if(ProtMethod.declinedMSGb)
                    {
                        p.sendMessage(ProtMethod.declinedMSG());
                        if (ProtMethod.declinedCMDb)
                        {
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.declinedCMD(p));
                        }
                    }
                    else if(ProtMethod.declinedCMDb)
                    {
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.declinedCMD(p));
                    }
                }
            }, 20L);
        }

        else if(e.getStatus().equals(PlayerResourcePackStatusEvent.Status.SUCCESSFULLY_LOADED))
        {
            // Same pattern for a pack the client reports as loaded successfully.
            Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable()
            {
                @Override
                public void run()
                {
                    if(ProtMethod.successMSGb)
                    {
                        p.sendMessage(ProtMethod.successMSG());
                        if (ProtMethod.successCMDb)
                        {
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.successCMD(p));
                        }
                    }
                    else if(ProtMethod.successCMDb)
                    {
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.successCMD(p));
                    }
                }
            }, 20L);
        }

        else if(e.getStatus().equals(PlayerResourcePackStatusEvent.Status.FAILED_DOWNLOAD))
        {
            // Same pattern for a download the client reports as failed.
            Bukkit.getScheduler().runTaskLater(Core.plugin, new Runnable()
            {
                @Override
                public void run()
                {
                    if(ProtMethod.failedMSGb)
                    {
                        p.sendMessage(ProtMethod.failedMSG());
                        if (ProtMethod.failedCMDb)
                        {
                            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.failedCMD(p));
                        }
                    }
                    else if(ProtMethod.failedCMDb)
                    {
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), ProtMethod.failedCMD(p));
                    }
                }
            }, 20L);
        }
    }
}
