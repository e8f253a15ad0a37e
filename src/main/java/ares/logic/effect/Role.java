/*
 * Declares what callers can do with any fighting unit's attributes. They can read and change the
 * current hp, mp, sp and wound, restore them, level up and spend points. They can also read the
 * final combat values built from base values and effects. ZuoqiImpl shows that an implementation
 * may answer with zeros, empty maps or null where a unit lacks a value, so callers must accept all
 * three.
 */
package ares.logic.effect;

import java.util.Map;

/**
 * A fighting unit's attributes (a role, pet, partner, monster or mount). Attribute ids are
 * multiples of 10; an effect on attribute id is stored under id + 1 (added), id + 2 (a fraction
 * added to 1 as a factor) and id + 3 (added after the factor). The final attributes are worked out
 * from the base values and the effects by updateAllFinalAttrs. The Map results hold the changed
 * attributes by id, as the refresh protocols send them (60 hp, 70 mp, 640 hp upper limit).
 */
public interface Role {
	/** Detaches the wrapped beans from the transaction, so it can be read after it. */
	Role toData();

	int getLevel();

	int getHp();

	int getMp();

	int getSp();

	int getWound();

	long getNextExp();

	int getEnlimit();

	int getBodySize();

	/** Sets hp (clamped); returns the change applied. */
	int setHp(int hp);

	int setMp(int mp);

	int addHp(int v);

	int addMp(int v);

	int addSp(float v);

	Map<Integer, Float> addWound(int v);

	Map<Integer, Float> fullHp();

	Map<Integer, Float> fullMp();

	Map<Integer, Float> fullHpAndRecoverWound();

	void fullEnergy();

	void fullPhyforce();

	Map<Integer, Float> recovery();

	Map<Integer, Float> recoverToMaxHpMpPct(double hpPct, double mpPct, boolean ulHp2Hp);

	Map<Integer, Float> levelUp();

	Map<Integer, Float> addPoints(int cons, int str, int agi, int endu, int iq);

	Map<Integer, Float> updateAllFinalAttrs();

	/** Puts right the stored effects that differ from buffEffects; null when all matched. */
	Map<Integer, Float> correctEffects(Map<Integer, Float> buffEffects);

	/** Empties the effects and the final attributes. */
	void clear();

	/**
	 * effectId already carries the slot: for attribute 140 an added amount goes under 141, a
	 * factor fraction under 142 (0.1 makes the factor 1.1) and an after-factor amount under 143.
	 */
	void attachEffect(int effectId, float v);

	void attachEffects(Map<Integer, Float> effects);

	/** The final value of an attribute, 0 when it has none. */
	float getAttrById(int attrId);

	/** The final attributes the client is shown. */
	Map<Integer, Float> getClientFinalAttrs();

	/** The level standard of an attribute (crit and anti-crit rates are divided by it). */
	float getAttrLevelStandardValue(int attrId);

	float getHpPercent();

	float getMpPercent();

	/**
	 * getUplimithp is this value less the wound, so max hp 1000 with wound 200 gives an upper
	 * limit of 800.
	 */
	int getMaxHp();

	int getMaxMp();

	int getMaxSp();

	/** Max hp less the wound. */
	int getUplimithp();

	int getCons();

	int getIq();

	int getStr();

	int getEndu();

	int getAgi();

	int getAttack();

	int getDefend();

	int getHit();

	int getDodge();

	int getSpeed();

	int getHeal();

	int getMagicAttack();

	int getMagicDef();

	int getEarth();

	int getWater();

	int getWind();

	int getFire();
}
