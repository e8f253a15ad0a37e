/*
 * Wraps one role's stored property and effect records as a combat attribute holder whose hp, mp,
 * sp, wound, stat points and level-ups all write back into those records. The constructor loads
 * both records, in either writable or read-only mode, and then picks the school's role
 * configuration. Derived attributes come from the five base stats weighted by per-career factors
 * plus school base values, with effect bonuses then applied. Level-up spends exp, raises the
 * stats, allocates career points through allocationCareerPoint, recomputes attributes and refills
 * hp and mp. Client, team and map updates are queued to go out when the surrounding procedure
 * commits.
 */
package ares.logic.effect;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PAddExpProc;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.RoleConfigManager;
import ares.logic.SRefreshUserExp;
import ares.logic.SRoleLevelUp;
import ares.logic.WorldTime;
import ares.logic.career.CareerRole;
import ares.logic.career.SAddPointProject;
import ares.logic.event.LevelChangeEvent;
import ares.logic.event.LevelupEvent;
import ares.logic.event.Poster;
import ares.logic.event.ReachLevelInivteEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.RoleLevelUpParam;
import ares.logic.robot.RobotManager;
import ares.logic.role.NextExpAndResMoney;
import ares.logic.role.RoleConfig;
import ares.logic.role.SAttrModData;
import ares.logic.role.twoproperties;
import ares.logic.team.PUpdateMemberMaxHpMp;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.maplogic.role.GUpdateRoleLevel;

import java.util.HashMap;
import java.util.Map;

import xbean.BasicFightProperties;
import xbean.CareerInfo;
import xbean.ERole;
import xbean.Pod;
import xbean.PointProject;
import xbean.Properties;

import xdb.Procedure;

import xtable.Erole;

public class RoleImpl extends AttrCalcRole {
    /**
     * Identifies both stored records, and the id sent with every queued protocol and event.
     */
    private final long roleId;
    /**
     * Holds level, school, hp, mp, sp (scaled by 10000), wound, unspent points and base stats.
     */
    private Properties propBean;
    /**
     * Holds the effect map and the cached final-attribute map used by the base class.
     */
    private ERole eRoleBean;
    /**
     * When true, the records came from select and addPoints refuses to change anything.
     */
    private boolean readonly;
    /**
     * School-specific base values added to every derived attribute; fixed at construction from the
     * school read then.
     */
    private final RoleConfig roleConfigData;

    /**
     * Looks up the per-career stat factors for one derived attribute; the attribute id and career
     * index must both exist in the config or this throws.
     */
    public static twoproperties getAttrModData(Integer attrId, int career) {
        return ConfigManager.getInstance().getConf(SAttrModData.class).get(attrId)
                .getProperties().get(career);
    }

    public static NextExpAndResMoney getLevelConfig(int level) {
        return ConfigManager.getInstance().getConf(NextExpAndResMoney.class).get(level);
    }

    public long getRoleId() {
        return this.roleId;
    }

    /**
     * Config row for the current level; its exp field is the cost of the next level.
     */
    public NextExpAndResMoney getLevelConfig() {
        return getLevelConfig(this.getLevel());
    }

    public RoleImpl(long roleId) {
        this(roleId, false);
    }

    /**
     * Writable mode reads with get and inserts a fresh ERole when none exists, while read-only
     * mode reads with select and builds a detached bean without inserting. Either way a missing
     * Properties record throws, so a role id that cannot be found never yields an instance.
     */
    public RoleImpl(long roleId, boolean readonly) {
        this.readonly = readonly;
        if (!readonly) {
            propBean = xtable.Properties.get(roleId);
            if (null == propBean) {
                throw new IllegalArgumentException("错误的roleId：" + roleId);
            }
            eRoleBean = xtable.Erole.get(roleId);
        } else {
            propBean = xtable.Properties.select(roleId);
            if (null == propBean) {
                throw new IllegalArgumentException("错误的roleId：" + roleId);
            }
            eRoleBean = xtable.Erole.select(roleId);
        }
        if (null == eRoleBean) {
            if (readonly) {
                eRoleBean = Pod.newERoleData();
            }
            else {
                eRoleBean = Pod.newERole();
                xtable.Erole.insert(roleId, eRoleBean);
            }
        }
        this.roleId = roleId;

        // Must run after propBean is loaded, because the school comes from it.
        this.roleConfigData = RoleConfigManager.getRoleConfigBySchoolID(propBean.getSchool());

    }

