/*
 * One formation at one level, built when configs load. The constructor decodes each position code
 * into a slot position, reads the two suppressor id lists, scales the suppression percentage to a
 * fraction and keeps the per-slot effect maps. The getters hand out the stored maps and array
 * themselves, not copies, so every caller shares them.
 */
package ares.logic.battle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 阵法配置: a formation at one level. The formation row (SFormationConfig) gives the stand
 * positions of the 14 slots of a side (coded x * 10 + y), the formations that suppress it and the
 * suppression factor (a percentage); the effect row of the level (ares.logic.team.SZhenFaeffect)
 * gives the effects of each slot, one "attrId:value;..." entry per slot. Formation 0 level 0 only
 * stands the fighters.
 */
public class FormationConfig {
	/**
	 * NONE: the other formation is in neither list. SUPPRESS: it is in the suppress list of this
	 * formation. SUPPRESS_B: it is in the bigsuppress list.
	 */
	public enum SuppressType {
		NONE, SUPPRESS, SUPPRESS_B
	}

	private final int formId;
	private final Map<Integer, BattleField.Position> positions = new HashMap<Integer, BattleField.Position>();
	private final Map<Integer, Float>[] effects;
	private final Set<Integer> suppressedBy = new HashSet<Integer>();
	private final Set<Integer> bigSuppressedBy = new HashSet<Integer>();
	private final float suppresseffect;
	private final Map<Integer, Float> suppresseffectB = new HashMap<Integer, Float>();
	private final Map<Integer, Float> fsEffects = new HashMap<Integer, Float>();
	private final Map<Integer, Float> gsEffects = new HashMap<Integer, Float>();
	private final Map<Integer, Float> cjsEffects = new HashMap<Integer, Float>();
	private final Map<Integer, Float> rzEffects = new HashMap<Integer, Float>();
	private final Map<Integer, Float> jsEffects = new HashMap<Integer, Float>();

	@SuppressWarnings("unchecked")
	FormationConfig(int formId, List<Integer> positionCodes, String suppress, String bigsuppress, int suppresseffect,
			List<Map<Integer, Float>> slotEffects) {
		this.formId = formId;
		// A null code list leaves the formation with no positions.
		if (null != positionCodes) {
			for (int i = 0; i < positionCodes.size(); i++) {
				int code = positionCodes.get(i);
				// Slots count from 1 in list order. Code 23 becomes Position(2, 3): the tens
				// digit, then the units digit.
				positions.put(i + 1, new BattleField.Position(code / 10, code % 10));
			}
		}
		suppressedBy.addAll(BattleConfig.parseIds(suppress));
		bigSuppressedBy.addAll(BattleConfig.parseIds(bigsuppress));
		// A percentage of 15 becomes 0.15. The division is done in float, so 7 gives 0.07 rather
		// than 0.
		this.suppresseffect = suppresseffect / 100f;
		// Entry i of the list becomes effects[i]. The array is exactly as long as the list, so a
		// level with fewer entries than slots has no entry for the remaining slots.
		effects = slotEffects.toArray(new Map[slotEffects.size()]);
	}

	public int getFormId() {
		return formId;
	}

	/** Stand positions by slot, 1 to 14. */
	public Map<Integer, BattleField.Position> getPositions() {
		return positions;
	}

	/** Effects by slot index, 0 to 13; an entry may be null. */
	public Map<Integer, Float>[] getEffects() {
		return effects;
	}

	/** How this formation fares against the other side's formation. */
	public SuppressType getFormSuppressType(int otherFormId) {
		// Checked first, so an id in both lists counts as SUPPRESS_B.
		if (bigSuppressedBy.contains(otherFormId)) {
			return SuppressType.SUPPRESS_B;
		}
		return suppressedBy.contains(otherFormId) ? SuppressType.SUPPRESS : SuppressType.NONE;
	}

	public float getSuppresseffect() {
		return suppresseffect;
	}

	public Map<Integer, Float> getSuppresseffectB() {
		return suppresseffectB;
	}

	public Map<Integer, Float> getFsEffects() {
		return fsEffects;
	}

	public Map<Integer, Float> getGsEffects() {
		return gsEffects;
	}

	public Map<Integer, Float> getCjsEffects() {
		return cjsEffects;
	}

	public Map<Integer, Float> getRzEffects() {
		return rzEffects;
	}

	public Map<Integer, Float> getJsEffects() {
		return jsEffects;
	}
}
