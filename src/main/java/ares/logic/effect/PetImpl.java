/*
 * Wraps one pet record so the shared attribute machinery of AttrCalcRole can work on it: the pet
 * is either loaded from the owner's pet column by key or built from a bare PetInfo bean that has
 * no owner. The calc overrides compute each stat from aptitude, its configured maximum, growth
 * rate, star rate, level and base points, then apply effect bonuses. Results travel back as maps
 * from attribute code to new value, e.g. 60 for hp and 70 for mp. levelUp spends experience,
 * refreshes stats, adds configured points and queues client notices. A parallel set of score
 * formulas drops the star term and effect bonuses.
 */
package ares.logic.effect;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.attr.SRefreshPetData;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.PetLevelUpParam;
import ares.logic.pet.PAddPetPointProc;
import ares.logic.pet.Pet;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetNextExp;
import ares.logic.pet.SPetAttrCalc;
import ares.logic.pet.SPetstars;
import ares.logic.pet.SSimplePet;
import ares.logic.util.Conv;
import ares.maplogic.move.GNotifyMapPetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.BasicFightProperties;
import xbean.PetInfo;

import xdb.Procedure;
import xdb.Transaction;

public class PetImpl extends AttrCalcRole {


    /**
     * Looks up the experience row for the given level in the PetNextExp configuration; getNextExp
     * reads its exp field as the amount needed to leave that level.
     */
    static PetNextExp getNextExpTable(Integer curLevel) {
        return ConfigManager.getInstance().getConf(PetNextExp.class).get(curLevel);
    }

    public PetImpl(long roleId, int petKey) {
        this(roleId, petKey, false);
    }

    /**
     * Loads the pet from column 1 of the role's pet storage; readonly is passed through to
     * PetColumn. An absent key throws IllegalArgumentException, so a built instance always holds a
     * pet. Final attributes are not recomputed here, unlike the bean constructor.
     */
    public PetImpl(long roleId, int petKey, boolean readonly) {
        this.roleId = roleId;
        this.petKey = petKey;

        PetColumn petColumn = new PetColumn(roleId, 1, readonly);
        pet = petColumn.getPet(petKey);

        if (null == pet) {
            throw new IllegalArgumentException("错误的petkey：" + petKey);
        }
    }

    /**
     * Builds a pet with no owner or key, both set to -1, so anything that sends messages or looks
     * up the role by roleId cannot be used on such an instance. Final attributes are computed at
     * once so the stat getters return current values.
     */
    public PetImpl(PetInfo petBean) {
        this.pet = Pet.getPet(petBean);
        this.roleId = -1;
        this.petKey = -1;

        updateAllFinalAttrs();
    }

    @Override
    public PetImpl toData() {
        // Swaps in the pet's toData form and returns this same object rather than a new wrapper.
        pet = pet.toData();
        return this;
    }

    @Override
    public int getLevel() {
        return pet.getLevel();
    }

    @Override
    public Map<Integer, Float> addWound(int v) {
        // Pets carry no wound, so nothing changes and an empty map is returned.
        return new HashMap<Integer, Float>();
    }