    @Override
    public RoleImpl toData() {
        propBean = propBean.toData();
        eRoleBean = eRoleBean.toData();
        return this;
    }

    @Override
    public int getLevel() {
        return propBean.getLevel();
    }


    @Override
    public Map<Integer, Float> fullHp() {
        // Fills hp to the current ceiling rather than to max hp, so any wound stays in place; the
        // map reports the new value under key 60.
        int ulHp = getUplimithp();
        propBean.setHp(ulHp);
        Map<Integer, Float> changedAttrs = new HashMap<>();
        changedAttrs.put(60, (float) ulHp);
        return changedAttrs;
    }

    //满血并清伤
    @Override
    public Map<Integer, Float> fullHpAndRecoverWound() {
        Map<Integer, Float> changedAttrs = new HashMap<>();
        int maxHp = getMaxHp();
        if (propBean.getWound() > 0) {
            propBean.setWound(0);
            changedAttrs.put(640, (float) maxHp);
        }
        //满血
        propBean.setHp(maxHp);
        changedAttrs.put(60, (float) maxHp);
        return changedAttrs;
    }

    /**
     * Clears the wound without touching hp, so hp stays where it was while the ceiling rises back
     * to max.
     */
    public Map<Integer, Float> recoverWound() {
        Map<Integer, Float> changedAttrs = new HashMap<>();
        int maxHp = getMaxHp();
        if (propBean.getWound() > 0) {
            propBean.setWound(0);
            changedAttrs.put(640, (float) maxHp);
        }
        return changedAttrs;
    }

    @Override
    public Map<Integer, Float> fullMp() {
        // Mp has no wound-like ceiling, so it fills straight to max mp under key 70.
        int maxMp = getMaxMp();
        propBean.setMp(maxMp);
        Map<Integer, Float> changedAttrs = new HashMap<>();
        changedAttrs.put(70, (float) maxMp);
        return changedAttrs;
    }

    @Override
    public void fullEnergy() {
    }

    @Override
    public void fullPhyforce() {
    }


    @Override
    public Map<Integer, Float> recovery() {
        HashMap<Integer, Float> changedAttrs = new HashMap<>();
        if (getWound() != 0) {
            propBean.setWound(0);
            changedAttrs.put(640, (float) getUplimithp());
        }
        int maxHp = getMaxHp();
        if (getHp() != maxHp) {
            setHp(maxHp);
            changedAttrs.put(60, (float) maxHp);
        }

        int maxMp = getMaxMp();
        if (getMp() != maxMp) {
            setMp(maxMp);
            changedAttrs.put(70, (float) maxMp);
        }

        return changedAttrs;
    }

    @Override
    public Map<Integer, Float> recoverToMaxHpMpPct(double hpPct, double mpPct, boolean ulHp2Hp) {
        Map<Integer, Float> changedAttrs = new HashMap<>();
        //hp计算
        int dstHp = Conv.toInt(getMaxHp() * hpPct);
        int curUlhp = getUplimithp();

        // A ceiling below the target always has its wound reduced, or hp could not reach the
        // target.
        if (curUlhp < dstHp) {
            changedAttrs.putAll(addWound(curUlhp - dstHp));
        }

        // A ceiling above the target grows the wound only when the caller asks for it; otherwise
        // the ceiling stays and only hp drops.
        if (curUlhp > dstHp && ulHp2Hp) {
            changedAttrs.putAll(addWound(curUlhp - dstHp));
        }

        // setHp clamps to the ceiling, which has already been adjusted above.
        setHp(dstHp);
        changedAttrs.put(60, (float) dstHp);

        //mp计算
        int dstMp = Conv.toInt(getMaxMp() * mpPct);
        setMp(dstMp);
        changedAttrs.put(70, (float) dstMp);

        return changedAttrs;

    }

