/*
 * Loads the config tables from XML files and the settings from properties files, builds all of the
 * new maps first and swaps them in only after every file has loaded. Static accessors read the
 * server settings out of sys.properties through the published instance. A synchronized counter
 * keeps the number of roles online and the day's peak. init(String, Unmarshaller, String) must run
 * before any getter, because until then getInstance returns null and the sys.* getters cannot find
 * their settings.
 */
package ares.logic.main;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * The config tables and the server settings.
 *
 * Tables: every *.xml file of the config folder holds one table, a map from row id to row (as the
 * unmarshaller reads it); the table belongs to the most specific class all its rows share (to the
 * class the file name spells when the map is empty). After loading, each row that is
 * ConvMain.Checkable checks itself against all tables, keyed by the class's simple name. A class
 * without a table gets an empty map.
 *
 * Settings: every *.properties file of the properties folder, by its name without the extension
 * (getPropConf("sys") is sys.properties). The server settings are in sys.properties: sys.rmiport,
 * sys.zoneid (also the server id), sys.areaid, sys.checkserveropentime (true/false). The activation
 * codes that snIsRight accepts are the lines of sn.txt in the same folder.
 */
public class ConfigManager {
	private static final Logger logger = Logger.getLogger(ConfigManager.class);
	/** The properties folder, set by init. */
	public static String PROPERTY_PATH = "properties";
	private static volatile ConfigManager instance;
	private static volatile int onlineRoleNum;
	private static volatile int dayMaxRoleNum;
	/**
	 * The day that dayMaxRoleNum belongs to; setOnlineRoleNum compares it with today to start a
	 * new peak.
	 */
	private static LocalDate maxDay = LocalDate.now();

	private final String confPath;
	private final Unmarshaller unmarshaller;
	/**
	 * Each volatile map is replaced as a whole on reload and never changed in place, so readers
	 * see either the old map or the new one.
	 */
	private volatile Map<Class<?>, TreeMap<Integer, ?>> confs = new HashMap<Class<?>, TreeMap<Integer, ?>>();
	private volatile Map<String, Properties> props = new HashMap<String, Properties>();
	private volatile Set<String> sns = new HashSet<String>();

	private ConfigManager(String confPath, Unmarshaller unmarshaller) {
		this.confPath = confPath;
		this.unmarshaller = unmarshaller;
	}

	/** Loads everything; until it has run, getInstance() is null. */
	public static void init(String confPath, Unmarshaller unmarshaller, String propertyPath) throws Exception {
		// Set before loading, because the instance init reads the settings folder from this static
		// field.
		PROPERTY_PATH = propertyPath;
		ConfigManager cm = new ConfigManager(confPath, unmarshaller);
		cm.init();
		// The instance is published only after a full load succeeds; if init throws, getInstance
		// keeps its old value.
		instance = cm;
		// Runs only after the new instance has been published.
		ares.logic.EnumerManager.init();
	}

	public static ConfigManager getInstance() {
		return instance;
	}

	/** Reads all tables and settings again and puts them in place only when all of them load. */
	public void init() throws Exception {
		// Tables load first; if they throw, none of the three fields below has been replaced yet.
		Map<Class<?>, TreeMap<Integer, ?>> newConfs = loadTables();
		Map<String, Properties> newProps = new HashMap<String, Properties>();
		Set<String> newSns = new HashSet<String>();
		File[] files = new File(PROPERTY_PATH).listFiles();
		// A missing or unreadable properties folder gives null here and is treated as having no
		// files, so there are no settings and no activation codes.
		for (File f : files == null ? new File[0] : files) {
			if (f.getName().endsWith(".properties")) {
				Properties p = new Properties();
				try (Reader r = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
					p.load(r);
				}
				// The key is the file name without the extension: "sys.properties" becomes "sys".
				newProps.put(f.getName().substring(0, f.getName().length() - ".properties".length()), p);
			} else if (f.getName().equals("sn.txt")) {
				// Each non-blank line is trimmed and lower-cased, so "  AB12 " is stored as
				// "ab12"; repeated codes collapse into one.
				for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
					if (!line.trim().isEmpty())
						newSns.add(line.trim().toLowerCase());
			}
		}
		confs = newConfs;
		props = newProps;
		sns = newSns;
		logger.info("config loaded: " + newConfs.size() + " tables, " + newProps.size() + " property files");
	}

	/**
	 * Returns a result instead of throwing; on failure the earlier tables and settings stay in
	 * use.
	 */
	public ReloadResult reload() {
		try {
			init();
			ares.logic.EnumerManager.init();
			return new ReloadResult(true, "reload config files success. \n");
		} catch (Exception e) {
			logger.error("reload config files failed", e);
			return new ReloadResult(false, "reload config files failed: " + e + " \n");
		}
	}

