/*
 * Adapts a stored xbean.Monster record to the AttrCalcRole attribute framework. Each calc*
 * override derives one stat from calcEffectBonus, starting from a base of 0. getEffects,
 * getFinalAttrs and getBFP hand the bean's data to the inherited calculations. HP and MP live on
 * the bean and are mostly changed through setHp and setMp, which clamp; fullHp, fullMp and
 * fullHpAndRecoverWound write the bean directly. Methods that change HP or MP return a map from
 * attribute key to new value, while the wound, SP, energy and physical-force members return zero
 * or empty results or do nothing.
 */
package ares.logic.effect;

import ares.logic.util.Conv;

import java.util.HashMap;
import java.util.Map;

import xbean.BasicFightProperties;
import xbean.Monster;

public class MonsterImpl extends AttrCalcRole {
    private Monster monsterBean;

    /**
     * Fails fast on a null bean, so later methods dereference monsterBean without checks.
     */
    public MonsterImpl(Monster monsterBean) {
        if (null == monsterBean)
            throw new IllegalArgumentException("ERROR: 构造EMonster时，xbean.Monster == null");
        this.monsterBean = monsterBean;
    }

    /**
     * Replaces the held bean with the result of monsterBean.toData() and returns this same
     * wrapper, so later reads and writes act on that returned bean rather than the one given to
     * the constructor.
     */
    @Override
    public MonsterImpl toData() {
        monsterBean = monsterBean.toData();
        return this;
    }

    @Override
    public Map<Integer, Float> addWound(int v) {
        return new HashMap<>();
    }

    /**
     * Writes max HP straight to the bean instead of going through setHp's clamp, and reports key
     * 60 even when HP was already full.
     */
    @Override
    public Map<Integer, Float> fullHp() {
        int maxHp = getMaxHp();
        monsterBean.setHp(maxHp);
        Map<Integer, Float> changedAttrs = new HashMap<>();
        changedAttrs.put(60, (float) maxHp);
        return changedAttrs;
    }

    @Override
    public Map<Integer, Float> fullMp() {
        int maxMp = getMaxMp();
        monsterBean.setMp(maxMp);
        Map<Integer, Float> changedAttrs = new HashMap<>();
        changedAttrs.put(70, (float) maxMp);
        return changedAttrs;
    }

    /**
     * Unlike fullHp, this reports key 60 only when HP actually changes, so with HP already at max
     * the map comes back empty; getWound is 0 here, so nothing else is restored.
     */
    @Override
    public Map<Integer, Float> fullHpAndRecoverWound() {
        Map<Integer, Float> changedAttrs = new HashMap<>();
        int maxHp = getMaxHp();
        if (monsterBean.getHp() != maxHp) {
            monsterBean.setHp(maxHp);
            changedAttrs.put(60, (float) maxHp);
        }
        return changedAttrs;
    }

    @Override
    public void fullEnergy() {

    }

    @Override
    public void fullPhyforce() {

    }

    @Override
    public int getLevel() {
        return monsterBean.getLevel();
    }

    @Override
    public int getHp() {
        return monsterBean.getHp();
    }

    @Override
    public int getMp() {
        return monsterBean.getMp();
    }

    @Override
    public int getWound() {
        return 0;
    }

    /**
     * Derived from level alone: level 10 gives 50 + 10 * 5 = 100.
     */
    @Override
    public int getEnlimit() {
        return 50 + monsterBean.getLevel() * 5;
    }

    @Override
    public long getNextExp() {
        return 0;
    }

    @Override
    public Map<Integer, Float> addPoints(int cons, int str, int agi, int endu, int iq) {
        Map<Integer, Float> changedAttrs = updateAllFinalAttrs();
        return changedAttrs;
    }

    /**
     * Max HP comes wholly from the bonus for key 140. If current HP is above the new cap it is
     * lowered, so a bonus of 800 with HP 900 cuts HP to 800 via setHp, which also applies
     * getUplimithp.
     */
    @Override
    protected float calcMaxHp() {
        float maxHp = 0;
        maxHp = calcEffectBonus(140, maxHp);
        int uplimitHp = Conv.toInt(maxHp);
        if (getHp() > uplimitHp)
            setHp(uplimitHp);
        return maxHp;
    }

