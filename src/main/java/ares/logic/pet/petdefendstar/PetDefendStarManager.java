/*
 * Turns defend star config tables into values for stars. init folds the SPetShouhuStarstoAttr rows
 * into a map from star count to attribute values. randomAttrs combines that map with the quality's
 * SPetShouhuStarAttr row and its library row to roll a star's attributes. The item getters read
 * Quality and StarsNum from the item's SPetShouhuStar attr. init must run after ConfigManager has
 * loaded the tables and before randomAttrs. Until then the map is empty, and every roll logs each
 * drawn attribute and returns an empty map.
 */
package ares.logic.pet.petdefendstar;

import ares.logic.item.ItemAttr;
import ares.logic.item.SPetShouhuStar;
import ares.logic.main.ConfigManager;
import ares.logic.pet.SPetShouhuStarAttr;
import ares.logic.pet.SPetShouhuStarAttrRandom;
import ares.logic.pet.SPetShouhuStarsSuit;
import ares.logic.pet.SPetShouhuStarstoAttr;
import ares.logic.util.Conv;
import ares.logic.util.Misc;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 宠物天机盘 (pet defend stars): a star item's quality and star count, its random attributes and the
 * suit of a quality. A quality's SPetShouhuStarAttr row says how many attributes a star gets
 * (attributenum) and from which library (attributelib, an SPetShouhuStarAttrRandom row of attribute
 * ids); the value of an attribute at a star count is its SPetShouhuStarstoAttr row.
 */
public class PetDefendStarManager {
	public static final Logger logger = Logger.getLogger(PetDefendStarManager.class);

	/** star count -> attribute id -> value; replaced as a whole by init */
	private static volatile Map<Integer, Map<Integer, Float>> valuesByStar = new HashMap<Integer, Map<Integer, Float>>();

	/**
	 * Static-only holder; it cannot be instantiated.
	 */
	private PetDefendStarManager() {
	}

	public static void init() {
		// The map is built fresh and published with one volatile write at the end. Readers of
		// valuesByStar therefore see either the old map or the complete new one.
		Map<Integer, Map<Integer, Float>> values = new HashMap<Integer, Map<Integer, Float>>();
		for (SPetShouhuStarstoAttr conf : ConfigManager.getInstance().getConf(SPetShouhuStarstoAttr.class).values()) {
			// Rows are grouped by starnum. A later row with the same starnum and attrid overwrites
			// the earlier value.
			Map<Integer, Float> attrs = values.get(conf.starnum);
			if (null == attrs)
				values.put(conf.starnum, attrs = new HashMap<Integer, Float>());
			attrs.put(conf.attrid, Conv.toFloat(conf.attrvalue));
		}
		valuesByStar = values;
	}

	/**
	 * attributenum different attributes drawn from the quality's library, each with its value at
	 * the star count; empty when the quality or library has no row. An attribute without a value at
	 * that star count is left out.
	 */
	public static Map<Integer, Float> randomAttrs(long roleId, int starNum, int quality) {
		// Every failure path returns this empty map rather than null, so callers can iterate the
		// result without a check.
		Map<Integer, Float> result = new HashMap<Integer, Float>();
		SPetShouhuStarAttr conf = ConfigManager.getInstance().getConf(SPetShouhuStarAttr.class).get(quality);
		if (null == conf) {
			logger.error("SPetShouhuStarAttr has no quality " + quality + ", roleId=" + roleId);
			return result;
		}
		SPetShouhuStarAttrRandom lib = ConfigManager.getInstance().getConf(SPetShouhuStarAttrRandom.class).get(conf.attributelib);
		if (null == lib || null == lib.attributes) {
			logger.error("SPetShouhuStarAttrRandom has no library " + conf.attributelib + ", roleId=" + roleId);
			return result;
		}
		Map<Integer, Float> values = valuesByStar.get(starNum);
		// The library list passes through a LinkedHashSet, which drops duplicate ids and keeps
		// first-seen order. For example, library [3,7,3,9] with attributenum 2 hands {3,7,9} and 2
		// to Misc.getRandomList.
		for (Integer attrId : Misc.getRandomList(new LinkedHashSet<Integer>(lib.attributes), conf.attributenum)) {
			// values is null when no row exists for starNum. In that case every drawn id is logged
			// and skipped, so the result can be smaller than attributenum or empty.
			Float value = null == values ? null : values.get(attrId);
			if (null == value) {
				logger.error("SPetShouhuStarstoAttr has no attribute " + attrId + " at star " + starNum + ", roleId=" + roleId);
				continue;
			}
			result.put(attrId, value);
		}
		return result;
	}

	/**
	 * Throws IllegalArgumentException when the item id has no attr or its attr is not an
	 * SPetShouhuStar. Both getters below therefore fail on a wrong item instead of returning a
	 * default.
	 */
	private static SPetShouhuStar getStarConf(int itemId) {
		ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(itemId);
		if (!(attr instanceof SPetShouhuStar))
			throw new IllegalArgumentException("not a pet defend star item: " + itemId);
		return (SPetShouhuStar) attr;
	}

	public static int getDefendStarQuality(int itemId) {
		return getStarConf(itemId).Quality;
	}

	public static int getDefendStarStarNum(int itemId) {
		return getStarConf(itemId).StarsNum;
	}

	/** the suit of a quality, or null */
	public static SPetShouhuStarsSuit getSPetShouhuStarsSuit(int quality) {
		return ConfigManager.getInstance().getConf(SPetShouhuStarsSuit.class).get(quality);
	}
}
