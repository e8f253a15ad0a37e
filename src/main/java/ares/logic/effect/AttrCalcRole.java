/*
 * Computes and caches a role's final attributes from base points, configured initial values and
 * accumulated effect values. Effects are added with attachEffect or attachEffects, but the final
 * values stay stale until updateAllFinalAttrs recomputes every attribute id, first-level ones
 * first, and stores them in the subclass's final map. The getters then read that map, and the HP
 * and MP helpers build on those values.
 */
package ares.logic.effect;

import ares.logic.main.ConfigManager;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import xbean.BasicFightProperties;

/**
 * The attribute arithmetic shared by all kinds of Role: a subclass gives the beans (effects, final
 * attributes, base points) and the base value of each second-level attribute; this class adds the
 * effects and keeps the final attributes. An effect bonus is (base + e[id+1]) * (1 + e[id+2]) +
 * e[id+3].
 */
public abstract class AttrCalcRole implements Role {
	/** The first-level attributes, worked out first since the others are made from them. */
	private static final int[] FIRST = { 10, 20, 30, 40, 50 };
	/**
	 * Ids computed on every update even when the effect table does not list them as attributes;
	 * 1820 has no case of its own in calcAttr and takes the default path.
	 */
	private static final int[] SECOND = { 80, 100, 110, 120, 130, 140, 150, 620, 630, 810, 820, 1800, 1820 };

	protected abstract Map<Integer, Float> getFinalAttrs();

	protected abstract Map<Integer, Float> getEffects();

	protected abstract BasicFightProperties getBFP();

	protected abstract float calcMaxHp();

	protected abstract float calcMaxMp();

	protected abstract float calcHit();

	protected abstract float calcAttack();

	protected abstract float calcDefend();

	protected abstract float calcSpeed();

	protected abstract float calcDodge();

	protected abstract float calcHeal();

	protected abstract float calcMagicAttack();

	protected abstract float calcMagicDef();

	protected abstract float calcPflimit();

	protected abstract float calcEnlimit();

	/**
	 * A missing effect counts as 0, so an attribute with no effects keeps its base.
	 */
	protected float getEffect(int effectId) {
		Float v = getEffects().get(effectId);
		return v == null ? 0f : v;
	}

	/**
	 * Worked example: attrId 30, base 12, effect 31 = 3, 32 = 0.5, 33 = 2 gives (12 + 3) * 1.5 + 2
	 * = 24.5.
	 */
	protected float calcEffectBonus(int attrId, float base) {
		return (base + getEffect(attrId + 1)) * (1 + getEffect(attrId + 2)) + getEffect(attrId + 3);
	}

	protected float calcEffectBonus(int attrId, int base) {
		return calcEffectBonus(attrId, (float) base);
	}

	protected float calcCons() {
		return calcEffectBonus(10, getBFP().getCons());
	}

	protected float calcIq() {
		return calcEffectBonus(20, getBFP().getIq());
	}

	protected float calcStr() {
		return calcEffectBonus(30, getBFP().getStr());
	}

	protected float calcEndu() {
		return calcEffectBonus(40, getBFP().getEndu());
	}

	protected float calcAgi() {
		return calcEffectBonus(50, getBFP().getAgi());
	}

	/** An attribute without a formula of its own: its configured initial value plus its effects. */
	protected float calcDefaultAttr(int type) {
		// Without the effect module the base is 0, so only the effect terms shape the value.
		Module m = Module.getInstance();
		return calcEffectBonus(type, m == null ? 0f : m.getInitValueByAttrId(type));
	}

	protected float calcAttr(int attrId) {
		switch (attrId) {
		case 10: return calcCons();
		case 20: return calcIq();
		case 30: return calcStr();
		case 40: return calcEndu();
		case 50: return calcAgi();
		case 80: return calcAttack();
		case 100: return calcDefend();
		case 110: return calcHit();
		case 120: return calcDodge();
		case 130: return calcSpeed();
		case 140: return calcMaxHp();
		case 150: return calcMaxMp();
		case 620: return calcEnlimit();
		case 630: return calcPflimit();
		case 810: return calcMagicAttack();
		case 820: return calcMagicDef();
		case 1800: return calcHeal();
		default: return calcDefaultAttr(attrId);
		}
	}

	/** Works out every final attribute again; returns those that changed. */
	@Override
	public Map<Integer, Float> updateAllFinalAttrs() {
		// The list starts with FIRST in its written order; the TreeSet then supplies every
		// configured attribute plus SECOND, minus FIRST, in ascending order, so no id is computed
		// twice.
		List<Integer> ids = new ArrayList<Integer>();
		for (int id : FIRST)
			ids.add(id);
		TreeSet<Integer> rest = new TreeSet<Integer>(Module.fightAttrTypeIds);
		for (int id : SECOND)
			rest.add(id);
		for (int id : FIRST)
			rest.remove(id);
		ids.addAll(rest);
		Map<Integer, Float> finals = getFinalAttrs();
		Map<Integer, Float> changed = new HashMap<Integer, Float>();
		for (int id : ids) {
			float v = calcAttr(id);
			Float old = finals.get(id);
			// Only values that differ are written and reported; e.g. if max HP stays 1200 it is
			// left out of the returned map.
			if (old == null || old.floatValue() != v) {
				finals.put(id, v);
				changed.put(id, v);
			}
		}
		return changed;
	}

