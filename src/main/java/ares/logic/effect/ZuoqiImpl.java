/*
 * Backs a mount's attributes with a ZuoqiInfo bean. AttrCalcRole reads the effect map, the
 * final-attribute map and the BasicFightProperties through the three protected getters, and each
 * calc method gives it one attribute id. Every hp, mp, level and recovery call is answered with 0,
 * an empty map, null or nothing, so a mount's state never changes through them.
 */
package ares.logic.effect;

import java.util.HashMap;
import java.util.Map;

import xbean.BasicFightProperties;
import xbean.ZuoqiInfo;

/**
 * A mount's attributes: it has no hp, mp, points or levels of its own; each of its attributes is
 * only the sum of its effects.
 */
public class ZuoqiImpl extends AttrCalcRole {
	private ZuoqiInfo zuoqiBean;

	public ZuoqiImpl(ZuoqiInfo zuoqiBean) {
		// A null bean is refused here, so every later method can use zuoqiBean without a check.
		if (null == zuoqiBean)
			throw new IllegalArgumentException("ZuoqiImpl: xbean.ZuoqiInfo == null");
		this.zuoqiBean = zuoqiBean;
	}

	@Override
	public ZuoqiImpl toData() {
		// The field is replaced by the detached copy and this object is returned, so afterwards it
		// no longer reads the bean it was built with.
		zuoqiBean = zuoqiBean.toData();
		return this;
	}

	@Override
	public int getLevel() {
		return 0;
	}

	@Override
	public int getHp() {
		return 0;
	}

	@Override
	public int getMp() {
		return 0;
	}

	@Override
	public int getSp() {
		return 0;
	}

	@Override
	public int getWound() {
		return 0;
	}

	@Override
	public long getNextExp() {
		return 0;
	}

	@Override
	public int getBodySize() {
		return 0;
	}

	@Override
	public int setHp(int hp) {
		return 0;
	}

	@Override
	public int setMp(int mp) {
		return 0;
	}

	@Override
	public int addSp(float v) {
		return 0;
	}

	@Override
	public Map<Integer, Float> addWound(int v) {
		return new HashMap<Integer, Float>();
	}

	@Override
	public Map<Integer, Float> fullHpAndRecoverWound() {
		return new HashMap<Integer, Float>();
	}

	@Override
	public void fullEnergy() {
	}

	@Override
	public void fullPhyforce() {
	}

	@Override
	public Map<Integer, Float> recovery() {
		return new HashMap<Integer, Float>();
	}

	@Override
	public Map<Integer, Float> recoverToMaxHpMpPct(double hpPct, double mpPct, boolean ulHp2Hp) {
		return new HashMap<Integer, Float>();
	}

	@Override
	public Map<Integer, Float> levelUp() {
		// The recovery methods return empty maps, but levelUp and addPoints return null, so
		// callers must check for null.
		return null;
	}

	@Override
	public Map<Integer, Float> addPoints(int cons, int str, int agi, int endu, int iq) {
		return null;
	}

	@Override
	public Map<Integer, Float> correctEffects(Map<Integer, Float> buffEffects) {
		// Null reports that every effect matched, so nothing is corrected from buffEffects.
		return null;
	}

	@Override
	public void clear() {
		zuoqiBean.getEffects().clear();
		zuoqiBean.getFinalattrs().clear();
	}

	@Override
	protected Map<Integer, Float> getFinalAttrs() {
		return zuoqiBean.getFinalattrs();
	}

	@Override
	protected Map<Integer, Float> getEffects() {
		return zuoqiBean.getEffects();
	}

	@Override
	protected BasicFightProperties getBFP() {
		return zuoqiBean.getBfp();
	}

	@Override
	protected float calcMaxHp() {
		// Each calc method passes calcEffectBonus an attribute id and a base of 0f; changing an id
		// here changes which stored effects feed that value.
		return calcEffectBonus(140, 0f);
	}

	@Override
	protected float calcMaxMp() {
		return calcEffectBonus(150, 0f);
	}

	@Override
	protected float calcHit() {
		return calcEffectBonus(110, 0f);
	}

	@Override
	protected float calcAttack() {
		return calcEffectBonus(80, 0f);
	}

	@Override
	protected float calcDefend() {
		return calcEffectBonus(100, 0f);
	}

	@Override
	protected float calcSpeed() {
		return calcEffectBonus(130, 0f);
	}

	@Override
	protected float calcDodge() {
		return calcEffectBonus(120, 0f);
	}

	@Override
	protected float calcHeal() {
		return calcEffectBonus(1800, 0f);
	}

	@Override
	protected float calcMagicAttack() {
		return calcEffectBonus(810, 0f);
	}

	@Override
	protected float calcMagicDef() {
		return calcEffectBonus(820, 0f);
	}

	@Override
	protected float calcPflimit() {
		// Phyforce and energy limits are fixed at 0, in step with fullEnergy and fullPhyforce
		// doing nothing.
		return 0f;
	}

	@Override
	protected float calcEnlimit() {
		return 0f;
	}
}
