/*
 * Static helpers for a turn-based battle whose whole state lives in one xbean.BattleInfo. They
 * sort fighters into sides by the ishost flag, and classify each fighter as in battle, out or dead
 * from its per-round result bitmask in getRoundresult(). They pick random, positional and
 * protecting targets, and turn stored decisions and AI actions into operation objects after
 * applying chaos, decision and taunt buffs. They also decide whether a battle has ended, build
 * FighterInfo snapshots and write team and monster statistics into getBattledatas(). The only
 * shared mutable state is the pool of FightJSEngine objects, which is guarded by synchronized
 * blocks; everything else reads or changes the BattleInfo passed in. Host indexes run 1..14, guest
 * indexes start at 15, and index lookups return 0 when nothing matches.
 */
package ares.logic.battle;

import ares.log.LogManager;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PAddExpProc;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.ai.BattleAIManager;
import ares.logic.battle.ai.TargetFilter;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.buff.continual.ContinualBuffConfig;
import ares.logic.buff.continual.DecisionBuff;
import ares.logic.buff.instant.InstantBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.move.WeaponOctets;
import ares.logic.msg.Message;
import ares.logic.npc.SMonsterConfig;
import ares.logic.option.Attack;
import ares.logic.option.BasicOperation;
import ares.logic.option.ChangeEnvironment;
import ares.logic.option.Defend;
import ares.logic.option.EndBattle;
import ares.logic.option.FetchPet;
import ares.logic.option.InstantRunaway;
import ares.logic.option.NoNo;
import ares.logic.option.PAddProtector;
import ares.logic.option.Protect;
import ares.logic.option.Rest;
import ares.logic.option.Runaway;
import ares.logic.option.SummonBack;
import ares.logic.option.SummonMonster;
import ares.logic.option.SummonPet;
import ares.logic.option.UseItem;
import ares.logic.option.UseSkill;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.role.RoleColorProject;
import ares.logic.role.SDamageToSp;
import ares.logic.skill.Result;
import ares.logic.skill.SSkillConfig;
import ares.logic.skill.SkillAgent;
import ares.logic.skill.SkillManager;
import ares.logic.skill.battle.BattleSkill;
import ares.logic.skill.battle.BattleSkillConfig;
import ares.logic.skill.battle.FailReason;
import ares.logic.task.TaskUtil;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.GameProp;
import ares.logic.util.MessageUtil;
import ares.logic.util.Misc;
import ares.logic.util.ParseObjIDInBattle;
import ares.logic.util.Parser;
import ares.script.FightJSEngine;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import xbean.BattleHpChange;
import xbean.BattleInfo;
import xbean.Decision;
import xbean.FailedMonster;
import xbean.Pod;
import xbean.Protectors;

import xdb.Procedure;
import xdb.Xdb;

public class BattleField {

	/**
	 * Loaded once when the class initialises; the watcher limits below and the death-penalty
	 * message id in decreaseExpAfterDie are read from it.
	 */
	static Properties prop = ConfigManager.getInstance().getPropConf("battle");

	// *******************************固定值*********************************//

	public static final int HOST_FIRST_ID = 1;// 攻方第一个编号
	/**
	 * The host side fills HOST_FIRST_ID .. HOST_FIRST_ID + A_SIDE_FIGHTER_NUM - 1, that is 1..14,
	 * so guests begin at 15. isHost and getAvailableFighterIndex repeat these ranges as literals,
	 * so they must change together with these constants.
	 */
	public static final int GUEST_FIRST_ID = 15;// 守方第一个编号
	public static final int A_SIDE_FIGHTER_NUM = 14;// 某一方最大参战人数
	public static final int BATTLE_WIN = 1; // 攻方胜
	public static final int BATTLE_LOSE = -1; // 攻方负
	public static final int BATTLE_DRAW = 0; // 战斗平局
	/**
	 * checkBattleEnd(BattleInfo) returns the literals -1, 1 and 2, which match BATTLE_LOSE,
	 * BATTLE_WIN and BATTLE_NOT_END; it never produces BATTLE_DRAW.
	 */
	public static final int BATTLE_NOT_END = 2; // 战斗未结束

	public static final int AUTO_ACTION_TIMEOUT_DELAY = 5; // 系统自动接管超时为5s
	public static final int ACTION_TIMEOUT_DELAY = 30; // 正常操作超时为30s
	public static final int FEEDBACK_TIMEOUT_DELAY = 50; // 回合中的反馈消息超时时间为50s

	/**
	 * 120 seconds expressed in milliseconds.
	 */
	public static final int MAX_ROUND_PLAY_MILLI_TIME = 120 * 1000;

	/**
	 * Works out to 1 + 15 + 15 = 31, one past the last guest slot, which is GUEST_FIRST_ID +
	 * A_SIDE_FIGHTER_NUM - 1 = 28.
	 */
	public static final int FIRST_WATCHER_BATTLE_INDEX = 1 + GUEST_FIRST_ID + 15; // 观战者第一个位置编号
	public static final Logger logger = Logger.getLogger(BattleField.class);
	/**
	 * Both watcher limits are read from the battle properties at class initialisation, so a
	 * configuration change only takes effect after a restart.
	 */
	public static final int WATCHERS_IN_BATTLE = GameProp.getIntValue(prop, "watcherInBattle"); // 每场战斗中最大观战人数
	public static final int WATCHERS_TOTOAL_NUMS = GameProp.getIntValue(prop, "watcherTotalNum"); // 总共的观战人数

	public static final int PET_NONO_AIACTION_ID = 50775; // 宠物拒绝出战自动接管，使用宠物拒绝原攻击ai
	public static final int XIAKE_AI_BOSS = 25108;
	public static final int MAX_BATTLE_ROUND = 200;// 最大回合数
	
	// **********************结束固定值*******************************//

	private static final List<FightJSEngine> fightJsEnginePool = new ArrayList<FightJSEngine>();
	/**
	 * 获取一个可用的JS引擎。
	 * 
	 * @return
	 */
	public static FightJSEngine getAFightJsEngine() {
		// Stays null when the pool is empty or taking an engine fails; the return statement then
		// creates a fresh engine instead.
		FightJSEngine result = null;
		try {
			// Locks the pool list itself, which freeFightJsEngine also locks, so two battles
			// cannot take the same engine or corrupt the list concurrently.
			synchronized (fightJsEnginePool) {
				if (!fightJsEnginePool.isEmpty()) {
					result = fightJsEnginePool.remove(0);
					// ENGINE_SCOPE bindings are cleared on take as well as on release, so script
					// variables left by an earlier battle cannot be seen by the new one.
					result.getEngine().getBindings(javax.script.ScriptContext.ENGINE_SCOPE).clear();// 重新删除下对象
				}
			}
		} catch (Exception e) {
			// The exception is only printed; control falls through to the return, which builds a
			// new engine if nothing was taken.
			e.printStackTrace();
		}
		// Callers get a non-null engine either way and are expected to hand it back through
		// freeFightJsEngine when done.
		return null == result ? new FightJSEngine() : result;
	}
	
	/**
	 * 释放JS引擎。
	 * 
	 * @param jsEngine
	 */
	public static void freeFightJsEngine(FightJSEngine jsEngine) {
		// A null engine is ignored, so callers may release unconditionally.
		if (null == jsEngine) {
			return;
		}
		try {
			synchronized (fightJsEnginePool) {
				// Once the pool holds more than 4000 engines, a released engine is not pooled; it
				// is dropped and an error is logged on each such release.
				if (fightJsEnginePool.size() > 4000) {
					logger.error("JS引擎池中的引擎数量已经超过4000了。。。。。");
					return;
				}
				// Bindings are cleared before the engine goes back, so an engine sitting in the
				// pool holds no references to battle objects.
				jsEngine.getEngine().getBindings(javax.script.ScriptContext.ENGINE_SCOPE).clear();// 重新删除下对象
				fightJsEnginePool.add(jsEngine);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Checks a fixed list of skill ids in priority order and returns the SSkillConfig of the first
	 * one the agent has in effect, so a later id only applies when every earlier one is absent. It
	 * returns null when none match, and callers use that to mean the fighter has no
	 * relive-on-death skill.
	 */
	public static SSkillConfig getDeadReliveSkill(SkillAgent skillAgent) {
		if (skillAgent.hasEffectSkill(200237)) {
			return ConfigManager.getInstance().getConf(SSkillConfig.class).get(200237);
		}
		if (skillAgent.hasEffectSkill(999999)) {
			return ConfigManager.getInstance().getConf(SSkillConfig.class).get(999999);
		}
		if (skillAgent.hasEffectSkill(999999)) {
			return ConfigManager.getInstance().getConf(SSkillConfig.class).get(999999);
		}
		if (skillAgent.hasEffectSkill(500905)) {
			return ConfigManager.getInstance().getConf(SSkillConfig.class).get(500905);
		}
		if (skillAgent.hasEffectSkill(503804)) {
			return ConfigManager.getInstance().getConf(SSkillConfig.class).get(503804);
		}
		if (skillAgent.hasEffectSkill(400018)) {
			return ConfigManager.getInstance().getConf(SSkillConfig.class).get(400018);
		}
		return null;
	}

	/**
	 * Returns the battle skill config for 200214 only when the agent has that skill in effect,
	 * otherwise null.
	 */
	public static BattleSkillConfig getDoubleSkill(SkillAgent skillAgent) {
		if (skillAgent.hasEffectSkill(200214)) {
			return ares.logic.skill.Module.getInstance().getBattleSkillConfig(200214);
		} else {
			return null;
		}
	}
	
	/**
	 * Same single-id pattern as getDoubleSkill: the config for 999999 when it is in effect,
	 * otherwise null.
	 */
	public static BattleSkillConfig getZhuijiSkill(SkillAgent skillAgent) {// 追击
		if (skillAgent.hasEffectSkill(999999)) {
			return ares.logic.skill.Module.getInstance().getBattleSkillConfig(999999);
		} else {
			return null;
		}
	}

	/**
	 * Returns null for any agent, so callers never receive a basic-attack double skill from here.
	 */
	public static BattleSkillConfig getBasicAttackDoubleSkill(SkillAgent skillAgent) {
		return null;
	}

	/**
	 * Plain membership test against seven fixed skill ids; no configuration is consulted.
	 */
	public static boolean isRenzhejianaiSkill(int skillId) {
		return skillId == 140301 || skillId == 140303 || skillId == 140304 || skillId == 500203 || skillId == 500903
				|| skillId == 500907 || skillId == 503202;
	}

	/**
	 * 241041 takes priority over 200249; when the agent has neither, the result is null.
	 */
	public static BattleSkillConfig getQingxinSkill(SkillAgent skillAgent) {// 清心
		if (skillAgent.hasEffectSkill(241041)) {
			return ares.logic.skill.Module.getInstance().getBattleSkillConfig(241041);
		} else if (skillAgent.hasEffectSkill(200249)) {
			return ares.logic.skill.Module.getInstance().getBattleSkillConfig(200249);
		}
		return null;
	}

	/**
	 * Buff 500396 wins when present; otherwise the result of looking up 500609 is returned, which
	 * may itself be null.
	 */
	public static ContinualBuff getShouhuBuffConfig(BuffAgent buffAgent) {// 守护buff，两个buff按优先级取

		ContinualBuff shouhuBuff = buffAgent.getBuff(500396);
		if (null != shouhuBuff) {
			return shouhuBuff;
		}
		return buffAgent.getBuff(500609);
	}

	
	/**
	 * Index 0 is reserved for the battlefield's own fighter (getFieldfighter), which is held
	 * outside getFighterobjects(); every other index is looked up in that map.
	 */
	static Fighter getFighter(BattleInfo battleBean, int fighterIndex) {
		if (fighterIndex == 0) {
			return battleBean.getFieldfighter();
		}
		return battleBean.getFighterobjects().get(fighterIndex);
	}

	/**
	 * Dead or escaped friends can be chosen, because getFriends applies no liveness filter.
	 */
	public static int getRandomFriend(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> friends = getFriends(battleBean, opFighterIndex);
		// Boxing into an Integer makes List.remove(Object) remove the caller by value; passing a
		// bare int would call remove(int) and delete by position instead. If the caller is the
		// only member of its side, the method returns 0.
		friends.remove(new Integer(opFighterIndex));// 将自己删除
		if (friends.size() == 0) {
			return 0;
		}
		int randomI = Xdb.random().nextInt(friends.size());
		return friends.get(randomI);
	}

	/**
	 * Same as getRandomLiveFriend's sibling above, but candidates must pass checkLiveInBattle; the
	 * result is 0 when no other live friend exists.
	 */
	public static int getRandomLiveFriend(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> liveFriends = getLiveFriends(battleBean, opFighterIndex);
		liveFriends.remove(new Integer(opFighterIndex));// 将自己删除
		if (liveFriends.size() == 0) {
			return 0;
		}
		int randomI = Xdb.random().nextInt(liveFriends.size());
		return liveFriends.get(randomI);
	}

	/**
	 * Both indexes must exist in getFighters(), otherwise the result is false. A fighter counts as
	 * its own friend because the ishost flags match.
	 */
	public static boolean isFriend(BattleInfo battleBean, int opFighterIndex, int aimFighterIndex) {
		xbean.Fighter opFighterBean = battleBean.getFighters().get(opFighterIndex);
		xbean.Fighter aimFighterBean = battleBean.getFighters().get(aimFighterIndex);
		if (opFighterBean == null || aimFighterBean == null) {
			return false;
		}
		return (opFighterBean.getIshost() == aimFighterBean.getIshost()); // 攻防相同即为同一伙
	}

	/**
	 * The result includes the fighter itself and fighters that are dead or gone. opFighterIndex
	 * must exist in getFighters(); otherwise the getIshost call inside the loop is made on null.
	 */
	public static List<Integer> getFriends(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> friends = new LinkedList<Integer>();
		xbean.Fighter fighterBean = battleBean.getFighters().get(opFighterIndex);
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterBean.getIshost())) {
				friends.add(entry.getKey());
			}
		}

		return friends;
	}