    @Override
    public int addSp(float v) {
        if (v == 0.0f) {
            return 0;
        }
        // The long sum keeps large additions from overflowing before the clamp.
        long addValue = Conv.toLong(v * 10000);
        int oldValue = propBean.getSp();
        int maxValue = (getMaxSp() * 10000);
        propBean.setSp(Math.max(0, Conv.toInt(Math.min(maxValue, oldValue + addValue))));
        return getSp() - (oldValue / 10000);
    }

    @Override
    public Map<Integer, Float> addWound(int v) {
        Map<Integer, Float> changedAttrs = new HashMap<>();
        int oldValue = propBean.getWound();
        propBean.setWound(Math.max(0, Conv.toInt(Math.min(getMaxHp() - 1, (long) oldValue + v))));
        int uplimitHp = getUplimithp();
        changedAttrs.put(640, (float) uplimitHp);
        if (propBean.getHp() > uplimitHp) {
            propBean.setHp(uplimitHp);
            changedAttrs.put(60, (float) propBean.getHp());
        }
        return changedAttrs;
    }


    @Override
    public Map<Integer, Float> addPoints(int cons, int str, int agi, int endu, int iq) {
        if (readonly) {
            return null;
        }
        if (cons < 0 || str < 0 || agi < 0 || endu < 0 || iq < 0) {
            return null;
        }
        int curPoint = propBean.getPoint();
        long addPoints = (long) agi + cons + endu + iq + str;
        if (addPoints > curPoint) {
            return null;
        }
        propBean.setPoint(curPoint - (int) addPoints);

        BasicFightProperties bfp = propBean.getBfp();
        bfp.setAgi(bfp.getAgi() + agi);
        bfp.setCons(bfp.getCons() + cons);
        bfp.setEndu(bfp.getEndu() + endu);
        bfp.setIq(bfp.getIq() + iq);
        bfp.setStr(bfp.getStr() + str);

        // Recompute derived attributes before refilling, so the refill uses the new max hp and max
        // mp.
        Map<Integer, Float> changedAttrs = this.updateAllFinalAttrs();

        // Spending on cons or iq refills hp or mp to the new max, wound included.
        if (cons > 0) {
            changedAttrs.putAll(this.fullHpAndRecoverWound());
        }

        if (iq > 0) {
            changedAttrs.putAll(this.fullMp());
        }

        // Key 500 reports the points left to spend.
        changedAttrs.put(500, (float) propBean.getPoint());

        return changedAttrs;
    }

