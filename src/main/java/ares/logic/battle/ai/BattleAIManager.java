/*
 * Builds four id-keyed AI tables (target filters, AI actions, conditions and battle AIs) by
 * merging static configuration with entries parsed from a generated AI script, then answers
 * per-battle queries about which AI actions fire at each trigger point. initBattleAI must run
 * before any query, and battle AIs are parsed last because they look up conditions and actions in
 * the tables built just before them. Each query asks the field fighter's agent (when the battle
 * has battle AIs) and every fighter's BattleAIAgent for the actions of one trigger. It returns
 * either client action ids keyed by fighter index or client action records, while actions that
 * carry an option type are queued into the caller's extActs list instead.
 */
package ares.logic.battle.ai;

import ares.logic.battle.BattleField;
import ares.logic.battle.DemoResult;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.SAIAction;
import ares.logic.battle.SBattleAI;
import ares.logic.battle.SCondition;
import ares.logic.battle.STargetFilter;
import ares.logic.battle.act.AiAct;
import ares.logic.battle.ai.script.AIScriptGen;
import ares.logic.battle.ai.script.AIScriptGen.GenResult;
import ares.logic.effect.Module;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;
import ares.script.JavaScript;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import xbean.BattleInfo;
import xbean.Decision;

public class BattleAIManager {

	/**
	 * Level bounds given to a target filter whose levelmin or levelmax is blank.
	 */
	private static final int TargetFilter_MinLevel = 1;
	private static final int TargetFilter_MaxLevel = 1000;

	/**
	 * Eagerly created singleton; all callers share these tables.
	 */
	private static final BattleAIManager instance = new BattleAIManager();

	private BattleAIManager() {
	}

	public static BattleAIManager getInstance() {
		return instance;
	}

	/**
	 * Replaced as a whole at the end of parseBattleAi, so the getter returns whichever complete
	 * map is current, not a copy.
	 */
	Map<Integer, BattleAI> battleAIs = new TreeMap<Integer, BattleAI>();

	public Map<Integer, BattleAI> getBattleAIs() {
		return battleAIs;
	}

	Map<Integer, Condition> conditions = new TreeMap<Integer, Condition>();

	public Map<Integer, Condition> getConditions() {
		return conditions;
	}

	Map<Integer, TargetFilter> targetFilters = new TreeMap<Integer, TargetFilter>();

	public Map<Integer, TargetFilter> getTargetFilters() {
		return targetFilters;
	}

	Map<Integer, AIAction> aiActions = new TreeMap<Integer, AIAction>();

	public Map<Integer, AIAction> getAIActions() {
		return aiActions;
	}

	/**
	 * Order matters: conditions and battle AIs resolve ids against the tables filled earlier in
	 * this sequence, so reordering would make lookups hit stale or empty maps.
	 */
	public void initBattleAI() {
		// 解析AIScript
		GenResult result = AIScriptGen
				.getConf("gamedata/xml/auto/aiscript.cs");
		// A failed script parse aborts initialisation before any table is touched, so the previous
		// tables stay in place.
		if (!result.isSucc()) {
			throw new RuntimeException("aiscript.cs 有问题！~！！！！！");
		}
		parseTargetFilter(result);
		parseAIAction(result);
		parseCondition(result);
		parseBattleAi(result);
		// Monster AI setup runs only after all four tables are rebuilt.
		MonsterAIManager.getInstance().init();
	}

