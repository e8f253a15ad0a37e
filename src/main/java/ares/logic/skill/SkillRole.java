/*
 * Holds one role's skill record from the skill-role table and answers level queries over several
 * skill kinds, picking the source by skill-id range. School skills live in an acupoint map keyed
 * by skill id, with timestamps and a set of named schemes. Special skills are tied to an equip
 * type, assist skills carry a level and exp, and other skills have a plain level map. On login,
 * addSkillBuffWhileOnline folds passive skill effects and assist skill effects into continual
 * buffs on the role, evaluating effect scripts at each skill's level. The readonly flag, fixed at
 * construction, decides whether a missing record is inserted or only built in memory, and which
 * bean kind new schemes use.
 */
package ares.logic.skill;

import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BattleField;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.Role;
import ares.logic.faction.PLearnPracticeSkillProc;
import ares.logic.faction.SFactionSkill;
import ares.logic.item.Equip;
import ares.logic.item.EquipSkillBean;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.item.godwing.GodWingRole;
import ares.logic.main.ConfigManager;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.script.FightJSEngine;
import ares.script.JavaScript;
import ares.script.JsEngineFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

import xbean.AcupointScheme;
import xbean.Pod;
import xbean.SpecialSkill;

import xdb.Procedure;

import xtable.Properties;
import xtable.Skillroles;

public class SkillRole extends SkillAgent {
    /**
     * Equals 86,400,000 ms; the product is computed in int arithmetic and fits under
     * Integer.MAX_VALUE before widening to long.
     */
    public static final long A_DAY_TimeMillis = 60 * 60 * 24 * 1000;
    private long roleId;
    /**
     * Backing record; every read and write in this class goes through it, and toData may swap it.
     */
    private xbean.SkillRole xRole;

    /**
     * Set once by the constructor; it picks the data variant for schemes created in
     * getSchoolSkillScheme.
     */
    private boolean readonly;

    public SkillRole(long roleId) {
        this(roleId, false);
    }

    /**
     * Readonly uses select and, when no record exists, a data bean that is not inserted; writable
     * uses get and inserts a fresh record so later changes land in the table.
     */
    public SkillRole(long roleId, boolean readonly) {
        this.roleId = roleId;
        if (readonly)
            xRole = Skillroles.select(roleId);
        else
            xRole = Skillroles.get(roleId);
        if (xRole == null) {
            if (readonly)
                xRole = Pod.newSkillRoleData();
            else {
                xRole = Pod.newSkillRole();
                Skillroles.insert(roleId, xRole);
            }
        }
        this.readonly = readonly;
    }

    public Map<Integer, Integer> getOtherskills() {
        return xRole.getOtherskills();
    }

    /**
     * Swaps the held bean for the result of its toData and returns this for chaining; all later
     * calls work on that result.
     */
    public SkillRole toData() {
        xRole = xRole.toData();
        return this;
    }

    /**
     * Looks the id up directly in the acupoint map, which saveSchoolSkills keys by skill id;
     * absent ids give 0, so callers never get null.
     */
    public Integer getSchoolSkillLevel(int apId) {
        Integer v = xRole.getAcupoints().get(apId);
        return v == null ? 0 : v;
    }

    /**
     * Replaces the school skills with the given ids, carrying levels over by acupoint: if the old
     * map held skill A at level 5 and new skill B sits on A's acupoint, B gets 5, while a skill
     * with no match starts at 1.
     */
    public void saveSchoolSkills(Collection<Integer> collection) {
        // Snapshot taken before the clear, because old levels are read after the live map is
        // emptied.
        Map<Integer, Integer> copy = getSchoolSkillsAsData();
        xRole.getAcupoints().clear();
        for (Integer skill : collection) {
            int skillLevel = 1;
            int acupointId = SkillManager.getAcupointIdBySkillId(skill);
            for (int oldSkill : copy.keySet()) {
                if (acupointId == SkillManager.getAcupointIdBySkillId(oldSkill)) {
                    skillLevel = copy.get(oldSkill);
                    break;
                }
            }
            xRole.getAcupoints().put(skill, skillLevel);

            // Every saved skill gets the current time, even one that kept its old level; time
            // entries of dropped skills stay in the map.
            xRole.getAcupointstime().put(skill, WorldTime.getInstance().getTimeInMillis());
        }
    }