    //================base and levelup related=====================//
    @Override
    public Map<Integer, Float> levelUp() {
        // Read before the level changes, so it is the cost of the current level.
        long nextExp = getNextExp();
        if (propBean.getExp() < nextExp) {
            return null;
        }

        // Level 155 is the cap; a role at or above it never levels even with enough exp.
        if (propBean.getLevel() >= 155) {
            return null;
        }

        // Spends the exp through the add-exp procedure with a negative amount, so the same exp
        // path and item-source tagging apply.
        new PAddExpProc(roleId, -nextExp, false, ItemFromEnum.Next_Lv_NeedExp, ItemFromEnum.Next_Lv_NeedExp.getFromStr()).call();
        int beforeLevel = propBean.getLevel();
        propBean.setLevel(beforeLevel + 1);
        Poster.getPoster().dispatchEvent(new ReachLevelInivteEvent(roleId, propBean.getLevel()));
        Poster.getPoster().dispatchEvent(new LevelChangeEvent(roleId));
        int interval = 0;
        LogDataType.PLAYROLE_LEVELUP.logWhileCommit(roleId, beforeLevel, interval);
        // 自定义任务-升级
        LogDataType.CUSTOMIZE_ROLE_LEVEL.logWhileCommit(roleId, propBean.getLevel(), beforeLevel);

        RoleConfig roleConf = RoleConfigManager.getRoleConfigBySchoolID(propBean.getSchool());


        //设置升级属性点
        BasicFightProperties bfp = propBean.getBfp();
        // Every level adds 1 to each of the five base stats, on top of the career points below.
        bfp.setAgi(bfp.getAgi() + 1);
        bfp.setCons(bfp.getCons() + 1);
        bfp.setEndu(bfp.getEndu() + 1);
        bfp.setIq(bfp.getIq() + 1);
        bfp.setStr(bfp.getStr() + 1);


        //设置分配职业点数
        int remain = RoleImpl.allocationCareerPoint(roleId, roleConf);

        // 更新各项属性
        Map<Integer, Float> changedAttrs = this.updateAllFinalAttrs();

        // Refills after the recompute; the maps these return are not kept, and the hp, ceiling and
        // mp entries are written explicitly below instead.
        this.fullHpAndRecoverWound();
        this.fullMp();

        changedAttrs.put(60, (float) this.getHp());
        changedAttrs.put(640, (float) this.getUplimithp());
        changedAttrs.put(70, (float) this.getMp());
        changedAttrs.put(490, (float) propBean.getLevel());
        // Unlike addPoints, key 500 here carries the unallocated career points returned above.
        changedAttrs.put(500, (float) remain);
        Properties2Role p2Role = Properties2Role.getPropRole(roleId, false);
        // The client is shown the leftover exp plus the stored level-break exp.
        Procedure.psendWhileCommit(roleId, new SRefreshUserExp(propBean.getExp() + p2Role.getProperties().getLevelbreakexp()));


        Poster.getPoster().dispatchEvent(new LevelupEvent(roleId, propBean.getLevel()));
        Event.fire("ROLE_LEVEL_UP", new RoleLevelUpParam(propBean.getLevel(), roleId));
        long now = WorldTime.getInstance().getTimeInMillis();
        // The level-up time is stored on the role properties before being sent, so the client gets
        // the stored value.
        p2Role.setLastLevelupTime(now);
        Procedure.psendWhileCommit(roleId, new SRoleLevelUp(propBean.getLevel(), p2Role.getLastLevelupTime()));

        GUpdateRoleLevel gUpdateRoleLevel = new GUpdateRoleLevel(roleId, propBean.getLevel());
        // Tells the map side the new level once the transaction commits.
        GsClient.pSendWhileCommit(gUpdateRoleLevel);
        return changedAttrs;
    }

    public boolean isCurExpFull() {
        // Counts stored level-break exp together with current exp when checking whether the next
        // level's cost is covered.
        return (this.propBean.getExp() + Properties2Role.getPropRole(this.roleId, true).getProperties().getLevelbreakexp()) >= this.getNextExp();
    }

