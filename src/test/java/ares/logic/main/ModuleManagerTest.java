/*
 * Drives ModuleManager through module tables that are written as XStream XML into a temporary
 * folder and then loaded by ConfigManager. Test modules A, B and C append "init", "reload" or
 * "exit" plus their class name to the shared calls list, so each test can read the order in which
 * the manager called them. ConfigManager and ModuleManager are singletons that other tests share.
 * The instances held before this class runs are therefore kept, and afterwards they are written
 * back into the private instance fields.
 */
package ares.logic.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.thoughtworks.xstream.XStream;

public class ModuleManagerTest {
	private static ConfigManager config;
	private static String properties;
	private static ModuleManager modules;

	@BeforeClass
	public static void keep() {
		config = ConfigManager.getInstance();
		properties = ConfigManager.PROPERTY_PATH;
		modules = ModuleManager.getInstance();
	}

	/** Puts back the config (and modules) the tests before this one loaded. */
	@AfterClass
	public static void putBack() throws Exception {
		// instance is a private static field, so reflection is needed to write the kept object
		// back; null is written back as well when no config had been loaded.
		Field f = ConfigManager.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, config);
		ConfigManager.PROPERTY_PATH = properties;
		// Enumerations are set up again from the restored config, and only when one was held.
		if (config != null)
			ares.logic.EnumerManager.init();
		f = ModuleManager.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, modules);
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Shared by every test and cleared right before each ModuleManager.init, so it holds only the
	 * calls of the current start.
	 */
	static final List<String> calls = new ArrayList<String>();

	public static class A implements ModuleInterface {
		public void init() {
			calls.add("init " + getClass().getSimpleName());
		}

		public ReloadResult reload() throws Exception {
			calls.add("reload " + getClass().getSimpleName());
			return new ReloadResult(true);
		}

		public void exit() {
			calls.add("exit " + getClass().getSimpleName());
		}
	}

	public static class B extends A {
		@Override
		public ReloadResult reload() throws Exception {
			// The reload is recorded before the throw, so the list shows that B's reload was
			// attempted even though it failed.
			super.reload();
			throw new Exception("bad config");
		}
	}

	public static class C extends A {
	}

	/** Loads a ModuleInfo table of rows {id, name, class, dep...} through ConfigManager and starts it. */
	private void start(Object[]... rows) throws Exception {
		// A TreeMap keyed by id, so the rows are written in id order whatever order they are
		// passed in.
		TreeMap<Integer, ModuleInfo> table = new TreeMap<Integer, ModuleInfo>();
		for (Object[] r : rows) {
			ModuleInfo m = new ModuleInfo();
			m.setId((Integer) r[0]);
			m.setName((String) r[1]);
			m.setClassname(((Class<?>) r[2]).getName());
			m.setDep(new ArrayList<String>());
			for (int i = 3; i < r.length; i++)
				m.getDep().add((String) r[i]);
			table.put(m.getId(), m);
		}
		// Each start gets a fresh folder, so one start's ModuleInfo.xml never meets another's.
		File xml = tmp.newFolder();
		try (Writer w = Files.newBufferedWriter(new File(xml, "ModuleInfo.xml").toPath(), UTF_8)) {
			new XStream().toXML(table, w);
		}
		ConfigManager.init(xml.getPath(), new XStreamUnmarshaller(), tmp.getRoot().getPath());
		// Cleared after the config load and before the module start, so calls holds only what
		// ModuleManager.init does.
		calls.clear();
		ModuleManager.init();
	}

	@Test
	public void initStartsEachModuleAfterTheModulesItNeedsAndExitStopsThemInReverse() throws Exception {
		// c (id 1) needs a and b, and b needs a, so id order is the reverse of dependency order;
		// init must still run a, b, c and exit must run c, b, a.
		start(new Object[] { 1, "c", C.class, "a", "b" }, new Object[] { 2, "b", B.class, "a" }, new Object[] { 3, "a", A.class });
		assertEquals(Arrays.asList("init A", "init B", "init C"), calls);
		assertTrue(ModuleManager.getInstance().getModuleByName("b") instanceof B);
		calls.clear();
		ModuleManager.getInstance().exit();
		assertEquals(Arrays.asList("exit C", "exit B", "exit A"), calls);
	}

	@Test
	public void anUnknownOrCircularDependencyStopsTheStartBeforeAnyModuleOfIt() throws Exception {
		// The first case names a dependency x that no row defines; the second has a and b needing
		// each other. Both must throw IllegalStateException while calls is still empty, so no init
		// of either ran.
		for (Object[][] rows : new Object[][][] { { { 1, "a", A.class, "x" } },
				{ { 1, "a", A.class, "b" }, { 2, "b", B.class, "a" } } }) {
			try {
				start(rows);
				// fail throws an AssertionError, which the catch below does not take, so a start
				// that succeeds fails the test.
				fail("started " + calls);
			} catch (IllegalStateException e) {
				assertEquals(new ArrayList<String>(), calls);
			}
		}
	}

	@Test
	public void aModuleWhoseReloadFailsFailsTheReloadAndTheLaterModulesStillReload() throws Exception {
		start(new Object[] { 1, "a", A.class }, new Object[] { 2, "b", B.class }, new Object[] { 3, "c", C.class });
		// Drops the init calls so that only the reload calls remain.
		calls.clear();
		// B's exception makes the whole reload unsuccessful, yet C, which comes after B, is still
		// reloaded.
		assertFalse(ModuleManager.getInstance().reload().isSuccess());
		assertEquals(Arrays.asList("reload A", "reload B", "reload C"), calls);
	}
}
