/*
 * Stand-in for a Minecraft server's console: starts the stand-in server in the working folder, loads and
 * enables each plug-in jar it is given, then takes lines from standard input:
 *   join NAME, op NAME, chat NAME TEXT, tp NAME WORLD, click NAME SLOT, answer NAME STATUS, stop;
 *   a click that no plug-in cancels takes the item out of the inventory, as a player's click does.
 * any other line is a console command. After each line it runs the tasks that the line scheduled.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.inventory.Inventory;

public class Console {

	private final Server server;
	private final Map<String, Player> players = new HashMap<>();
	private final Set<String> ops = new HashSet<>();

	public Console(Server server) {
		this.server = server;
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(new Server(new File(".")));
		for (String jar : args) {
			console.server.getPluginManager().loadPlugin(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				console.accept(line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	public void accept(String line) {
		String[] words = line.split(" ", 3);
		String name = words.length > 1 ? words[1] : "";
		String rest = words.length > 2 ? words[2] : "";
		Player player = players.get(name);
		if (words[0].equals("join")) {
			player = new Player(name, server.getWorlds().get(0));
			player.setOp(ops.contains(name));
			players.put(name, player);
			call(new PlayerJoinEvent(player));
		} else if (words[0].equals("op")) {
			ops.add(name);
			if (player != null) {
				player.setOp(true);
			}
		} else if (!words[0].matches("chat|tp|click|answer")) {
			server.dispatchCommand(server.getConsoleSender(), line);
		} else if (player == null) {
			System.out.println("No player " + name + " is online.");
		} else if (words[0].equals("chat")) {
			chat(player, rest);
		} else if (words[0].equals("tp")) {
			World world = server.getWorld(rest);
			if (world == null) {
				System.out.println("No world " + rest + ".");
				return;
			}
			player.setWorld(world);
			call(new PlayerChangedWorldEvent(player));
		} else if (words[0].equals("click")) {
			if (player.getOpenInventory() == null) {
				System.out.println(name + " has no inventory open.");
				return;
			}
			Inventory inventory = player.getOpenInventory();
			int slot = Integer.parseInt(rest);
			InventoryClickEvent click = new InventoryClickEvent(player, inventory, inventory.getItem(slot));
			call(click);
			if (!click.isCancelled()) {
				inventory.setItem(slot, null);
			}
		} else if (rest.matches("ACCEPTED|DECLINED|SUCCESSFULLY_LOADED|FAILED_DOWNLOAD")) {
			call(new PlayerResourcePackStatusEvent(player, PlayerResourcePackStatusEvent.Status.valueOf(rest)));
		} else {
			System.out.println("No status " + rest + ": ACCEPTED, DECLINED, SUCCESSFULLY_LOADED or FAILED_DOWNLOAD.");
		}
		Bukkit.getScheduler().runPending();
	}

	/* A line that begins with / is a command, which runs unless a plug-in cancels it. */
	private void chat(Player player, String text) {
		if (!text.startsWith("/")) {
			System.out.println("<" + player.getName() + "> " + text);
			return;
		}
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, text);
		call(event);
		if (!event.isCancelled()) {
			server.dispatchCommand(player, text.substring(1));
		}
	}

	private void call(Event event) {
		server.getPluginManager().callEvent(event);
	}
}