    //分配职业点数
    public static int allocationCareerPoint(long roleId, RoleConfig roleConfig) {
        PropRole propRole = PropRole.getPropRole(roleId, false);
        BasicFightProperties bfpBean = propRole.getProperties().getBfp();
        CareerInfo careerBean = CareerRole.getCareerRole(roleId, false).getCareerInfo();

        // On the two configured levels a new empty project is appended; the active index still
        // comes from pointprojectnum.
        if (propRole.getLevel() == EnumerManager.getIntegerValue("CAREER_ADDPOINTLIST2_LEVEL")) {
            PointProject pointProject = Pod.newPointProject();  //分配第二列加点方案
            careerBean.getPointprojects().add(pointProject);
        }
        if (propRole.getLevel() == EnumerManager.getIntegerValue("CAREER_ADDPOINTLIST3_LEVEL")) {
            PointProject pointProject = Pod.newPointProject();  //分配第三列加点方案
            careerBean.getPointprojects().add(pointProject);
        }

        // Totals already in the active project, read before the automatic gain is added.
        int oldPointProjectNum = careerBean.getPointprojectnum();
        int oldStr = careerBean.getPointprojects().get(oldPointProjectNum - 1).getStr();
        int oldAgi = careerBean.getPointprojects().get(oldPointProjectNum - 1).getAgi();
        int oldIq = careerBean.getPointprojects().get(oldPointProjectNum - 1).getIq();
        int oldEndu = careerBean.getPointprojects().get(oldPointProjectNum - 1).getEndu();
        int oldCons = careerBean.getPointprojects().get(oldPointProjectNum - 1).getCons();

        //==========分配职业点数====================//
        int careerAddPointLevel = EnumerManager.getIntegerValue("CAREER_ADDPOINT_LEVEL");

        int addStr = 0, addIq = 0, addEndu = 0, addCons = 0, addAgi = 0;
        // Robots, and roles below the career-point level, get the school's automatic spread added
        // both to the project and to the base stats.
        if (RobotManager.isRobot(roleId) || propRole.getLevel() < careerAddPointLevel) //机器人或未到职业加点等级时自动加点
        {
            addStr = roleConfig.getAutoStrength();
            addIq = roleConfig.getAutoSpirit();
            addEndu = roleConfig.getAutoIntensity();
            addCons = roleConfig.getAutoConstitution();
            addAgi = roleConfig.getAutoAgile();

            careerBean.getPointprojects().get(oldPointProjectNum - 1).setAgi(addAgi + oldAgi);
            careerBean.getPointprojects().get(oldPointProjectNum - 1).setCons(addCons + oldCons);
            careerBean.getPointprojects().get(oldPointProjectNum - 1).setEndu(addEndu + oldEndu);
            careerBean.getPointprojects().get(oldPointProjectNum - 1).setIq(addIq + oldIq);
            careerBean.getPointprojects().get(oldPointProjectNum - 1).setStr(addStr + oldStr);

            bfpBean.setAgi(bfpBean.getAgi() + addAgi);
            bfpBean.setCons(bfpBean.getCons() + addCons);
            bfpBean.setEndu(bfpBean.getEndu() + addEndu);
            bfpBean.setIq(bfpBean.getIq() + addIq);
            bfpBean.setStr(bfpBean.getStr() + addStr);

        }

        int remainPoint = 0;

        // Remaining equals level times points per level minus the project totals after this
        // level's gain. Example: level 10 at 5 per level gives 50; totals of 40 after adding leave
        // 10.
        int totalValue = propRole.getLevel() * EnumerManager.getIntegerValue("CAREER_ONELV_CAREERPOINT");
        remainPoint = totalValue - oldStr - oldAgi - oldIq - oldEndu - oldCons - addStr - addIq - addEndu - addCons - addAgi;


        SAddPointProject snd = new SAddPointProject();
        snd.pointproject.peragi = addAgi + oldAgi;
        snd.pointproject.percons = addCons + oldCons;
        snd.pointproject.perendu = addEndu + oldEndu;
        snd.pointproject.periq = addIq + oldIq;
        snd.pointproject.perstr = addStr + oldStr;


        //基础一级
        BasicFightProperties bfp = propRole.getProperties().getBfp();


        // Base stats minus everything the project has assigned, which gives the first-tier values
        // without career points.
        int cons = bfp.getCons() - (addCons + oldCons);
        int agi = bfp.getAgi() - (addAgi + oldAgi);
        int iq = bfp.getIq() - (addIq + oldIq);
        int str = bfp.getStr() - (addStr + oldStr);
        int endu = bfp.getEndu() - (addEndu + oldEndu);


        HashMap<Integer, Integer> basicFirstPro = new HashMap<Integer, Integer>();
        basicFirstPro.put(10, cons);
        basicFirstPro.put(50, agi);
        basicFirstPro.put(20, iq);
        basicFirstPro.put(30, str);
        basicFirstPro.put(40, endu);
        snd.basicfirstpro = basicFirstPro;


        //基础二级
        RoleImpl roleImpl = new RoleImpl(roleId);

        // Preview values use the plain stat formulas without effect bonuses.
        float attack = roleImpl.calcAttak(cons, str, endu, iq, agi);
        float defend = roleImpl.calcDefend(cons, str, endu, iq, agi);
        float magicAttack = roleImpl.calcMagicAttack(cons, str, endu, iq, agi);
        float magicDefend = roleImpl.calcMagicDef(cons, str, endu, iq, agi);
        float hp = roleImpl.calcMaxHp(cons, str, endu, iq, agi);
        float mp = roleImpl.calcMaxMp(cons, str, endu, iq, agi);
        float speed = roleImpl.calcSpeed(cons, str, endu, iq, agi);


        HashMap<Integer, Float> basicSecondPro = new HashMap<Integer, Float>();
        basicSecondPro.put(80, attack);
        basicSecondPro.put(100, defend);
        basicSecondPro.put(810, magicAttack);
        basicSecondPro.put(820, magicDefend);
        basicSecondPro.put(130, speed);
        basicSecondPro.put(140, hp);
        basicSecondPro.put(150, mp);


        snd.basicsecondpro = basicSecondPro;

        CommonUtil.sendProtocol(roleId, snd);

        return remainPoint;

    }

