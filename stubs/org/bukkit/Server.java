// Stand-in for the Minecraft server and Vault's economy.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.Command;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server implements Economy {
	public Map<String, Command> commands = new HashMap<>();
	Map<String, Double> balances = new HashMap<>();
	public static Set<String> permissions = new HashSet<>();
	List<Listener> listeners = new ArrayList<>();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server s = new Server();
		Scanner in = new Scanner(System.in);
		while (s.run(in.hasNextLine() ? in.nextLine() : "stop"));
	}

	public Server() throws Exception {
		Map<?, ?> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, (String) yml.get("name"));
		for (Object c : ((Map<?, ?>) yml.get("commands")).keySet()) commands.put((String) c, new Command());
		plugin.onEnable();
	}

	public boolean run(String line) {
		String[] w = line.split(" ", 3);
		try {
			if (w[0].equals("give")) balances.merge(w[1], Double.valueOf(w[2]), Double::sum);
			else if (w[0].equals("perm")) permissions.add(w[1] + " " + w[2]);
			else if (w[0].equals("stop")) plugin.onDisable();
			else if (!w[0].equals("chat")) {
				String[] a = line.substring(1).split(" ");
				Command c = commands.get(a[0]);
				c.executor.onCommand(System.out::println, c, a[0], Arrays.copyOfRange(a, 1, a.length));
			} else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent();
				e.player = () -> w[1];
				// Calls every @EventHandler method with the chat event, whatever its parameter
				// type, where Bukkit matches on event class.
				for (Listener l : listeners) for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, e);
				if (!e.cancelled) System.out.println("<" + w[1] + "> " + w[2]);
			}
		} catch (Exception e) {
			System.out.println(e);
		}
		return !w[0].equals("stop");
	}

	public Server getServicesManager() { return this; }
	public Server getPluginManager() { return this; }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }
	/**
	 * Any class gets a provider wrapping this Server, where Bukkit returns null if none is
	 * registered.
	 */
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> c) { return () -> c.cast(this); }
	public double getBalance(String player) { return balances.getOrDefault(player, 0.0); }
	public void withdrawPlayer(String player, double amount) { balances.merge(player, -amount, Double::sum); }
}
