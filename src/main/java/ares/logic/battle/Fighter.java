/*
 * Wraps one fighter entry of a battle's BattleInfo bean as a combat participant, and builds its
 * buff, skill and AI agents in the constructor according to the fighter type (1 role, 2 pet, 3
 * monster). HP changes go through attachHpChange, which applies the change to the effect Role,
 * runs HP-threshold buffs through AfterSubHp when HP falls, and turns a role's HP loss into rage
 * (sp). Changed attributes collect in roundBuffResult until storeActionAttrsChange copies them
 * into the battle bean under an action count and clears them. Skill cooldowns live in the fighter
 * bean's map: addSkillCD stores cooldown+1, and roundEnd decrements every entry and removes the
 * ones that run out. canAction and canBeAction read the current buffs to decide whether this
 * fighter may act or be chosen as a target.
 */
package ares.logic.battle;

import ares.logic.PropRole;
import ares.logic.battle.ai.BattleAIAgent;
import ares.logic.battle.ling.ILing;
import ares.logic.battle.ling.Ling;
import ares.logic.battle.ling.NullLing;
import ares.logic.battle.sharehpboss.SharehpBossHelper;
import ares.logic.buff.BuffConstant;
import ares.logic.buff.SBufftip;
import ares.logic.buff.battle.BattleBuffAgent;
import ares.logic.buff.battle.BattleBuffMonster;
import ares.logic.buff.battle.BattleBuffPet;
import ares.logic.buff.battle.BattleBuffRole;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.continual.DecisionBuff;
import ares.logic.effect.Role;
import ares.logic.main.ConfigManager;
import ares.logic.npc.SMonsterConfig;
import ares.logic.pet.PetAttr;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetTripRole;
import ares.logic.skill.BuffArg;
import ares.logic.skill.Result;
import ares.logic.skill.SScattered;
import ares.logic.skill.battle.BattleSkillAgent;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.skill.battle.BattleSkillMonster;
import ares.logic.skill.battle.BattleSkillPet;
import ares.logic.skill.battle.BattleSkillRole;
import ares.logic.skill.battle.FailReason;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import xbean.BattleAutoData;
import xbean.BattleInfo;

public class Fighter {

	protected BattleInfo battleBean;

	protected int fighterIndex;

	protected xbean.Fighter fighterBean;

	protected BattleBuffAgent buffAgent;

	protected BattleSkillAgent skillAgent;

	/**
	 * Taken from buffAgent.getERole() at the end of the constructor; speed, HP, MP, SP and HP
	 * percent are all read and changed through it.
	 */
	protected Role effectRole;
	
	protected BattleAIAgent aiAgent;
	
	protected PetTripRole petTripAgent;
	
	/**
	 * Only stored and returned in this class.
	 */
	protected int saveRoleNum;

	// 记录作用时改变的属性，可用于buffclient或actionclient, 可以用来记录技能作用，或buff作用，或两者都有
	private Result roundBuffResult = new Result(true);
	
	int tempSpeed = 0; // 技能尚未开始之前临时设置的速度
	
	/**
	 * For a role, its own fight pet key; for a pet, the master's fight pet key, which is the key
	 * of this pet.
	 */
	int fightPetKey = 0;

	/**
	 * Final, so every constructor must set it; the protected constructor uses a NullLing.
	 */
	private final ILing ling;

	private int killNum = 0;
	
	/**
	 * Holds a toData() copy; only the role branch of the public constructor fills it, so isAuto
	 * needs either that branch or an earlier updatexAuto call.
	 */
	private BattleAutoData xauto = null;
	
	private boolean doubleSkill = false; // 标记本回合是双人合击技
	
	private boolean doubleSkillDamageHalf = true; // 在双人合击时是否伤害减半
	
	private int usedDouble = 0; // 双人合击的使用记录
	
	protected int deadReliveNum = 0;
	
	/**
	 * Starts at -1 and is only stored and returned in this class.
	 */
	private int liveRoundNum = -1;
	
	private MarryFighter marryFighter;

