/*
 * Starts the modules listed in the ModuleInfo config table, each one after the modules it depends
 * on, and remembers the order in which they started. Modules are built by reflection and kept by
 * name in a map that callers can also replace. reload walks the started modules in start order,
 * and exit walks them in reverse. ConfigManager must be loaded before init.
 */
package ares.logic.main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * The modules of the ModuleInfo table: each row names a module, its ModuleInterface class (built
 * with its no-argument constructor) and the modules it depends on. init starts them in id order,
 * each after the modules it depends on; exit stops them in the reverse order.
 */
public class ModuleManager {
	private static final Logger logger = Logger.getLogger(ModuleManager.class);
	private static volatile ModuleManager instance;
	/**
	 * Concurrent because putModuleByName can swap a module while other threads look modules up.
	 */
	private final Map<String, ModuleInterface> modules = new ConcurrentHashMap<String, ModuleInterface>();
	/**
	 * Holds names in the order their init finished; exit walks it backwards.
	 */
	private final List<String> order = new ArrayList<String>();

	public static ModuleManager getInstance() {
		return instance;
	}

	public static void init() throws Exception {
		ModuleManager m = new ModuleManager();
		// Published before any module starts, so a module's init can already reach getInstance.
		instance = m;
		Map<String, ModuleInfo> infos = new HashMap<String, ModuleInfo>();
		// Indexes the rows by name for dependency lookups; if two rows share a name, the later one
		// wins.
		for (ModuleInfo info : ConfigManager.getInstance().getConf(ModuleInfo.class).values())
			infos.put(info.getName(), info);
		// getConf returns a TreeMap, so roots are visited in ascending id order.
		for (ModuleInfo info : ConfigManager.getInstance().getConf(ModuleInfo.class).values())
			m.start(info, infos, new HashSet<String>());
	}

	private void start(ModuleInfo info, Map<String, ModuleInfo> infos, Set<String> path) throws Exception {
		// A module already started, for example one reached through another module's dependencies,
		// is skipped.
		if (order.contains(info.getName()))
			return;
		// path holds the modules on the current dependency chain: for A depending on B and B
		// depending on A, path is {A, B} when A is met again, and the add fails.
		if (!path.add(info.getName()))
			throw new IllegalStateException("modules depend on each other: " + path);
		// A row with no dependency list starts without dependencies.
		for (String dep : info.getDep() == null ? new ArrayList<String>() : info.getDep()) {
			ModuleInfo d = infos.get(dep);
			if (d == null)
				throw new IllegalStateException("module " + info.getName() + " depends on unknown module " + dep);
			start(d, infos, path);
		}
		// The class must implement ModuleInterface and have a no-argument constructor; otherwise
		// this throws and init stops.
		ModuleInterface module = (ModuleInterface) Class.forName(info.getClassname()).getDeclaredConstructor().newInstance();
		modules.put(info.getName(), module);
		module.init();
		// A module joins order only after its init returns, so one whose init threw is neither
		// reloaded nor exited.
		order.add(info.getName());
		logger.info("module " + info.getName() + " started");
	}

	public ModuleInterface getModuleByName(String name) {
		return modules.get(name);
	}

	/** Replaces the module of that name (a module's reload puts its fresh instance here). */
	public void putModuleByName(String name, ModuleInterface module) {
		modules.put(name, module);
	}

	/** Reloads every module in start order; a module that fails does not stop the others. */
	public ReloadResult reload() {
		ReloadResult result = new ReloadResult(true);
		// Iterates over a copy of the order list; modules.get picks up any instance that was put
		// here by a module's reload.
		for (String name : new ArrayList<String>(order)) {
			try {
				result.appendResult(modules.get(name).reload());
			} catch (Exception e) {
				logger.error("reload of module " + name + " failed", e);
				result.appendResult(new ReloadResult(false, "module " + name + " reload failed: " + e + " \n"));
			}
		}
		return result;
	}

	public void exit() {
		for (int i = order.size() - 1; i >= 0; i--) {
			try {
				// Only RuntimeExceptions are caught, so an error thrown by one module's exit is
				// logged and the remaining modules still stop.
				modules.get(order.get(i)).exit();
			} catch (RuntimeException e) {
				logger.error("exit of module " + order.get(i) + " failed", e);
			}
		}
	}
}
