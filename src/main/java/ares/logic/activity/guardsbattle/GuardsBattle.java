/*
 * Wraps the single shared guards-battle row stored under KEY and drives its counters: kills,
 * gathers, the per-kill and per-gather thresholds, the award stage, the monster level and the buff
 * level. Kills from battles advance the award stage, can raise the monster level and then raise
 * the kill threshold; gathers can raise the buff level and the gather threshold. Tracked monster
 * and gather NPC maps decide when refresh procedures run, either at once or after a configured
 * delay. The counters are changed in place on the stored bean, and each change is broadcast to
 * players as an SUpdateGuardsBattleInfo.
 */
package ares.logic.activity.guardsbattle;

import ares.logic.EnumerManager;
import ares.logic.game.STaoyuanBattleBuff;
import ares.logic.game.STaoyuanMonsterConfig;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.concurrent.TimeUnit;

import xbean.GuardsBattleNpc;

import xdb.Executor;

public class GuardsBattle {

	/**
	 * 玩家人数是否受GM命令控制
	 */
	public static boolean ROLE_NUMBER_ON_GM = false;
	/**
	 * Used only while the GM flag is on and this value is above zero; otherwise the real online
	 * count applies.
	 */
	public static int GM_ROLE_ON_LINE_NUM = 0;

	/**
	 * The only row key in the Guardsbattle table that this class reads or writes.
	 */
	public static final int KEY = 1;

	private xbean.GuardsBattle xGuardsBattle;
	/**
	 * Only init, over and onBattleWin check this flag before writing.
	 */
	private boolean readOnly;

	private GuardsBattle(xbean.GuardsBattle xGuardsBattle, boolean readOnly) {
		this.xGuardsBattle = xGuardsBattle;
		this.readOnly = readOnly;
	}

	/**
	 * A read-only request that finds no row gets a default bean that is not stored; a writable
	 * request inserts a new bean under KEY so later changes persist.
	 */
	public static GuardsBattle getGuardsBattle(boolean readOnly) {
		xbean.GuardsBattle xGuardsBattle;
		if (readOnly) {
			xGuardsBattle = xtable.Guardsbattle.select(KEY);
		} else {
			xGuardsBattle = xtable.Guardsbattle.get(KEY);
		}
		if (xGuardsBattle == null) {
			if (readOnly) {
				xGuardsBattle = xbean.Pod.newGuardsBattleData();
			} else {
				xGuardsBattle = xbean.Pod.newGuardsBattle();
				xtable.Guardsbattle.insert(KEY, xGuardsBattle);
			}
		}
		return new GuardsBattle(xGuardsBattle, readOnly);
	}

	/**
	 * Both thresholds start from the stage-1 monster count, every counter and level is reset, and
	 * the NPC maps are emptied before the refresh procedures run synchronously through call().
	 */
	public void init() {
		checkReadOnly();
		int num = getMosterNumByJS(1);
		xGuardsBattle.setPergathernum(num);
		xGuardsBattle.setPerkillnum(num);
		xGuardsBattle.setAwardstage(1);
		xGuardsBattle.setGathernum(0);
		xGuardsBattle.setKillnum(0);
		xGuardsBattle.setMosterlevel(1);
		xGuardsBattle.setBufflevel(1);
		xGuardsBattle.getMosters().clear();
		xGuardsBattle.getGathers().clear();
		new PFlushMoster().call();
		new PFlushGather().call();
	}

	/**
	 * Removes every tracked NPC from the scene; the maps themselves are left as they are.
	 */
	public void over() {
		checkReadOnly();
		for (long npcKey : xGuardsBattle.getMosters().keySet()) {
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
		}
		for (long npcKey : xGuardsBattle.getGathers().keySet()) {
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
		}
	}

	private void checkReadOnly() {
		if (readOnly) {
			throw new RuntimeException("GuardsBattle change date read_only !");
		}
	}

	/**
	 * With the GM flag on and the GM value 25, this returns 25; with the GM value 0 it falls back
	 * to the real number of roles.
	 */
	public static int getOnlineRoleNum() {
		int num = 0;
		if (ROLE_NUMBER_ON_GM) {
			num = GM_ROLE_ON_LINE_NUM <= 0 ? RoleManager.getInstance().getRoles().size() : GM_ROLE_ON_LINE_NUM;
		} else {
			num = RoleManager.getInstance().getRoles().size();
		}
		return num;
	}