	public Fighter(BattleInfo battleBean, int fighterIndex) {
		if (battleBean == null) {
			throw new IllegalArgumentException("xbean.BattleInfo is null");
		}
		this.battleBean = battleBean;
		// The fighters map is keyed by fighter index; a missing entry fails at once rather than
		// leaving a half-built fighter.
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		if (fighterBean == null) {
			throw new IllegalArgumentException(
					"xbean.Fighter does not exist in xbean.BattleInfo. Id = "
							+ fighterIndex);
		}
		this.fighterIndex = fighterIndex;
		this.fighterBean = fighterBean;
		switch (fighterBean.getFightertype()) {
		case 1: // 角色
			long roleId = fighterBean.getUniqueid();
			buffAgent = new BattleBuffRole(roleId).toData();
			skillAgent = new BattleSkillRole(roleId).toData();
			aiAgent = null;
			petTripAgent = null;
			// Each agent is built from its backing object with toData(), which the fighter then
			// keeps.
			xauto = BattleAutoRole.getBattleAutoRole(roleId, true).getXauto().toData();
			
			PropRole propRole = PropRole.getPropRole(roleId, true);
			this.fightPetKey = propRole.getFightpetkey();
			
			this.ling = Ling.createLing(this);
			break;
		case 2: // 宠物
			// A pet has no own id for PropRole, so its master's fighter entry is found through
			// BattleField.getMappingIndex, and the master's role id is used for the buff agent,
			// the pet column and the trip agent.
			int masterFighterIndex = BattleField.getMappingIndex(fighterBean);
			xbean.Fighter masterFighter = battleBean.getFighters().get(masterFighterIndex);
			long masterId = masterFighter.getUniqueid();
			
			PropRole pRole = PropRole.getPropRole(masterId, true);
			int petKey = pRole.getFightpetkey();
			this.fightPetKey = petKey;
			// A negative fight pet key means the master has no fighting pet; this is checked
			// before the key is used for the buff agent and the pet map lookup.
			if(petKey < 0){
				throw new IllegalArgumentException("No fight pet. roleId = " + masterId);
			}
			
			buffAgent = new BattleBuffPet(masterId, petKey).toData();
			
			PetColumn petColumn = new PetColumn(masterId, 1, true);
			skillAgent = new BattleSkillPet(petColumn.getPetsMap().get(petKey)).toData();
			aiAgent = null;
			petTripAgent = PetTripRole.getPetTripRole(masterId, true).toData();
			
			this.ling = Ling.createLing(this);
			break;
		case 3: // 怪物
			// The monsters map uses the same fighter index as the fighters map.
			xbean.Monster monsterBean = battleBean.getMonsters().get(fighterIndex);
			buffAgent = new BattleBuffMonster(monsterBean).toData();
			skillAgent = new BattleSkillMonster(monsterBean).toData();
			
			// Only monsters get an AI agent; roles and pets keep it null.
			aiAgent = new BattleAIAgent(this, battleBean);
			
			petTripAgent = null;
			
			this.ling = Ling.createLing(this);
			break;
		default:
			throw new IllegalArgumentException("Fighter Type is wrong");
		}
		// Must run after the switch, because every branch that does not throw sets buffAgent,
		// whose effect role is shared from here on.
		this.effectRole = buffAgent.getERole();
		
	}
	/**
	 * For subclasses; every field except ling stays at its default, so methods that read the beans
	 * or agents need the subclass to set them.
	 */
	protected Fighter() {
		this.ling = new NullLing();
	}
	
	public boolean isRole(){
		return 1 == fighterBean.getFightertype();
	}
	
	public boolean isMonster(){
		return 3 == fighterBean.getFightertype();
	}

	public BattleInfo getBattleBean() {
		return battleBean;
	}

	public int getFighterIndex() {
		return fighterIndex;
	}

	public xbean.Fighter getFighterBean() {
		return fighterBean;
	}

	/**
	 * Ordering speed is the effect role's speed plus the temporary bonus; for example speed 100
	 * with tempSpeed 20 gives 120.
	 */
	public int getSeqSpeed() {
		return effectRole.getSpeed() + tempSpeed;
	}

	public BattleBuffAgent getBuffAgent() {
		return buffAgent;
	}

	public Role getEffectRole() {
		return effectRole;
	}

	public BattleSkillAgent getSkillAgent() {
		return skillAgent;
	}