	private void parseBattleAi(GenResult result) {
		Map<Integer, SBattleAI> battleAIConfs = new TreeMap<Integer, SBattleAI>();
		battleAIConfs.putAll(ConfigManager.getInstance().getConf(SBattleAI.class));
		// Entries from the script are added second, so a script entry replaces a configured entry
		// with the same id.
		battleAIConfs.putAll(result.sBattleAis);
		Map<Integer, BattleAI> tempBattleAIs = new TreeMap<Integer, BattleAI>();
		for (SBattleAI aiConf : battleAIConfs.values()) {
			// Each entry has its own try, so a bad entry is logged and left out of the table while
			// the rest still load.
			try {
				BattleAI ai = new BattleAI(aiConf.id);
				ai.triggerType = aiConf.trigger;

				// 初始化BattleAI的条件
				if (CommonUtil.isNotEmpty(aiConf.conditions)) {
					// Condition ids are separated by ";". An unknown id throws here and is caught
					// below, so the whole AI is dropped: with "3;7" and no condition 7, the AI is
					// logged and absent from the table.
					String[] strs = aiConf.conditions.split(";");
					for (String str : strs) {
						Condition condition = getConditions().get(
								Integer.valueOf(str));
						if (condition == null) {
							throw new NullPointerException("Null Condition id = " + str);
						}
						ai.conditions.add(condition);
					}
				}
				// 初始化BattleAI的动作
				if (CommonUtil.isNotEmpty(aiConf.actionId)) {
					String[] strs = aiConf.actionId.split(";");
					for (String str : strs) {
						int acId = Integer.valueOf(str);
						AIAction action = getAIActions().get(acId);
						// Unlike conditions, an unknown action id only logs an error; the AI is
						// still kept without that action.
						if (action == null) {
							BattleField.logger
									.error("AI总表里的动作在动作表中不存在,AIID=" + aiConf.id
											+ "; ActionId=" + acId);
						} else {
							ai.actions.add(action);
						}
					}
				}else if(CommonUtil.isEmpty(aiConf.enableAI)){
					
					// An AI with neither actions nor enableAI entries is still loaded; this line
					// only records it.
					BattleField.logger.info("AI总表里的动作ID为空并且启用AI也为空,AI ID = "+aiConf.id);
				}
				// Parsed through Float so a value such as "2.0" yields 2; an absent count becomes
				// -1.
				ai.count = aiConf.count == null ? -1 : Float.valueOf(
						aiConf.count).intValue();

				// 初始化enableAI
				if (CommonUtil.isNotEmpty(aiConf.enableAI)) {
					String[] strs = aiConf.enableAI.split(";");
					for (String str : strs) {
						// Each entry has the form "aiId@flag". Flag "1" enables the AI and any
						// other flag disables it, so "5@1;6@0" enables 5 and disables 6. An entry
						// without "@" fails on index 1 and drops the whole AI.
						String[] enableAI = str.split("@");
						if (enableAI[1].equals("1")) {
							ai.enableAIs.add(Integer.valueOf(enableAI[0]));
						} else {
							ai.disableAIs.add(Integer.valueOf(enableAI[0]));
						}
					}
				}

				tempBattleAIs.put(ai.id, ai);
			} catch (Exception e) {
				BattleField.logger.error("战斗AI初始化失败，BattleAIId = " + aiConf.id, e);
			}
		}
		// The new map is swapped in only after every entry has been tried.
		battleAIs = tempBattleAIs;
	}