    /**
     * Same pattern as calcMaxHp with key 150, but the float cap is compared before it is converted
     * to int.
     */
    @Override
    protected float calcMaxMp() {
        float maxMp = 0;
        maxMp = calcEffectBonus(150, maxMp);
        if (getMp() > maxMp) {
            setMp(Conv.toInt(maxMp));
        }
        return maxMp;
    }

    /**
     * Each of these stats is just the effect bonus for its single key over a base of 0.
     */
    @Override
    protected float calcHit() {
        return calcEffectBonus(110, 0);
    }

    @Override
    protected  float calcAttack() {
        return calcEffectBonus(80, 0);
    }

    @Override
    protected  float calcDefend() {
        return calcEffectBonus(100, 0);
    }

    @Override
    protected  float calcSpeed() {
        return calcEffectBonus(130, 0);
    }

    @Override
    protected  float calcDodge() {
        return calcEffectBonus(120, 0);
    }

    @Override
    protected  float calcHeal() {
        return calcEffectBonus(1800, 0);
    }

    @Override
    protected  float calcMagicAttack() {
        return calcEffectBonus(810, 0);
    }

    @Override
    protected  float calcMagicDef() {
        return calcEffectBonus(820, 0);
    }

    /**
     * Returns null, not an empty map, so callers must check before iterating.
     */
    @Override
    public HashMap<Integer, Float> levelUp() {
        return null;
    }

    @Override
    public Map<Integer, Float> recovery() {
        return new HashMap<>();
    }

    /**
     * Targets a fraction of the current max: getMaxHp 1000 with hpPct 0.5 gives dstHp 500. setHp
     * and setMp still clamp, while the map records dstHp and dstMp as computed.
     */
    @Override
    public Map<Integer, Float> recoverToMaxHpMpPct(double hpPct, double mpPct, boolean ulHp2Hp) {
        Map<Integer, Float> changedAttrs = new HashMap<>();

        int dstHp = Conv.toInt(getMaxHp() * hpPct);
        setHp(dstHp);
        changedAttrs.put(60, (float) dstHp);

        int dstMp = Conv.toInt(getMaxMp() * mpPct);
        setMp(dstMp);
        changedAttrs.put(70, (float) dstMp);
        return changedAttrs;
    }

    /**
     * Empties the bean's effect and final-attribute maps in place; HP and MP keep their values.
     */
    @Override
    public void clear() {
        monsterBean.getEffects().clear();
        monsterBean.getFinalattrs().clear();
    }

    /**
     * Clamps into [0, getUplimithp()] and returns the actual change: with HP 30 and a cap of 100,
     * setHp(150) stores 100 and returns 70, and setHp(-5) stores 0 and returns -30.
     */
    @Override
    public int setHp(int hp) {
        int oldValue = getHp();
        monsterBean.setHp(Math.max(0, Math.min(getUplimithp(), hp)));
        return monsterBean.getHp() - oldValue;
    }

    /**
     * Same clamping and delta as setHp, but capped by getMaxMp.
     */
    @Override
    public int setMp(int mp) {
        int oldValue = getMp();
        monsterBean.setMp(Math.max(0, Math.min(getMaxMp(), mp)));
        return monsterBean.getMp() - oldValue;
    }

    @Override
    public int addSp(float v) {
        return 0;
    }

    @Override
    public int getSp() {
        return 0;
    }

    @Override
    public int getMaxSp() {
        return 0;
    }

    @Override
    public int getBodySize() {
        return monsterBean.getBodysize();
    }

    /**
     * Returns null rather than a map, so callers must handle it.
     */
    @Override
    public Map<Integer, Float> correctEffects(Map<Integer, Float> buffeffects) {
        return null;
    }

    /**
     * These three expose the bean's effect, final-attribute and fight-property data to the
     * inherited AttrCalcRole calculations.
     */
    @Override
    protected Map<Integer, Float> getFinalAttrs() {
        return monsterBean.getFinalattrs();
    }

    @Override
    protected Map<Integer, Float> getEffects() {
        return monsterBean.getEffects();
    }

    @Override
    protected BasicFightProperties getBFP() {
        return monsterBean.getBfp();
    }

    @Override
    protected float calcPflimit() {
        return 0;
    }

    @Override
    protected float calcEnlimit() {
        return 0;
    }
}