	/**
	 * Returns 0 when no monster config exists for the state or when the calculation throws.
	 */
	private int getMosterNumByJS(int state) {
		int num = 0;
		try {
			int roleNums = getOnlineRoleNum();
			STaoyuanMonsterConfig conf = GuardsBattleManager.getMosterConf(state);
			if (null == conf) {
				return num;
			}
			num = GuardsBattleManager.calNumByJs(roleNums, conf.getValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}

	/**
	 * Same pattern as the monster count, but reading the battle-buff config; 0 means no config or
	 * an error.
	 */
	private int getBuffNumByJS(int state) {
		int num = 0;
		try {
			int roleNums = getOnlineRoleNum();
			STaoyuanBattleBuff conf = GuardsBattleManager.getBattleConf(state);
			if (null == conf) {
				return num;
			}
			num = GuardsBattleManager.calNumByJs(roleNums, conf.getValue());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num;
	}

	public int getAwardstage() {
		return xGuardsBattle.getAwardstage();
	}

	public int getBufflevel() {
		return xGuardsBattle.getBufflevel();
	}

	public int getGatherNum() {
		return xGuardsBattle.getGathernum();
	}

	public int getKillNum() {
		return xGuardsBattle.getKillnum();
	}

	public int getMosterlevel() {
		return xGuardsBattle.getMosterlevel();
	}

	public int getPerKillNum() {
		return xGuardsBattle.getPerkillnum();
	}

	public int getPerGatherNum() {
		return xGuardsBattle.getPergathernum();
	}

	public void setBufflevel(int level) {
		xGuardsBattle.setBufflevel(level);
	}

	public void setPerGatherNum(int num) {
		xGuardsBattle.setPergathernum(num);
	}

	public void setPerKillNum(int num) {
		xGuardsBattle.setPerkillnum(num);
	}

	public void mosterCreated(long npcKey) {
		xGuardsBattle.getMosters().put(npcKey, xbean.Pod.newGuardsBattleNpc());
	}

	public void gatherCreated(long npcKey) {
		xGuardsBattle.getGathers().put(npcKey, xbean.Pod.newGuardsBattleNpc());
	}

	/**
	 * Order matters: the award stage is advanced first, the level check uses the old threshold,
	 * and the threshold then grows by the count for the new stage. Example: kills 9, threshold 10,
	 * stage 1 and one more kill give kills 10, stage 2, an award for stage 2, a monster level rise
	 * if it is below the buff level, and then the threshold becomes 10 plus the stage-2 count.
	 */
	public void onBattleWin(int killNum) {
		checkReadOnly();
		xGuardsBattle.setKillnum(getKillNum() + killNum);
		checkGiveKillAward();
		if (needUpMosterLevel()) {
			xGuardsBattle.setMosterlevel(getMosterlevel() + 1);
			GuardsBattleManager.broadcastProtocol(new SUpdateGuardsBattleInfo((byte) 4,
					getMosterlevel()));
			Message.broadcastMsgNotify(170258, 0, null);
		}
		if (needUpdateNextStateKill()) {
			int num = getMosterNumByJS(getAwardstage());
			setPerKillNum(getPerKillNum() + num);
			GuardsBattleManager.broadcastProtocol(new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.PER_NEED_KILL_NUM,
					getPerKillNum()));
		}
		GuardsBattleManager.broadcastProtocol(new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.KILL_NUM, getKillNum()));
	}

	public void onGatherNpcDestroy(long npcKey) {
		xGuardsBattle.getGathers().remove(npcKey);
		checkFlushGather();
	}

	/**
	 * An unknown key only removes the NPC from the scene and logs it. A known monster counts one
	 * more visit and is dropped once the visits reach the configured disappear count.
	 */
	public void onMosterAttacked(long npcKey) {
		GuardsBattleNpc guardsBattleNpc = xGuardsBattle.getMosters().get(npcKey);
		if (guardsBattleNpc == null) {
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
			GuardsBattleManager.logger.error("npcKey 不存在 :" + npcKey);
			return;
		}
		guardsBattleNpc.setVisittimes(guardsBattleNpc.getVisittimes() + 1);
		if (guardsBattleNpc.getVisittimes() >= EnumerManager.getIntegerValue("TAOYUAN_MONSTER_DISAPPEAR")) {
			// 移除怪物，判断是否刷新怪物
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
			xGuardsBattle.getMosters().remove(npcKey);
			checkFlushMoster();
		}
	}

	/**
	 * Example: gathers 20, threshold 20, buff level 1 and a level-2 count of 15 give buff level 2
	 * and threshold 35. If the next count is 0 or less, nothing changes beyond the gather total.
	 */
	public void onNpcGathered(long npcKey, int gatherNum) {
		xGuardsBattle.setGathernum(getGatherNum() + gatherNum);
		GuardsBattleManager.broadcastProtocol(new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.GATHER_NUM,
				getGatherNum()));
		if (needUpBuffLevel()) {
			int nextBuffLevel = getBufflevel() + 1;
			int nextNum = 0;
			nextNum = getBuffNumByJS(nextBuffLevel);
			if (nextNum <= 0) {
				return;
			}
			setBufflevel(nextBuffLevel);
			setPerGatherNum(getPerGatherNum() + nextNum);
			GuardsBattleManager.broadcastProtocol(new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.PER_NEED_GATHER_NUM,
					getPerGatherNum()));
			GuardsBattleManager.broadcastProtocol(new SUpdateGuardsBattleInfo((byte) SUpdateGuardsBattleInfo.BUFF_LEVEL,
					getBufflevel()));
			Message.broadcastMsgNotify(170252, 0, Message.getStringList(getPerGatherNum()));
		}
	}

	/**
	 * Advances at most one stage per call, even when kills pass the threshold by a wide margin.
	 */
	public void checkGiveKillAward() {
		if (getKillNum() >= getPerKillNum()) {
			int nextState = getAwardstage() + 1;
			xGuardsBattle.setAwardstage(nextState);
			CommonUtil.executeProcedure(new PGiveKillAward(nextState));
		}
	}

	/**
	 * A positive delay in seconds schedules the refresh on the Executor; zero or less runs it as a
	 * procedure right away.
	 */
	public void checkFlushMoster() {
		if (!needFlushMoster()) {
			return;
		}
		int delayed = EnumerManager.getIntegerValue("TAOYUAN_MONSTER_ADD_TIME");
		if (delayed > 0) {
			Executor.getInstance().schedule(new PFlushMoster(), delayed, TimeUnit.SECONDS);
		} else {
			CommonUtil.executeProcedure(new PFlushMoster());
		}
	}

	public void checkFlushGather() {
		if (!needFlushGather()) {
			return;
		}
		int delayed = EnumerManager.getIntegerValue("TAOYUAN_COLLECTION_ADD_TIME");
		if (delayed > 0) {
			Executor.getInstance().schedule(new PFlushGather(), delayed, TimeUnit.SECONDS);
		} else {
			CommonUtil.executeProcedure(new PFlushGather());
		}
	}

	/**
	 * The monster level can never pass the buff level: with both at 2 this returns false whatever
	 * the kill count.
	 */
	public boolean needUpMosterLevel() {
		if (getMosterlevel() >= getBufflevel()) {
			return false;
		}
		if (getKillNum() >= getPerKillNum()) {
			return true;
		}
		return false;
	}

	public boolean needUpBuffLevel() {
		return getGatherNum() >= getPerGatherNum();
	}

	/**
	 * Uses less-than-or-equal, so a refresh is also due when the count equals the configured
	 * number.
	 */
	public boolean needFlushMoster() {
		return xGuardsBattle.getMosters().size() <= EnumerManager.getIntegerValue("TAOYUAN_MONSTER_ADD");

	}

	public boolean needFlushGather() {
		return xGuardsBattle.getGathers().size() <= EnumerManager.getIntegerValue("TAOYUAN_COLLECTION_ADD");
	}

	public boolean needUpdateNextStateKill() {
		if (getKillNum() >= getPerKillNum()) {
			return true;
		}
		return false;
	}

	public STaoyuanMonsterConfig getMosterConf() {
		return GuardsBattleManager.getMosterConf(getMosterlevel());
	}

	public boolean isActivityMoster(long npcKey) {
		return xGuardsBattle.getMosters().containsKey(npcKey);
	}

}