    //================get attr=================//
    @Override
    public int getHp() {
        return propBean.getHp();
    }

    @Override
    public int getMp() {
        return propBean.getMp();
    }

    @Override
    public int getSp() {
        // Integer division drops the fractional part of stored sp.
        return propBean.getSp() / 10000;
    }

    @Override
    public int getWound() {
        return propBean.getWound();
    }

    @Override
    public long getNextExp() {
        // Needs a config row for the current level, or this throws.
        return getLevelConfig().exp;
    }

    //================finalattr=================//
    protected float calcLv2Attr(int attrType) {
        twoproperties attrMod = getAttrModData(attrType, propBean.getSchool() / 10 - 1);
        float v = (float) ((getCons() * attrMod.getConsfactor())
                + (getIq() * attrMod.getIqfactor())
                + (getStr() * attrMod.getStrfactor())
                + (getAgi() * attrMod.getAgifactor())
                + (getEndu() * attrMod.getEndufactor()));


        return v;
    }

    @Override
    protected float calcMaxHp() {
        // Besides computing max hp, this pulls hp down to max minus wound when it is above that,
        // but never below 1.
        float maxhp = calcLv2Attr(140) + (float) roleConfigData.hpinit;
        maxhp = calcEffectBonus(140, maxhp);
        if (getHp() > maxhp - getWound()) {
            propBean.setHp(Math.max(1, Conv.toInt(maxhp - getWound())));
        }
        return maxhp;
    }

    @Override
    protected float calcMaxMp() {
        // Like calcMaxHp, this also clamps current mp down to the new max.
        float maxmp = calcLv2Attr(150) + (float) roleConfigData.mpinit;
        maxmp = calcEffectBonus(150, maxmp);
        if (getMp() > maxmp) {
            propBean.setMp(Conv.toInt(maxmp));
        }
        return maxmp;
    }

    @Override
    protected float calcHit() {
        float hitrate = calcLv2Attr(110) + (float) roleConfigData.hitinit;
        return calcEffectBonus(110, hitrate);
    }

    @Override
    protected float calcAttack() {
        float attack = calcLv2Attr(80) + (float) roleConfigData.damageinit;
        return calcEffectBonus(80, attack);
    }