    /**
     * Sends the active scheme id, each skill keyed by its acupoint with its level, and all skill
     * timestamps.
     */
    public void sendSchoolSkills() {
        SSendAcupoints sSendAcupoints = new SSendAcupoints();
        sSendAcupoints.scheme = getSchoolSkillSchemeId();
        for (Map.Entry<Integer, Integer> entry : xRole.getAcupoints().entrySet()) {
            Integer skillId = entry.getKey();
            Integer level = entry.getValue();

            int acupoint = SkillManager.getAcupointIdBySkillId(skillId);
            // Keyed by acupoint, so two skills on one acupoint leave only the later one in the
            // message.
            sSendAcupoints.acupoints.put(acupoint, new SkillInfo(skillId, level));
        }
        sSendAcupoints.newpoints.putAll(xRole.getAcupointstime());
        // Delivery is tied to the commit of the running procedure.
        Procedure.psendWhileCommit(roleId, sSendAcupoints);
    }

    public Map<Integer, Integer> getSchoolSkillsAsData() {
        return xRole.getAcupointsAsData();
    }

    /**
     * First match in map iteration order; 0 when no skill sits on that acupoint.
     */
    public int getSchoolSkillIdByAcupointId(int acupointId) {
        for (Integer skillId : xRole.getAcupoints().keySet()) {
            if (SkillManager.getAcupointIdBySkillId(skillId) == acupointId)
                return skillId;
        }
        return 0;
    }

    /**
     * Replaces the special skills of one equip type; a null list only removes them, and duplicate
     * ids are added twice.
     */
    public void addSpecialSkillWithSP(int equiptype, List<Integer> skillIds) {
        removeSpecialSkill(equiptype);
        if (skillIds != null) {
            for (int skillId : skillIds) {
                // Integer division keeps only ids 400000 through 499999; other ids are dropped
                // without notice.
                if (skillId / 100000 == 4) {
                    SpecialSkill speskill = Pod.newSpecialSkill();
                    speskill.setEquiptype(equiptype);
                    speskill.setSkillid(skillId);
                    xRole.getSpecialskills().add(speskill);
                }
            }
        }
    }

