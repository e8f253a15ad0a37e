/*
 * Loads the effect config table into lookup data for attribute work: initial values by id, ids by
 * lowercased name, the sorted list of attribute ids and the set shown to the client. init builds
 * fresh collections and only then swaps them into volatile fields, so readers see either the old
 * or the new set; reload simply runs init again.
 */
package ares.logic.effect;

import ares.log.Logger;
import ares.logic.main.ConfigManager;
import ares.logic.main.ModuleInterface;
import ares.logic.main.ModuleManager;
import ares.logic.main.ReloadResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 效果模块: the attribute table (CEffectConfig). A row with an added or a factor effect id is an
 * attribute; its initial value is the base of an attribute without a formula of its own, its key
 * name (or class name) names it, and xianshi 1 shows it to the client.
 */
public class Module implements ModuleInterface {
	public static final String MODULE_NAME = "effect";

	public static final Logger logger = Logger.getLogger(Module.class);

	/** The attribute ids, ascending. */
	public static volatile List<Integer> fightAttrTypeIds = Collections.emptyList();

	private static volatile Set<Integer> clientAttrIds = Collections.emptySet();

	private volatile Map<Integer, Float> initValues = new HashMap<Integer, Float>();
	private volatile Map<String, Integer> names = new HashMap<String, Integer>();

	public static Module getInstance() {
		return (Module) ModuleManager.getInstance().getModuleByName(MODULE_NAME);
	}

	@Override
	public void init() throws Exception {
		Map<Integer, Float> inits = new HashMap<Integer, Float>();
		Map<String, Integer> byName = new HashMap<String, Integer>();
		List<Integer> attrs = new ArrayList<Integer>();
		Set<Integer> client = new HashSet<Integer>();
		for (CEffectConfig c : ConfigManager.getInstance().getConf(CEffectConfig.class).values()) {
			inits.put(c.id, (float) c.initValue);
			// Both names map to the row's id; if two rows share a name, the one read later wins.
			if (c.classname != null)
				byName.put(c.classname.toLowerCase(), c.id);
			if (c.keyname != null)
				byName.put(c.keyname.toLowerCase(), c.id);
			if (c.ablEffctId > 0 || c.pctEffctId > 0)
				attrs.add(c.id);
			if (c.xianshi == 1)
				client.add(c.id);
		}
		Collections.sort(attrs);
		initValues = inits;
		names = byName;
		fightAttrTypeIds = Collections.unmodifiableList(attrs);
		clientAttrIds = client;
		logger.info("effect模块初始化完成, 属性数：" + attrs.size());
	}

	@Override
	public ReloadResult reload() throws Exception {
		init();
		return new ReloadResult(true);
	}

	@Override
	public void exit() {
	}

	/** The attribute id of a name (as in the AI and sort configs), 0 when unknown. */
	public int getAttrIdByName(String name) {
		// Lookup trims and lowercases, so " HP " finds a row named Hp; null or unknown names give
		// 0.
		Integer id = name == null ? null : names.get(name.trim().toLowerCase());
		return id == null ? 0 : id;
	}

	/**
	 * Ids not in the table give 0, the base AttrCalcRole then uses.
	 */
	public float getInitValueByAttrId(int attrId) {
		Float v = initValues.get(attrId);
		return v == null ? 0f : v;
	}

	/** The entries of attrs the client is shown. */
	public static Map<Integer, Float> getClientAttrs(Map<Integer, Float> attrs) {
		Map<Integer, Float> result = new HashMap<Integer, Float>();
		// The set is read once so that a concurrent reload cannot switch it mid-loop; before init
		// it is empty, and so is the result.
		Set<Integer> ids = clientAttrIds;
		for (Map.Entry<Integer, Float> e : attrs.entrySet())
			if (ids.contains(e.getKey()))
				result.put(e.getKey(), e.getValue());
		return result;
	}
}