	public PetTripRole getPetTripAgent() {
		return petTripAgent;
	};

	/**
	 * Unlike attachHpChange, this starts no threshold buffs and no rage gain.
	 */
	public int healHp(int hp) {
		int hpChange = effectRole.addHp(hp);
		return hpChange;
	}

	/**
	 * 
	 * @param hp
	 *            负值表示减少
	 * @return 实际改变的hp
	 */
	public int attachHpChange(int hp, DemoExecute execute) {
		// addHp returns the change actually applied, which can differ from the requested value;
		// that actual value drives the threshold check and the rage gain.
		int hpChange = effectRole.addHp(hp); // 获取真正改变的hp值
		if (hpChange < 0) {
			AfterSubHp(execute); // 掉血后阈值buff监听
		}
		return dealAddSp(hpChange);
	}
	
	public int attachHpChange(int hp, DemoResult demoResult){
		int hpChange = effectRole.addHp(hp); // 获取真正改变的hp值
		if(hpChange < 0){
			AfterSubHp(demoResult);	//掉血后阈值buff监听
		}
		// For a shared-HP boss, the requested hp, not the applied hpChange, is passed to
		// SharehpBossHelper together with the leader role id from BattleField and the battle's
		// share boss key.
		if (fighterBean.getFightertype() == 3) {		// 怪物掉血的话，且为共享血量boss,需要记录掉血的值
			if (hp != 0) {
				xbean.Monster monsterbean = battleBean.getMonsters().get(fighterIndex);
				if(SharehpBossHelper.getInstance().isSharehpBoss(monsterbean.getMonsterid())){
					long rivalRoleid = BattleField.getLeaderRoleid(battleBean, true);
					SharehpBossHelper.getInstance().processBossHp(rivalRoleid, battleBean.getBattleid(), battleBean.getSharebosskey(), monsterbean.getMonsterid(), hp);
				}
				
			}
		}
		return dealAddSp(hpChange);
	}
	
	/**
	 * Returns hpChange unchanged; rage is a side effect. For example, a base gain of 10 with 171 =
	 * 2 and 172 = 0.5 gives (1 + 0.5) * (10 + 2) = 18.
	 */
	private int dealAddSp(int hpChange) {
		int addsp = getAddSpFromHpChange(hpChange);
		if (addsp <= 0) {
			return hpChange;
		}
		Map<Integer, Float> spEffect = getSpEffect();
		// 172: 以百分比提升怒气效果, 171: 以固定数字提升怒气
		float floatSp = (1.0f + spEffect.get(172)) * (addsp+spEffect.get(171));
		int spChange = effectRole.addSp(floatSp);
		if(spChange > 0){
			// Attribute 170 is recorded only when rage really rose, so the client is not sent a
			// rage value that did not change.
			getRoundBuffResult().getChangedAttrs().put(170, (float) effectRole.getSp()); // 170: 当前怒气
		}
		return hpChange;
	}
	