    @Override
    protected float calcDefend() {
        float defend = calcLv2Attr(100) + (float) roleConfigData.defendinit;
        return calcEffectBonus(100, defend);
    }

    @Override
    protected float calcSpeed() {
        float speed = calcLv2Attr(130) + (float) roleConfigData.speedinit;
        return calcEffectBonus(130, speed);
    }

    @Override
    protected float calcDodge() {
        float dodge = calcLv2Attr(120) + (float) roleConfigData.dodgeinit;
        return calcEffectBonus(120, dodge);
    }

    @Override
    protected float calcHeal() {
        // Heal has no stat-based part, so only effect bonuses contribute.
        return calcEffectBonus(1800, 0f);
    }

    @Override
    protected float calcMagicAttack() {
        float magicAttack = calcLv2Attr(810) + (float) roleConfigData.magicattackinit;
        return calcEffectBonus(810, magicAttack);
    }

    @Override
    protected float calcMagicDef() {
        float magicDef = calcLv2Attr(820) + (float) roleConfigData.magicdefendinit;
        return calcEffectBonus(820, magicDef);
    }

    @Override
    protected float calcEnlimit() {
        // The limit grows by 5 per level from 50; level 20 gives 150 before bonuses.
        float enLimit = 50 + propBean.getLevel() * 5;
        return calcEffectBonus(620, enLimit);
    }

    @Override
    protected float calcPflimit() {
        float pfLimit = 50 + propBean.getLevel() * 5;
        return calcEffectBonus(630, pfLimit);
    }

    @Override
    public Map<Integer, Float> updateAllFinalAttrs() {
        Map<Integer, Float> changedattrs = super.updateAllFinalAttrs();
        if (changedattrs.containsKey(140)) {
            changedattrs.put(640, (float) getUplimithp());
        }
        if (changedattrs.containsKey(140) || changedattrs.containsKey(150)) {
            Procedure.pexecuteWhileCommit(new PUpdateMemberMaxHpMp(roleId, getMaxHp(), getMaxMp()));
        }
        return changedattrs;
    }

    @Override
    public void clear() {
        // Empties the effect and cached final-attribute maps in the ERole record.
        eRoleBean.getEffects().clear();
        eRoleBean.getFinalattrs().clear();
    }

    @Override
    public int setHp(int hp) {
        int oldValue = getHp();
        propBean.setHp(Math.max(0, Math.min(getUplimithp(), hp)));
        return propBean.getHp() - oldValue;
    }

    @Override
    public int setMp(int mp) {
        int oldValue = getMp();
        propBean.setMp(Math.max(0, Math.min(getMaxMp(), mp)));
        return propBean.getMp() - oldValue;
    }

    /**
     * Sets rather than adds, with the same 10000 scaling and clamp as addSp. The returned change
     * is the scaled difference divided by 10000, which truncates toward zero.
     */
    public int setSp(float sp) {
        int finalSp = Conv.toInt(sp * 10000);
        int oldValue = propBean.getSp();
        int maxValue = (getMaxSp() * 10000);
        propBean.setSp(Math.max(0, Math.min(maxValue, finalSp)));
        return (propBean.getSp() - oldValue) / 10000;

    }

    public Properties getProperties() {
        return propBean;
    }

    @Override
    public int getBodySize() {
        return 0;
    }

    @Override
    public Map<Integer, Float> correctEffects(Map<Integer, Float> buffEffects) {
        StringBuffer msgBuffer = new StringBuffer("Role").append(roleId).append("Effects不符：");
        boolean correct = true;
        for (Map.Entry<Integer, Float> entry : buffEffects.entrySet()) {
            Float value = eRoleBean.getEffects().get(entry.getKey());
            // A missing stored effect counts as 0, so any given value of 2 or more gets written.
            if (null == value) {
                value = 0f;
            }
            float minus = value.intValue() - entry.getValue().intValue();
            if (minus < -1f || minus > 1f) {
                msgBuffer.append(entry.getKey()).append(",").append(entry.getValue()).append(",").append(value).append(";");
                eRoleBean.getEffects().put(entry.getKey(), entry.getValue());
                correct = false;
            }
        }
        if (correct) {
            return null;
        }
        Module.logger.error(msgBuffer);
        return updateAllFinalAttrs();
    }

