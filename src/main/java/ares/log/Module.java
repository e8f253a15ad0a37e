/*
 * Keeps four in-memory lookups read from text files and one analysis read from XML, all in static
 * fields shared by the whole server. load() builds every collection anew and only then swaps all
 * four references in. A reader therefore always sees a whole list, and a failure partway through
 * leaves the previous lists in place. load() runs once from the static block and again on each
 * reload().
 */
package ares.log;

import ares.log.beans.TotalValueState;
import ares.logic.log.SLogFormatConfig;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ReloadResult;

import com.thoughtworks.xstream.XStream;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The log module and the word lists it keeps, read from text files (UTF-8) of gamedata/files:
 * namelibrary.txt (every character allowed in names), forbidword.txt (one forbidden word a line),
 * carduserid.txt (one user id a line, the users owed a card award) and pettrip.txt (lines
 * "roleid petid count": the pet trip values to add). Empty lines are skipped; a missing file gives
 * an empty list. The log analysis is read from loganalysis.xml there by analyseLogFromXml.
 * The lists are read when the class loads and again on reload; words and user ids added or
 * removed at run time are kept until then.
 */
public class Module implements ModuleInterface {
	public static final Logger logger = Logger.getLogger(Module.class);
	static final String FILE_PATH = "gamedata/files";
	/**
	 * These field initializers run before the static block below, so the empty sets stay in place
	 * if the first load throws.
	 */
	private static volatile Set<String> nameList = ConcurrentHashMap.newKeySet();
	private static volatile Set<String> normalValidList = ConcurrentHashMap.newKeySet();
	private static volatile Set<String> cardUserIdList = ConcurrentHashMap.newKeySet();
	private static volatile Map<Long, Map<Integer, Integer>> petTripMap = new HashMap<Long, Map<Integer, Integer>>();
	private static volatile TotalValueState logAnalyser = new TotalValueState();

	static {
		// Errors at class load are only logged, so the class still loads with empty lists;
		// reload() lets the same errors propagate.
		try {
			load();
		} catch (IOException | RuntimeException e) {
			logger.error("cannot read the word lists of " + FILE_PATH, e);
		}
	}

	@Override
	public void init() throws Exception {
	}

	@Override
	public ReloadResult reload() throws Exception {
		load();
		return new ReloadResult(true);
	}

	@Override
	public void exit() {
	}

	private static List<String> lines(String file) throws IOException {
		File f = new File(FILE_PATH, file);
		List<String> lines = new ArrayList<String>();
		// Lines are trimmed and blank ones are dropped before any caller parses them.
		if (f.exists())
			for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
				if (!line.trim().isEmpty())
					lines.add(line.trim());
		return lines;
	}

	/**
	 * Synchronized so that two loads cannot interleave their four assignments.
	 */
	private static synchronized void load() throws IOException {
		Set<String> names = ConcurrentHashMap.newKeySet();
		for (String line : lines("namelibrary.txt"))
			line.codePoints().filter(c -> !Character.isWhitespace(c)).forEach(c -> names.add(new String(Character.toChars(c))));
		Set<String> words = ConcurrentHashMap.newKeySet();
		words.addAll(lines("forbidword.txt"));
		Set<String> users = ConcurrentHashMap.newKeySet();
		users.addAll(lines("carduserid.txt"));
		Map<Long, Map<Integer, Integer>> trips = new HashMap<Long, Map<Integer, Integer>>();
		for (String line : lines("pettrip.txt")) {
			// Fields are split on spaces or commas, so "1001 3 5" and "1001,3,5" both map role
			// 1001, pet 3 to a count of 5. A later line for the same role and pet replaces the
			// count. A line with fewer than three fields or with a non-number throws, and the old
			// lists are kept.
			String[] f = line.split("[\\s,]+");
			trips.computeIfAbsent(Long.parseLong(f[0]), k -> new HashMap<Integer, Integer>()).put(Integer.parseInt(f[1]), Integer.parseInt(f[2]));
		}
		nameList = names;
		normalValidList = words;
		cardUserIdList = users;
		petTripMap = trips;
	}

	/** The characters allowed in names, each as a one-character string. */
	public static Set<String> getNameList() {
		return nameList;
	}

	public static Set<String> getNormalValidList() {
		// Returns the live set, so changes made through it are seen by every caller until the next
		// load.
		return normalValidList;
	}

	public static void addNormalValidWord(String word) {
		normalValidList.add(word);
	}

	public static void removeNormalValidWord(String word) {
		normalValidList.remove(word);
	}

	public static Set<String> getCardUserIdList() {
		return cardUserIdList;
	}

	public static void addCardUserIdList(String userId) {
		cardUserIdList.add(userId);
	}

	public static void removeCardUserIdList(String userId) {
		cardUserIdList.remove(userId);
	}

	/** role id -> (pet id -> count). */
	public static Map<Long, Map<Integer, Integer>> getPetTripMap() {
		return petTripMap;
	}

	public static SLogFormatConfig getLogFormatConfigByID(int logId) {
		return ConfigManager.getInstance().getConf(SLogFormatConfig.class).get(logId);
	}

	public static TotalValueState getLogAnalyser() {
		return logAnalyser;
	}

	/** Reads the log analysis again from loganalysis.xml; a missing file leaves it as it is. */
	public static void analyseLogFromXml() {
		File f = new File(FILE_PATH, "loganalysis.xml");
		if (!f.exists()) {
			logger.warn("no log analysis file " + f);
			return;
		}
		XStream xstream = new XStream();
		// Adds ares.log.beans and its subpackages to the types XStream may build from the file.
		xstream.allowTypesByWildcard(new String[] { "ares.log.beans.**" });
		// The parsed object replaces the whole analysis; a root of any other type throws
		// ClassCastException and the old analysis is kept.
		logAnalyser = (TotalValueState) xstream.fromXML(f);
	}

	public static boolean doExpQuickPhoto() {
		return MoneyExpChangeState.doExpQuickPhoto();
	}
}