	/**
	 * 获取fighter额外的怒气影响
	 * @return
	 */
	private Map<Integer, Float> getSpEffect() {
		double finalAbl = 0;
		double finalPct = 0;
		if (getSkillAgent().hasEffectSkill(400015)) {
			BattleSkillConfig skillConf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(400015);
			BuffArg mainBuff = skillConf.getBuffArgs()[0];
			if(mainBuff != null){
				JavaScript ablJs = mainBuff.effectJsMap.get(171);
				// A missing script counts as 0; a null from eval is skipped below.
				Double ablValue = (null == ablJs) ? Double.valueOf(0.0) : ablJs.eval(getBattleBean().getEngine());
				if (ablValue != null) {
					finalAbl += ablValue;
				}
				JavaScript pctJs = mainBuff.effectJsMap.get(172);
				Double pctValue = (null == pctJs) ? Double.valueOf(0.0) : pctJs.eval(getBattleBean().getEngine());
				if (pctValue != null) {
					finalPct += pctValue;
				}
			}
		}
		// A failed config lookup or number parse is printed, and only this percent bonus is lost.
		try {
			//增加天书千坤玉符 增加额外怒气百分比
			if (BattleField.existTianShuQianKunYu(this)) {
				finalPct += Double.parseDouble(ConfigManager.getInstance().getConf(SScattered.class).get(20).getValues());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 伤害减半buff带来的额外怒气提升
		if(getBuffAgent().existBuff(500519)) {
			ContinualBuff buff = getBuffAgent().getBuff(500519);
			if(null != buff) {
				Float abl = buff.getEffects().get(171);
				if(null != abl) {
					finalAbl += abl;
				}
				Float pct = buff.getEffects().get(172);
				if(null != pct) {
					finalPct += pct;
				}
			}
		}
		Map<Integer, Float> spEffect = new HashMap<Integer, Float>();
		spEffect.put(171, Conv.toFloat(finalAbl));
		spEffect.put(172, Conv.toFloat(finalPct));
		return spEffect;
	}

	/**
	 * Only roles (type 1) gain rage, and only from HP loss. The loss is turned into a fraction of
	 * max HP, capped at 1; for example a loss of 300 at max HP 1000 gives 0.3. With max HP 0 the
	 * float division gives infinity, which the cap turns into 1.
	 */
	private int getAddSpFromHpChange(int hpChange) {
		if(fighterBean.getFightertype() != 1){
			return 0;
		}
		if(hpChange >= 0){
			return 0;
		}
		hpChange = - hpChange;
		float hpChangeRate = (float) hpChange / effectRole.getMaxHp();
		
		return BattleField.getSpAddByHpChange(hpChangeRate > 1 ? 1 : hpChangeRate);
	}

	/**
	 * 
	 * @param mp
	 *            负值表示减少
	 * @return 传入的mp
	 */
	public int attachMpChange(int mp) {
		effectRole.addMp(mp);
		return mp;
	}

	public Result getRoundBuffResult() {
		return roundBuffResult;
	}

	/**
	 * Merges into the same object that getRoundBuffResult returns, so callers holding either
	 * reference see the merged state.
	 */
	public Result updateRoundBuffResult(Result newbuffResult) {
		roundBuffResult.updateResult(newbuffResult);
		return roundBuffResult;
	}

	/**
	 * Only roles and pets are stored, keyed by fighter index and then by actCount; clearing
	 * afterwards means the next action starts with an empty change set.
	 */
	public void storeActionAttrsChange(int actCount) {
		if (roundBuffResult.getChangedAttrs().size() == 0) {
			return;
		}
		if (fighterBean.getFightertype() != 1 && fighterBean.getFightertype() != 2) {
			return;
		}
		ActionChangedAttrs actionAttrs = battleBean.getFighterchangedattrs().get(fighterIndex);
		if(actionAttrs == null){
			actionAttrs = new ActionChangedAttrs();
			battleBean.getFighterchangedattrs().put(fighterIndex, actionAttrs);
		}
		actionAttrs.getChangedAttrs().put(actCount,
				ares.logic.effect.Module.getClientAttrs(roundBuffResult
						.getChangedAttrs()));
		roundBuffResult.getChangedAttrs().clear();
	}

	/**
	 * For operation types 2 and 11, a double-skill round or a skill whose config allows use while
	 * limited skips the limiting-buff check; all other cases fall through to it.
	 */
	public boolean canAction(int operationType, int operationId,
			FailReason failReason) {
		switch (operationType) {
		case 2:
		case 11:
			if(isDoubleSkill()){
				return true;
			}
			BattleSkillConfig skillConf = ares.logic.skill.Module.getInstance()
					.getBattleSkillConfig(operationId);
			if (skillConf != null && skillConf.isRestCanUse()) {
				return true;
			}
			break;
		default:
			break;
		}
		return validLimitOperationBuffs(operationType, failReason);
	}

	/**
	 * The first limiting buff found decides the failure; failReason gets its SBufftip client id,
	 * or 0 when there is no tip.
	 */
	private boolean validLimitOperationBuffs(int operationType,
			FailReason failReason) {
		// 限制类操作buff判断
		for (int buffId : ares.logic.buff.Module.getInstance().getLimitBuffIdsByOperType(
				operationType)) {
			if (buffAgent.existBuff(buffId)) {
				SBufftip tip = ConfigManager.getInstance()
						.getConf(SBufftip.class).get(buffId);
				failReason.reason = (null == tip ? 0
						: tip.getClientid());
				return false;
			}
		}
		return true;
	}

	// 是否可以被选作为目标
	public boolean canBeAction(int operationType) {
		switch (operationType) {
		case 1:
		case 5:
			if (buffAgent.existBuff(500033)) { // 回避效果
				return false;
			}
			if (buffAgent.existBuff(500080)) { // 狙击效果
				return false;
			}
			break;
		case 8:
			if (buffAgent.existBuff(500033)) {
				return false;
			}
			if (buffAgent.existBuff(500080)) {
				return false;
			}
			break;
		}
		if(buffAgent.existBuff(500518) && !buffAgent.existBuff(500494)){
			return false;
		}
		return true;
	}

	public int getTempSpeed() {
		return tempSpeed;
	}

	public void setTempSpeed(int tempSpeed) {
		this.tempSpeed = tempSpeed;
	}

	/**
	 * 获取AI模块
	 * 
	 * @return
	 */
	public BattleAIAgent getAiAgent() {
		return aiAgent;
	}

	/**
	 * 可以让各个指令快速索引，以减少判断的代价
	 * 
	 * @return
	 */
	public int getFighterType() {
		return fighterBean.getFightertype();
	}

	/**
	 * 获取动作决策buff,动作决策要重新计算阈值
	 */
	public DecisionBuff getDecisonBuff() {
		for (Map.Entry<Integer, xbean.Buff> entry : this.getBuffAgent()
				.getAgent().getBuffs().entrySet()) {
			int buffId = entry.getKey();
			ContinualBuffConfig cfg = ares.logic.buff.Module.getInstance()
					.getDefaultCBuffConfig(buffId);
			if (cfg.getClassname().equals(
					BuffConstant.DECISON_BUFF_CLASS_NAME)) {
				return (DecisionBuff) ares.logic.buff.Module.getInstance()
						.createContinualBuff(entry.getValue());
			}
		}
		return null;
	}
	
	/**
	 * 获取保护角色数量
	 * @return
	 */
	public int getSaveRoleNum() {
		return saveRoleNum;
	}

	/**
	 * 设置保护角色的数量
	 * @param saveRoleNum
	 */
	public void setSaveRoleNum(int saveRoleNum) {
		this.saveRoleNum = saveRoleNum;
	}
	
	/**
	 * 发送战斗开始已使用过的物品
	 */
	public void sendAlreadyUsedItems(){
		
	}
	
	/**
	 * 获取敌人的战斗位置的离散性
	 * @return
	 */
	public int getEnermyDistance() {
		return 0;
	}
	
	/**
	 * 是否已经行动过了
	 * @return ture 已行动过
	 */
	public boolean isActed(){
		// The round result for this index is unboxed, so the fighter must have an entry there.
		int result = battleBean.getRoundresult().get(getFighterIndex());
		if((result & 0x400) != 0 ){ // 已行动标记位
			return true;
		}
		return false;
	}
	
	/**
	 * Monsters prefer a positive shape on their bean and otherwise fall back to their config; pets
	 * look up PetAttr by their unique id; a missing bean or config gives 0.
	 */
	public int getMonsterShape(){
		if(getFighterType() == 3){
			xbean.Monster xMonster = battleBean.getMonsters().get(getFighterIndex());
			if(xMonster == null){
				return 0;
			}
			int shape = xMonster.getShape();
			if(shape > 0 ){
				return shape;
			}
			SMonsterConfig monstercfg = ConfigManager.getInstance().getConf(SMonsterConfig.class).get(xMonster.getMonsterid());
			if(monstercfg == null){
				return 0;
			}
			return monstercfg.getShape();
		} else if(getFighterType() == 1){
			PropRole pRole = PropRole.getPropRole(fighterBean.getUniqueid(),false);
			return pRole.getShape();
		} else if (getFighterType() == 2){
			PetAttr petattr = ConfigManager.getInstance().getConf(PetAttr.class).get((int)fighterBean.getUniqueid());
			if(petattr == null){
				return 0;
			}
			return petattr.getShape();
		}
		return 0;
	}
	
	/**
	 * Clears the double-skill flag, then counts down cooldowns, which finishes the current round's
	 * cooldown step.
	 */
	public void roundEnd(){
		setDoubleSkill(false);
		roundEndDealSkillCD();
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Fighter: ");
		sb.append(getFighterIndex()).append(", type: ").
			append(getFighterType()).append(", name: ").
			append(getFighterBean().getFightername()).append(", round: ").
			append(getFighterBean().getRound());		
		return sb.toString();
	}

	public int getDeadReliveNum() {
		return deadReliveNum;
	}

	public void setDeadReliveNum(int deadReliveNum) {
		this.deadReliveNum = deadReliveNum;
	}
	
	public int getUsedDouble() {
		return usedDouble;
	}

	public void setUsedDouble(int usedDouble) {
		this.usedDouble = usedDouble;
	}

	public boolean isDoubleSkill() {
		return doubleSkill;
	}

	public void setDoubleSkill(boolean doubleSkill) {
		this.doubleSkill = doubleSkill;
	}

	public boolean isDoubleSkillDamageHalf() {
		return doubleSkillDamageHalf;
	}

	public void setDoubleSkillDamageHalf(boolean doubleSkillDamageHalf) {
		this.doubleSkillDamageHalf = doubleSkillDamageHalf;
	}
	/**
	 * Keeps a toData() copy, not the caller's object.
	 */
	public void updatexAuto(BattleAutoData auto){
		this.xauto = auto.toData();
	}
	public boolean isAuto(){
		return xauto.getIsauto() == 1;
	}
	
	public int getLiveRoundNum() {
		return liveRoundNum;
	}

	public void setLiveRoundNum(int liveRoundNum) {
		this.liveRoundNum = liveRoundNum;
	}

	public ILing getLing() {
		return ling;
	}

	public MarryFighter getMarryFighter() {
		return marryFighter;
	}

	public void setMarryFighter(MarryFighter marryFighter) {
		this.marryFighter = marryFighter;
	}

	public void setMissDamage(boolean isMiss) {
		fighterBean.setIsmissdamageround(isMiss);
	}
	
	public boolean hasMissDamage() {
		return fighterBean.getIsmissdamageround();
	}
	
	public Map<Integer, Integer> getSkillCoolDown(){
		return fighterBean.getSkillcooldown();
	}
	
	public int getKillNum() {
		return killNum;
	}

	public void setKillNum(int killNum) {
		this.killNum = killNum;
	}
	
	public int addKillNum() {
		killNum ++;
		return killNum;
	}
	
	public void clearKillNum() {
		killNum = 0;
	}

	/**
	 * 增加技能CD
	 * @param battleSkillConfig
	 */
	public void addSkillCD(BattleSkillConfig battleSkillConfig) {
		try {
			if(null == battleSkillConfig || battleSkillConfig.getCoolDown() <= 0) {
				return;
			}
			getSkillCoolDown().put(battleSkillConfig.getSkillId(), (battleSkillConfig.getCoolDown() + 1)); // 当前回合也算CD
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取技能CD
	 * @param skillId
	 * @return
	 */
	public int getSkillCD(int skillId) {
		// A skill with no entry counts as 0, meaning ready; exceptions are printed and also give
		// 0.
		try {
			Integer cdRound = getSkillCoolDown().get(skillId);
			if(null == cdRound){
				return 0;
			} else {
				return cdRound;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 技能是否在CD期间
	 * @param skillId
	 * @return
	 */
	public boolean isSkillCD(int skillId) {
		try {
			if(getSkillCD(skillId) <= 0) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * 获取CD中的技能
	 * @return
	 */
	public Map<Integer, Integer> getCDSkills() {
		// Reports each stored value minus one, which hides the extra round counted by addSkillCD;
		// for example a fresh entry of 3 is shown as 2, and entries below 0 are left out.
		Map<Integer, Integer> cdSkills = new HashMap<Integer, Integer>();
		try {
			for(Map.Entry<Integer, Integer> entry : getSkillCoolDown().entrySet()) {
				int cdRound = entry.getValue() - 1;
				if(cdRound >=0) {
					cdSkills.put(entry.getKey(), cdRound);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return cdSkills;
	}

	/**
	 * 扣减技能CD
	 * <br>技能CD--，CD=0则清除技能CD
	 */
	private void roundEndDealSkillCD() {
		try {
			Iterator<Map.Entry<Integer, Integer>> iterator = getSkillCoolDown().entrySet().iterator();
			while(iterator.hasNext()) {
				Map.Entry<Integer, Integer> entry = iterator.next();
				entry.setValue(entry.getValue()-1);
				if(entry.getValue() <= 0) {
					iterator.remove();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * 获取护盾buff，按顺序查找第一个存在的
	 * 
	 * @return
	 */
	public ContinualBuff getHuDun() {

		ContinualBuff hudun_buff = getBuffAgent().getBuff(500395);
		if (hudun_buff == null) {
			hudun_buff = getBuffAgent().getBuff(500398);
		}
		if (hudun_buff == null) {
			hudun_buff = getBuffAgent().getBuff(501037);
		}

		if (hudun_buff == null) {
			hudun_buff = getBuffAgent().getBuff(500891);
		}

		if (hudun_buff == null) {
			hudun_buff = getBuffAgent().getBuff(500478);
		}

		return hudun_buff;
	}

	/**
	 * 获取置换技，如果有置换技，则返回置换技的信息
	 * 
	 * @return
	 */
	public BattleSkillConfig getDecreaseMpConsumeSkill() {
		int skillId = 0;
		if (skillAgent.hasEffectSkill(400017)) {
			skillId = 400017;
		}
		if (skillAgent.hasEffectSkill(600001)) {
			skillId = 600001;
		}else if (skillAgent.hasEffectSkill(600002)) {
			skillId = 600002;
		}else if (skillAgent.hasEffectSkill(600003)) {
			skillId = 600003;
		}
		return ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
	}

	/**
	 * Active only for fighters with skill 200245. It takes the buff ids configured for the current
	 * HP percent, uses a positive configured round count to set each buff's rounds, and merges
	 * every add result into demoResult, including failed ones.
	 */
	public void AfterSubHp(DemoResult demoResult) {
		try {
			if (!skillAgent.hasEffectSkill(200245)) {
				return;
			}
			List<Integer> buffIds = ares.logic.skill.Module.getInstance()
					.getBuffsByHpPct(effectRole.getHpPercent(), this);
			if (CommonUtil.isNotEmpty(buffIds)) {
				for (int buffId : buffIds) {
					ContinualBuff buff = ares.logic.buff.Module.getInstance()
							.createContinualBuff(buffId);
					int round = ares.logic.skill.Module.getInstance().getBuffRound(buffId);
					if (round > 0) {
						buff.setRound(round);
					}
					Result result = buffAgent.addCBuff(buff);
					ares.logic.buff.Module.updateDemoResultFromResult(
							demoResult, result, this);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 掉血后按血量阈值添加buff，并记录到战报
	 * @param execute
	 */
	public void AfterSubHp(DemoExecute execute) {
		try {
			if (!skillAgent.hasEffectSkill(200245)) {
				return;
			}
			List<Integer> buffIds = ares.logic.skill.Module.getInstance()
					.getBuffsByHpPct(effectRole.getHpPercent(), this);
			if (CommonUtil.isNotEmpty(buffIds)) {
				for (int buffId : buffIds) {
					ContinualBuff buff = ares.logic.buff.Module.getInstance()
							.createContinualBuff(buffId);
					int round = ares.logic.skill.Module.getInstance().getBuffRound(buffId);// buff回合数
					if (round > 0) {
						buff.setRound(round);
					}
					Result result = buffAgent.addCBuff(buff);
					if (!result.isSuccess()) {
						return;// result不成功 直接退出
					}
					for (int delBuffId : result.getDeletedBuffs()) {
						execute.demobuffs.add(new DemoBuff(getFighterIndex(),
								delBuffId, 0, -1));
					}
					for (Map.Entry<Integer, ares.logic.buff.Buff> entry : result
							.getAddedBuffMap().entrySet()) {
						execute.demobuffs.add(new DemoBuff(getFighterIndex(),
								entry.getKey(), 0, entry.getValue().count));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