	private void parseCondition(GenResult result) {
		Map<Integer, SCondition> conditionConfs = new TreeMap<Integer, SCondition>();
		conditionConfs.putAll(ConfigManager.getInstance().getConf(SCondition.class));
		conditionConfs.putAll(result.sConditions);
		Map<Integer, Condition> tempConditions = new TreeMap<Integer, Condition>();
		for (SCondition conditionConf : conditionConfs.values()) {
			try {
				Condition condition = new Condition(conditionConf.id);
				condition.battleRound = conditionConf.battleround;
				condition.fighterRound = conditionConf.fighterround;

				// 初始化已行动过的战士技能
				if (CommonUtil.isNotEmpty(conditionConf.skillids)) {
					String[] strs = conditionConf.skillids.split(";");
					for (String str : strs) {
						condition.beActedSkills.add(Integer.valueOf(str));
					}
				}

				// 初始化触发概率
				condition.odds = conditionConf.odds == null ? 1
						: Float.valueOf(conditionConf.odds);
				//条件的js脚本
				if(CommonUtil.isNotEmpty(conditionConf.conditionscript))
				{
					condition.jsCondition = conditionConf.conditionscript;
				}
				//条件的战斗过滤器文件
				if(CommonUtil.isNotEmpty(conditionConf.targetfilters))
				{
					// 初始化技能目标过滤文件
					try{
						// Tokens are split on "_" and only odd positions are read as filter ids.
						// For "x_12_y_0_z", index 1 gives 12 (kept) and index 3 gives 0 (skipped
						// because it is not positive).
						String[] strs = conditionConf.targetfilters.split("_");
						for (int i = 1; i < strs.length; i += 2) {
							int targetfilterId = Integer.valueOf(strs[i]);
							if(targetfilterId>0)
							{
								condition.targetFilterIds.add(targetfilterId);
							}
						}
						// The full raw string is kept alongside the extracted ids. If parsing
						// throws earlier, ids added so far remain but this field is not set.
						condition.targetCondition = conditionConf.targetfilters;
					}catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				// 初始化已拥有的战士技能
				if (CommonUtil.isNotEmpty(conditionConf.hasskill)) {
					String[] skillStrs = conditionConf.hasskill.split(";");
					for (String skillStr : skillStrs) {
						condition.hasSkills.add(Integer.valueOf(skillStr));
					}
				}

				tempConditions.put(condition.id, condition);
			} catch (Exception e) {
				BattleField.logger.error("战斗AI条件初始化失败，ConditionId = " + conditionConf.id, e);
			}
		}
		// Replaces the condition table in one assignment, as the other parsers do.
		conditions = tempConditions;
	}

	private void parseAIAction(GenResult result) {
		Map<Integer, SAIAction> aiActionConfs = new TreeMap<Integer, SAIAction>();
		aiActionConfs.putAll(ConfigManager.getInstance().getConf(SAIAction.class));
		aiActionConfs.putAll(result.sAIActions);
		Map<Integer, AIAction> tempAiActions = new TreeMap<Integer, AIAction>();
		for (SAIAction aiActionConf : aiActionConfs.values()) {
			try {
				AIAction action = new AIAction(aiActionConf.id);
				action.changeShape = aiActionConf.changeshape;
				// Option type, option id and escape odds go through Float to int and default to -1
				// when absent. An option type other than -1 later routes the action into extActs.
				action.optionType = aiActionConf.optiontype == null ? -1
						: Float.valueOf(aiActionConf.optiontype).intValue();
				action.optionId = aiActionConf.optionid == null ? -1
						: Float.valueOf(aiActionConf.optionid).intValue();
				action.escapeOdds = aiActionConf.escapeodds == null ? -1
						: Float.valueOf(aiActionConf.escapeodds).intValue();
				// Parsed with Integer.valueOf, so target must be a whole-number string; anything
				// else drops the action.
				action.target =  aiActionConf.target == null ? -1
						: Integer.valueOf(aiActionConf.target);
				// 为空时默认为0
				action.skillFactor = (aiActionConf.skillfactor == null || aiActionConf.skillfactor
						.equals("")) ? 0
						: Float.valueOf(aiActionConf.skillfactor);
				
				action.skillConst = (aiActionConf.skillconstant == null || aiActionConf.skillconstant
						.equals("")) ? 0
						: Float.valueOf(aiActionConf.skillconstant);
				action.background = aiActionConf.changeground;
				// Actions count as client actions by default. A configured value turns this off
				// unless it parses to a number above 0, and a non-integer value drops the action.
				action.clientAction = true;
				if (CommonUtil.isNotEmpty(aiActionConf.clientAction)) {
					action.clientAction = Integer
							.parseInt(aiActionConf.clientAction) > 0;
				}

				if (CommonUtil.isNotEmpty(aiActionConf.talkinfo)) {
					action.talkinfo = aiActionConf.talkinfo;
				}
				if (CommonUtil.isNotEmpty(aiActionConf.bosstalk)) {
					action.bosstalk = aiActionConf.bosstalk;
				}
				if (CommonUtil.isNotEmpty(aiActionConf.namechange)) {
					action.namechange = aiActionConf.namechange;
				}

				// 召唤
				if (CommonUtil.isNotEmpty(aiActionConf.summons)) {
					String[] strs = aiActionConf.summons.split(";");
					for (String str : strs) {
						// Each summon entry is "a@b" and is stored with b as the key and a as the
						// value: "101@2" puts 2→101. A repeated b keeps only the last value.
						String[] ints = str.split("@");
						action.summons.put(Integer.valueOf(ints[1]), Integer
								.valueOf(ints[0]));
					}
				}
				tempAiActions.put(action.id, action);
			} catch (Exception e) {
				BattleField.logger.error("战斗AI动作初始化失败，ActionId = " + aiActionConf.id, e);
			}
		}
		aiActions = tempAiActions;
	}

	/**
	 * This parser has no per-entry try, so one malformed filter throws out of initBattleAI and the
	 * previous filter table stays in use.
	 */
	private void parseTargetFilter(GenResult result) {
		TreeMap<Integer, STargetFilter> filterConfs = new TreeMap<Integer, STargetFilter>();
		filterConfs.putAll(ConfigManager.getInstance().getConf(STargetFilter.class));
		filterConfs.putAll(result.sTargetFilters);
		Map<Integer, TargetFilter> tempTargetFilters = new TreeMap<Integer, TargetFilter>();
		for (STargetFilter filterConf : filterConfs.values()) {
			TargetFilter filter = new TargetFilter(filterConf.id);
			// Absent HP/MP percentage bounds, relation, round result and gender are marked -1.
			filter.hpPercentMin = filterConf.hppercentmin == null ? -1
					: Float.valueOf(filterConf.hppercentmin);
			filter.hpPercentMax = filterConf.hppercentmax == null ? -1
					: Float.valueOf(filterConf.hppercentmax);
			filter.mpPercentMin = filterConf.mppercentmin == null ? -1
					: Float.valueOf(filterConf.mppercentmin);
			filter.mpPercentMax = filterConf.mppercentmax == null ? -1
					: Float.valueOf(filterConf.mppercentmax);
			filter.relation = filterConf.relation == null ? -1
					: Float.valueOf(filterConf.relation).intValue();
			filter.resultType = filterConf.roundresult == null ? -1
					: Float.valueOf(filterConf.roundresult).intValue();
			// Any non-null value, including "0", turns on dead-target inclusion.
			filter.includeDead = filterConf.includedead != null;
			filter.gender = filterConf.gender == null ? -1
					: Float.valueOf(filterConf.gender).intValue();
			if (CommonUtil.isNotEmpty(filterConf.school)) {
				String[] strs = filterConf.school.split(";");
				for (String str : strs) {
					filter.school.add(Float.valueOf(str).intValue());
				}
			}
			// CommonUtil.isEmpty covers a blank level, which falls back to 1 and 1000. A
			// non-integer level throws and aborts the whole parse.
			if (CommonUtil.isEmpty(filterConf.levelmin)) {
				filter.minLevel = TargetFilter_MinLevel;
			} else {
				filter.minLevel = Integer.parseInt(filterConf.levelmin);
			}
			if (CommonUtil.isEmpty(filterConf.levelmax)) {
				filter.maxLevel = TargetFilter_MaxLevel;
			} else {
				filter.maxLevel = Integer.parseInt(filterConf.levelmax);
			}
			// 距离
			filter.distance = filterConf.distance;

			// 按属性排序目标
			if (filterConf.attributesort != null) {
				// The format is "attrName@flag", where "1" sets sortMaxMin. Without "@", the index
				// error is rethrown with the filter id attached.
				String[] strs = filterConf.attributesort.split("@");
				filter.sortAttrId = Module.getInstance().getAttrIdByName(strs[0]);
				try {
					filter.sortMaxMin = strs[1].equals("1");
				} catch (Exception e) {
					throw new RuntimeException("STargetFilter :" +filterConf.getId(),e);
				}
			}
			// 已有的buff
			if (CommonUtil.isNotEmpty(filterConf.buffs)) {
				try{
					// Buff names sit at the odd "_"-separated positions, and the whole string is
					// compiled as a script. Errors here are only printed, and the filter is kept
					// with whatever buffs were read.
					String[] strs = filterConf.buffs.split("_");
					for (int i = 1; i < strs.length; i += 2) {
								
						String buffName = strs[i];
						filter.buffs.add(buffName);
					}
					filter.buffJS = new JavaScript(filterConf.buffs);
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}

			if (CommonUtil.isNotEmpty(filterConf.monsterids)) {
				String[] strs = filterConf.monsterids.split(";");
				for (String str : strs) {
					// Monster and fighter ids are read through Float, so "7.0" becomes 7.
					filter.monsterIds.add(Float.valueOf(str).intValue());
				}
			}
			if (CommonUtil.isNotEmpty(filterConf.figherids)) {
				String[] strs = filterConf.figherids.split(";");
				for (String str : strs) {
					filter.fighterIds.add(Float.valueOf(str).intValue());
				}
			}

			tempTargetFilters.put(filter.id, filter);
		}
		targetFilters = tempTargetFilters;
	}

	/**
	 * 战斗开始时的客户端动作
	 * 
	 * @param battle
	 */
	public HashMap<Integer,Integer> getActionWhileBattleStart(BattleInfo battle) {
		// Key 0 stands for the field fighter and other keys are fighter indexes. Because put
		// overwrites, only the last client action for each key survives.
		HashMap<Integer,Integer> actionIds = new HashMap<Integer,Integer>();
		// A non-empty battle AI list is taken to mean the field fighter has an agent, which is
		// dereferenced without a check.
		if (battle.getBattleais().size() != 0) {
			BattleAIAgent aiAgent = battle.getFieldfighter().getAiAgent();
			List<AIAction> aiActions = aiAgent
					.getAIActions(BattleAI.TRIGGER_BATTLE_START);
			for (AIAction aiAction : aiActions) {
				if (aiAction.isClientAction()) {
					actionIds.put(0,aiAction.id);
				}
			}
		}

		// Fighters without an AI agent are skipped, so they never appear in the map.
		for (Fighter fighter : battle.getFighterobjects().values()) {
			if(fighter.getAiAgent()==null)
			{
				continue;
			}
			List<AIAction> actions = fighter.getAiAgent().getAIActions(
					BattleAI.TRIGGER_BATTLE_START);
			for (AIAction action : actions) {
				if (action.isClientAction()) {
					actionIds.put(fighter.getFighterIndex(), action.id);
				}
			}
		}
		return actionIds;
	}

	/**
	 * 开始执行AiScript之前
	 * 
	 * @param battle
	 */
	public HashMap<Integer,Integer> getActionBeforeRoundStart(BattleInfo battle) {
		// Follows the same shape as the battle-start query, but for the before-round-start
		// trigger.
		HashMap<Integer,Integer> actionIds = new HashMap<Integer,Integer>();
		if (battle.getBattleais().size() != 0) {
			BattleAIAgent aiagent = battle.getFieldfighter().getAiAgent();
			List<AIAction> actions = aiagent
					.getAIActions(BattleAI.TRIGGER_BEFORE_ROUND_START);
			for (AIAction action : actions) {
				if (action.isClientAction()) {
					actionIds.put(0, action.id);
				}
			}
		}

		for (Fighter fighter : battle.getFighterobjects().values()) {
			if(fighter.getAiAgent()==null)
			{
				continue;
			}
			List<AIAction> actions = fighter.getAiAgent().getAIActions(
					BattleAI.TRIGGER_BEFORE_ROUND_START);
			for (AIAction action : actions) {
				if (action.isClientAction()) {
					actionIds.put(fighter.getFighterIndex(), action.id);
				}
			}
		}
		return actionIds;
	}

	/**
	 * 执行AiScript时的客户端动作
	 * 
	 * @param battle
	 */
	public LinkedList<ares.logic.battle.AIAction> getActionWhileRoundStart(BattleInfo battle,List<AiAct> extActs) {
		// Unlike the map-returning queries, this keeps every matching action as a full record.
		// Sequence 0 and moment -1 mark round start.
		LinkedList<ares.logic.battle.AIAction> clientActions = new LinkedList<ares.logic.battle.AIAction>();
		if (battle.getBattleais().size() != 0) {
			clientActions.addAll(getSingleFighterActions(battle,
					battle.getFieldfighter(), extActs, BattleAI.TRIGGER_ROUND_START, 0, -1));
		}

		for (Fighter fighter : battle.getFighterobjects().values()) {
			if(fighter.getAiAgent()==null)
			{
				continue;
			}
			clientActions.addAll(getSingleFighterActions(battle, fighter, extActs,
					BattleAI.TRIGGER_ROUND_START, 0, -1));
		}
		return clientActions;
	}

	/**
	 * Returns an empty list when the fighter or its agent is missing, so callers need no null
	 * checks.
	 */
	public LinkedList<ares.logic.battle.AIAction> getActionBeforeOperation(BattleInfo battle,List<AiAct> extActs,int actcount,Fighter fighter)
	{
		LinkedList<ares.logic.battle.AIAction> clientActions = new LinkedList<ares.logic.battle.AIAction>();
		if(fighter==null || fighter.getAiAgent()==null)
		{
			return clientActions;
		}
		clientActions.addAll(getSingleFighterActions(battle, fighter, extActs,
				BattleAI.TRIGGER_BEFORE_OPERATION, actcount, -1));
		return clientActions;
	}
	/**
	 * 战士执行完指令后时候的客户端动作
	 * 
	 * @param battle
	 */
	public List<ares.logic.battle.AIAction> getActionAfterOperation(BattleInfo battle,List<AiAct> extActs,
			int actcount, ResultItem lastResult) {
		// The order of the result is: death triggers caused by the last command, then escape
		// triggers, the operator's own trigger, the field fighter, and finally every other
		// fighter.
		List<ares.logic.battle.AIAction> clientActions = new LinkedList<ares.logic.battle.AIAction>();
		// 首先处理因上一条指令产生的死亡触发

		for (DemoResult demo : lastResult.resultlist) {
			// Each result item can report up to three deaths. Attacker death uses the command's
			// attacker id, so several items flagging the attacker run its death triggers more than
			// once.
			if (BattleField.checkDeath(demo.targetresult)) {
				clientActions.addAll(getActionWhileDead(battle, demo.targetid, extActs, actcount));
			}

			if (BattleField.checkDeath(demo.protecterresult)) {
				clientActions.addAll(getActionWhileDead(battle, demo.protecterid, extActs, actcount));
			}
			if (BattleField.checkDeath(demo.attackerresult)) {
				clientActions.addAll(getActionWhileDead(battle, lastResult.execute.attackerid, extActs, actcount));
			}
		}
		

		// 操作之后的触发
		Fighter opFighter = battle.getFighterobjects().get(lastResult.execute.attackerid);
		if (opFighter != null && opFighter.getAiAgent()!=null) {
			// The last result is stored on the agent before its triggers are queried, and the same
			// is done below for the field fighter and each other fighter.
			opFighter.getAiAgent().setLastResultItem(lastResult);
			// 逃跑操作(9)的结果，0x40为逃跑成功
			if (lastResult.execute.operationtype == 9
					&& lastResult.resultlist.size() > 0) {
				DemoResult demo = lastResult.resultlist.get(0);
				if ((demo.targetresult & 0x40) != 0) {
					// On a successful escape, null is passed for extActs, so even actions with an
					// option type come back as client records instead of being queued.
					clientActions.addAll(getSingleFighterActions(battle,
							opFighter, null, BattleAI.TRIGGER_ESCAPE_SUCC, actcount,-1));
				} else {
					clientActions.addAll(getSingleFighterActions(battle,
							opFighter, extActs, BattleAI.TRIGGER_ESCAPE_FAIL,actcount, 0));
				}
			}
			// Runs after the escape triggers as well, so an escaping fighter gets both sets of
			// actions.
			clientActions.addAll(getSingleFighterActions(battle, opFighter,
					extActs, BattleAI.TRIGGER_AFTER_SELF_OPERATION, actcount,0));
		}

		if (battle.getBattleais().size() != 0) {
			battle.getFieldfighter().getAiAgent().setLastResultItem(lastResult);
			clientActions.addAll(getSingleFighterActions(battle,
					battle.getFieldfighter(), extActs,
					BattleAI.TRIGGER_AFTER_OTHERS_OPERATION, actcount,0));
		}
			
		for (Fighter fighter : battle.getFighterobjects().values()) {
			//不要把自己加进去
			if(fighter.getAiAgent()==null || (opFighter!=null&&fighter.getFighterIndex()==opFighter.getFighterIndex()))
			{
				continue;
			}
			fighter.getAiAgent().setLastResultItem(lastResult);
			clientActions.addAll(getSingleFighterActions(battle, fighter,
					extActs, BattleAI.TRIGGER_AFTER_OTHERS_OPERATION, actcount,0));
		}
		return clientActions;
	}

	/**
	 * 战士死亡时的动作
	 * 
	 * @param deadFighterId
	 *            死亡的战士
	 */
	private LinkedList<ares.logic.battle.AIAction> getActionWhileDead(BattleInfo battle,
			int deadFighterId,List<AiAct> extActs, int actcount) {
		// An unknown dead fighter id yields an empty list without firing any trigger.
		LinkedList<ares.logic.battle.AIAction> clientActions = new LinkedList<ares.logic.battle.AIAction>();
		Fighter deadFighter = battle.getFighterobjects().get(deadFighterId);
		if (deadFighter == null) {
			return clientActions;
		}
		// 死者的触发
		if ( deadFighter.getAiAgent()!=null) {
			clientActions.addAll(getSingleFighterActions(battle, deadFighter,
					extActs, BattleAI.TRIGGER_DEATH_SELF, actcount,deadFighterId));
		}
		// 战士的伙伴的触发
		List<Integer> freinds = BattleField.getFriends(battle, deadFighterId);
		// The Integer cast selects List.remove(Object); a plain int would call remove(int) and
		// delete by position.
		freinds.remove((Integer)deadFighterId);
		for (int friendId : freinds) {
			Fighter friendFighter = battle.getFighterobjects().get(
					friendId);
			if (friendFighter != null && friendFighter.getAiAgent()!=null) {
				clientActions.addAll(getSingleFighterActions(battle,
						friendFighter, extActs, BattleAI.TRIGGER_DEATH_FRIEND,
						actcount,deadFighterId));

			}
		}

		// 战士的对手的触发
		for (int enermyId : BattleField.getEnemies(battle, deadFighterId)) {
			Fighter enermyFighter = battle.getFighterobjects().get(
					enermyId);
			if (enermyFighter != null && enermyFighter.getAiAgent()!=null) {
								
				clientActions.addAll(getSingleFighterActions(battle,
						enermyFighter, extActs, BattleAI.TRIGGER_DEATH_ENERMY,
						actcount,deadFighterId));

			}
		}
		
		// 战斗场景的触发
		clientActions.addAll(getSingleFighterActions(battle,
				battle.getFieldfighter(), extActs, BattleAI.TRIGGER_DEATH_SELF, actcount,deadFighterId));
		return clientActions;
	}

	/**
	 * Requires a fighter with a non-null agent. When extActs is given and an action has an option
	 * type, it is queued as an AiAct; otherwise it becomes a client record carrying the sequence,
	 * moment, fighter index and display fields.
	 */
	private static List<ares.logic.battle.AIAction> getSingleFighterActions(
			BattleInfo battle,Fighter actionFighter,List<AiAct> extActs,int trigger, int actcount,int actionmoment) {
		LinkedList<ares.logic.battle.AIAction> clientActions = new LinkedList<ares.logic.battle.AIAction>();
		for (AIAction action : actionFighter.getAiAgent().getAIActions(
				trigger)) {
			if(extActs != null && action.optionType!=-1)
			{
				extActs.add(new AiAct(actionFighter, action));
			}else{
				ares.logic.battle.AIAction clientAction = new ares.logic.battle.AIAction();
				clientAction.actionseq = actcount;
				clientAction.actionmoment = actionmoment;
				clientAction.actionfighterid = actionFighter.getFighterIndex();
				clientAction.actionid = action.id;
				clientAction.talkinfo = action.talkinfo;
				clientAction.bosstalk = action.bosstalk;
				clientAction.namechange = action.namechange;
				clientAction.changeshape = action.changeShape;
				clientActions.add(clientAction);
			}
		}
		// Reset on every call, including calls that find no actions.
		battle.getEngine().setAiLingNum(0);
		return clientActions;
	}

	/**
	 * 战斗结束时的客户端动作
	 * 
	 * @param battle
	 */
	public HashMap<Integer, Integer> getActionWhileBattleEnd(BattleInfo battle) {
		// Any exception is printed and the map built so far is returned, so battle end never fails
		// here.
		HashMap<Integer, Integer> actionIds = new HashMap<Integer, Integer>();
		try{
			if (battle.getBattleais().size() != 0) {
				BattleAIAgent aiagent = battle.getFieldfighter()
						.getAiAgent();
				List<AIAction> actions = aiagent.getAIActions(BattleAI.TRIGGER_BATTLE_END);
				for (AIAction action : actions) {
					if (action.isClientAction()) {
						actionIds.put(0, action.id);
					}
				}
			}
			for (Fighter fighter : battle.getFighterobjects().values()) {
				if(fighter.getAiAgent()==null)
				{
					continue;
				}
				List<AIAction> actions = fighter.getAiAgent().getAIActions(
						BattleAI.TRIGGER_BATTLE_END);
				for (AIAction action : actions) {
					if (action.isClientAction()) {
						actionIds.put(fighter.getFighterIndex(), action.id);
					}
				}
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return actionIds;
	}

	/**
	 * The fighter id must be present in the battle, because the fighter is dereferenced directly.
	 * Null means no agent or no decision action.
	 */
	public Decision getDecision(BattleInfo battle, int fighterId) {
		Fighter fighter = battle.getFighterobjects().get(fighterId);
		if (fighter.getAiAgent() == null) {
			return null;
		}
		List<AIAction> aiactions = fighter.getAiAgent().getAIActions(
				BattleAI.TRIGGER_DECISION);
		if (aiactions.size() == 0) {
			return null;
		}
		// Only the first decision action is turned into a Decision; any later ones are ignored.
		AIAction action = aiactions.get(0);
		return BattleField.aiActionToDecision(battle, fighter,action);
	}
}