	private Map<Class<?>, TreeMap<Integer, ?>> loadTables() throws Exception {
		Map<Class<?>, TreeMap<Integer, ?>> tables = new HashMap<Class<?>, TreeMap<Integer, ?>>();
		// Only files ending in .xml are read; other files in the folder are ignored.
		File[] files = new File(confPath).listFiles((d, n) -> n.endsWith(".xml"));
		if (files == null)
			logger.error("config folder not found: " + new File(confPath).getAbsolutePath());
		for (File f : files == null ? new File[0] : files) {
			Object o;
			try (InputStream in = new FileInputStream(f)) {
				o = unmarshaller.unmarshal(in);
			} catch (RuntimeException | IOException e) {
				throw new IllegalStateException("cannot read config file " + f, e);
			}
			if (!(o instanceof Map))
				throw new IllegalStateException("config file " + f + " does not hold a map of rows");
			TreeMap<Integer, Object> rows = new TreeMap<Integer, Object>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
				rows.put(((Number) e.getKey()).intValue(), e.getValue());
			// Starts from the first row's class and climbs its superclasses until every row is an
			// instance: rows of classes A and B that both extend Base end at Base. Object matches
			// every row, so the climb always stops there at the latest.
			Class<?> c = rows.isEmpty() ? null : rows.firstEntry().getValue().getClass();
			for (Object row : rows.values())
				while (!c.isInstance(row))
					c = c.getSuperclass();
			// An empty table takes its class from the file name without ".xml" ("a.b.Item.xml"
			// gives a.b.Item); if no such class exists, the file is skipped.
			if (c == null) {
				try {
					c = Class.forName(f.getName().substring(0, f.getName().length() - 4));
				} catch (ClassNotFoundException e) {
					continue;
				}
			}
			// Two files whose rows resolve to the same class abort the load.
			if (tables.put(c, rows) != null)
				throw new IllegalStateException("two config files hold the table of " + c.getName());
		}
		Map<String, Map<Integer, ? extends Object>> bySimpleName = new HashMap<String, Map<Integer, ? extends Object>>();
		// Two classes with the same simple name keep only one entry in this map, the one met last.
		for (Map.Entry<Class<?>, TreeMap<Integer, ?>> e : tables.entrySet())
			bySimpleName.put(e.getKey().getSimpleName(), e.getValue());
		// Checks run only after every table is loaded, so a row can look up rows of any other
		// table.
		for (TreeMap<Integer, ?> rows : tables.values())
			for (Object row : rows.values())
				if (row instanceof mytools.ConvMain.Checkable)
					((mytools.ConvMain.Checkable) row).checkValid(bySimpleName);
		return tables;
	}

	/** The table of that class (its rows by id); empty when there is none. */
	@SuppressWarnings("unchecked")
	public <T> TreeMap<Integer, T> getConf(Class<T> c) {
		TreeMap<Integer, ?> rows = confs.get(c);
		// With no table, a new empty map is returned each time; otherwise the caller gets the
		// stored map itself.
		return rows == null ? new TreeMap<Integer, T>() : (TreeMap<Integer, T>) rows;
	}

	/** The settings of properties/name.properties, or null when there is no such file. */
	public Properties getPropConf(String name) {
		return props.get(name);
	}

	/** Whether the activation code is one of sn.txt (compared in lower case). */
	public boolean snIsRight(String sn) {
		// A null code is rejected, and the code is lower-cased to match the stored sn.txt lines.
		return sn != null && sns.contains(sn.toLowerCase());
	}

	private static String sys(String key) {
		// Before the instance exists, or without a sys.properties file, every setting reads as
		// null.
		Properties p = instance == null ? null : instance.getPropConf("sys");
		return p == null ? null : p.getProperty(key);
	}

	private static int sysInt(String key) {
		String v = sys(key);
		if (v == null)
			throw new IllegalStateException(key + " is not set in " + PROPERTY_PATH + "/sys.properties");
		return Integer.parseInt(v.trim());
	}

	public static int getRmiPort() {
		return sysInt("sys.rmiport");
	}

	public static int getGsZoneId() {
		return sysInt("sys.zoneid");
	}

	public static String getServerId() {
		return String.valueOf(getGsZoneId());
	}

	public static int getAreaid() {
		return sysInt("sys.areaid");
	}

	public static boolean getCheckServerOpenTime() {
		// A missing key becomes the string "null", which parses as false, so the check is off
		// unless the setting is true.
		return Boolean.parseBoolean(String.valueOf(sys("sys.checkserveropentime")).trim());
	}

	/** Records the number of roles online now; the day's peak starts again each day. */
	public static synchronized void setOnlineRoleNum(int num) {
		onlineRoleNum = num;
		// The first call on a new day starts the peak again: a peak of 500 yesterday followed by a
		// first call with 120 today gives a peak of 120.
		if (!LocalDate.now().equals(maxDay)) {
			maxDay = LocalDate.now();
			dayMaxRoleNum = 0;
		}
		dayMaxRoleNum = Math.max(dayMaxRoleNum, num);
	}

	public static int getOnlineRoleNum() {
		return onlineRoleNum;
	}

	public static int getDayMaxRoleNum() {
		// The stored peak is returned as it is; after midnight it keeps yesterday's value until
		// setOnlineRoleNum runs again.
		return dayMaxRoleNum;
	}
}