	/**
	 * Same side as the given fighter and live by checkLiveInBattle; the fighter itself is included
	 * when it is live.
	 */
	public static List<Integer> getLiveFriends(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> liveFriends = new LinkedList<Integer>();
		xbean.Fighter fighterBean = battleBean.getFighters().get(opFighterIndex);
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterBean.getIshost())
					&& checkLiveInBattle(battleBean, entry.getKey())) {
				liveFriends.add(entry.getKey());
			}
		}

		return liveFriends;
	}

	/**
	 * Live friends (including the caller if it is live) followed by live enemies, which gives
	 * every live fighter on the field.
	 */
	public static List<Integer> getAllLiveFighters(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> liveAllFighters = new LinkedList<Integer>();
		liveAllFighters.addAll(getLiveFriends(battleBean, opFighterIndex));
		liveAllFighters.addAll(getLiveEnemies(battleBean, opFighterIndex));
		return liveAllFighters;
	}

	/**
	 * 获得某战斗单位fighterindex的所有敌人.
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static List<Integer> getEnemies(BattleInfo battleBean, int fighterIndex) {
		// The opposite side is chosen by the ishost flag alone, so dead and escaped enemies are
		// included; callers that need live targets use getLiveEnemies.
		List<Integer> enemyIndexs = new LinkedList<Integer>();
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() != fighterBean.getIshost())) {
				enemyIndexs.add(entry.getKey());
			}
		}
		return enemyIndexs;
	}

	/**
	 * Same as getEnemies, but every entry must also pass checkLiveInBattle.
	 */
	public static List<Integer> getLiveEnemies(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> liveEnemies = new LinkedList<Integer>();
		xbean.Fighter fighterBean = battleBean.getFighters().get(opFighterIndex);
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() != fighterBean.getIshost())
					&& checkLiveInBattle(battleBean, entry.getKey())) {
				liveEnemies.add(entry.getKey());
			}
		}
		return liveEnemies;
	}

	/**
	 * Live enemies are further filtered through skill.checkAimFighter with the given buff id and
	 * target type. Each candidate's Fighter object is taken from getFighterobjects(), so that map
	 * must hold an entry for every live enemy index.
	 */
	public static List<Integer> getLiveEnemiesBeDamage(BattleInfo battleBean, int opFighterIndex,
			BattleSkill skill, int buffId, int targetType) {
		List<Integer> liveEnemies = new LinkedList<Integer>();
		xbean.Fighter fighterBean = battleBean.getFighters().get(opFighterIndex);
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() != fighterBean.getIshost())
					&& checkLiveInBattle(battleBean, entry.getKey())) {
				Fighter fighter = battleBean.getFighterobjects().get(entry.getKey());
				if (skill.checkAimFighter(fighter, buffId, true, targetType)) {
					liveEnemies.add(entry.getKey());
				}
			}
		}
		return liveEnemies;
	}
	
	/**
	 * Picks uniformly among all enemies, including dead ones; returns 0 when the other side is
	 * empty.
	 */
	public static int getRandomEnemy(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> enemies = getEnemies(battleBean, opFighterIndex);
		if (enemies.size() == 0) {
			return 0;
		}
		int randomI = Xdb.random().nextInt(enemies.size());
		return enemies.get(randomI);
	}

	/**
	 * Picks uniformly among live enemies only; returns 0 when none remain.
	 */
	public static int getRandomLiveEnemy(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> enemies = getLiveEnemies(battleBean, opFighterIndex);
		if (enemies.size() == 0) {
			return 0;
		}
		int randomI = Xdb.random().nextInt(enemies.size());
		return enemies.get(randomI);
	}

	/**
	 * Picks uniformly among the enemies that getLiveEnemiesBeDamage accepts for this skill;
	 * returns 0 when the skill has no valid target.
	 */
	public static int getRandomLiveEnemyBeDamage(BattleInfo battleBean, int opFighterIndex,
			BattleSkill skill, int buffId, int targetType) {
		List<Integer> enemies = getLiveEnemiesBeDamage(battleBean, opFighterIndex, skill, buffId,
				targetType);
		if (enemies.size() == 0) {
			return 0;
		}
		int randomI = Xdb.random().nextInt(enemies.size());
		return enemies.get(randomI);
	}

	/**
	 * Only guest-side fighters of type 1 are collected; pets, monsters and NPCs on the guest side
	 * are skipped.
	 */
	public static List<xbean.Fighter> getGuestFighters(BattleInfo battle) {
		List<xbean.Fighter> guestFighters = new ArrayList<xbean.Fighter>();
		Collection<xbean.Fighter> allFighters = battle.getFighters().values();
		for (xbean.Fighter fighter : allFighters) {
			if (!fighter.getIshost() && fighter.getFightertype() == 1) {
				guestFighters.add(fighter);
			}
		}
		return guestFighters;
	}

	/**
	 * Skips fighters that checkFighterDeath reports dead and keeps the lowest HP percentage. The
	 * strict less-than keeps the earlier fighter on ties, so [A 50%, B 30%, C 30%] yields B. The
	 * result is null for an empty list or when every entry is skipped.
	 */
	public static Fighter getMinHpFighter(BattleInfo battleBean, List<Integer> aimFighterIndexs) {
		Fighter selectedFighter = null;
		for (Integer index : aimFighterIndexs) {
			Fighter f = battleBean.getFighterobjects().get(index);
			if (checkFighterDeath(battleBean, f.getFighterIndex())) {
				continue;
			}
			// Replaces the current pick only when the new fighter's HP percentage is strictly
			// lower.
			if (selectedFighter != null
					&& !(f.getEffectRole().getHpPercent() < selectedFighter.getEffectRole().getHpPercent())) {
				continue;
			}
			selectedFighter = f;
		}
		return selectedFighter;
	}

	/**
	 * Returns the first fighter in list order that is not dead and for which fighterHasDeBuff is
	 * true, or null when there is none.
	 */
	public static Fighter getDeBuffFighter(BattleInfo battleBean, List<Integer> aimFighterIndexs) {
		for (Integer index : aimFighterIndexs) {
			Fighter f = battleBean.getFighterobjects().get(index);
			if (checkFighterDeath(battleBean, f.getFighterIndex())) {
				continue;
			}
			if (fighterHasDeBuff(f)) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Shuffles every fighter index and returns the first whose relation bit from getAimRelation is
	 * accepted by the parser for targetType. Dead fighters and the caller itself, whose relation
	 * is 1, can therefore be returned. The result is 0 when nothing qualifies.
	 */
	public static int getRandomAimByType(BattleInfo battleBean, int opFighterIndex, int targetType) {
		ParseObjIDInBattle indexParser = new ParseObjIDInBattle(targetType);
		List<Integer> aimIndexs = new ArrayList<Integer>();
		aimIndexs.addAll(battleBean.getFighters().keySet());
		// Shuffling before the scan makes the pick random among the qualifying targets instead of
		// always favouring the lowest key.
		Misc.randomlizeList(aimIndexs);
		for (int aimIndex : aimIndexs) {
			int relation = getAimRelation(battleBean, opFighterIndex, aimIndex);
			if (indexParser.validAimRelation(relation)) {
				return aimIndex;
			}
		}
		return 0;
	}

	/**
	 * Unlike the friend and enemy pickers, this draws from every other live fighter on both sides;
	 * only the caller is excluded. It returns 0 when the caller is the last live fighter.
	 */
	public static int getRandomChaos(BattleInfo battleBean, int opFighterIndex) {
		List<Integer> result = new LinkedList<Integer>();
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			int fighterIndex = entry.getKey();
			if (fighterIndex == opFighterIndex) {
				continue;
			}
			if (!checkLiveInBattle(battleBean, fighterIndex)) {
				continue;
			}
			result.add(fighterIndex);
		}
		if (result.size() == 0) {
			return 0;
		}
		int randomI = Xdb.random().nextInt(result.size());
		return result.get(randomI);
	}

	/**
	 * Keeps the side of the original target. If the aim was a friend, a random live friend other
	 * than the caller is chosen; otherwise a random live enemy is chosen. The result can be 0 when
	 * that side has no live candidates, and the initial value of randomI is always overwritten.
	 */
	public static int getRandomChaosMagic(BattleInfo battleBean, int opFighterIndex, int aimFighterIndex) {
		int randomI = aimFighterIndex;
		if (BattleField.isFriend(battleBean, opFighterIndex, aimFighterIndex)) {
			randomI = BattleField.getRandomLiveFriend(battleBean, opFighterIndex);
		} else {
			randomI = BattleField.getRandomLiveEnemy(battleBean, opFighterIndex);
		}
		return randomI;
	}

	/**
	 * 获取攻击援护 获取顺序为随队员的队伍顺序
	 * 
	 * @param battleBean
	 * @param opFighterIndex
	 * @param aimFighterIndex
	 * @return
	 */
	public static int getAttackAssistor(BattleInfo battleBean, int opFighterIndex, int aimFighterIndex) {
		// Scans the attacker's friends in getFriends order and returns the first one that is live,
		// whose round result lacks bit 0x400, that can act, and whose own decision is type 1
		// against the same aim. The result is 0 when nobody qualifies.
		List<Integer> friendIndexs = getFriends(battleBean, opFighterIndex);
		friendIndexs.remove(new Integer(opFighterIndex));

		for (int friendIndex : friendIndexs) {
			if (!checkLiveInBattle(battleBean, friendIndex)) {
				continue;
			}
			// A friend whose round result already has bit 0x400 set is passed over.
			if (null != battleBean.getRoundresult().get(friendIndex) && (battleBean.getRoundresult().get(friendIndex) & 0x400) != 0) {
				continue;
			}

			Decision decision = battleBean.getDecisions().get(friendIndex);// 找到援护的决策
			if (decision == null) {
				continue;
			}
			Fighter assistFighter = battleBean.getFighterobjects().get(friendIndex);
			// canAction is asked about operate type 1; the FailReason is created only to satisfy
			// the signature, and its contents are discarded.
			if (!assistFighter.canAction(1, 0, new FailReason())) {
				continue;
			}

			// Both the aim and the operate type must match, so a friend targeting the same fighter
			// with a skill or an item does not count as an assist.
			if (decision.getAim() == aimFighterIndex && decision.getOperatetype() == 1) { // 如果援护的人与被攻击的人相同
				return friendIndex;
			}
		}
		return 0;
	}

	/**
	 * Copies only aim, operate id, operate type and operator into a new Pod decision; every other
	 * field keeps the Pod default.
	 */
	public static Decision actionToDecision(BasicOperation basicOperation) {
		xbean.Decision decisionBean = xbean.Pod.newDecision();
		decisionBean.setAim(basicOperation.getAim());
		decisionBean.setOperateid(basicOperation.getOperateId());
		decisionBean.setOperatetype(basicOperation.getType());
		decisionBean.setOperator(basicOperation.getOperator());
		return decisionBean;
	}

	/**
	 * 将行为枚举转化为行为BEAN。
	 * 
	 * @param battleBean
	 * @param battleFighter
	 * @param decisionBean
	 * @return
	 */
	public static BasicOperation decisionToAction(BattleInfo battleBean, Fighter battleFighter,
			xbean.Decision decisionBean) {
		// A null decision produces no operation, so callers must expect null here as well as for
		// unknown operate types.
		if (null == decisionBean) {
			return null;
		}

		// Buff 500406 is checked first and returns straight away. The whole decision is replaced
		// by a basic attack on a random live fighter from either side, or by Rest when none
		// exists, keeping the original operate type. Any decision buff or taunt is therefore
		// ignored while this buff is active.
		if (battleFighter.getBuffAgent().existBuff(500406)) {// 混乱BUFF
			int randomIndex = getRandomChaos(battleBean, battleFighter.getFighterIndex());
			if (randomIndex == 0) {
				return new Rest(battleBean, battleFighter.getFighterIndex());
			}
			UseSkill useSkill = new UseSkill(battleBean, battleFighter.getFighterIndex(),
					randomIndex, SkillManager.getBasicAttackId(battleFighter));
			useSkill.setType(decisionBean.getOperatetype());
			return useSkill;
		} else if (battleFighter.getBuffAgent().existBuff(500407)) {// 混乱BUFF
			int randomIndex = getRandomChaosMagic(battleBean, battleFighter.getFighterIndex(),
					decisionBean.getAim());
			decisionBean.setAim(randomIndex);
		}

		// A decision buff replaces the decision wholesale, so an aim rewritten under buff 500407
		// is lost when both apply.
		DecisionBuff dBuff = battleFighter.getDecisonBuff();
		if (dBuff != null) {
			decisionBean = dBuff.getDecision();
		}
		// The taunt check runs last, so it overrides both the stored and the buff-imposed
		// decision; getSneerBuffDecision edits the bean in place.
		if (battleFighter.getBuffAgent().existBuff(502019)) {// 嘲讽Buff
			decisionBean = getSneerBuffDecision(battleBean, battleFighter, decisionBean);
		}
		// Types 2 and 11 both become UseSkill with the decision's operate type recorded on it.
		// Types not listed here fall to null, which callers must handle.
		switch (decisionBean.getOperatetype()) {
		case 6:
			return new SummonPet(battleBean, decisionBean.getOperator(), decisionBean.getOperateid(),
					decisionBean.getIspetshanxian());
		case 7:
			return new FetchPet(battleBean, decisionBean.getOperator(), decisionBean.getAim());
		case 2:
		case 11:
			UseSkill useSkill = new UseSkill(battleBean, decisionBean.getOperator(),
					decisionBean.getAim(), decisionBean.getOperateid());
			useSkill.setIsAutoOperate(decisionBean.getIsauto());
			useSkill.setType(decisionBean.getOperatetype());
			return useSkill;
		case 1:
			return new Attack(battleBean, decisionBean.getOperator(), decisionBean.getAim());
		case 3:
			return new UseItem(battleBean, decisionBean.getOperator(), decisionBean.getAim(),
					decisionBean.getOperateid());
		case 4:
			return new Defend(battleBean, decisionBean.getOperator());
		case 10:
			return new Rest(battleBean, decisionBean.getOperator());
		case 19:
			return new NoNo(battleBean, decisionBean.getOperator());
		case 9:
			return new Runaway(battleBean, decisionBean.getOperator());
		case 5:
			return new Protect(battleBean, decisionBean.getOperator(), decisionBean.getAim());
		default:
			return null;
		}
	}

	/**
	 * Builds a decision with aim 0 from an AI action. When the action names a target filter
	 * (anything but -1), an unknown filter id returns null. An empty target list leaves aim 0, a
	 * filter with a sort attribute takes the first target returned by getTargets, and any other
	 * filter picks a random one. A null action gives null.
	 */
	public static xbean.Decision aiActionToDecision(BattleInfo battleBean, Fighter battleFighter,
			ares.logic.battle.ai.AIAction aiAction) {
		if (null == aiAction) {
			return null;
		}
		xbean.Decision decision = Pod.newDecision();
		decision.setOperator(battleFighter.getFighterIndex());
		decision.setAim(0);
		decision.setOperatetype(aiAction.getOptionType());
		decision.setOperateid(aiAction.getOptionId());

		if (aiAction.getTarget() != -1) {
			TargetFilter filter = BattleAIManager.getInstance().getTargetFilters().get(aiAction.getTarget());
			if (filter == null) {
				return null;
			}
			List<Integer> aimIndexs = battleFighter.getAiAgent().getTargets(aiAction.getTarget());
			if (aimIndexs.size() == 0) {
				return decision;
			}
			if (filter.sortAttrId != -1) {
				decision.setAim(aimIndexs.get(0));
			} else {
				decision.setAim((int) Misc.getRandom(aimIndexs));
			}
		}
		return decision;
	}

	/**
	 * Mirrors decisionToAction for AI-driven fighters: the same chaos, decision-buff and taunt
	 * precedence, followed by a switch on operate type. Skill level comes from the AI action as
	 * Conv.toInt(skillfactor * level + skillconst); for example, factor 1.5 at level 40 plus a
	 * constant of 10 gives 70. Operate types without a case produce null.
	 */
	public static BasicOperation aiActionToOperation(BattleInfo battleBean, Fighter batleFighter,
			ares.logic.battle.ai.AIAction aiAction) {
		xbean.Decision decision = aiActionToDecision(battleBean, batleFighter, aiAction);
		// The 500406 chaos override skips types 17 and 15, which the switch below maps to
		// ChangeEnvironment and EndBattle, so those scripted actions still run while the fighter
		// is under that buff.
		if (batleFighter.getBuffAgent().existBuff(500406)
				&& (decision.getOperatetype() != 17
				&& decision.getOperatetype() != 15)) {// 混乱BUFF
			int randomIndex = getRandomChaos(battleBean, batleFighter.getFighterIndex());
			if (randomIndex == 0) {
				return new Rest(battleBean, batleFighter.getFighterIndex());
			}
			return new UseSkill(battleBean, batleFighter.getFighterIndex(),
					randomIndex, SkillManager.getBasicAttackId(batleFighter));
		} else if (batleFighter.getBuffAgent().existBuff(500407)){// 混乱BUFF
			int randomIndex = getRandomChaosMagic(battleBean, batleFighter.getFighterIndex(),
					decision.getAim());
			decision.setAim(randomIndex);
		}

		DecisionBuff dBuff = batleFighter.getDecisonBuff();
		if (dBuff != null) {
			decision = dBuff.getDecision();
		}
		if (batleFighter.getBuffAgent().existBuff(502019)) {// 嘲讽Buff
			decision = getSneerBuffDecision(battleBean, batleFighter, decision);
		}
		switch (decision.getOperatetype()) {
		case 15:
				return new EndBattle(battleBean, decision.getOperator(),
						decision.getOperateid());
		case 17:
					return new ChangeEnvironment(battleBean, decision.getOperator(),
						decision.getOperateid());
		case 9:
			// The escape odds come from the AI action, unlike the player path in decisionToAction,
			// which builds Runaway without odds.
			return new Runaway(battleBean, decision.getOperator(), aiAction.getEscapeOdds());
		case 19:
			return new NoNo(battleBean, decision.getOperator());
		case 4:
			return new Defend(battleBean, decision.getOperator());
		case 10:
			return new Rest(battleBean, decision.getOperator());
		case 6:
			// Types 6 and 12 both summon the monsters the AI action lists for this fighter; they
			// differ only in the boolean passed to SummonMonster, false here and true for type 12.
			return new SummonMonster(battleBean, decision.getOperator(), aiAction.getSummons(batleFighter), false);
		case 12:
			return new SummonMonster(battleBean, decision.getOperator(),
					aiAction.getSummons(batleFighter), true);
		case 13:
			return new InstantRunaway(battleBean, decision.getOperator(),
					aiAction.getSummons());
		case 7:
			return new SummonBack(battleBean, decision.getOperator(), aiAction);
		case 2:
		case 11:
			// Conv.toInt converts the fractional product to the integer level handed to UseSkill.
			int skillLevel = Conv.toInt(aiAction.getSkillfactor() * batleFighter.getEffectRole().getLevel()
					+ aiAction.getSkillconst());
			return new UseSkill(battleBean, decision.getOperator(), decision.getAim(),
					decision.getOperateid(), skillLevel);
		case 1:
			return new Attack(battleBean, decision.getOperator(), decision.getAim());
		case 5:
			{
				// A protect action without an aim is given a random live friend other than the
				// operator, which can still be 0 when the operator is alone.
				if (decision.getAim() == 0) {
					decision.setAim(BattleField.getRandomLiveFriend(battleBean, batleFighter.getFighterIndex()));
				}
				// The PAddProtector procedure runs through call() here, during conversion, before
				// the Protect operation is even returned.
				PAddProtector paddProc = new PAddProtector(battleBean.getBattleid(), decision.getOperator(), decision.getAim());
				paddProc.call();
				return new Protect(battleBean, decision.getOperator(), decision.getAim());
			}
		default:
			return null;
		}
	}

	/**
	 * Builds a pet's decision from its loyalty. With denominator T and loyalty L, the odds are
	 * [T-L, L/3, L/3, L-2*(L/3)] for attacking a friend, attacking an enemy, running away and
	 * doing nothing. With T=100 and L=70 that is [30, 23, 23, 24]. An attack with no available
	 * target falls back to type 19.
	 */
	public static xbean.Decision getLowLoyaltyDecision(BattleInfo battleBean, Fighter petFighter, int petLoyalty) {
		xbean.Decision decision = Pod.newDecision();
		decision.setOperator(petFighter.getFighterIndex());
		int[] odds = new int[4];
		int total = EnumerManager.getIntegerValue("PET_SAYNO_DENOMINATOR");
		odds[0] = total - petLoyalty;
		// total - odds[0] equals petLoyalty, so attacking an enemy and running away each get a
		// third of the loyalty, rounded down.
		odds[1] = (total - odds[0]) / 3; // 攻击敌人
		odds[2] = (total - odds[0]) / 3; // 逃跑
		// The remainder absorbs the integer-division loss, so the four odds always sum to total.
		odds[3] = total - odds[0] - odds[1] - odds[2]; // 不出招
		int choice = Misc.getProbability(odds);
		switch (choice) {
		case 0:// 攻击友军
			// getRandomFriend excludes the pet itself, so a pet with no other fighter on its side
			// does nothing (type 19) instead of attacking.
			int friendIndex = BattleField.getRandomFriend(battleBean, petFighter.getFighterIndex());
			if (friendIndex == 0) {
				decision.setOperatetype(19);
				break;
			}
			decision.setAim(friendIndex);
			decision.setOperatetype(1);
			decision.setOperateid(0);
			break;
		case 1:// 攻击敌人
			// Enemies are chosen without a liveness check, so this can aim at a dead or escaped
			// enemy.
			int enemyIndex = BattleField.getRandomEnemy(battleBean, petFighter.getFighterIndex());
			if (enemyIndex == 0) {
				decision.setOperatetype(19);
				break;
			}
			decision.setAim(enemyIndex);
			decision.setOperatetype(1);
			break;
		case 2:// 逃跑
			decision.setOperatetype(9);
			break;
		case 3:// 不出招
			decision.setOperatetype(19);
			break;
		default:
			return null;
		}
		return decision;
	}

	/**
	 * 判断战斗是否结束
	 * 
	 * @param battleBean
	 * @return -1，1，2
	 */
	public static int checkBattleEnd(BattleInfo battleBean) {
		// hostNum and guestNum count fighters of any type that checkBattleEnd(battle, index) still
		// reports as present. The role counts include only type-1 fighters that checkOutBattle
		// does not treat as out, so a player marked only with 0x10 or 0x2000 still counts there.
		// The host loss is tested first, so if both sides are empty the result is -1.
		int hostNum = 0;
		int guestNum = 0;
		int hostRoleNum = 0;
		int guestRoleNum = 0;
		for (xbean.Fighter fighterBean : battleBean.getFighters().values()) {
			if (!checkBattleEnd(battleBean, fighterBean.getBattleindex())) {
				if (fighterBean.getIshost()) {
					hostNum++;
				} else {
					guestNum++;
				}
			}
			// Role counting uses checkOutBattle rather than checkBattleEnd, which ignores bits
			// 0x10 and 0x2000.
			if (fighterBean.getFightertype() == 1
					&& !checkOutBattle(battleBean, fighterBean.getBattleindex())) {
				if (fighterBean.getIshost()) {
					hostRoleNum++;
				} else {
					guestRoleNum++;
				}
			}
		}
		// Losing every player is enough for a host loss, even while host pets or monsters are
		// still standing.
		if (0 == hostNum || 0 == hostRoleNum) {// 攻方单位全部退出或玩家全部退出，则攻方负
			return -1;
		}
		// The guest side's player count only matters in PvP; in other battles the guests lose only
		// when no guest fighter of any type remains.
		if (0 == guestNum || (isPvP(battleBean) && 0 == guestRoleNum)) {
			return 1;
		}
		return 2;
	}

	/**
	 * The last decimal digit of the battle type decides: 21 or 101 count as PvP, 12 does not.
	 */
	public static boolean isPvP(BattleInfo battle) {
		return battle.getBattletype() % 10 == 1; // 个位为1的是玩家战斗
	}

	/**
	 * 判断战斗单位是否已经退出战斗(死亡，逃跑)
	 */
	public static boolean checkBattleEnd(BattleInfo battleBean, int fighterIndex) {
		// True when the fighter is absent or when any of the bits 0x10, 0x20, 0x40, 0x80, 0x1000
		// or 0x2000 is set. A fighter with no round-result entry is still in battle. For fighters
		// present in the map this is the exact negation of checkLiveInBattle.
		if (!battleBean.getFighters().containsKey(fighterIndex)) {
			return true;
		}
		Integer roundResult = battleBean.getRoundresult().get(fighterIndex);
		if (null == roundResult) {
			return false;
		}
		if ((roundResult & 0x40) != 0) {
			return true;
		}
		if ((roundResult & 0x20) != 0) {
			return true;
		}
		if ((roundResult & 0x80) != 0) {
			return true;
		}
		if ((roundResult & 0x10) != 0) {
			return true;
		}
		if ((roundResult & 0x1000) != 0) {
			return true;
		}
		if ((roundResult & 0x2000) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * 行动循序。
	 * 
	 * @param fighterList
	 * @param battleBean
	 */
	public static void sort(final List<xbean.Fighter> fighterList, final BattleInfo battleBean) {
		// Sorts the list in place: fighters with a decision come before those without, then higher
		// getSeqSpeed goes first. Collections.sort is stable, so equal speeds keep their incoming
		// order; for example, speeds 120, 90 and a fighter with no decision end up in that order.
		// Any exception inside the comparator is printed and the pair is treated as equal.
		Collections.sort(fighterList, new Comparator<xbean.Fighter>() {
			public int compare(xbean.Fighter i, xbean.Fighter o) {
				try {
					Fighter fi = battleBean.getFighterobjects().get(i.getBattleindex());
					Fighter fo = battleBean.getFighterobjects().get(o.getBattleindex());
					Decision fiDecision = battleBean.getDecisions().get(fi.getFighterIndex());
					Decision foDecision = battleBean.getDecisions().get(fo.getFighterIndex());
					// A fighter with no decision this round sorts after one that has a decision.
					if (fiDecision == null) { // 无指令的排在后面
						return 1;
					}
					if (foDecision == null) {
						return -1;
					}
					// Speeds are compared through getSeqSpeed, not through the raw attribute.
					int fiSpeed = fi.getSeqSpeed();
					int foSpeed = fo.getSeqSpeed();
					if (fiSpeed > foSpeed) {
						return -1;
					} else if (fiSpeed < foSpeed) {
						return 1;
					}
					return 0;
				} catch (Exception e) {
					e.printStackTrace();
				}
				return 0;
			}
		});
	}

	/**
	 * 混乱
	 */
	public static int calTempSpeed(Fighter battleFighter) {
		// Draws a random slowdown from the base speed. The slowdown is at most speed*threshold,
		// but never more than 2000 in absolute terms. For example, speed 1000 with threshold 0.2
		// gives a cap of 200, and a draw of 0.5 gives 900. Speed 20000 with threshold 0.2 reaches
		// the 2000 cap, so a draw of 0.5 gives 19000.
		int speed = battleFighter.getEffectRole().getSpeed();
		double finalSpeed = 0.0;
		double randomFloat = 0.0;
		double threshold = EnumerManager.getDoubleValue("BATTLE_CHAOSAGI");
		// A non-positive BATTLE_CHAOSAGI value is logged and replaced by 0.1 so that the formula
		// still applies a slowdown.
		if (threshold <= 0) {
			BattleField.logger.error("BattleField.calTempSpeed Illegal threshold=" + threshold + ", fighter="
					+ battleFighter);
			threshold = 0.1;
		}
		// Below the 2000 product the slowdown scales with speed; at or above it the slowdown comes
		// from a flat 2000 range instead.
		if (speed * threshold < 2000) {
			randomFloat = Xdb.random().nextFloat();
			finalSpeed = speed - speed * threshold * randomFloat;
		} else {
			randomFloat = Xdb.random().nextFloat();
			finalSpeed = speed - 2000 * randomFloat;
		}
		// Stores the delta (finalSpeed - speed), which is zero or negative, not the final speed.
		// The earlier examples store -100 and -1000.
		battleFighter.setTempSpeed(Conv.toInt(finalSpeed - speed));
		if (BattleField.logger.isDebugEnabled()) {
			BattleField.logger.debug(battleFighter.getFighterBean().getFightername() + " index:"
					+ battleFighter.getFighterIndex() + " speed:" + speed + " random:" + randomFloat
					+ " finalSpeed:" + finalSpeed);
		}
		return battleFighter.getTempSpeed();
	}

	/**
	 * 判断战斗单位是否存活在战斗中
	 * 
	 * @return true=在战斗中存在, false=不存在
	 */
	public static boolean checkLiveInBattle(BattleInfo battleBean, int fighterIndex) {
		// False for an index absent from getFighters(); true when the fighter has no round-result
		// entry yet; otherwise false if any of the six exit bits (0x10, 0x20, 0x40, 0x80, 0x1000,
		// 0x2000) is set.
		if (!battleBean.getFighters().containsKey(fighterIndex)) {
			return false;
		}
		Integer roundResult = battleBean.getRoundresult().get(fighterIndex);
		if (null == roundResult) {
			return true;
		}
		if ((roundResult & 0x40) != 0) {
			return false;
		}
		if ((roundResult & 0x20) != 0) {
			return false;
		}
		if ((roundResult & 0x80) != 0) {
			return false;
		}
		if ((roundResult & 0x10) != 0) {
			return false;
		}
		if ((roundResult & 0x1000) != 0) {
			return false;
		}
		if ((roundResult & 0x2000) != 0) {
			return false;
		}
		return true;
	}
	
	/**
	 * Works on a raw result value, and only 0x10, 0x1000 and 0x2000 count; 0x20, 0x40 and 0x80 are
	 * not treated as death here.
	 */
	public static boolean checkDeath(int result) {
		if ((result & 0x10) != 0) {
			return true;
		}
		if ((result & 0x1000) != 0) {
			return true;
		}
		if ((result & 0x2000) != 0) {
			return true;
		}
		return false;
	}


	/**
	 * 判断战斗单位是否已经退出战斗
	 */
	public static boolean checkOutBattle(BattleInfo battleBean, int fighterIndex) {
		// Same as checkBattleEnd(battle, index) except that bits 0x10 and 0x2000 do not count.
		// checkBattleEnd(BattleInfo) relies on this difference when it counts players who are
		// still in the fight.
		if (!battleBean.getFighters().containsKey(fighterIndex)) {
			return true;
		}
		Integer roundResult = battleBean.getRoundresult().get(fighterIndex);
		if (null == roundResult) {
			return false;
		}
		if ((roundResult & 0x40) != 0) {
			return true;
		}
		if ((roundResult & 0x20) != 0) {
			return true;
		}
		if ((roundResult & 0x80) != 0) {
			return true;
		}
		if ((roundResult & 0x1000) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * 判断玩家是否死亡。
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static boolean checkRoleDeath(BattleInfo battleBean, int fighterIndex) {
		// An absent fighter gives false; among the set bits only 0x10 is tested.
		if (!battleBean.getFighters().containsKey(fighterIndex)) {
			return false;
		}
		Integer roundResult = battleBean.getRoundresult().get(fighterIndex);
		if (null == roundResult) {
			return true;
		}
		if ((roundResult & 0x10) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * 判断战斗单位是否已经死亡。
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static boolean checkFighterDeath(BattleInfo battleBean, int fighterIndex) {
		// Only bits 0x10 and 0x1000 count among the set bits; getMinHpFighter and getDeBuffFighter
		// use this method to skip candidates.
		if (!battleBean.getFighters().containsKey(fighterIndex)) {
			return false;
		}
		Integer roundResult = battleBean.getRoundresult().get(fighterIndex);
		if (null == roundResult) {
			return true;
		}
		if ((roundResult & 0x10) != 0 || (roundResult & 0x1000) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * 判断战斗单位是否逃跑成功。
	 */
	public static boolean checkRunAway(BattleInfo battleBean, int fighterIndex) {
		// An absent fighter counts as having run away; among the set bits only 0x40 is tested.
		if (!battleBean.getFighters().containsKey(fighterIndex)) {
			return true;
		}
		Integer roundResult = battleBean.getRoundresult().get(fighterIndex);
		if (null == roundResult) {
			return false;
		}
		if ((roundResult & 0x40) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * When the battle stores no Protectors entry for the fighter, a new empty list is returned and
	 * nothing is stored, so adding to it has no effect on the battle.
	 */
	public static List<Integer> getProtectors(BattleInfo battleBean, int fighterIndex) {
		Protectors ps = battleBean.getProtectormap().get(fighterIndex);
		return null == ps ? new LinkedList<Integer>() : ps.getProtectorlist();
	}

	/**
	 * 查找一个可行动的保护者，并从保护者列表中移除
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @param aimFighters
	 * @return
	 */
	public static int getAProtector(BattleInfo battleBean, int fighterIndex, List<Integer> aimFighters) {
		// Walks the protector list in order and skips anyone out of battle and the protected
		// fighter itself. It takes the first protector able to perform operate type 5 and removes
		// that one from the list, so each protector is used once. It returns 0 when nobody
		// qualifies.
		List<Integer> protectors = getProtectors(battleBean, fighterIndex);
		if (CommonUtil.isEmpty(protectors)) {
			return 0;
		}
		Integer protector = 0;
		for (int index : protectors) {
			if (checkOutBattle(battleBean, index)) {
				continue;
			}
			if (index == fighterIndex) { // 跳过自己保护自己
				continue;
			}
			Fighter profighter = battleBean.getFighterobjects().get(index);
			if (profighter.canAction(5, 0, new FailReason())) {
				protector = index;
				break;
			}
		}
		// protector is an Integer, so List.remove(Object) removes the chosen index by value rather
		// than by position.
		protectors.remove(protector);
		return protector;
	}
	/**
	 * 死亡损失经验
	 * @param propBean
	 */
	public static boolean decreaseExpAfterDie(long roleId, xbean.Properties propBean, long money, boolean isPk) {

		// The cap is level cubed plus 500. For example, level 50 gives 125500. If allexp is
		// 10,000,000, 0.15% of it is 15000, which is under the cap; a PK death always takes the
		// full cap instead.
		int level = propBean.getLevel();
		long maxExp = level * level * level + 500;
		// The product is taken in float and converted with Conv.toLong, so the loss is 0.15% of
		// lifetime experience, not of the current level's experience.
		long decExp = Conv.toLong(propBean.getAllexp() * 0.0015f); // 损失经验为总经验的0.0015，不可超过maxExp
		if (decExp > maxExp || isPk) {
			decExp = maxExp;
		}
		
		long currentExp = propBean.getExp();
		// The loss is clamped to the role's current exp, so with 8000 exp on hand only 8000 is
		// taken even if the formula gave 15000.
		if(currentExp < decExp ){
			decExp = currentExp;
		}
		// The negative experience change is applied through PAddExpProc, and its success flag is
		// returned to the caller.
		boolean ret = new PAddExpProc(roleId, -decExp, false, ItemFromEnum.Pk_Field,
				ItemFromEnum.Pk_Field.getFromStr()).call();

		final List<String> strs = MessageUtil.getMsgParaList(String.valueOf(decExp), String.valueOf(money));
		// The death-penalty notice is queued whether or not the experience change succeeded; its
		// parameters are the amount lost followed by money.
		Message.psendMsgNotifyWhileCommit(roleId, GameProp.getIntValue(prop, "msg.deathpunish"), strs);
		return ret;
	}


	/**
	 * Only type-1 fighters yield their uniqueid; an absent index or any other fighter type returns
	 * 0.
	 */
	public static long getRoleIdByIndex(BattleInfo battleBean, int fighterIndex) {
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		if (null == fighterBean) {
			return 0;
		}
		if (fighterBean.getFightertype() != 1) { // 不是玩家
			return 0;
		}
		return fighterBean.getUniqueid();
	}

	/**
	 * Builds the client snapshot of one fighter: it fills the common identity and resource fields
	 * from the bean and the live Fighter, adds the shield amount and script-visible buffs, then
	 * adds type-specific appearance data. When the Fighter object is missing, an otherwise empty
	 * FighterInfo is returned. The watchBattle flag only changes which shape a player fighter
	 * shows.
	 */
	public static FighterInfo getFighterInfo(xbean.Fighter fighterBean, BattleInfo battleBean, boolean watchBattle) {
		FighterInfo fighterInfo = new FighterInfo();
		Fighter battleFighter = battleBean.getFighterobjects().get(fighterBean.getBattleindex());
		if (null == battleFighter) {
			return fighterInfo;
		}
		fighterInfo.fightername = fighterBean.getFightername();
		fighterInfo.fightertype = fighterBean.getFightertype();
		long uniqueId = fighterBean.getUniqueid();
		fighterInfo.dataid = uniqueId;
		fighterInfo.index = fighterBean.getBattleindex();
		fighterInfo.mappingindex = fighterBean.getMappingindex();
		fighterInfo.hp = battleFighter.getEffectRole().getHp();
		fighterInfo.maxhp = battleFighter.getEffectRole().getMaxHp();
		fighterInfo.uplimithp = battleFighter.getEffectRole().getUplimithp();
		fighterInfo.maxmp = battleFighter.getEffectRole().getMaxMp();
		fighterInfo.mp = battleFighter.getEffectRole().getMp();
		fighterInfo.maxsp = battleFighter.getEffectRole().getMaxSp();
		fighterInfo.sp = battleFighter.getEffectRole().getSp();
		fighterInfo.subtype = fighterBean.getSubtype();
		fighterInfo.prefix = Conv.toShort(fighterBean.getPrefix());
		fighterInfo.breaklv = fighterBean.getXkbreaklv();
		// The shield amount shown is the accumulated value of effect 1871 on the fighter's shield
		// buff, truncated to int; it stays at its default when there is no shield or no such
		// effect.
		ContinualBuff hudun_buff = battleFighter.getHuDun();
		if (hudun_buff != null) {
			Float oldAmount = hudun_buff.getEffects().get(1871);// 护盾加血上限效果的总量
			if (oldAmount != null)
				fighterInfo.hudunhp = oldAmount.intValue();
		}
		for (Map.Entry<Integer, xbean.Buff> buff : battleFighter.getBuffAgent().getAllBuffBeans().entrySet()) {
			ContinualBuffConfig conf = ares.logic.buff.Module.getInstance().getDefaultCBuffConfig(buff.getKey());
			// Only buffs whose default continual config is flagged isInBattleScript are sent, each
			// with its round count and tiers and an empty octets list.
			if (null == conf || !conf.isInBattleScript()) {
				continue;
			}
			fighterInfo.buffs.put(buff.getKey(), new Buff(buff.getValue().getRound(), buff.getValue().getTiers(),
					new ArrayList<Octets>()));
		}
		if (fighterBean.getFightertype() == 1) {
			Role.getPlayerComponents(uniqueId, fighterInfo.components);
			fighterInfo.shape = AnonyRole.getAnonyRole(uniqueId, true).getRoleShape();
			// Watchers see the anonymous-role shape; the fighters themselves get the shape from
			// TaskUtil.getRoleShapeId, which overwrites it.
			if (!watchBattle) {
				fighterInfo.shape = TaskUtil.getRoleShapeId(uniqueId);
			}
			RoleColorProject roleColor = RoleColorProject.getRoleColorProject(uniqueId, true);
			fighterInfo.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());
			fighterInfo.school = xtable.Properties.selectSchool(uniqueId);

		} else if (fighterBean.getFightertype() == 3) {
			xbean.Monster monsterBean = battleBean.getMonsters().get(fighterBean.getBattleindex());
			if (null != monsterBean) {
				fighterInfo.shape = monsterBean.getShape();

				fighterInfo.uplimithp = monsterBean.getLevel(); // 为解决刷新怪物等级。
				// 如果该角色为玩家化身 为其设置对应的模型
				if (monsterBean.getMonsterroleid() > 0 && fighterInfo.breaklv <= 0) {
					fighterInfo.school = fighterBean.getSchool();
					Role.getPlayerComponents(monsterBean.getMonsterroleid(), fighterInfo.components);
					RoleColorProject roleColor = RoleColorProject.getRoleColorProject(monsterBean.getMonsterroleid(), true);
					fighterInfo.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());
				} else {
					// In this battle type a guest slot maps to host slot index - 14, for example
					// guest 17 to host 3; only results 1..5 are used. The shape field is then set
					// to the school of the role in that host slot. If that host slot is empty, the
					// method returns before the weapon component is added.
					if (battleBean.getBattletype() == BattleType.BATTLE_DXSS_TRHY) {
						int roleFighterIndex = fighterBean.getBattleindex() - A_SIDE_FIGHTER_NUM;
						if ( 0 < roleFighterIndex && roleFighterIndex < 6) {// 用对应角色的门派进行设置
							xbean.Fighter fBean = battleBean.getFighters().get(roleFighterIndex);
							if (null == fBean) {
								return fighterInfo;			
							}
							fighterInfo.shape = xtable.Properties.selectSchool(fBean.getUniqueid());
						} 
					}
					SMonsterConfig monsterConf = Monster.getSMonsterConfig(monsterBean.getMonsterid());
					// A configured weapon is marshalled into component slot 1 with both trailing
					// bytes set to 0.
					if (null != monsterConf && monsterConf.weaponid > 0) {
						fighterInfo.components.put(Conv.toByte(1), new WeaponOctets(monsterConf.weaponid,
								Conv.toByte(0), Conv.toByte(0))
								.marshal(new OctetsStream()));
					}
				}
			}
		} else if (fighterBean.getFightertype() == 2) { // 宠物只取id
			// A pet's owner is found through its mapping index; if the owner's Fighter object is
			// missing, the snapshot is returned as built so far.
			Fighter masterFighter = battleBean.getFighterobjects().get(getMappingIndex(fighterBean));
			if (null == masterFighter) {
				return fighterInfo;
			}
			long masterId = masterFighter.getFighterBean().getUniqueid();
			PetColumn petCol = new PetColumn(masterId, 1, true);
			Integer fightPetKey = xtable.Properties.selectFightpetkey(masterId);
			if (null == fightPetKey) {
				fightPetKey = 0;
			}
			Pet pet = petCol.getPet(fightPetKey);
			if (null == pet) {
				return fighterInfo;
			}
		}
		return fighterInfo;
	}

	/**
	 * Each fighter's buff changes accumulated during the round are sent first and only then
	 * cleared, so the next round starts collecting from empty; swapping the two steps would send
	 * nothing.
	 */
	public static void sendRoundChangeResult(BattleInfo battleBean) {
		for (Fighter fighter : battleBean.getFighterobjects().values()) {
			fighter.getBuffAgent().psendSBuffChangeResult(fighter.getRoundBuffResult());
			fighter.getRoundBuffResult().clear();
		}
	}

	/**
	 * Watchers have no Fighter object, so every value comes from the watcher bean. The initial HP
	 * fills the hp, maxhp and uplimithp fields, and a player watcher always gets the anonymous
	 * shape.
	 */
	public static FighterInfo getWatcherFighterInfo(xbean.Fighter watcherBean, BattleInfo battleBean) {
		FighterInfo fighterInfo = new FighterInfo();
		fighterInfo.fightername = watcherBean.getFightername();
		fighterInfo.fightertype = watcherBean.getFightertype();
		long watcherUniqueId = watcherBean.getUniqueid();
		fighterInfo.dataid = watcherUniqueId;
		fighterInfo.index = watcherBean.getBattleindex();
		fighterInfo.hp = watcherBean.getInihp(); // 用不到的
		fighterInfo.maxhp = watcherBean.getInihp();
		fighterInfo.uplimithp = watcherBean.getInihp();
		fighterInfo.prefix = Conv.toShort(watcherBean.getPrefix());

		if (watcherBean.getFightertype() == 1) {

			fighterInfo.shape = AnonyRole.getAnonyRole(watcherUniqueId, true).getRoleShape();
			fighterInfo.school = xtable.Properties.selectSchool(watcherUniqueId);
			RoleColorProject roleColor = RoleColorProject.getRoleColorProject(watcherUniqueId, true);
			fighterInfo.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());
			Role.getPlayerComponents(watcherUniqueId, fighterInfo.components);
		} else if (watcherBean.getFightertype() == 2) { // 宠物只取id
			Fighter masterFighter = battleBean.getFighterobjects().get(getMappingIndex(watcherBean));
			if (masterFighter == null) {
				return fighterInfo;
			}
			long masterId = masterFighter.getFighterBean().getUniqueid();
			PetColumn petCol = new PetColumn(masterId, 1, true);
			Integer fightPetKey = xtable.Properties.selectFightpetkey(masterId);
			if (null == fightPetKey) {
				fightPetKey = 0;
			}
			Pet pet = petCol.getPet(fightPetKey);
			if (pet == null) {
				return fighterInfo;
			}
		}
		return fighterInfo;
	}

	/**
	 * Host-side fighters of type 1 only, in the iteration order of the fighters map.
	 */
	public static List<xbean.Fighter> getHostFighterBeans(BattleInfo battleBean) {
		List<xbean.Fighter> hostFighters = new ArrayList<xbean.Fighter>();
		Collection<xbean.Fighter> allFighters = battleBean.getFighters().values();
		for (xbean.Fighter fighter : allFighters) {
			if (fighter.getIshost() && fighter.getFightertype() == 1) {
				hostFighters.add(fighter);
			}
		}
		return hostFighters;
	}

	/**
	 * Membership test against four fixed buff ids.
	 */
	public static boolean isReliveBuff(int buffId) {
		return buffId == 510100 || buffId == 510046 || buffId == 510117 || buffId == 510120;
	}
	
	/**
	 * Restores the role's HP (also recovering the wound) and MP outside battle, then queues an
	 * SRefreshRoleData for the role to go out when the transaction commits.
	 */
	public static void fullRoleHpMp(long roleId) {
		ares.logic.effect.Role effectRole = new RoleImpl(roleId);
		Map<Integer, Float> result = effectRole.fullHpAndRecoverWound();
		effectRole.fullMp();
		int maxMp = effectRole.getMaxMp();
		SRefreshRoleData sr = new SRefreshRoleData();
		sr.datas.putAll(result);
		// Key 70 is the key onBuffChangedMaxHpMp uses for current MP; it is set to the max value
		// because MP has just been filled.
		sr.datas.put(70, (float) maxMp);
		Procedure.psendWhileCommit(roleId, sr);
	}

	/**
	 * Cancels both pending checks with cancel(true) and nulls the fields, so a second call does
	 * nothing and a later schedule starts from a clean state.
	 */
	public static void cancelTimeOutCheck(BattleInfo battleBean) {
		if (null != battleBean.getTimeout()) {
			BattleField.logger.debug("取消反馈超时检测 ");
			battleBean.getTimeout().cancel(true);
			battleBean.setTimeout(null);
		}
		if (null != battleBean.getAutooptimeout()) {
			BattleField.logger.debug("取消自动超时检测 ");
			battleBean.getAutooptimeout().cancel(true);
			battleBean.setAutooptimeout(null);
		}
	}

	/**
	 * Returns one power-of-two code per relation, so ParseObjIDInBattle.validAimRelation can test
	 * it against a target-type mask. Self is 1, own pet 2, allied player 4, other allied pet 8,
	 * allied NPC 16, enemy player 32, enemy pet 64, enemy NPC 128, enemy monster 256 and allied
	 * monster 4096. The result is 0 when either fighter is missing or the target's type is none of
	 * 1 to 4.
	 */
	public static int getAimRelation(BattleInfo battleBean, int opFighterIndex, int aimFighterIndex) {
		xbean.Fighter opFighterBean = battleBean.getFighters().get(opFighterIndex);
		xbean.Fighter aimFighterBean = battleBean.getFighters().get(aimFighterIndex);
		if (null == opFighterBean) {
			return 0;
		}
		if (null == aimFighterBean) {
			return 0;
		}
		if (opFighterIndex == aimFighterIndex) {
			return 1;
		}
		if (aimFighterBean.getFightertype() == 1) { // 人物
			if (opFighterBean.getIshost() == aimFighterBean.getIshost()) { // 同队自己人人物
				return 4;
			} else {
				return 32; // 敌方人物
			}
		} else if (aimFighterBean.getFightertype() == 2) { // 宠物
			if (opFighterBean.getIshost() == aimFighterBean.getIshost()) { // 同队自己人
				if (BattleField.getMappingIndex(opFighterBean) == aimFighterIndex) { // 自己的宠物
					return 2;
				} else { // 别人的宠物
					return 8;
				}
			} else {
				return 64; // 敌方宠物
			}
		} else if (aimFighterBean.getFightertype() == 3) { // 怪物
			if (opFighterBean.getIshost() == aimFighterBean.getIshost()) { // 同队自己人怪物
				return 4096;
			} else { // 敌方怪物
				return 256;
			}
		} else if (aimFighterBean.getFightertype() == 4) { // 场景NPC
			if (opFighterBean.getIshost() == aimFighterBean.getIshost()) { // 同队自己人
				return 16;
			} else {
				return 128; // 敌方场景NPC
			}
		}
		return 0;
	}

	/**
	 * Immutable pair of grid coordinates.
	 */
	public static class Position{
		public final int x;
		public final int y;
		public Position(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}
	
	/**
	 * 得到某一个战斗对象的左边的索引
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static final int getLeftFighterIndex(BattleInfo battleBean, int fighterIndex) {
		// The formation grid uses positionx 1..5 and positiony 1..4, judging by the edge checks in
		// these neighbour helpers. The left neighbour is the fighter on the same side and row
		// whose x is one less. The method returns the first such fighter or 0.
		xbean.Fighter fighterbean = battleBean.getFighters().get(fighterIndex);

		if (null == fighterbean) {
			return 0;
		}
		
		if (fighterbean.getPositionx() == 1) {// 最左列没有左边的单位
			return 0;
		} 
		// Cells (2,3) and (3,4) are treated as having no left neighbour; getRightFighterIndex
		// excludes the mirror cell (4,3) and also (3,4).
		if (fighterbean.getPositionx() == 2 && fighterbean.getPositiony() == 3) {// 该位置不考虑左边
			return 0;
		}
		if (fighterbean.getPositionx() == 3 && fighterbean.getPositiony() == 4) {// 该位置不考虑左边
			return 0;
		}
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterbean.getIshost())
					&& (entry.getValue().getPositiony() == fighterbean.getPositiony())
					&& (entry.getValue().getPositionx() + 1 == fighterbean.getPositionx())) {// 同一方，同一行，横座标比自己小一就是左
				return entry.getKey();
			}
		}
		return 0;
	}

	/**
	 * 得到某一个战斗对象的右边的索引
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static final int getRightFighterIndex(BattleInfo battleBean, int fighterIndex) {
		// Same side, same row, x one greater. x = 5 and the cells (4,3) and (3,4) report no right
		// neighbour, and the result is 0 when nothing matches.
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		if (null == fighterBean) {
			return 0;
		}
		
		if (fighterBean.getPositionx() == 5) {// 最右列没有右边的单位
			return 0;
		}
		if (fighterBean.getPositionx() == 4 && fighterBean.getPositiony() == 3) {// 该位置不考虑右边
			return 0;
		}
		if (fighterBean.getPositionx() == 3 && fighterBean.getPositiony() == 4) {// 该位置不考虑右边
			return 0;
		}

		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterBean.getIshost())
					&& (entry.getValue().getPositiony() == fighterBean.getPositiony())
					&& (entry.getValue().getPositionx() - 1 == fighterBean.getPositionx())) {// 同一方，同一行，横座标比自己大一就是右
				return entry.getKey();
			}
		}
		return 0;
	}
	
	/**
	 * 得到某一个战斗对象的左右,前，后的存活单位
	 * 
	 * @param battle
	 * @param fighterIndex
	 * @return
	 */
	public static final List<Fighter> getAroundFighterIndex(BattleInfo battle, int fighterIndex) {
		// Collects the left, right, front and behind neighbours, in that order, keeping only those
		// that are live. A neighbour helper returning 0 is handled by the null checks on the
		// Fighter lookup. The centre fighter itself must exist in getFighterobjects().
		List<Fighter> fighters = new LinkedList<Fighter>();
		Fighter mainfighter = battle.getFighterobjects().get(fighterIndex);
		Fighter leftfighter = battle.getFighterobjects().get(BattleField.getLeftFighterIndex(battle, mainfighter.getFighterIndex()));
		if (leftfighter != null && BattleField.checkLiveInBattle(battle, leftfighter.getFighterIndex()))
			fighters.add(leftfighter);
		Fighter rightfighter = battle.getFighterobjects().get(BattleField.getRightFighterIndex(battle, mainfighter.getFighterIndex()));
		if (rightfighter != null && BattleField.checkLiveInBattle(battle, rightfighter.getFighterIndex()))
			fighters.add(rightfighter);
		Fighter frontfighter = battle.getFighterobjects().get(BattleField.getFrontFighterIndex(battle, mainfighter.getFighterIndex()));
		if (frontfighter != null && BattleField.checkLiveInBattle(battle, frontfighter.getFighterIndex()))
			fighters.add(frontfighter);
		Fighter behindfighter = battle.getFighterobjects().get(BattleField.getBehindFighterIndex(battle, mainfighter.getFighterIndex()));
		if (behindfighter != null && BattleField.checkLiveInBattle(battle, behindfighter.getFighterIndex()))
			fighters.add(behindfighter);
		return fighters;
	}
	/**
	 * 得到某一个战斗对象的前边的索引
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static final int getFrontFighterIndex(BattleInfo battleBean, int fighterIndex) {
		// Same side, same column, y one less; a fighter in row 1 has none, and the result is 0
		// when the cell is empty.
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		if (null == fighterBean) {
			return 0;
		}
		
		if (fighterBean.getPositiony() == 1) {// 最前排没有前边的单位
			return 0;
		}
		
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterBean.getIshost())
					&& (entry.getValue().getPositionx() == fighterBean.getPositionx())
					&& (entry.getValue().getPositiony() + 1 == fighterBean.getPositiony())) {// 同一方，同一列，纵座标比自己小一就是前
				return entry.getKey();
			}
		}
		return 0;
	}

	/**
	 * 得到某一个战斗对象的后边的索引
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static final int getBehindFighterIndex(BattleInfo battleBean, int fighterIndex) {
		// Same side, same column, y one greater; a fighter in row 4 has none.
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		if (null == fighterBean) {
			return 0;
		}

		if (fighterBean.getPositiony() == 4) {// 最后排没有后边的单位
			return 0;
		}

		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterBean.getIshost())
					&& (entry.getValue().getPositionx() == fighterBean.getPositionx())
					&& (entry.getValue().getPositiony() - 1== fighterBean.getPositiony())) {// 同一方，同一列，纵座标比自己大一就是后
				return entry.getKey();
			}
		}
		return 0;
	}
	
	/**
	 * 得到某一个战斗对象同行的其他所有索引
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static final List<Integer> getLineFighterIndexs(BattleInfo battleBean, int fighterIndex) {
		// Returns the other members of the fighter's row on its side, excluding itself. A fighter
		// in the back row (y = 4) gets an empty list.
		List<Integer> indexs = new ArrayList<Integer>();
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		if (null == fighterBean) {
			return indexs;
		}
		
		if (fighterBean.getPositiony() == 4) {// 最后排的单位不计
			return indexs;
		}
		
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterBean.getIshost())
					&& (entry.getValue().getPositiony() == fighterBean.getPositiony())
					&& entry.getValue().getBattleindex() != fighterIndex) {// 同一方，同一行，不含自己
				indexs.add(entry.getValue().getBattleindex());
			}
		}
		return indexs;
	}
	
	/**
	 * 得到某一个战斗对象所在排所有索引
	 * 
	 * @param battleBean
	 * @param fighterIndex
	 * @return
	 */
	public static final List<Integer> getRowFighterIndexs(BattleInfo battleBean, int fighterIndex) {
		// Unlike getLineFighterIndexs, the fighter itself is included and the back row is not
		// excluded.
		List<Integer> indexs = new ArrayList<Integer>();
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		if (fighterBean == null) {
			return indexs;
		}
		for (Map.Entry<Integer, xbean.Fighter> entry : battleBean.getFighters().entrySet()) {
			if ((entry.getValue().getIshost() == fighterBean.getIshost())
					&& (entry.getValue().getPositiony() == fighterBean.getPositiony())) {// 同一方，同一行
				indexs.add(entry.getValue().getBattleindex());
			}
		}
		return indexs;
	}
	
	/**
	 * 得到某一队的队长战斗索引
	 * 
	 * @param battleBean
	 * @param isHost
	 * @return
	 */
	public static int getLeaderFighterIndex(BattleInfo battleBean, boolean isHost) {

		// Only the first type-1 fighter of that side in map iteration order is examined. If that
		// player has no team, or the team leader is not in this battle, that player's own index is
		// returned; otherwise the leader's index is. The result is 0 when the side has no player.
		for (xbean.Fighter fighter : battleBean.getFighters().values()) {
			if (fighter.getFightertype() != 1 || fighter.getIshost() != isHost) { // 不是该方玩家
				continue;
			}
			long roleId = fighter.getUniqueid();
			Team team = TeamManager.selectTeamByRoleId(roleId);
			if (team == null) {
				return fighter.getBattleindex();
			}
			long leaderId = team.getTeamInfo().getTeamleaderid();
			Integer leaderIndex = battleBean.getRoleids().get(leaderId);
			if (leaderIndex == null) {
				return fighter.getBattleindex();
			}
			return leaderIndex;
		}
		return 0;
		
	}
	
	/**
	 * Returns 0 when getLeaderFighterIndex finds no player on that side.
	 */
	public static long getLeaderRoleid(BattleInfo battleBean, boolean isHost) {
		int leaderIndex = getLeaderFighterIndex(battleBean, isHost);
		xbean.Fighter leaderBean = battleBean.getFighters().get(leaderIndex);
		long leaderRoleId = 0;
		if (leaderBean != null) {
			leaderRoleId = leaderBean.getUniqueid();
		}
		return leaderRoleId;

	}
	
	/**
	 * A side with no leader reports level 1.
	 */
	public static final int getLeaderLevel(BattleInfo battleBean, boolean isHost) {
		int fighterIndex = getLeaderFighterIndex(battleBean, isHost);
		Fighter fighter = battleBean.getFighterobjects().get(fighterIndex);
		if (null == fighter) {
			return 1;
		}
		return fighter.getEffectRole().getLevel();
	}
	
	/**
	 * Integer average of the players' levels, rounded down: levels 45, 50 and 52 give 147 / 3 =
	 * 49. A side with no players reports 1.
	 */
	public static final int getTeamAverageLevel(BattleInfo battleBean, boolean isHost) {
		int levelSum = 0;
		int count = 0;
		for (xbean.Fighter fighterBean : battleBean.getFighters().values()) {
			if (fighterBean.getIshost() == isHost && fighterBean.getFightertype() == 1) {
				Fighter fighter = battleBean.getFighterobjects().get(fighterBean.getBattleindex());
				levelSum += fighter.getEffectRole().getLevel() ;
				count++;
			}
		}
		if (count != 0) {
			return levelSum / count;
		}
		return 1;
	}
	
	/**
	 * Starts at 1, so a side with no players, or only lower levels, reports 1.
	 */
	public static final int getTeamMaxeLevel(BattleInfo battleBean, boolean isHost) {
		int levelMax = 1;
		for (xbean.Fighter fighterBean : battleBean.getFighters().values()) {
			if (fighterBean.getIshost() == isHost && fighterBean.getFightertype() == 1) {
				Fighter fighter = battleBean.getFighterobjects().get(fighterBean.getBattleindex());
				if (fighter.getEffectRole().getLevel() > levelMax) {
					levelMax = fighter.getEffectRole().getLevel();
				}
			}
		}
		return levelMax;
	}
	
	/**
	 * 寻找一个空余的位置。
	 * @param battleBean 战场Bean
	 * @param fighterIndex 自身战斗单位ID
	 * @param isHost 是否为主。
	 * @return 
	 */
	public static int getAvailableFighterIndex(BattleInfo battleBean, int fighterIndex, boolean isHost) {
		// The requested index is returned as is if it is free, without checking which side it
		// belongs to. Otherwise the method scans the side's range and returns the first free slot,
		// or 0 when the side is full.
		if (!battleBean.getFighters().containsKey(fighterIndex)) {
			return fighterIndex;
		}
		int begin = isHost ? 1 : 15;
		// end = begin + 13, giving 1..14 for the host and 15..28 for the guest.
		int end = begin + 14 - 1;
		for (int i = begin; i <= end; ++i) {
			// Host slots 6..10 are never handed out here; they are the slots
			// getMaybeNotInBattlePetIndex produces for role indexes 1..5.
			if (isHost && i >= 6 && i <= 10) {
				continue;
			}
			if (!battleBean.getFighters().containsKey(i)) {
				return i;
			}
		}
		return 0;
	}
	
	/**
	 * Throws IllegalArgumentException when the battle config is unknown or lists no monsters. For
	 * each slot 1..28 with an entry, one id is drawn by its odds. Ids of 100000 or more name a
	 * monster-type config, and the id is replaced by a random member of that type; an unknown type
	 * skips the slot. Every produced Monster carries its slot index and default name.
	 */
	public final static List<Monster> getMonstersFromBattleConfig(int battleConfId) {
		BattleConfig battleConfig = Module.getInstance().getBattleConfigs().get(battleConfId);
		if (null==battleConfig || battleConfig.monsterRands.size() == 0) {
			throw new IllegalArgumentException("根据BattleConfigId初始化战斗失败，错误的BattleConfigId："+battleConfId);
		}
		List<Monster> monsters = new ArrayList<Monster>();
		int last = 28;
		for (int fighterIndex = 1; fighterIndex <= last; fighterIndex++) {
			Parser.ID2Odds id2Odds = battleConfig.monsterRands.get(fighterIndex);
			if (null == id2Odds) {
				continue;
			}
			int randResult = Misc.getProbability(id2Odds.odds);
			Integer monsterId = id2Odds.ids[randResult];
			// Values of 100000 and above are read as SMonsterTypeConfig keys rather than monster
			// ids.
			if (monsterId >= 100000) {//如果是怪物类型需要随机取一个怪物出来。
				// 取出某一类怪物，并随机某一怪物。
				SMonsterTypeConfig config = ConfigManager.getInstance().getConf(SMonsterTypeConfig.class).get(monsterId);
				if (null == config) {
					continue;
				}
				int randomIndex = Misc.getRandomBetween(0, config.monsterids.size() - 1);
				monsterId = config.monsterids.get(randomIndex);
			}
			Monster monster = new Monster(monsterId);
			monster.setFighterIndex(fighterIndex);
			monster.setName(Monster.getMonsterName(monsterId));
			monsters.add(monster);
		}
		return monsters;
	}
	
	/**
	 * Renames the monster in the given slot, and sets its shape, only when monsterName is
	 * non-null; with a null name the config result is returned unchanged.
	 */
	public final static List<Monster> getMonstersFromBattleConfig(int battleConfId,
			int fighterIndex, String monsterName, int npcShape) {
		List<Monster> monsters = getMonstersFromBattleConfig(battleConfId);
		for (Monster monster : monsters) {
			if (monster.getFighterIndex() == fighterIndex && null != monsterName) {
				monster.setName(monsterName);
				monster.setShape(npcShape);
			}
		}
		return monsters;
	}
	/**
	 * 是否属于攻方。
	 * @param fighterIndex
	 * @return
	 */
	public final static boolean isHost(int fighterIndex) {
		// Decided from the index alone: 1..14 is the host side, and 0, guest slots and watcher
		// slots from 31 up are all false.
		if (fighterIndex >= 1 && fighterIndex <= 14) {
			return true;
		}
		return false;
	}
	/**
	 * Every index stored in getRoleids() must exist in getFighters(); an entry pointing at a
	 * missing fighter makes the getIshost call run on null.
	 */
	public static Set<Long> getHostRoleIds(BattleInfo battleBean) {
		Set<Long> roleIds = new HashSet<Long>();
		for (Map.Entry<Long, Integer> entry : battleBean.getRoleids().entrySet()) {
			xbean.Fighter fighterBean = battleBean.getFighters().get(entry.getValue());
			if (fighterBean.getIshost()) {
				roleIds.add(entry.getKey());
			}
		}
		return roleIds;
	}

	/**
	 * Guest-side counterpart of getHostRoleIds, with the same requirement that mapped fighters
	 * exist.
	 */
	public static Set<Long> getGuestRoleIds(BattleInfo battleBean) {
		Set<Long> roleIds = new HashSet<Long>();
		for (Map.Entry<Long, Integer> entry : battleBean.getRoleids().entrySet()) {
			xbean.Fighter fighterBean = battleBean.getFighters().get(entry.getValue());
			if (!fighterBean.getIshost()) {
				roleIds.add(entry.getKey());
			}
		}
		return roleIds;
	}

	/**
	 * 找到攻方玩家最高攻击力（包含法术和物理）
	 * @param battleBean
	 * @return
	 */
	public static int getHostRoleMaxAttack(BattleInfo battleBean) {
		// Takes the larger of physical and magic attack across host players, reading the values
		// the buff agent's effect role reports. A null battle or no host players gives 0.
		if (null == battleBean) {
			return 0;
		}
		int maxAttack = 0;
		for (Fighter fighter : battleBean.getFighterobjects().values()) {
			if (fighter.getFighterBean().getFightertype() == 1
					&&  fighter.getFighterBean().getIshost()) {
				int atk = fighter.getBuffAgent().getERole().getAttack();
				if (atk > maxAttack) {
					maxAttack = atk;
				}
				int magicAtk = fighter.getBuffAgent().getERole().getMagicAttack();
				if (magicAtk > maxAttack) {
					maxAttack = magicAtk;
				}
			}
		}
		return maxAttack;
	}

	/**
	 * 检测宠物的主人是否存在。
	 * @param battleBean
	 */
	public static void validFighters(BattleInfo battleBean) {
		// Iterates over a copy of the values so the fighters map can be changed inside the loop. A
		// pet whose mapping index is not a fighter is removed from fighters, fighter objects and
		// round results; other maps keyed by that index are left as they are.
		for (xbean.Fighter fighterBean : new ArrayList<xbean.Fighter>(battleBean.getFighters().values())) {
			if (fighterBean.getFightertype() != 2) {
				continue;
			}
			int masterId = BattleField.getMappingIndex(fighterBean);
			if (!battleBean.getFighters().containsKey(masterId)) {
				battleBean.getFighters().remove(fighterBean.getBattleindex());
				battleBean.getFighterobjects().remove(fighterBean.getBattleindex());
				battleBean.getRoundresult().remove(fighterBean.getBattleindex());
			}
		}
	}
	/**
	 * 记录死亡或离开战斗的怪物
	 * @param battleBean
	 * @param includeGhost
	 */
	public static void processFaileMonsters(BattleInfo battleBean, boolean includeGhost) {
		
		// Records one reason per monster, using this priority: 0x1000, then 0x40, then 0x2000
		// (only when includeGhost), then 0x80, then 0x20. A monster with only 0x10 set, or with no
		// round result, is not recorded. Each call appends to getFailedmonsters() without removing
		// earlier entries, and an exception stops the scan but keeps what was added.
		try {
			for (xbean.Fighter fighterBean : battleBean.getFighters().values()) {

				if (fighterBean.getFightertype() != 3) { // 不是怪物
					continue;
				}
				int fighterIndex = fighterBean.getBattleindex();
				Integer result = battleBean.getRoundresult().get(fighterIndex);
				if (null == result) {
					continue;
				} else {
					int result2 = 0;
					// The stored reason is the matched bit as a decimal number, so 0x1000 becomes
					// 4096 and 0x40 becomes 64.
					if ((result & 0x1000) != 0) {
						result2 = 4096;
					} else if ((result & 0x40) != 0) {
						result2 = 64;
					} else if (includeGhost && (result & 0x2000) != 0) {
						result2 = 8192;
					} else if ((result & 0x80) != 0) {
						result2 = 128;
					} else if ((result & 0x20) != 0) {
						result2 = 32;
					}
					if (result2 != 0) {
						xbean.Monster monsterBean = battleBean.getMonsters().get(fighterIndex);
						if (null == monsterBean) {
							continue;
						}
						// monster Died Or Leave..
						battleBean.getFailedmonsters().add(getFailedMonster(fighterIndex, result2, monsterBean));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static FailedMonster getFailedMonster(int fighterIndex, int failReason, xbean.Monster monsterBean) {
		FailedMonster failMonsterBean = Pod.newFailedMonster();
		failMonsterBean.setFighterid(fighterIndex);
		failMonsterBean.setIshost(isHost(fighterIndex));
		failMonsterBean.setMonsterid(monsterBean.getMonsterid());
		failMonsterBean.setType(monsterBean.getType());
		failMonsterBean.setLevel(monsterBean.getLevel());
		failMonsterBean.setShape(monsterBean.getShape());
		failMonsterBean.setResult(failReason);
		failMonsterBean.setPrefix(monsterBean.getPrefix());
		return failMonsterBean;
	}

	/**
	 * 将旧的消息结构转化为新的消息结构
	 * 
	 * @param resultItem 旧的
	 * @return 新的
	 */
	public static NewResultItem convertResultItem2New(ResultItem resultItem) {
		// The top-level fields are copied as references, not duplicated. Each DemoResult becomes a
		// NewDemoResult whose numeric fields move into the datas map under fixed keys, and a zero
		// value is left out. For example, hpchange -350 with all else zero gives {1: -350, 27:
		// hudunhp, 28: ophudunhp}.
		NewResultItem newItem = new NewResultItem();
		newItem.execute = resultItem.execute;
		newItem.newfighter = resultItem.newfighter;
		newItem.rolechangedattrs = resultItem.rolechangedattrs;
		newItem.petchangedattrs = resultItem.petchangedattrs;
		for (DemoResult demo : resultItem.resultlist) {
			NewDemoResult newdemo = new NewDemoResult();
			newdemo.targetid = demo.targetid;
			newdemo.demobuffs = demo.demobuffs;
			newdemo.demoattrs = demo.demoattrs;
			newdemo.otherfighterattrchange = demo.otherfighterattrchange;

			if (demo.hpchange != 0) {
				newdemo.datas.put(1, demo.hpchange);
			}
			if (demo.mpchange != 0) {
				newdemo.datas.put(2, demo.mpchange);
			}
			if (demo.spchange != 0) {
				newdemo.datas.put(3, demo.spchange);
			}
			if (demo.uplimithpchange != 0) {
				newdemo.datas.put(4, demo.uplimithpchange);
			}
			if (demo.targetresult != 0) {
				newdemo.datas.put(5, demo.targetresult);
			}
			if (demo.returnhurt != 0) {
				newdemo.datas.put(6, demo.returnhurt);
			}
			if (demo.attackback != 0) {
				newdemo.datas.put(7, demo.attackback);
			}
			if (demo.stealhp != 0) {
				newdemo.datas.put(8, demo.stealhp);
			}
			if (demo.attackerresult != 0) {
				newdemo.datas.put(9, demo.attackerresult);
			}
			if (demo.protecterid != 0) {
				newdemo.datas.put(10, demo.protecterid);
			}
			if (demo.protecttype != 0) {
				newdemo.datas.put(22, (int) demo.protecttype);
			}
			if (demo.protecterhpchange != 0) {
				newdemo.datas.put(11, demo.protecterhpchange);
			}
			if (demo.protecterresult != 0) {
				newdemo.datas.put(12, demo.protecterresult);
			}
			if (demo.assisterid != 0) {
				newdemo.datas.put(13, demo.assisterid);
			}
			if (demo.stealmp != 0) {
				newdemo.datas.put(14, demo.stealmp);
			}
			if (demo.attackerulhpchange != 0) {
				newdemo.datas.put(15, demo.attackerulhpchange);
			}
			if (demo.protecterulhpchange != 0) {
				newdemo.datas.put(16, demo.protecterulhpchange);
			}
			if (demo.deadrelive != 0) {
				newdemo.datas.put(18, demo.deadrelive);
			}
			if (demo.attackdeadrelive != 0) {
				newdemo.datas.put(21, demo.attackdeadrelive);
			}
			if (demo.protecterdeadrelive != 0) {
				newdemo.datas.put(20, demo.protecterdeadrelive);
			}
			if (demo.deadrelivemp != 0) {
				newdemo.datas.put(23, demo.deadrelivemp);
			}
			if (demo.attackdeadrelivemp != 0) {
				newdemo.datas.put(25, demo.attackdeadrelivemp);
			}
			if (demo.protecterdeadrelivemp != 0) {
				newdemo.datas.put(24, demo.protecterdeadrelivemp);
			}
			if (demo.attackhpchange != 0) {
				newdemo.datas.put(19, demo.attackhpchange);
			}
			// The two shield values are written unconditionally, so keys 27 and 28 are present
			// even when they are zero.
			newdemo.datas.put(27, demo.hudunhp);
			newdemo.datas.put(28, demo.ophudunhp);
			newItem.resultlist.add(newdemo);
		}
		return newItem;
	}

	/**
	 * Counts the side's players through getRoleids() and writes their count (key 3 for the host, 4
	 * for the guest) and average level (key 5 or 6). For the host side only, it also writes the
	 * max level to key 10 and the min to key 11. For example, levels 40 and 60 give count 2,
	 * average 50.0, max 60 and min 40.
	 */
	static void calcRoleDatas(BattleInfo battleBean, boolean isHost) {
		int roleNum = 0;
		int roleSumLevel = 0;
		int maxLv = -1;
		int minLv = -1;
		Set<Long> roleIds = new HashSet<Long>();
		for (Map.Entry<Long, Integer> entry : battleBean.getRoleids().entrySet()) {
			Fighter fighter = battleBean.getFighterobjects().get(entry.getValue());
			if (fighter.getFighterBean().getIshost() == isHost) {
				int lv = fighter.getEffectRole().getLevel();
				roleIds.add(entry.getKey());
				roleNum++;
				roleSumLevel += lv;
				if (minLv == -1 || lv < minLv) {
					minLv = lv;
				}
				if (maxLv == -1 || lv > maxLv) {
					maxLv = lv;
				}
			}
		}
		battleBean.getBattledatas().put(isHost ? 3 : 4, (float) roleNum);
		// The division is done in float, so a side with no players stores 0/0 as NaN rather than
		// raising an error.
		battleBean.getBattledatas().put(isHost ? 5 : 6, (float) roleSumLevel / roleNum);
		if (maxLv > 0 && isHost) {
			battleBean.getBattledatas().put(10, (float) maxLv);
		}
		if (minLv > 0 && isHost) {
			battleBean.getBattledatas().put(11, (float) minLv);
		}
	}

	/**
	 * Considers only monsters in guest slots. It writes their count to key 1, the number of
	 * MONSTER_CHIEF monsters to key 2 and the float average level to key 9; with no guest
	 * monsters, key 9 becomes NaN.
	 */
	static void calcMonsterDatas(BattleInfo battleBean) {
		int monsterNum = 0;
		int chiefMonsterNum = 0;
		int monsterSumLevel = 0;
		for (Map.Entry<Integer, xbean.Monster> entry : battleBean.getMonsters().entrySet()) {
			if (isHost(entry.getKey())) {
				continue;
			}
			monsterNum++;
			if (entry.getValue().getType() == Monster.MONSTER_CHIEF) {
				chiefMonsterNum++;
			}
			monsterSumLevel += entry.getValue().getLevel();
		}
		battleBean.getBattledatas().put(1, (float) monsterNum);
		battleBean.getBattledatas().put(2, (float) chiefMonsterNum);
		battleBean.getBattledatas().put(9, (float) monsterSumLevel / monsterNum);
	}

	/**
	 * Looks up the formation config of the requested side at that side's formation level and asks
	 * it how it fares against the other side's formation id. The lookup must succeed, because its
	 * result is used without a null check.
	 */
	static FormationConfig.SuppressType getFormSuppressType(BattleInfo battleBean, boolean isHost) {
		FormationConfig hostFormConf = null;
		int guestFormId = 0;
		if (isHost) {
			hostFormConf = Module.getInstance().getFormationById(battleBean.getHostform(),
					battleBean.getHostformlevel());
			guestFormId = battleBean.getGuestform();
		} else {
			hostFormConf = Module.getInstance().getFormationById(battleBean.getGuestform(),
					battleBean.getGuestformlevel());
			guestFormId = battleBean.getHostform();
		}
		return hostFormConf.getFormSuppressType(guestFormId);
	}
	
	/**
	 * A buff counts as resisted when the agent cannot apply it, or when a monster's bean lists it
	 * as immune. It also counts when the target carries buff 500157 and the buff's type is
	 * 100..199 or exactly 201: type 150 is resisted under 500157, type 250 is not.
	 */
	public static boolean isImmual(BattleInfo battleBean, Fighter curAim, int buffId) {
		if (!curAim.getBuffAgent().canEffectBuff(buffId)) {// buff无法生效
			return true;
		}
		if (curAim.getFighterType() == 3) {// 怪物免疫
			xbean.Monster monsterBean = battleBean.getMonsters().get(curAim.getFighterIndex());
			if (null != monsterBean && monsterBean.getImmunebuffs().contains(buffId)) {
				return true;
			}
		}
		if (curAim.getBuffAgent().existBuff(500157)) {
			ContinualBuffConfig cfg = ares.logic.buff.Module.getInstance().getDefaultCBuffConfig(buffId);
			// buffType / 100 == 1 selects types 100 through 199 by integer division.
			if (null != cfg && (cfg.getBuffType() / 100 == 1 || cfg.getBuffType() == 201)) {
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Waiting pets are keyed by the owner's index plus 5, the same offset
	 * getMaybeNotInBattlePetIndex applies.
	 */
	public static boolean haveWaitPet(BattleInfo battle, int fighterIndex) {
		return battle.getWaitingpets().containsKey(getMaybeNotInBattlePetIndex(fighterIndex));
	}

	/**
	 * 获取映射Index
	 * 
	 * @param fighterBean
	 * @return
	 */
	public static int getMappingIndex(xbean.Fighter fighterBean) {
		// The mapping index links a fighter to its partner. For a pet it is read as the owner's
		// index by validFighters and getFighterInfo, and getAimRelation compares the acting
		// fighter's value with a pet's index.
		return fighterBean.getMappingindex();
	}

	public static int getMappingIndex(BattleInfo battleBean, int fighterIndex) {
		xbean.Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		return getMappingIndex(fighterBean);
	}

	/**
	 * Role index 3 maps to 8; host role indexes 1..5 therefore map to 6..10.
	 */
	public static int getMaybeNotInBattlePetIndex(int roleIndex) {
		return roleIndex + 5;
	}
	
	/**
	 * Sums only negative HP changes caused by host-index fighters, so the total is zero or
	 * negative: -300 and -200 give -500, and heals are ignored.
	 */
	public static int getHostAllDamage(BattleInfo battleBean) {
		int allDamage = 0;
		for (BattleHpChange changeBean :battleBean.getAllhpchanges()) {
			if (BattleField.isHost(changeBean.getOpfighterid()) && changeBean.getHpchange() < 0) {
				allDamage += changeBean.getHpchange();
			}
		}
		return allDamage;
	}
	
	/**
	 * Every change whose operator index is outside 1..14 counts here, including index 0.
	 */
	public static int getGuestAllDamage(BattleInfo battleBean) {
		int allDamage = 0;
		for (BattleHpChange changeBean : battleBean.getAllhpchanges()) {
			if (!BattleField.isHost(changeBean.getOpfighterid()) && changeBean.getHpchange() < 0) {
				allDamage += changeBean.getHpchange();
			}
		}
		return allDamage;
	}
	

	/**
	 * 根据位置找到所有前面的人
	 * @param battleBean
	 * @param battleFighter
	 * @return
	 */
	public static List<Fighter> getAllFrontFighters(BattleInfo battleBean, Fighter battleFighter) {
		// Returns every fighter on the same side and column with a smaller y, dead or alive; a
		// fighter in row 1, or a null fighter, gets an empty list.
		List<Fighter> fighters = new LinkedList<Fighter>();
		if (null == battleFighter) {
			return fighters;
		}
		if (battleFighter.getFighterBean().getPositiony() == 1) {
			return fighters;
		}
		for (Map.Entry<Integer, Fighter> entry : battleBean.getFighterobjects().entrySet()) {
			if ((entry.getValue().getFighterBean().getIshost() == battleFighter.getFighterBean().getIshost())
					&& (entry.getValue().getFighterBean().getPositionx() == battleFighter.getFighterBean()
							.getPositionx())
					&& (entry.getValue().getFighterBean().getPositiony() < battleFighter.getFighterBean()
							.getPositiony())) {
				fighters.add(entry.getValue());
			}
		}
		return fighters;
	}
	
	/**
	 * 同列前方存活单位数加一。
	 * 
	 * @param battleBean
	 * @param battleFighter
	 * @return
	 */
	public static int getEnermyDistance(BattleInfo battleBean, Fighter battleFighter) {
		// Starts at 1 and adds one per live fighter ahead in the same column; a fighter in row 3
		// with two live allies in front gets 3.
		int distance = 1;
		List<Fighter> frontFighters = getAllFrontFighters(battleBean, battleFighter);
		for (Fighter frontFighter : frontFighters) {
			if (!checkLiveInBattle(battleBean, frontFighter.getFighterIndex())) {
				continue;
			}
			++distance;
		}
		return distance;
	}

	/**
	 * Non-positive rates give 0. Otherwise the first configured band with floor <= rate < top
	 * supplies the SP gain, so overlapping bands resolve by the map's iteration order; a missing
	 * config or no matching band also gives 0.
	 */
	public static int getSpAddByHpChange(float hpChangeRate) {
		if (hpChangeRate <= 0) {
			return 0;
		}
		Map<Integer, SDamageToSp> configs = ConfigManager.getInstance().getConf(SDamageToSp.class);
		if (null == configs) {
			LogManager.logger.error("SDamageToSp.xml Not Conf!!!!");
			return 0;
		}
		for (SDamageToSp conf : configs.values()) {
			if (hpChangeRate >= conf.floor && hpChangeRate < conf.top) {
				return conf.addsp;
			}
		}
		return 0;
	}

	/**
	 * Returns the first id in list order whose battle config exists and is active, or -1 when none
	 * qualify.
	 */
	public static int getFirstActiveSkill(List<Integer> skillIds) {
		for (int skillId : skillIds) {
			BattleSkillConfig conf = ares.logic.skill.Module.getInstance().getBattleSkillConfig(skillId);
			if (null == conf || !conf.isActive()) {
				continue;
			}
			return skillId;
		}
		return -1;
	}

	/**
	 * The FENGYIN_BUFF value is split on ";" and parsed on every call, so "11;22" yields [11, 22].
	 * A non-numeric piece makes Integer.valueOf throw NumberFormatException.
	 */
	public static boolean isSealBuff(int buffId) {
		String sealBuffStr = EnumerManager.getStringValue("FENGYIN_BUFF");
		if (CommonUtil.isEmpty(sealBuffStr)) {
			return false;
		}
		List<Integer> sealBuffIds = new LinkedList<Integer>();
		for (String buffIdStr : sealBuffStr.split(";")) {
			sealBuffIds.add(Integer.valueOf(buffIdStr));
		}
		return sealBuffIds.contains(buffId);
	}
	//直接判断是否存在Debuff 
	public static boolean fighterHasDeBuff(Fighter fighter) {
		InstantBuff qusanbuff = ares.logic.buff.Module.getInstance().createInstantBuff(510131);
		List<Integer> canDispelList = fighter.getBuffAgent().getExistBuffIdByType(qusanbuff.buffConfig.getTargetBuffs());
		if (CommonUtil.isEmpty(canDispelList)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 因为buff改变erole的最大血蓝时，同步增加erole中的血蓝值
	 */
	public static void onBuffChangedMaxHpMp(ares.logic.effect.Role eRole, int initMaxHp, int initMaxMp,
			Result result) {
		// When the result shows a new max HP under key 140 that exceeds initMaxHp, the difference
		// is added to current HP and the new HP is recorded under key 60; keys 150 and 70 do the
		// same for MP. Decreases are ignored. Both initial values must be positive, otherwise an
		// error is logged and nothing changes.
		try {
			if (initMaxHp <= 0 || initMaxMp <= 0) {
				logger.error("onBuffChangedMaxHpMp: 无效的初始最大血蓝值。 initMaxHp=" + initMaxHp + ", initMaxMp="
						+ initMaxMp + ", erole=" + eRole);
				return;
			}
			Map<Integer, Float> changedAttrs = result.getChangedAttrs();
			// For example, initMaxHp 1000 with a changed max of 1200 adds 200 HP, so a fighter at
			// 800 shows 1000 under key 60.
			if (changedAttrs.containsKey(140)) {
				int changedHp = Conv
						.toInt(changedAttrs.get(140).floatValue() - initMaxHp);
				if (changedHp > 0) {
					eRole.addHp(changedHp);
					changedAttrs.put(60, Conv.toFloat(eRole.getHp()));
				}
			}
			if (changedAttrs.containsKey(150)) {
				int changedMp = Conv
						.toInt(changedAttrs.get(150).floatValue() - initMaxMp);
				if (changedMp > 0) {
					eRole.addMp(changedMp);
					changedAttrs.put(70, Conv.toFloat(eRole.getMp()));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns buff 501018 when present, otherwise null; any exception while looking it up is
	 * printed and also yields null.
	 */
	public static ContinualBuff getDeadReliveBuff(BuffAgent buffAgent) {

		try {
			ContinualBuff buff = buffAgent.getBuff(501018);
			if (null == buff) {
				return null;
			}
			return buff;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * 被嘲讽buff。
	 * @param battle
	 * @param opFighter
	 * @param decision
	 * @return
	 */
	public static Decision getSneerBuffDecision(BattleInfo battle, Fighter opFighter,Decision decision) {
		// Buff 502019 must be present, since its bean is read without a null check; callers test
		// existBuff first. The buff's stored fighter index is the forced target. If it is not
		// positive, the decision is returned unchanged; otherwise the bean is rewritten in place
		// into a type 1 basic attack with operate id 0.
		int aimFighterIndex = opFighter.getBuffAgent().getBuff(502019).getBuffBean().getFighterindex();
		if (aimFighterIndex <= 0) {
			return decision;
		}
		decision.setAim(aimFighterIndex);
		decision.setOperatetype(1);
		decision.setOperateid(0);
		return decision;
	}
	
	/**
	 * Returns 16 (bit 0x10) or 4096 (bit 0x1000), the two bits checkFighterDeath tests. Only 4096
	 * also makes checkOutBattle treat the fighter as gone. Pets take 4096, players and unknown
	 * types take 16, and monsters depend on Monster.canDeath, using their uniqueid as the monster
	 * id.
	 */
	public static int getDeathType(Fighter fighter) {
		switch (fighter.getFighterType()) {
		case 1:
			
			return 16;
		case 2:

			return 4096;
		case 3:
			if (Monster.canDeath((int) fighter.getFighterBean().getUniqueid()))
				return  16;
			else 
				return  4096;
		default:
			return  16;
		}
	}
	
	/**
	 * Reads action-count key 3, defaulting to 0 when the fighter has no entry.
	 */
	public static int getFighterActioncount(Fighter fighter) {
		int magicCount = 0;
		if (fighter.getFighterBean().getActioncount().containsKey(3)) {
			magicCount = fighter.getFighterBean().getActioncount().get(3);
		}
		return magicCount;
	}

	/**
	 * Returns null when the battle config has no boss entry; the helpers below treat that as an
	 * ordinary battle.
	 */
	public static SBattleInfoBoss getBattleBossInfo(int battleConfigId) {
		return ConfigManager.getInstance().getConf(SBattleInfoBoss.class).get(battleConfigId);
	}

	public static boolean isBossBattle(int battleConfigId) {
		return null != getBattleBossInfo(battleConfigId);
	}

	/**
	 * Battles without a boss entry can be watched; boss battles only when isWatch equals 1.
	 */
	public static boolean canWatchBattle(int battleConfigId) {
		SBattleInfoBoss conf = getBattleBossInfo(battleConfigId);
		if (null == conf) {
			return true;
		}
		return conf.isWatch == 1;
	}

	public static int getBattleBossId(int battleConfigId) {

		SBattleInfoBoss conf = getBattleBossInfo(battleConfigId);
		if (null == conf) {
			return 0;
		}
		return conf.bossmonsterid;
	}

	/**
	 * A positive cgid marks a boss battle that has a cut scene.
	 */
	public static boolean hasBossBattleCG(SBattleInfoBoss battleBossInfo) {
		if (null != battleBossInfo && battleBossInfo.cgid > 0) {
			return true;
		}
		return false;
	}

	/**
	 * Linear scan over all boss configs, true when any of them uses this cut-scene id.
	 */
	public static boolean isBossBattleCG(int cgid) {
		for (SBattleInfoBoss conf : ConfigManager.getInstance().getConf(SBattleInfoBoss.class).values()) {
			if (conf.cgid == cgid) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Falls back to 20 unless the boss battle has a cut scene and a positive configured time.
	 */
	public static long getBossBattleCGTime(SBattleInfoBoss battleBossInfo) {
		long time = 20;// 默认为20
		if (null != battleBossInfo && battleBossInfo.cgid > 0 && battleBossInfo.cgtime > 0) {
			time = battleBossInfo.cgtime;
		}
		return time;
	}

	/**
	 * Two battle types read their per-round action time from enum configuration; every other type
	 * uses ACTION_TIMEOUT_DELAY.
	 */
	public static int getMaxActionDelay(int battleType) {
		if (battleType == BattleType.BATTLE_PRECROSSPVP) {
			return EnumerManager.getIntegerValue("YINGXIONGHUI_BATTLE_TIME");
		} else if (battleType == BattleType.BATTLE_CROSSPVP) {
			return EnumerManager.getIntegerValue("FENGSHENZHAN_BATTLE_TIME");
		}
		return ACTION_TIMEOUT_DELAY;
	}

	/**
	 * Reads action-count key 5, defaulting to 0 when absent.
	 */
	public static int getFighterSchoolSkillCount(Fighter fighter) {
		int schoolSkillCount = 0;
		if (fighter.getFighterBean().getActioncount().containsKey(5)) {
			schoolSkillCount = fighter.getFighterBean().getActioncount().get(5);
		}
		return schoolSkillCount;
	}
	
	//判断拥有星玄隐线斩
	public static boolean existXingxuanYinxianzhuan(Fighter opFighter) {
		// True when the fighter has any one of the four listed skill ids.
		return opFighter.getSkillAgent().hasAnySkill(120701, 120702, 120703, 120704);
	}
	
	public static boolean existTianShuQianKunYu(Fighter fighter) {
		return fighter.getSkillAgent().hasAnySkill(150701, 150702, 150703, 150704);
	}

	public static boolean existShenNongQianKunYu(Fighter fighter) {
		return fighter.getSkillAgent().hasAnySkill(160701, 160702, 160703, 160704);
	}
	
	/**
	 * Membership test against two fixed buff ids.
	 */
	public static boolean isFanShangDun(int buffId) {
		return buffId == 500398 || buffId == 500478;
	}

	public static boolean isPetYaoYinHunGuiSkill(int skillId) {
		return skillId == 200247;
	}

}