    @Override
    protected Map<Integer, Float> getFinalAttrs() {
        return eRoleBean.getFinalattrs();
    }

    @Override
    protected Map<Integer, Float> getEffects() {
        return eRoleBean.getEffects();
    }

    @Override
    protected BasicFightProperties getBFP() {
        return propBean.getBfp();
    }

    //能力预览
    public float calcAttak(int cons, int str, int endu, int iq, int agi) {
        float v = calcLv2Attr(80, cons, str, endu, iq, agi);
        float attack = v + (float) roleConfigData.damageinit;
        return attack;
    }

    public float calcDefend(int cons, int str, int endu, int iq, int agi) {
        float v = calcLv2Attr(100, cons, str, endu, iq, agi);
        float defend = v + (float) roleConfigData.defendinit;
        return defend;
    }

    public float calcSpeed(int cons, int str, int endu, int iq, int agi) {
        float v = calcLv2Attr(130, cons, str, endu, iq, agi);
        float speed = v + (float) roleConfigData.speedinit;
        return speed;
    }

    public float calcMagicAttack(int cons, int str, int endu, int iq, int agi) {
        float v = calcLv2Attr(810, cons, str, endu, iq, agi);
        float magicAttack = v + (float) roleConfigData.magicattackinit;
        return magicAttack;
    }

    public float calcMagicDef(int cons, int str, int endu, int iq, int agi) {
        float v = calcLv2Attr(820, cons, str, endu, iq, agi);
        float magicDef = v + (float) roleConfigData.magicdefendinit;
        return magicDef;
    }

    public float calcMaxHp(int cons, int str, int endu, int iq, int agi) {
        float v = calcLv2Attr(140, cons, str, endu, iq, agi);
        float maxhp = v + (float) roleConfigData.hpinit;
        return maxhp;
    }

    public float calcMaxMp(int cons, int str, int endu, int iq, int agi) {
        float v = calcLv2Attr(150, cons, str, endu, iq, agi);
        float maxmp = v + (float) roleConfigData.mpinit;
        return maxmp;
    }

    /**
     * Same weighting as the no-argument version but over caller-given stats, so previews do not
     * touch the role's stored stats.
     */
    public float calcLv2Attr(int attrType, int cons, int str, int endu, int iq, int agi) {
        twoproperties attrMod = getAttrModData(attrType, propBean.getSchool() / 10 - 1);
        float v = (float) ((cons * attrMod.getConsfactor())
                + (iq * attrMod.getIqfactor())
                + (str * attrMod.getStrfactor())
                + (agi * attrMod.getAgifactor())
                + (endu * attrMod.getEndufactor()));
        return v;
    }

    /**
     * Collects the three effect entries stored at attrType + 1, + 2 and + 3, filling missing ones
     * with 0; for attrType 80 the keys are 81, 82 and 83.
     */
    public Map<Integer, Float> getEffectByAttrType(int attrType) {
        Map<Integer, Float> effects = new HashMap<Integer, Float>();

        Float abl = getEffects().get(attrType + 1);
        if (null == abl) abl = 0f;
        effects.put(attrType + 1, abl);
        Float pct = getEffects().get(attrType + 2);
        if (null == pct) pct = 0f;
        effects.put(attrType + 2, pct);

        Float notPctAbl = getEffects().get(attrType + 3);
        if (notPctAbl == null) {
            notPctAbl = 0f;
        }
        effects.put(attrType + 3, notPctAbl);
        return effects;
    }
}