    /**
     * Adds v to the attack aptitude but never stores less than 100: from 90, adding 5 gives 95,
     * and 100 is stored. The other add*Apt methods follow the same rule.
     */
    public void addAttackApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        int newV = petBean.getAttackapt() + v;
        petBean.setAttackapt(newV > 100 ? newV : 100);
    }

    /**
     * Only raises the aptitude: zero, negative or not-higher values are ignored. With a current
     * value of 1200, a call with 1100 changes nothing. The other set*Apt methods follow the same
     * rule.
     */
    public void setAttackApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        if (v <= 0 || v <= petBean.getAttackapt()) {
            return;
        } else {
            petBean.setAttackapt(v);
        }
    }

    public int getAttackApt() {
        return pet.getAttackapt();
    }

    public void addDefendApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        int newV = petBean.getDefendapt() + v;
        petBean.setDefendapt(newV > 100 ? newV : 100);
    }

    public void setDefendApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        if (v <= 0 || v <= petBean.getDefendapt()) {
            return;
        } else {
            petBean.setDefendapt(v);
        }
    }

    public int getDefendApt() {
        return pet.getDefendapt();
    }

    public void addDodgeApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        int newV = petBean.getDodgeapt() + v;
        petBean.setDodgeapt(newV > 100 ? newV : 100);
    }

    public void setDodgeApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        if (v <= 0 || v <= petBean.getDodgeapt()) {
            return;
        } else {
            petBean.setDodgeapt(v);
        }
    }

    public int getDodgeApt() {
        return pet.getDodgeapt();
    }

    public void addMagicApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        int newV = petBean.getMagicapt() + v;
        petBean.setMagicapt(newV > 100 ? newV : 100);
    }

    public void setMagicApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        if (v <= 0 || v <= petBean.getMagicapt()) {
            return;
        } else {
            petBean.setMagicapt(v);
        }
    }

    public int getMagicApt() {
        return pet.getMagicapt();
    }

    public void addPhyforceApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        int newV = petBean.getPhyforceapt() + v;
        petBean.setPhyforceapt(newV > 100 ? newV : 100);
    }

    public void setPhyforceApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        if (v <= 0 || v <= petBean.getPhyforceapt()) {
            return;
        } else {
            petBean.setPhyforceapt(v);
        }
    }

    public int getPhyforceApt() {
        return pet.getPhyforceapt();
    }

    public void addSpeedApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        int newV = petBean.getSpeedapt() + v;
        petBean.setSpeedapt(newV > 100 ? newV : 100);
    }

    public void setSpeedApt(int v) {
        PetInfo petBean = pet.getPetInfo();
        if (v <= 0 || v <= petBean.getSpeedapt()) {
            return;
        } else {
            petBean.setSpeedapt(v);
        }
    }

    public int getSpeedApt() {
        return pet.getSpeedapt();
    }

    @Override
    public Map<Integer, Float> fullHp() {
        // Refills hp to getUplimithp and reports it under code 60. fullHpAndRecoverWound uses
        // getMaxHp instead.
        int ulHp = getUplimithp();
        pet.setHp(ulHp);
        Map<Integer, Float> changedAttrs = new HashMap<Integer, Float>();
        changedAttrs.put(60, Conv.toFloat(ulHp));
        return changedAttrs;
    }


    @Override
    public Map<Integer, Float> fullMp() {
        // Refills mp to getMaxMp and reports it under code 70.
        int maxMp = getMaxMp();
        pet.setMp(maxMp);
        Map<Integer, Float> changedAttrs = new HashMap<Integer, Float>();
        changedAttrs.put(70, Conv.toFloat(maxMp));
        return changedAttrs;
    }

    @Override
    public Map<Integer, Float> fullHpAndRecoverWound() {
        // Writes hp and records code 60 only when hp differs from getMaxHp, so an already full pet
        // yields an empty map.
        Map<Integer, Float> changedAttrs = new HashMap<Integer, Float>();
        int maxhp = getMaxHp();
        if (pet.getHp() != maxhp) {
            pet.setHp(maxhp);
            changedAttrs.put(60, Conv.toFloat(maxhp));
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
    public int getHp() {
        return pet.getHp();
    }

    @Override
    public int getMp() {
        return pet.getMp();
    }

    @Override
    public int getWound() {
        return 0;
    }

    @Override
    public int getEnlimit() {
        // Derived from level alone: a level 10 pet gets 50 + 10 * 5 = 100.
        return 50 + pet.getLevel() * 5;
    }


    @Override
    public long getNextExp() {
        // Reads the experience row for the current level, so the value grows only when the level
        // changes.
        PetNextExp nextExpTable = getNextExpTable(Conv.toInt(pet.getLevel()));
        return nextExpTable.exp;
    }

    @Override
    public Map<Integer, Float> addPoints(int cons, int str, int agi, int endu, int iq) {
        // Raw points are added to the base fight properties first, so updateAllFinalAttrs below
        // sees them.
        BasicFightProperties bfp = pet.getPetInfo().getBfp();
        bfp.setAgi(bfp.getAgi() + agi);
        bfp.setCons(bfp.getCons() + cons);
        bfp.setEndu(bfp.getEndu() + endu);
        bfp.setIq(bfp.getIq() + iq);
        bfp.setStr(bfp.getStr() + str);

        Map<Integer, Float> changedAttrs = updateAllFinalAttrs();
        // Only a positive constitution or intelligence change refills hp or mp; zero or negative
        // amounts leave current values as they are.
        if (cons > 0) {
            changedAttrs.putAll(fullHp());
        }

        if (iq > 0) {
            changedAttrs.putAll(fullMp());
        }

        return changedAttrs;
    }

    @Override
    public Map<Integer, Float> updateAllFinalAttrs() {
        Map<Integer, Float> changedAttrs = super.updateAllFinalAttrs();
        return changedAttrs;
    }

    @Override
    protected float calcMaxHp() {
        // The aptitude factor blends K toward 1 by the share of the maximum reached: with maximum
        // 1500, aptitude 1200 and K 0.5, the share is 0.8, the factor 0.5 + 0.8 * 0.5 = 0.9,
        // giving 1350. That is multiplied by growth * constant * constitution plus star rate *
        // level * star constant. Both maximum and aptitude here are the physical force ones.
        float maxHp = getMaxZiZhi(560) * (getZiZhiK(140) + (pet.getPhyforceapt() / getMaxZiZhi(560)) * (1.0f - getZiZhiK(140))) * (getGrowthValue() * getZiZhiConst(140) * calcCons() + getStarValue() * pet.getLevel() * getStarUpConst(140));
        maxHp = calcEffectBonus(140, maxHp);
        // When the new maximum falls below current hp, hp is cut down to it so it never exceeds
        // the maximum after a recalculation.
        if (getHp() > maxHp) {
            pet.setHp(Conv.toInt(maxHp));
        }
        return maxHp;
    }

    @Override
    protected float calcMaxMp() {

        // Same shape as the hp formula, with the physical force aptitude and constitution but the
        // constants configured under code 150.
        float maxMp = getMaxZiZhi(560) * (getZiZhiK(150) + (pet.getPhyforceapt() / getMaxZiZhi(560)) * (1.0f - getZiZhiK(150))) * (getGrowthValue() * getZiZhiConst(150) * calcCons() + getStarValue() * pet.getLevel() * getStarUpConst(150));
        maxMp = calcEffectBonus(150, maxMp);
        // Current mp is cut to the new maximum when it would exceed it.
        if (getMp() > maxMp) {
            pet.setMp(Conv.toInt(maxMp));
        }
        return maxMp;
    }


    @Override
    protected float calcHit() {
        // Hit starts from one configured constant for all pets and varies only through effect
        // bonuses.
        float hitRate = EnumerManager.getFloatValue("PET_PROPERTY_VALUE_MINGZHONG");
        hitRate = calcEffectBonus(110, hitRate);
        return hitRate;
    }

    @Override
    protected float calcAttack() {
        // Attack uses the attack aptitude, its maximum under code 540 and strength, blended as in
        // calcMaxHp.
        float attack = getMaxZiZhi(540) * (getZiZhiK(80) + (pet.getAttackapt() / getMaxZiZhi(540)) * (1.0f - getZiZhiK(80))) * (getGrowthValue() * getZiZhiConst(80) * calcStr() + getStarValue() * pet.getLevel() * getStarUpConst(80));
        attack = calcEffectBonus(80, attack);
        return attack;
    }

    @Override
    protected float calcDefend() {
        // Defence uses the defence aptitude, its maximum and endurance, with constants under code
        // 100.
        float defend = getMaxZiZhi(550) * (getZiZhiK(100) + (pet.getDefendapt() / getMaxZiZhi(550)) * (1.0f - getZiZhiK(100))) * (getGrowthValue() * getZiZhiConst(100) * calcEndu() + getStarValue() * pet.getLevel() * getStarUpConst(100));
        defend = calcEffectBonus(100, defend);
        return defend;
    }

    @Override
    protected float calcSpeed() {
        // Speed uses the speed aptitude, its maximum and agility, with constants under code 130.
        float speed = getMaxZiZhi(580) * (getZiZhiK(130) + (pet.getSpeedapt() / getMaxZiZhi(580)) * (1.0f - getZiZhiK(130))) * (getGrowthValue() * getZiZhiConst(130) * calcAgi() + getStarValue() * pet.getLevel() * getStarUpConst(130));
        speed = calcEffectBonus(130, speed);
        return speed;
    }

    @Override
    protected float calcDodge() {
        // Dodge skips the blend: level times dodge aptitude times a configured factor, so it rises
        // linearly with level.
        float dodge = pet.getLevel() * pet.getDodgeapt() * EnumerManager.getFloatValue("PET_PROPERTY_ZIZHIVALUE_SHANBI");
        dodge = calcEffectBonus(120, dodge);
        return dodge;
    }

    @Override
    protected float calcHeal() {
        // Pets have no base healing; only effect bonuses under code 1800 can make it nonzero.
        float heal = 0f;
        return calcEffectBonus(1800, heal);
    }

    @Override
    protected float calcMagicAttack() {

        // Magic attack uses the magic aptitude, its maximum and intelligence, with constants under
        // code 810.
        float magicAttack = getMaxZiZhi(570) * (getZiZhiK(810) + (pet.getMagicapt() / getMaxZiZhi(570)) * (1.0f - getZiZhiK(810))) * (getGrowthValue() * getZiZhiConst(810) * calcIq() + getStarValue() * pet.getLevel() * getStarUpConst(810));
        magicAttack = calcEffectBonus(810, magicAttack);
        return magicAttack;
    }

    @Override
    protected float calcMagicDef() {
        // Magic defence reuses the defence aptitude and its maximum with endurance, but takes its
        // constants from code 820.
        float magicDef = getMaxZiZhi(550) * (getZiZhiK(820) + (pet.getDefendapt() / getMaxZiZhi(550)) * (1.0f - getZiZhiK(820))) * (getGrowthValue() * getZiZhiConst(820) * calcEndu() + getStarValue() * pet.getLevel() * getStarUpConst(820));
        magicDef = calcEffectBonus(820, magicDef);
        return magicDef;
    }

    @Override
    public Map<Integer, Float> levelUp() {
        // Advances at most one level per call; null means no level was gained under any of the
        // early exits below.
        long nextExp = getNextExp();
        if (pet.getExp() < nextExp) {
            return null;
        }

        // Level 160 is the ceiling; experience beyond the threshold is kept.
        if (pet.getLevel() >= 160) {
            return null;
        }

        PropRole propRole = PropRole.getPropRole(roleId, false);
        if (null == propRole) {
            return null;
        }

        // a pet may not outgrow its owner by more than 5 levels; exp is held just below the threshold
        int roleLevel = propRole.getLevel();
        if (pet.getLevel() > roleLevel + 5) {
            if (pet.getExp() >= nextExp) {
                pet.setExp(nextExp - 1);
            }
            return null;
        }


        // Size is captured before the level change so a size that depends on level can be reported
        // under code 1360.
        int oldSize = pet.getSize();

        // Experience and level change before recalculation so every formula uses the new level;
        // surplus experience carries over, e.g. 1200 held against a 1000 threshold leaves 200.
        pet.setExp(pet.getExp() - nextExp);
        pet.setLevel(Conv.toShort(pet.getLevel() + 1));

        Map<Integer, Float> changedAttrs = updateAllFinalAttrs();
        // Hp and mp are refilled to the new maxima and written again under 60 and 70, overriding
        // whatever updateAllFinalAttrs put there.
        fullHp();
        fullMp();
        changedAttrs.put(60, Conv.toFloat(getHp()));
        changedAttrs.put(70, Conv.toFloat(getMp()));
        changedAttrs.put(490, Conv.toFloat(pet.getLevel()));

        int newsize = pet.getSize();
        if (oldSize != newsize) {
            changedAttrs.put(1360, Conv.toFloat(newsize));
        }

        // The notice carries the pet name and the color value for its quality color.
        List<String> params = new ArrayList<String>();
        params.add(pet.getName());
        params.add(ares.logic.pet.Module.getInstance().getPetColorRGB(pet.getColor()));

        // Outside a transaction the notice goes out immediately; inside one it goes through the
        // p-prefixed call.
        if (null == Transaction.current()) {
            Message.sendMsgNotify(roleId, 141404, params);
        } else {
            Message.psendMsgNotify(roleId, 141404, params);
        }

        // Queues the updated simple pet view for the owner once the procedure commits.
        xdb.Procedure.psendWhileCommit(roleId, new SSimplePet(pet.getProtocolSimplePet()));

        PetAttr attr = ares.logic.pet.Module.getInstance().getPetManager().getAttr(pet.getBaseId());
        // Automatic point allocation needs exactly five configured values; they are passed in the
        // order 2, 1, 0, 3, 4 to match the procedure's parameters. Without such a list no points
        // are added, no map notice or event is sent and null is returned, while the experience and
        // level changes above remain applied.
        if (null != attr && attr.addpoint.size() == 5) {
            PAddPetPointProc pAddPetPointProc = new PAddPetPointProc(roleId, petKey, attr.addpoint.get(2), attr.addpoint.get(1), attr.addpoint.get(0), attr.addpoint.get(3), attr.addpoint.get(4));
            pAddPetPointProc.call();
            changedAttrs.putAll(pAddPetPointProc.result);

            // Only the pet shown on the map triggers a map refresh, queued to go out on commit.
            if (propRole.getShowpetkey() == petKey) {
                GNotifyMapPetInfo send = new GNotifyMapPetInfo(roleId, propRole.getShowInfo());
                GsClient.pSendWhileCommit(send);
            }

            Event.fire("PET_LEVEL_UP", new PetLevelUpParam(petKey, roleId));
            return changedAttrs;
        }
        return null;
    }


    public Pet getPet() {
        return pet;
    }

    public PetInfo getPetinfo() {
        return pet.getPetInfo();
    }

    @Override
    public Map<Integer, Float> recovery() {
        return new HashMap<Integer, Float>();
    }

    @Override
    public Map<Integer, Float> recoverToMaxHpMpPct(double hpPct, double mpPct, boolean ulHp2Hp) {
        Map<Integer, Float> changedAttrs = new HashMap<Integer, Float>();
        int dstHp = Conv.toInt(getMaxHp() * hpPct);
        setHp(dstHp);
        changedAttrs.put(60, Conv.toFloat(dstHp));
        int dstMp = Conv.toInt(getMaxMp() * mpPct);
        setMp(dstMp);
        changedAttrs.put(70, Conv.toFloat(dstMp));
        return changedAttrs;
    }

    @Override
    public void clear() {
        // Empties the pet's effect and final attribute maps; stats read from the final map are
        // missing until they are recalculated.
        pet.getEffects().clear();
        pet.getFinalAttrs().clear();
    }

    @Override
    public int setHp(int hp) {
        // Clamps to the range 0 to getUplimithp and returns the applied change: hp 300, uplimit
        // 1000, request 1200 stores 1000 and returns 700.
        int oldValue = getHp();
        pet.setHp(Math.max(0, Math.min(getUplimithp(), hp)));
        return pet.getHp() - oldValue;
    }

    @Override
    public int setMp(int mp) {
        // Clamps to 0 through getMaxMp and returns the applied change, which can be negative.
        int oldValue = getMp();
        pet.setMp(Math.max(0, Math.min(getMaxMp(), mp)));
        return pet.getMp() - oldValue;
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

    public long getRoleId() {
        return roleId;
    }

    public int getPetkey() {
        return petKey;
    }

    @Override
    public int getBodySize() {
        return pet.getSize();
    }

    @Override
    public Map<Integer, Float> correctEffects(Map<Integer, Float> buffeffects) {
        // Returns null rather than a map, so callers have to check before reading the result.
        return null;
    }

    @Override
    protected Map<Integer, Float> getFinalAttrs() {
        return pet.getFinalAttrs();
    }

    @Override
    protected Map<Integer, Float> getEffects() {
        return pet.getEffects();
    }

    @Override
    protected BasicFightProperties getBFP() {
        return pet.getBfp();
    }

    @Override
    protected float calcPflimit() {
        return 0.0f;
    }

    @Override
    protected float calcEnlimit() {
        return 0.0f;
    }


    /**
     * Reads the star rate for the pet's star id; a missing entry is logged and yields 0, which
     * removes the star term from every stat formula.
     */
    private int getStarValue() {
        SPetstars conf = ConfigManager.getInstance().getConf(SPetstars.class).get(pet.getStarId());
        if (null == conf) {
            ares.log.Module.logger.error("PetAttrCalc getStarValue is error! starId is error! roleId:" + roleId + ",starId:" + pet.getStarId());
            return 0;
        } else {
            return conf.uprate;
        }
    }

    /**
     * Reads the growth rate from the pet's base configuration; a missing entry yields 0, which
     * removes the growth term from every stat formula.
     */
    private float getGrowthValue() {
        PetAttr petAttr = ConfigManager.getInstance().getConf(PetAttr.class).get(pet.getBaseId());
        if (null == petAttr) {
            ares.log.Module.logger.error("PetAttrCalc getGrowthValue is error! roleId:" + roleId + ",petId:" + pet.getBaseId());
            return 0.0f;
        } else {
            return Conv.toFloat(petAttr.growthrate);
        }
    }

    /**
     * A missing calc entry yields 0; getSPetAttrCalcByAttrType has already logged it.
     */
    private float getStarUpConst(int attrType) {
        SPetAttrCalc conf = getSPetAttrCalcByAttrType(attrType);
        if (conf == null)
            return 0;
        return Conv.toFloat(conf.getStarupconst());
    }

    private float getZiZhiConst(int attrType) {
        SPetAttrCalc conf = getSPetAttrCalcByAttrType(attrType);
        if (conf == null)
            return 0;
        return Conv.toFloat(conf.getZizhiconst());
    }

    /**
     * Maps an aptitude code to the pet's configured maximum for it; any other code is logged and
     * yields 0.
     */
    private float getMaxZiZhi(int attrType) {
        int maxApt = 0;
        switch (attrType) {
            case 540:
                maxApt = pet.getPetAttr().getAttackaptmax();
                break;
            case 550:
                maxApt = pet.getPetAttr().getDefendaptmax();
                break;
            case 560:
                maxApt = pet.getPetAttr().getPhyforceaptmax();
                break;
            case 570:
                maxApt = pet.getPetAttr().getMagicaptmax();
                break;
            case 580:
                maxApt = pet.getPetAttr().getSpeedaptmax();
                break;
            default:
                ares.log.Module.logger.error("getMaxZiZhi.getMaxApt Mothed aptType is error! aptType:" + attrType);
        }
        return Conv.toFloat(maxApt);
    }


    /**
     * A missing entry yields K 0, so the blend becomes the plain aptitude share of the maximum.
     */
    private float getZiZhiK(int attrType) {
        SPetAttrCalc conf = getSPetAttrCalcByAttrType(attrType);
        if (conf == null)
            return 0;
        return Conv.toFloat(conf.getZizhik());
    }

    private SPetAttrCalc getSPetAttrCalcByAttrType(int attrType) {
        // Logs a missing entry but still returns null, leaving the callers above to substitute 0.
        SPetAttrCalc sPetAttrCalc = ConfigManager.getInstance().getConf(SPetAttrCalc.class).get(attrType);
        if (null == sPetAttrCalc)
            ares.log.Module.logger.error("PetImpl SPetAttrCalc is not exist! attrType:" + attrType);
        return sPetAttrCalc;
    }


    public Map<Integer, Float> updatePetApt() {
        // Collects current aptitudes under their codes; dodge is stored under 590 and has no
        // maximum in getMaxZiZhi.
        Map<Integer, Float> apts = new HashMap<Integer, Float>();
        apts.put(540, Conv.toFloat(getAttackApt()));
        apts.put(550, Conv.toFloat(getDefendApt()));
        apts.put(570, Conv.toFloat(getMagicApt()));
        apts.put(590, Conv.toFloat(getDodgeApt()));
        apts.put(560, Conv.toFloat(getPhyforceApt()));
        apts.put(580, Conv.toFloat(getSpeedApt()));

        return apts;
    }

    // score values leave out star growth and effect bonuses
    private float calcPetScoreMaxHp() {
        // Unlike calcMaxHp this neither clamps current hp nor changes any stored value.
        float maxHp = getMaxZiZhi(560) * (getZiZhiK(140) + (pet.getPhyforceapt() / getMaxZiZhi(560)) * (1.0f - getZiZhiK(140))) * getGrowthValue() * getZiZhiConst(140) * calcCons();
        return maxHp;
    }

    private float calcPetScoreMaxMp() {
        float maxMp = getMaxZiZhi(560) * (getZiZhiK(150) + (pet.getPhyforceapt() / getMaxZiZhi(560)) * (1.0f - getZiZhiK(150))) * getGrowthValue() * getZiZhiConst(150) * calcCons();
        return maxMp;
    }

    private float calcPetScoreHit() {
        // Without effect bonuses, hit is the same configured constant for every pet.
        float hitRate = EnumerManager.getFloatValue("PET_PROPERTY_VALUE_MINGZHONG");
        return hitRate;
    }

    private float calcPetScoreAttack() {
        float attack = getMaxZiZhi(540) * (getZiZhiK(80) + (pet.getAttackapt() / getMaxZiZhi(540)) * (1.0f - getZiZhiK(80))) * getGrowthValue() * getZiZhiConst(80) * calcStr();
        return attack;
    }

    private float calcPetScoreDefend() {
        float defend = getMaxZiZhi(550) * (getZiZhiK(100) + (pet.getDefendapt() / getMaxZiZhi(550)) * (1.0f - getZiZhiK(100))) * getGrowthValue() * getZiZhiConst(100) * calcEndu();
        return defend;
    }

    private float calcPetScoreSpeed() {
        float speed = getMaxZiZhi(580) * (getZiZhiK(130) + (pet.getSpeedapt() / getMaxZiZhi(580)) * (1.0f - getZiZhiK(130))) * getGrowthValue() * getZiZhiConst(130) * calcAgi();
        return speed;
    }

    private float calcPetScoreDodge() {
        // Identical to calcDodge before bonuses, since the dodge formula has no star term.
        float dodge = pet.getLevel() * pet.getDodgeapt() * EnumerManager.getFloatValue("PET_PROPERTY_ZIZHIVALUE_SHANBI");
        return dodge;
    }

    private float calcPetScoreHeal() {
        return 0.0f;
    }

    private float calcPetScoreMagicAttack() {
        float magicAttack = getMaxZiZhi(570) * (getZiZhiK(810) + (pet.getMagicapt() / getMaxZiZhi(570)) * (1.0f - getZiZhiK(810))) * getGrowthValue() * getZiZhiConst(810) * calcIq();
        return magicAttack;
    }

    private float calcPetScoreMagicDef() {
        float magicDef = getMaxZiZhi(550) * (getZiZhiK(820) + (pet.getDefendapt() / getMaxZiZhi(550)) * (1.0f - getZiZhiK(820))) * getGrowthValue() * getZiZhiConst(820) * calcEndu();
        return magicDef;
    }

    private float calcPetScorePflimit() {
        return 0.0f;
    }

    private float calcPetScoreEnlimit() {
        return 0.0f;
    }

    /**
     * Dispatches a code to its score formula; code 0 gives 0, and unlisted codes fall through to
     * calcDefaultAttr of the superclass.
     */
    public float getCalcPetScoreAttr(int attrType) {
        float newValue = 0.0f;
        switch (attrType) {
            case 0:
                break;
            case 80:
                newValue = calcPetScoreAttack();
                break;
            case 100:
                newValue = calcPetScoreDefend();
                break;
            case 110:
                newValue = calcPetScoreHit();
                break;
            case 120:
                newValue = calcPetScoreDodge();
                break;
            case 130:
                newValue = calcPetScoreSpeed();
                break;
            case 140:
                newValue = calcPetScoreMaxHp();
                break;
            case 150:
                newValue = calcPetScoreMaxMp();
                break;
            case 620:
                newValue = calcPetScoreEnlimit();
                break;
            case 630:
                newValue = calcPetScorePflimit();
                break;
            case 810:
                newValue = calcPetScoreMagicAttack();
                break;
            case 820:
                newValue = calcPetScoreMagicDef();
                break;
            case 1800:
                newValue = calcPetScoreHeal();
                break;
            default:
                newValue = calcDefaultAttr(attrType);
                break;
        }
        return newValue;
    }

    public void sendFullHpMp(){
        // Refills hp and mp and queues their new values for the owner's client on commit,
        // addressed to column 1, the column the constructor loads from.
        SRefreshPetData sendpet = new SRefreshPetData();
        sendpet.datas.putAll(fullHp());
        sendpet.datas.putAll(fullMp());
        sendpet.columnid = 1;
        sendpet.petkey = petKey;
        xdb.Procedure.psendWhileCommit(roleId, sendpet);
    }

    /**
     * Set to -1 for pets built from a bare bean, which have no owner.
     */
    private final long roleId;
    private final int petKey;

    /**
     * Not final because toData replaces it.
     */
    private Pet pet;
}
