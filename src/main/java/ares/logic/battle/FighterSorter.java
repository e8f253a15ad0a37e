/*
 * Reorders fighter lists in place by attribute values read from each fighter's effect role.
 * sortFightersByAttrName parses a name such as max_a or min_a_b into a direction and one or two
 * attribute ids, and shuffles the list instead when the name is empty. sortFightersByAttr takes
 * the id and direction directly. Both comparators settle ties with Math.random, so equal fighters
 * can come out in a different order on each call.
 */
package ares.logic.battle;

import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FighterSorter {
	/**
	 * @Description: 根据属性名称排序
	 * @param fighters
	 */
	public static void sortFightersByAttrName(List<Fighter> fighters, String sortName) {
		if (CommonUtil.isEmpty(sortName)) {
			// 随机排序
			Misc.randomlizeList(fighters);
			return;
		}
		// Any first part other than max sorts ascending. For max_a_b each fighter is keyed on the
		// larger of its two attribute values, and min_a_b keys on the smaller. Parts after the
		// third are ignored, and a single part or an unknown id leaves the list unchanged.
		String[] parts = sortName.split("_");
		if (parts.length < 2) {
			return;
		}

		final int isMax = parts[0].equals("max") ? 1 : -1;
		final int attrId = ares.logic.effect.Module.getInstance().getAttrIdByName(parts[1]);
		if (attrId <= 0) {
			return;
		}

		// With exactly two parts attrId1 equals attrId, and the comparator then skips the second
		// lookup.
		final int attrId1 = 3 == parts.length ? ares.logic.effect.Module.getInstance().getAttrIdByName(parts[2]) : attrId;
		if (attrId1 <= 0) {
			return;
		}

		Collections.sort(fighters, new Comparator<Fighter>() {
			@Override
			public int compare(Fighter fighter1, Fighter fighter2) {

				float attr1 = getAttrById(fighter1, attrId);
				float attr2 = getAttrById(fighter2, attrId);
				if (attrId != attrId1) {
					if (1 == isMax) {
						attr1 = Math.max(attr1, getAttrById(fighter1, attrId1));
						attr2 = Math.max(attr2, getAttrById(fighter2, attrId1));
					} else {
						attr1 = Math.min(attr1, getAttrById(fighter1, attrId1));
						attr2 = Math.min(attr2, getAttrById(fighter2, attrId1));
					}
				}

				if (attr1 > attr2) {
					return -1 * isMax;
				} else if (attr1 < attr2) {
					return 1 * isMax;
				} else {
					// Equal keys get a random sign. About 70% of the time, fighter1 is placed
					// after fighter2 when sorting by max and before it otherwise.
					if (Math.random() > 0.3) {
						return 1 * isMax;
					}
					return -1 * isMax;
				}
			}
		});
	}

	/**
	 * Ids 60 and 70 are read through getHpPercent and getMpPercent; all other ids go to
	 * getAttrById.
	 */
	private static float getAttrById(Fighter fighter, int attrId) {
		if (attrId == 60) {
			return fighter.getEffectRole().getHpPercent();
		} else if (attrId == 70) {
			return fighter.getEffectRole().getMpPercent();
		} else {
			return fighter.getEffectRole().getAttrById(attrId);
		}
	}

	/**
	 * @Description: 根据属性降序\升序排列，相等时按equalSwap决定顺序
	 * @param fighters
	 * @param attrId ::属性ID
	 * @param maxMin ::是否是降序排序
	 * @param equalSwap ::相等时交换顺序的概率
	 */
	public static void sortFightersByAttr(List<Fighter> fighters, final int attrId, final boolean maxMin, final double equalSwap) {
		Collections.sort(fighters, new Comparator<Fighter>() {
			@Override
			public int compare(Fighter fighter1, Fighter fighter2) {
				float v1 = fighter1.getEffectRole().getAttrById(attrId);
				float v2 = fighter2.getEffectRole().getAttrById(attrId);
				if (v1 > v2) {
					return maxMin ? -1 : 1;
				} else if (v1 < v2) {
					return maxMin ? 1 : -1;
				} else {
					// 值相同时按概率决定顺序
					if (equalSwap >= 1.0) {
						return maxMin ? 1 : -1;
					} else if (equalSwap <= 0.0) {
						return 0;
					} else {
						double random = Math.random();
						if (random < equalSwap) {
							return maxMin ? -1 : 1;
						} else {
							return 0;
						}
					}
				}
			}
		});
	}
}
