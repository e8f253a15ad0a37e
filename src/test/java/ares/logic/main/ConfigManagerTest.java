/*
 * Loads small configs from /configmanager in the test resources into ConfigManager, replacing its
 * singleton, and checks the tables and server settings they yield. keep saves the instance and
 * PROPERTY_PATH before any test. putBack writes them back through reflection on the private
 * instance field, then re-runs EnumerManager.init from the restored config so later test classes
 * see the settings they loaded.
 */
package ares.logic.main;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TreeMap;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigManagerTest {
	private static ConfigManager config;
	/**
	 * PROPERTY_PATH as it was before these tests; it is restored together with the instance.
	 */
	private static String properties;

	@BeforeClass
	public static void keep() {
		config = ConfigManager.getInstance();
		properties = ConfigManager.PROPERTY_PATH;
	}

	/** Puts back the config the tests before this one loaded. */
	@AfterClass
	public static void putBack() throws Exception {
		Field f = ConfigManager.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, config);
		ConfigManager.PROPERTY_PATH = properties;
		// Skipped when no config had been loaded before this class.
		if (config != null)
			ares.logic.EnumerManager.init();
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static String fixture(String name) throws Exception {
		// Turns a resource folder or file into a file-system path, since init takes paths.
		return new File(ConfigManagerTest.class.getResource("/configmanager/" + name).toURI()).getPath();
	}

	@Test
	public void initLoadsEachXmlFileAsTheTableOfItsRowsClassAndTheServerSettings() throws Exception {
		ConfigManager.init(fixture("xml"), new XStreamUnmarshaller(), fixture("properties"));
		TreeMap<Integer, ModuleInfo> rows = ConfigManager.getInstance().getConf(ModuleInfo.class);
		// Rows are keyed by id, here 1 and 2, in TreeMap order.
		assertEquals(Arrays.asList(1, 2), new ArrayList<Integer>(rows.keySet()));
		assertEquals("ares.log.Module", rows.get(2).getClassname());
		assertEquals(Arrays.asList("xdb"), rows.get(2).getDep());
		assertEquals(29000, ConfigManager.getRmiPort());
		assertEquals("101", ConfigManager.getServerId());
		assertFalse(ConfigManager.getInstance().snIsRight("abc-12"));
		try {
			// The properties set no sys.areaid, so reading it throws instead of returning a
			// default.
			ConfigManager.getAreaid();
			fail("sys.areaid is not set");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("sys.areaid"));
		}
	}

	@Test
	public void aFileHoldingNoTableFailsTheLoadAndAFailedReloadKeepsTheLoadedTables() throws Exception {
		File xml = tmp.newFolder("xml");
		// Only ModuleInfo.xml is copied, so the first load succeeds with its 2 rows.
		Files.copy(new File(fixture("xml/ModuleInfo.xml")).toPath(), new File(xml, "ModuleInfo.xml").toPath());
		ConfigManager.init(xml.getPath(), new XStreamUnmarshaller(), fixture("properties"));
		ConfigManager loaded = ConfigManager.getInstance();
		// A file whose root is a string, not a map of rows.
		Files.write(new File(xml, "Broken.xml").toPath(), "<string>no rows</string>".getBytes(UTF_8));
		// reload reports failure through its result, and the tables loaded before stay: still 2
		// ModuleInfo rows.
		assertFalse(loaded.reload().isSuccess());
		assertEquals(2, loaded.getConf(ModuleInfo.class).size());
		try {
			// A fresh init over the same folder throws, naming the file that failed.
			ConfigManager.init(xml.getPath(), new XStreamUnmarshaller(), fixture("properties"));
			fail("Broken.xml holds no map of rows");
		} catch (IllegalStateException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Broken.xml"));
		}
	}
}