    /**
     * Removes every entry for the equip type through the iterator, so the list is not changed
     * behind the loop; returns true if at least one went.
     */
    public boolean removeSpecialSkill(int equiptype) {
        boolean removed = false;
        for (Iterator<SpecialSkill> it = xRole.getSpecialskills().iterator(); it.hasNext(); ) {
            SpecialSkill speskill = it.next();
            if (speskill.getEquiptype() == equiptype) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    public void sendAllSkillsWhileOnline() {
        sendSchoolSkills();
    }

    /**
     * 将被动技能及主动技能的被动效果作为持续buff加到角色身上
     */
    public Result addPassivitySkillBuff() {
        // All effects from both loops are summed into this one buff, which is added only if it
        // ends up with at least one effect.
        ContinualBuff buff = ares.logic.buff.Module.getInstance().createContinualBuff(500058);
        // Pooled engine; it is returned to the pool after both loops.
        FightJSEngine engine = BattleField.getAFightJsEngine();
        //将被动技能效果收集到cb中
        for (int skillId : getPassivitySkillIds()) {
            BattleSkillConfig skillConf = Module
                    .getInstance().getBattleSkillConfig(skillId);
            if (1 != skillConf.getInOutBattle())
                continue;// 只处理门派战斗中的技能
            // God-equipment skills are left out of this buff.
            if(GodEquipManager.isGodEquipSkill(skillId))
                continue;
            int skillLevel = getSkillLevel(skillId);
            // Scripts read the level from the engine, so it must be set before each skill's
            // scripts run.
            engine.setSkillLevel(skillLevel);
            try {
                for (BuffArg buffarg : skillConf.getBuffArgs()) {
                    if (buffarg == null||buffarg.effectJsMap==null) continue;
                    // An arg with this buff id also adds that buff to the role as its own
                    // continual buff right away, besides having its scripts summed below.
                    if(buffarg.buffId==500456){
                        //王座技能直接添加王座持续buff
                        ContinualBuff buff1 = ares.logic.buff.Module.getInstance().createContinualBuff(
                                buffarg.buffId);
                        BuffAgent agent = new BuffRoleImpl(this.roleId);
                        agent.addCBuff(buff1);
                    }

                    for (Map.Entry<Integer, JavaScript> entry : buffarg.effectJsMap.entrySet()) {

                        // Each script result is added onto its effect id, so equal ids from
                        // different skills stack.
                        updateBuffEffect(buff, entry.getKey(), entry.getValue().eval(engine).floatValue());
                    }

                }
            } catch (Exception ex) {
                // An exception drops the rest of this skill's args but keeps what was already
                // summed, and the loop moves on to the next skill.
                Module.logger.error("加载门派被动技能心法buff出错，技能ID：" + skillId, ex);
            }
        }

        //将主动性技能的被动化效果收集到cb 中
        for (int skillId : getActivitySkillIds()) {
            BattleSkillConfig skillConf = Module
                    .getInstance().getBattleSkillConfig(skillId);
            if (1 != skillConf.getInOutBattle())
                continue;// 只处理门派战斗中的技能

            int skillLevel = getSkillLevel(skillId);
            engine.setSkillLevel(skillLevel);
            try {
                // Only the buff5 arg of an active skill counts toward this buff.
                BuffArg buffarg=skillConf.getBuff5Arg();
                if(null!=buffarg&&null!=buffarg.effectJsMap){
                 for (Map.Entry<Integer, JavaScript> entry : buffarg.effectJsMap.entrySet()) {

                        updateBuffEffect(buff, entry.getKey(), entry.getValue().eval(engine).floatValue());
                    }

                }
            } catch (Exception ex) {
                Module.logger.error("加载门派主动技能的被动buff出错，技能ID：" + skillId, ex);
            }
        }
        BattleField.freeFightJsEngine(engine);
        // An empty buff adds nothing and yields a false Result.
        if (buff.getEffects().size() != 0) {
            BuffAgent agent = new BuffRoleImpl(this.roleId);
            Result ret = agent.addCBuff(buff);
            Role eRole = agent.getERole();
            Map<Integer, Float> changedFinalAttrs = ret.getChangedAttrs();
            // When the changed attributes include 640, hp is filled to the upper limit and the new
            // hp is written under key 60 so the returned result carries it.
            if (changedFinalAttrs.containsKey(640)) {
                eRole.setHp(eRole.getUplimithp());
                changedFinalAttrs.put(60,
                        (float) eRole.getHp());
            }
            // Checked after 640, so if both keys changed, key 60 ends as max hp.
            if (changedFinalAttrs.containsKey(140)) {
                eRole.setHp(eRole.getMaxHp());
                changedFinalAttrs.put(60,
                        (float) eRole.getHp());
            }
            // Same pattern for mp, reported under key 70.
            if (changedFinalAttrs.containsKey(150)) {
                eRole.setMp(eRole.getMaxMp());
                changedFinalAttrs.put(70,
                        (float) eRole.getMp());
            }
            return ret;
        }
        return new Result(false);
    }

    /**
     * Adds to the effect's current value, starting from 0 when absent: an effect at 10 with
     * addValue 5 becomes 15. A null buff is ignored.
     */
    public void updateBuffEffect(ContinualBuff buff,int effectId,float addValue) {
        if(null==buff)
            return;

        Float value=buff.getEffects().get(effectId);
        if(null==value)
        {
            value=0f;
        }
        value +=addValue;
        buff.getEffects().put(effectId,value);
    }

    /**
     * Skills from every source in getAllSkillsLevel with level above 0 and a battle config whose
     * isActive is true; skills without a config are dropped.
     */
    private List<Integer> getActivitySkillIds() {
        List<Integer> result = new LinkedList<Integer>();
        Map<Integer, Integer> allSkillsLv = getAllSkillsLevel();
        for (Map.Entry<Integer, Integer> entry : allSkillsLv.entrySet()) {
            int skillId = entry.getKey();
            int skillLv = entry.getValue();
            if (skillLv <= 0) {
                continue;
            }
            BattleSkillConfig skillconf = Module
                    .getInstance().getBattleSkillConfig(skillId);
            if (null != skillconf && skillconf.isActive()) {
                result.add(skillId);
            }

        }
        return result;
    }

    /**
     * Mirror of getActivitySkillIds for configs whose isActive is false.
     */
    private List<Integer> getPassivitySkillIds() {
        List<Integer> result = new LinkedList<Integer>();
        Map<Integer, Integer> allSkillsLv = getAllSkillsLevel();
        for (Map.Entry<Integer, Integer> entry : allSkillsLv.entrySet()) {
            int skillId = entry.getKey();
            int skillLv = entry.getValue();
            if (skillLv <= 0) {
                continue;
            }
            BattleSkillConfig skillconf = Module
                    .getInstance().getBattleSkillConfig(skillId);
            if (null != skillconf && !skillconf.isActive()) {
                result.add(skillId);
            }
        }
        return result;
    }

    /**
     * 是否有被动能生效的技能：包括被动技能，或者主动技能的被动效果
     */
    @Override
    public boolean hasEffectSkill(int skillId) {
        // Same test as hasSkill: a level above 0.
        return hasSkill(skillId);
    }

    @Override
    public boolean hasSkill(int skillId) {
        int skilllevel = getSkillLevel(skillId);
        return skilllevel > 0;
    }

    /**
     * Chooses the source by id range: below 10000 the acupoint map; 100000 to 109999 the
     * basic-skill owner table; otherwise id / 100000 picks the kind, and any id no branch handles
     * gives 0.
     */
    @Override
    public int getSkillLevel(int skillId) {
        if (skillId < 10000) {
            // 心法技能
            Integer level = getSchoolSkillLevel(skillId);
            if (level == null)
                return 0;
            return level;
        } else if (skillId >= 100000 && skillId < 110000) {
            SkillConstant.BasicSkillBelongs user = SkillConstant.basicSkillUsers.get(skillId);
            if (user == null)
                return 0;
            if (user.isBelongToRole())
                return 1;
            return 0;
        } else {
            // Example: 400123 / 100000 is 4, so it has level 1 if it is in the special skill list;
            // ids 10000 to 99999 give type 0 and end at 0.
            int skillType = skillId / 100000;
            switch (skillType) {
                case 1:
                    return getSchoolSkillLevel(skillId);
                case 3:
                    xbean.AssistSkill assistSkill = getAssistSkill(skillId);
                    if (assistSkill != null)
                        return assistSkill.getLevel();
                    break;
                case 4:
                    if (getSpecialSkill(skillId) != null)
                        return 1;
                    break;
                case 7:
                    return 1;
                case 10:
                    Integer otherSkillLevel = xRole.getOtherskills().get(skillId);
                    if (otherSkillLevel != null)
                        return otherSkillLevel;
                    break;
            }
        }
        return 0;
    }

    /**
     * Linear scan returning the first entry with this id, or null.
     */
    public SpecialSkill getSpecialSkill(int skillId) {
        for (SpecialSkill speskill : xRole.getSpecialskills()) {
            if (speskill.getSkillid() == skillId)
                return speskill;
        }
        return null;
    }

    @Override
    public List<Integer> getAllBattleSkills() {
        // A new list of acupoint skill ids; changing it leaves the record alone.
        return new ArrayList<Integer>(xRole.getAcupoints().keySet());
    }

    @Override
    public boolean hasAllSkills(int... skillIds) {
        for (int i = 0; i < skillIds.length; i++) {
            if (!hasSkill(skillIds[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasAnySkill(int... skillIds) {
        for (int i = 0; i < skillIds.length; i++) {
            if (hasSkill(skillIds[i])) {
                return true;
            }
        }
        return false;
    }

    public xbean.AssistSkill getAssistSkill(int skillId) {
        return xRole.getAssistskills().get(skillId);
    }

    public Map<Integer, xbean.AssistSkill> getAssistSkills() {
        return xRole.getAssistskills();
    }

    /**
     * Sums the formula value of each assist skill whose config matches the type into the given
     * buff.
     */
    public void fillAssistSkillEffect(ContinualBuff cb, int type) {


        for (Map.Entry<Integer, xbean.AssistSkill> entry : getAssistSkills().entrySet()) {
            int skilleLevel = entry.getValue().getLevel();
            // Config id is skill id times 100 plus level: skill 12 at level 3 looks up 1203, and a
            // level 0 entry looks up 1200.
            int confid = entry.getKey() * 100 + skilleLevel;
            SFactionSkill sFactionSkill = ConfigManager.getInstance().getConf(SFactionSkill.class).get(confid);
            // Skipped when there is no config, an empty influence, or a type other than the one
            // asked for.
            if (null == sFactionSkill || StringUtils.isEmpty(sFactionSkill.influence) || sFactionSkill.type != type)
                continue;
            Map<String, Object> paras = new HashMap<String, Object>();
            paras.put("lv", skilleLevel);
            try {
                ParseStringExpression pse = JsEngineFactory.createParseEngine();
                // Influence must parse as an integer effect id, and the formula gets the level as
                // lv; a failure is printed and only this skill is skipped.
                updateBuffEffect(cb, Integer.valueOf(sFactionSkill.influence), pse.ParseStr(sFactionSkill.formula, paras).floatValue());
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Folds type 1 assist skill effects into continual buff 500388 and adds it to the role with
     * the same hp and mp refill as addPassivitySkillBuff; changed attributes are pushed only while
     * the role is online, and nothing is returned.
     */
    public void addAssistSkillBuff() {
        ContinualBuff cb = ares.logic.buff.Module.getInstance().createContinualBuff(500388);
        fillAssistSkillEffect(cb, 1);

        if (cb != null && cb.getEffects().size() != 0) {
            BuffAgent agent = new BuffRoleImpl(this.roleId);
            Result result = new Result(true);
            result.updateResult(agent.addCBuff(cb));
            Role eRole = agent.getERole();
            Map<Integer, Float> changedFinalAttrs = result.getChangedAttrs();
            if (changedFinalAttrs.containsKey(640)) {
                eRole.setHp(eRole.getUplimithp());
                changedFinalAttrs.put(60,
                        (float) eRole.getHp());
            }
            if (changedFinalAttrs.containsKey(140)) {
                eRole.setHp(eRole.getMaxHp());
                changedFinalAttrs.put(60,
                        (float) eRole.getHp());
            }
            if (changedFinalAttrs.containsKey(150)) {
                eRole.setMp(eRole.getMaxMp());
                changedFinalAttrs.put(70,
                        (float) eRole.getMp());
            }

            if (StateCommon.isOnline(roleId)) {
                SRefreshRoleData send0 = new SRefreshRoleData();
                send0.datas.putAll(result.getChangedAttrs());
                CommonUtil.sendProtocol(roleId, send0);
            }
        }
    }

    /**
     * 上线加载被动技能的属性
     */
    @Override
    public Result addSkillBuffWhileOnline() {
        // Only the passive buff's outcome is merged into the returned Result; the assist buff
        // sends its own refresh.
        Result result = new Result(true);
        result.updateResult(addPassivitySkillBuff());
        addAssistSkillBuff();
        return result;
    }

    /**
     * Sum of all school skill levels; 0 when there are none.
     */
    public int getAcupointLevelSum() {
        int aplevelsum = 0;
        for (int aplevel : xRole.getAcupoints().values()) {
            aplevelsum += aplevel;
        }
        return aplevelsum;
    }

    /**
     * Get or create: a missing skill is stored at level 0 with exp 0, so calling it adds the entry
     * to the record.
     */
    public xbean.AssistSkill getPractiseAsssitSkillLevel(int skillId) {
        xbean.AssistSkill skill = xRole.getAssistskills().get(skillId);
        if (skill == null) {
            skill = Pod.newAssistSkill();
            skill.setLevel(0);
            skill.setExp(0);
            xRole.getAssistskills().put(skillId, skill);
        }
        return skill;
    }

    public int getAssistLevelSum() {
        int aplevelsum = 0;
        for (xbean.AssistSkill assistskill : xRole.getAssistskills().values()) {
            aplevelsum += assistskill.getLevel();
        }
        return aplevelsum;
    }

    public int practiseAsssitSkilUpdate(int skillId, SFactionSkill sFactionSkill, int addexp, int costMoney, int costBangGong, int costItemNum, Map<Integer, PLearnPracticeSkillProc.SkillInfo> skillInfos) {
        xbean.AssistSkill skill = getPractiseAsssitSkillLevel(skillId);
        long exp = skill.getExp();
        int level = skill.getLevel();
        int expNeed = sFactionSkill.getExp();
        // At most one level per call, with the surplus kept: exp 80 plus 50 against 100 needed
        // gives level+1 and exp 30, and plus 300 gives level+1 and exp 280.
        if (exp + addexp >= expNeed) {
            skill.setLevel(level + 1);
            skill.setExp(exp + addexp - expNeed);

        } else {
            skill.setExp(exp + addexp);
        }
        // Reports the old level and exp beside the new ones, with the costs, into skillInfos; exp
        // is narrowed through Conv.toInt.
        PLearnPracticeSkillProc.changeSkillInfo(skillId, level, Conv.toInt(exp),
                skill.getLevel(), Conv.toInt(skill.getExp()), costMoney, costBangGong, costItemNum, skillInfos);
        // Returns the skillId it was given.
        return skillId;
    }

    public List<AssistSkill> getFactionSkillList() {
        List<AssistSkill> skillList = new ArrayList<AssistSkill>();
        Set<Map.Entry<Integer, xbean.AssistSkill>> entrySet = xRole.getAssistskills().entrySet();
        for (Map.Entry<Integer, xbean.AssistSkill> assistSkill : entrySet) {
            AssistSkill skill = new AssistSkill();
            int level = assistSkill.getValue().getLevel();
            // Same skill id times 100 plus level encoding as the config ids in
            // fillAssistSkillEffect.
            skill.id = assistSkill.getKey() * 100 + level;
            skill.level = level;
            // Exp is narrowed to int by a plain cast.
            skill.exp = (int) assistSkill.getValue().getExp();
            skillList.add(skill);
        }
        return skillList;
    }

    public void updateAcupointLevel(int skillId, int level) {
        // Adds the skill if it was absent.
        xRole.getAcupoints().put(skillId, level);
    }

    @Override
    public Map<Integer, Integer> getAllSkillsLevel() {
        Map<Integer, Integer> allSkillsLv = new HashMap<Integer, Integer>();
        allSkillsLv.putAll(xRole.getAcupoints());
        Map<Integer, EquipSkillBean> godEquiqSkills = new Equip(roleId, true).getEquipSkills();
        for (Map.Entry<Integer, EquipSkillBean> entry : godEquiqSkills.entrySet()) {
            allSkillsLv.put(entry.getKey(), entry.getValue().getSkilllev());
        }
        allSkillsLv.putAll(GodWingRole.getGodWingRole(roleId, true).getAllSkills());
        return allSkillsLv;
    }

    /**
     * Covers all sources; 0 when there are none.
     */
    public int getMaxSkillLv() {
        int maxLv = 0;
        for (int skillLv : getAllSkillsLevel().values()) {
            if (maxLv < skillLv)
                maxLv = skillLv;
        }
        return maxLv;
    }

    /**
     * Covers only acupoint levels; 9999 when there are none.
     */
    public int getMinSkillLv() {
        int minLv = 9999;
        for (int skillLv : xRole.getAcupoints().values()) {
            if (minLv > skillLv)
                minLv = skillLv;
        }
        return minLv;
    }

    /**
     * 0 when there are no assist skills.
     */
    public int getMaxAsssitSkillLv() {
        int maxLv = 0;
        for (xbean.AssistSkill assistSkill : xRole.getAssistskills().values()) {
            int level = assistSkill.getLevel();
            if (maxLv < level)
                maxLv = level;
        }
        return maxLv;
    }

    public Map<Integer, Long> getLastusedtime() {
        return xRole.getLastusedtime();
    }

    /**
     * Overwrites the active scheme's skill list with the current acupoint skill ids.
     */
    public void saveSchoolSkillScheme() {
        int schemeId = getSchoolSkillSchemeId();
        AcupointScheme scheme = getSchoolSkillScheme(schemeId);
        scheme.getSkills().clear();
        scheme.getSkills().addAll(xRole.getAcupoints().keySet());
    }

    /**
     * Stores a scheme from the message, its acupoint values as the skill list plus its name, then
     * resends all schemes; the active scheme is not switched.
     */
    public void saveSchoolSkillScheme(Acupoints _scheme) {
        AcupointScheme scheme = getSchoolSkillScheme(_scheme.id);
        scheme.getSkills().clear();
        scheme.getSkills().addAll(_scheme.acupoints.values());
        scheme.setName(_scheme.name);
        sendSAcupointList();
    }

    public int getSchoolSkillSchemeId() {
        // A stored 0 means no scheme chosen yet and reads as scheme 1.
        int scheme = xRole.getAcupointscheme();
        return scheme == 0 ? 1 : scheme;
    }

    public void setSchoolSkillSchemeId(int schemeId) {
        // Ids that checkScheme refuses throw a RuntimeException before anything is written.
        if (!SkillManager.checkScheme(schemeId))
            throw new RuntimeException("setSchoolSkillSchemeId schemeId error  role:" + roleId + "schemeId" + schemeId);
        xRole.setAcupointscheme(schemeId);
    }

    public AcupointScheme getSchoolSkillScheme(int schemeId) {
        if (!SkillManager.checkScheme(schemeId))
            throw new RuntimeException("getSchoolSkillScheme schemeId error  role:" + roleId + "schemeId" + schemeId);
        AcupointScheme scheme = xRole.getAcupointschemes().get(schemeId);
        // A missing scheme is created and stored, in the data variant when readonly; it starts
        // with no skills.
        if (scheme == null) {
            if (readonly)
                scheme = Pod.newAcupointSchemeData();
            else
                scheme = Pod.newAcupointScheme();
            xRole.getAcupointschemes().put(schemeId, scheme);
        }
        return scheme;
    }

    public SRoleAcupoints getAcupointsProto() {
        SRoleAcupoints send = new SRoleAcupoints();
        send.name = Properties.selectRolename(roleId);
        send.roleid = roleId;
        send.school = Properties.selectSchool(roleId);
        send.level = Properties.selectLevel(roleId);
        // Schemes 1 to 4 are built in order, creating any that are missing; getSchoolSkillScheme
        // throws if checkScheme refuses one of them.
        for (int i = 1; i <= 4; i++) {
            Acupoints info = new Acupoints();
            info.id = i;
            AcupointScheme scheme = getSchoolSkillScheme(i);
            info.name = scheme.getName();
            for (int skill : scheme.getSkills()) {
                int acupointId = SkillManager.getAcupointIdBySkillId(skill);
                info.acupoints.put(acupointId, skill);
            }
            send.acupoints.add(info);
        }
        return send;
    }

    public void sendSAcupointList() {
        SAcupointList send = new SAcupointList();
        // Same four-scheme build as getAcupointsProto, sent straight to the role.
        for (int i = 1; i <= 4; i++) {
            Acupoints info = new Acupoints();
            info.id = i;
            AcupointScheme scheme = getSchoolSkillScheme(i);
            info.name = scheme.getName();
            for (int skill : scheme.getSkills()) {
                int acupointId = SkillManager.getAcupointIdBySkillId(skill);
                info.acupoints.put(acupointId, skill);
            }
            send.acupoints.add(info);
        }
        CommonUtil.sendProtocol(roleId, send);
    }

    /**
     * Remaps every school skill to the new school's id, keeping its level and timestamp.
     */
    public boolean transformSkill(int oldSchool, int newSchool) {
        Map<Integer, Long> skillsTime = xRole.getAcupointstime();
        Map<Integer, Integer> newSkills = new HashMap<Integer, Integer>();
        for (Map.Entry<Integer, Integer> entry : xRole.getAcupoints().entrySet()) {
            int newSkillId = SkillManager.getNewSchoolSkillId(entry.getKey(), newSchool);
            newSkills.put(newSkillId, entry.getValue());

            // The timestamp moves with the skill; skills without one get none.
            Long time = skillsTime.get(entry.getKey());
            if (time != null) {
                skillsTime.remove(entry.getKey());
                skillsTime.put(newSkillId, time);
            }
        }
        xRole.getAcupoints().clear();
        xRole.getAcupoints().putAll(newSkills);
        // The active scheme resets to 1 and all saved schemes are cleared, since they held the
        // previous skill ids.
        xRole.setAcupointscheme(1);
        xRole.getAcupointschemes().clear();
        // Always returns true.
        return true;
    }
}