	@Override
	public void attachEffect(int effectId, float v) {
		// This adds to the stored value rather than replacing it: attaching 5 then -5 to the same
		// id leaves 0. Final attributes are not touched here.
		getEffects().put(effectId, getEffect(effectId) + v);
	}

	@Override
	public void attachEffects(Map<Integer, Float> effects) {
		for (Map.Entry<Integer, Float> e : effects.entrySet())
			attachEffect(e.getKey(), e.getValue());
	}

	@Override
	public float getAttrById(int attrId) {
		Float v = getFinalAttrs().get(attrId);
		return v == null ? 0f : v;
	}

	@Override
	public Map<Integer, Float> getClientFinalAttrs() {
		return Module.getClientAttrs(getFinalAttrs());
	}

	/**
	 * From the SLevelStandardAttr row of the level: physical crit (1250) and its defence (1300) use
	 * phycritlevel, magic crit (1260) and its defence (1310) magiccritlevel; 1 when unknown.
	 */
	@Override
	public float getAttrLevelStandardValue(int attrId) {
		SLevelStandardAttr conf = ConfigManager.getInstance().getConf(SLevelStandardAttr.class).get(getLevel());
		int v = 0;
		if (conf != null) {
			if (attrId == 1250 || attrId == 1300)
				v = conf.phycritlevel;
			else if (attrId == 1260 || attrId == 1310)
				v = conf.magiccritlevel;
		}
		// A stored value of 0 or less also gives 1, as a missing row or another attribute id does.
		return v > 0 ? v : 1f;
	}

	@Override
	public int addHp(int v) {
		// The new HP is passed to setHp without any limit applied here, and setHp's return value
		// is handed back.
		return setHp(getHp() + v);
	}

	@Override
	public int addMp(int v) {
		return setMp(getMp() + v);
	}

	@Override
	public Map<Integer, Float> fullHp() {
		Map<Integer, Float> changed = new HashMap<Integer, Float>();
		// HP is refilled to max HP minus wound, not plain max HP, and the value reported under id
		// 60 is read back after setHp.
		setHp(getUplimithp());
		changed.put(60, (float) getHp());
		return changed;
	}

	@Override
	public Map<Integer, Float> fullMp() {
		Map<Integer, Float> changed = new HashMap<Integer, Float>();
		// MP has no wound, so it refills to plain max MP, reported under id 70.
		setMp(getMaxMp());
		changed.put(70, (float) getMp());
		return changed;
	}

	@Override
	public float getHpPercent() {
		int max = getMaxHp();
		// Uses max HP, not the wound-reduced limit; e.g. 300 of 1200 gives 0.25, and a max of 0 or
		// less gives 0 instead of dividing by it.
		return max <= 0 ? 0f : (float) getHp() / max;
	}

	@Override
	public float getMpPercent() {
		int max = getMaxMp();
		return max <= 0 ? 0f : (float) getMp() / max;
	}

	protected int getIntAttr(int attrId) {
		// A missing final attribute reads as 0 before the Conv.toInt conversion.
		return Conv.toInt(getAttrById(attrId));
	}

	@Override
	public int getEnlimit() {
		return getIntAttr(620);
	}

	@Override
	public int getMaxHp() {
		return getIntAttr(140);
	}

	@Override
	public int getMaxMp() {
		return getIntAttr(150);
	}

	@Override
	public int getMaxSp() {
		return getIntAttr(1820);
	}

	@Override
	public int getUplimithp() {
		// E.g. max HP 1000 with wound 150 gives 850.
		return getMaxHp() - getWound();
	}

	@Override
	public int getCons() {
		return getIntAttr(10);
	}

	@Override
	public int getIq() {
		return getIntAttr(20);
	}

	@Override
	public int getStr() {
		return getIntAttr(30);
	}

	@Override
	public int getEndu() {
		return getIntAttr(40);
	}

	@Override
	public int getAgi() {
		return getIntAttr(50);
	}

	@Override
	public int getAttack() {
		return getIntAttr(80);
	}

	@Override
	public int getDefend() {
		return getIntAttr(100);
	}

	@Override
	public int getHit() {
		return getIntAttr(110);
	}

	@Override
	public int getDodge() {
		return getIntAttr(120);
	}

	@Override
	public int getSpeed() {
		return getIntAttr(130);
	}

	@Override
	public int getHeal() {
		return getIntAttr(1800);
	}

	@Override
	public int getMagicAttack() {
		return getIntAttr(810);
	}

	@Override
	public int getMagicDef() {
		return getIntAttr(820);
	}

	@Override
	public int getEarth() {
		return getIntAttr(1630);
	}

	@Override
	public int getWater() {
		return getIntAttr(1640);
	}

	@Override
	public int getWind() {
		return getIntAttr(1650);
	}

	@Override
	public int getFire() {
		return getIntAttr(1660);
	}
}
