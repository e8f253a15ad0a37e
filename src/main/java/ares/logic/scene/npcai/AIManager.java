/*
 * Loads NPC AI configs into a map keyed by AI id on each loadConfig call, then replaces the
 * volatile field with the new map as a whole.
 */
package ares.logic.scene.npcai;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import com.thoughtworks.xstream.XStream;

/**
 * The NPC AI configs, by AI id, read from the AIConfigList of gamedata/npcai.xml (none when the
 * file is absent).
 */
public class AIManager {
	private static final Logger logger = Logger.getLogger(AIManager.class);
	private static final AIManager instance = new AIManager();
	private static final String PATH = "gamedata/npcai.xml";

	private volatile Map<Integer, AIConfig> configs = new HashMap<Integer, AIConfig>();

	private AIManager() {
	}

	public static AIManager getInstance() {
		return instance;
	}

	public void loadConfig() {
		File f = new File(PATH);
		if (!f.exists())
			return;
		XStream xstream = new XStream();
		// XStream is limited to types under the ares packages before parsing.
		xstream.allowTypesByWildcard(new String[] { "ares.**" });
		AIConfigList list = (AIConfigList) xstream.fromXML(f);
		Map<Integer, AIConfig> c = new HashMap<Integer, AIConfig>();
		// A null AI list leaves the map empty; duplicate AI ids keep the last entry read.
		if (null != list.getAis())
			for (AIConfig ai : list.getAis())
				c.put(ai.getAID(), ai);
		configs = c;
		logger.info("npc ai loaded: " + c.size());
	}
}
