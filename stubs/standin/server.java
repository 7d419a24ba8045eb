/* Stand-in for the Bukkit server API (not Bukkit): part of the stand-in server. See README. */
package standin;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * The host's part: loads the plugin named by plugin.yml, runs its commands, fires its events,
 * runs its scheduled tasks and keeps its recipes.
 */
public class server implements Server, PluginManager, BukkitScheduler {
	public final List<Recipe> recipes = new ArrayList<>();
	/** What the plugin's event handlers threw, as a real server logs it. */
	public final List<Throwable> errors = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PriorityQueue<task> tasks = new PriorityQueue<>();
	private long tick;
	private long queued;
	private Plugin plugin;

	private class task implements BukkitTask, Comparable<task> {
		final long due;
		final long order = queued++;
		final Runnable run;

		task(long due, Runnable run) {
			this.due = due;
			this.run = run;
		}

		@Override
		public int compareTo(task other) {
			return due != other.due ? Long.compare(due, other.due) : Long.compare(order, other.order);
		}
	}

	/** Reads plugin.yml from the classpath, creates its main class, its commands, and enables it. */
	@SuppressWarnings("unchecked")
	public void load() throws Exception {
		Bukkit.setServer(this);
		Map<String, Object> yml;
		try (InputStream in = server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			yml = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> cmds = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> c : cmds.entrySet()) {
			Object usage = c.getValue() == null ? null : c.getValue().get("usage");
			commands.put(c.getKey(), new PluginCommand(usage == null ? null : usage.toString()));
		}
		plugin = (Plugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void unload() {
		plugin.onDisable();
	}

	/** A line such as "/ce start" typed by the sender; false for an unknown command. */
	public boolean command(player sender, String line) {
		String[] words = line.trim().substring(1).split(" +");
		PluginCommand cmd = commands.get(words[0].toLowerCase());
		if (cmd == null) {
			return false;
		}
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		cmd.execute(sender, words[0], args);
		return true;
	}

	/** Calls every @EventHandler method whose parameter takes the event; prints and keeps what one throws. */
	public void fire(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			// Calls only public handlers, in getMethods order, ignoring priority and
			// ignoreCancelled; Bukkit also calls non-public ones and honours both.
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(listener, event);
					} catch (InvocationTargetException e) {
						e.getCause().printStackTrace();
						errors.add(e.getCause());
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	/** Lets n ticks pass, running each task when its tick comes. */
	public void tick(long n) {
		long end = tick + n;
		while (!tasks.isEmpty() && tasks.peek().due <= end) {
			task next = tasks.poll();
			tick = Math.max(tick, next.due);
			next.run.run();
		}
		tick = end;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public void registerEvents(Listener listener, Plugin owner) {
		listeners.add(listener);
	}

	@Override
	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	@Override
	public void clearRecipes() {
		recipes.clear();
	}

	@Override
	public BukkitScheduler getScheduler() {
		return this;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	@Override
	public BukkitTask runTaskLater(Plugin owner, Runnable run, long delay) {
		// The owner is ignored here; Bukkit throws for a null or disabled plugin.
		task t = new task(tick + delay, run);
		tasks.add(t);
		return t;
	}
}
