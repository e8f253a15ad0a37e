/*
 * Keeps one role's record for the current PvP type and applies its battle results, chest claims
 * and ranking updates. getSPvPRole finds or creates the per-type bean. The constructor wipes the
 * daily and weekly counters once their timestamps fall outside the current day or week.
 * onBattleEnd updates scores and counters, hands off follow-up work and refreshes the ranking
 * list. openChest and sendChestAwardWhenActivityOver read those same counters to decide which
 * chests are earned. Wrappers built read-only must not be passed to onBattleEnd, which throws for
 * them.
 */
package ares.logic.battle.spvp;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.Poster;
import ares.logic.event.SPvpEvent;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.LinkedList;
import java.util.List;

import xbean.ChestInfo;
import xbean.Pod;
import xbean.RoleAllWinNumBean;
import xbean.RoleAllWinNumList;
import xbean.SPvPRoleTypes;

import xdb.Procedure;

import xtable.Allwinnumranklist;
import xtable.Spvprole;

/**
 * 角色个人屠魔信息
 *
 */
public class SPvPRole {

	public final long roleId;
	/**
	 * Backing bean for the active PvP type; every getter and setter here reads or writes it
	 * directly.
	 */
	private xbean.SPvPRole xrole;
	/**
	 * True when built via select; no table row is created for such a wrapper, and onBattleEnd
	 * refuses it.
	 */
	private final boolean readonly;
	/**
	 * PvP type captured at creation; later changes to the manager's type do not affect this
	 * wrapper.
	 */
	private final SPvPManager.PvPTypeEnum pvpType;

	/**
	 * Read-only lookups fall back to detached Data objects and never insert. Writable lookups
	 * insert empty records and seed both chest lists from award configs 2 and 3, so openChest can
	 * find its chest entries.
	 */
	public static SPvPRole getSPvPRole(long roleId, boolean readonly) {

		SPvPRoleTypes xspvptypes = null;
		if (readonly) {
			xspvptypes = Spvprole.select(roleId);
		} else {
			xspvptypes = Spvprole.get(roleId);
		}

		if (xspvptypes == null) {
			if (readonly) {
				xspvptypes = Pod.newSPvPRoleTypesData();
			} else {
				xspvptypes = Pod.newSPvPRoleTypes();
				Spvprole.insert(roleId, xspvptypes);
			}
		}

		SPvPManager.PvPTypeEnum pvpType = SPvPManager.getInstance().getPvPType();

		// Records are keyed by the manager's current PvP type, so a role keeps separate counters
		// per type.
		xbean.SPvPRole xrole = xspvptypes.getPvptype2role().get(pvpType.getType());
		if (null == xrole) {
			if (readonly) {
				xrole = Pod.newSPvPRoleData();
			} else {
				xrole = Pod.newSPvPRole();
				xspvptypes.getPvptype2role().put(pvpType.getType(), xrole);
				xrole.getCombobattleaward().addAll(SPvPManager.initSPvPAwardConfig(2));
				xrole.getWinbattleaward().addAll(SPvPManager.initSPvPAwardConfig(3));
			}
		}

		return new SPvPRole(roleId, xrole, pvpType, readonly);
	}

	private SPvPRole(long roleId, xbean.SPvPRole xrole, SPvPManager.PvPTypeEnum pvpType, boolean readonly) {
		this.roleId = roleId;
		this.xrole = xrole;
		this.readonly = readonly;
		this.pvpType = pvpType;

		// The resets run on every construction, read-only ones included, so the getters do not
		// report a previous day's or week's counts.
		long cur = WorldTime.getInstance().getTimeInMillis();
		if (!TimeUtils.inTheSameDay(xrole.getLastbattletime(), cur)) {
			this.clearDayDate();
			xrole.setLastbattletime(0);
		}
		if (!TimeUtils.inTheSameWeek(xrole.getLastbattletimeweek(), cur)) {
			this.clearWeekDate();
			xrole.setLastbattletimeweek(cur);
		}
	}

	public xbean.SPvPRole getXRole() {
		return xrole;
	}

	/**
	 * 角色本人战斗结果处理
	 * @param isWin 是否胜利
	 * @param enemyid 敌方的角色ID
	 * @param roleName 角色名字
	 * @param isCaptain 是否是队长
	 */
	public void onBattleEnd(boolean isWin, long enemyid, String roleName, boolean isCaptain) {

		// Only wrappers obtained with readonly false may record a result.
		if (readonly) {
			throw new UnsupportedOperationException("If readonly then cant invoke onbattleend");
		}

		long now = System.currentTimeMillis();

		xrole.setLastbattletime(now);
		xrole.setLastbattletimeweek(now);
		// In team modes only the captain's record tracks the last enemy.
		if (pvpType == SPvPManager.PvPTypeEnum.SINGLE || isCaptain) {
			xrole.setLastenemyid(enemyid);
		}

		int addScore = 0;
		// Win score is computed before the combo counter rises: with two prior straight wins,
		// addWinSpvpScore adds 100 + 2*10 = 120.
		if (isWin) {
			// 胜利增加的积分
			addScore = this.addWinSpvpScore();
			// 总的屠魔次数变化
			xrole.setAllwinnum(xrole.getAllwinnum() + 1);
			// 当天的累计胜利次数+1
			xrole.setWinnum(xrole.getWinnum() + 1);
			xrole.setCombowinnum(xrole.getCombowinnum() + 1);
			// The maximum combo only rises, and a win clears the losing streak.
			this.setMaxComboWin(xrole.getCombowinnum());
			xrole.setCombowlosenum(0);

			// 标记第⼀次胜利宝箱可领取
			if (xrole.getWinnum() == 1 && xrole.getFirstwinaward() == 0) {
				// firstwinaward goes from 0 to 1 (claimable) on the day's first win, then to 2
				// once openChest claims it or it is mailed.
				xrole.setFirstwinaward(1);
			}

			// 标记状态【重新加入等待队列】
			if (this.canRejoinWaitingQueue(isCaptain)) {
				// Re-queueing is handed to pexecuteWhileCommit rather than run inside this
				// procedure, and it uses the grade fetched with key 1.
				Procedure.pexecuteWhileCommit(new Procedure() {
					protected boolean process() throws Exception {
						SPvPGrade spvpgrade = SPvPGrade.getSPvPGrade(1);
						spvpgrade.ready(roleId);
						return true;
					}
				});
			}

			// 保存战报
			SPvPManager.getInstance().addSpvpBattleReportRole(roleId, roleName, isWin, this.getComboWinNum());
		} else {
			// 失败增加的积分
			addScore = this.addFailSpvpScore();
			xrole.setCombowinnum(0);
			xrole.setCombowlosenum(xrole.getCombowlosenum() + 1);
			// On a loss the report carries the enemy's current combo count, read through a
			// writable lookup of the enemy's record.
			SPvPManager.getInstance().addSpvpBattleReportRole(roleId, roleName, isWin, this.getSPvPRole(enemyid, false).getComboWinNum());
		}
		// 每日、每周总的战斗次数+1
		xrole.setBattlenum(xrole.getBattlenum() + 1);
		// battlenum is the daily count and allbattlenum the weekly one; clearDayDate and
		// clearWeekDate reset them.
		xrole.setAllbattlenum(xrole.getAllbattlenum() + 1);

		// 客户端发送战斗结果提示
		this.notifyClientBattleResult(isWin, addScore, roleName);

		// 事件
		Poster.getPoster().dispatchEvent(new SPvpEvent(roleId, SPvPManager.getActivityId(), isWin));

		// 记录排⾏榜排名
		refreshWinRank();

		PlayActiveRole playrole = PlayActiveRole.getPlayActiveRole_False(roleId);
		playrole.addActive(SPvPManager.getActivityId());

		// 完成任务通知
		BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(9);

		// 如果失败，重新打开面板
		if (!isWin) {
			if (pvpType == SPvPManager.PvPTypeEnum.SINGLE || isCaptain) {
				// After a loss, single players and team captains get the panel reopened.
				CommonUtil.sendProtocol(roleId, new SOpenSPvPPanel(pvpType.getType()));
			}
		}

		// 检测活动是否结束了
		if (!SPvPManager.getInstance().checkActivityOpen()) {
			// If the activity closed during the battle, chests earned so far are mailed right
			// away.
			this.sendChestAwardWhenActivityOver();
		}

		if (SPvPManager.logger.isDebugEnabled()) {
			SPvPManager.logger.debug("角色" + roleId + "战斗" + (isWin ? "胜利" : "失败") + "，对手" + enemyid + "，积分变化变化" + addScore + "，连胜=" + xrole.getCombowinnum() + "战斗次数=" + xrole.getBattlenum());
			SPvPManager.logger.debug("spvprole: roleid = " + roleId + ", xrole = " + xrole.toString());
		}

	}

	/**
	 * Picks one of two notification ids by result and passes the role name and the score gained as
	 * arguments.
	 */
	private void notifyClientBattleResult(boolean isWin, int addSpvpScore, String roleName) {
		if (isWin) {
			Message.psendMsgNotifyWhileCommit(roleId, 161604, Message.getStringList(roleName, addSpvpScore));
		} else {
			Message.psendMsgNotifyWhileCommit(roleId, 161605, Message.getStringList(roleName, addSpvpScore));
		}
	}

	/**
	 * 判断自己是否可以重新加入等待队列
	 * @param isCaptain 是否是队长
	 */
	private boolean canRejoinWaitingQueue(boolean isCaptain) {
		// Single mode always re-queues; in team modes only the captain does.
		if (this.pvpType == SPvPManager.PvPTypeEnum.SINGLE) {
			return true;
		}

		if (isCaptain) {
			return true;
		}

		return false;
	}

	/**
	 * The daily reset zeroes counters, score and first-win state, and rebuilds both chest lists
	 * from configs 2 and 3 with fresh entries.
	 */
	public void clearDayDate() {
		xrole.setCombowinnum(0);
		xrole.setMaxcombowinnum(0);
		xrole.setFirstwinaward(0);
		xrole.getCombobattleaward().clear();
		xrole.getCombobattleaward().addAll(SPvPManager.initSPvPAwardConfig(2));
		xrole.getWinbattleaward().clear();
		xrole.getWinbattleaward().addAll(SPvPManager.initSPvPAwardConfig(3));
		xrole.setWinnum(0);
		xrole.setBattlenum(0);
		xrole.setCaptainwinnum(0);
		xrole.setCombowlosenum(0);
		xrole.setSpvpscore(0);
		xrole.setLastenemyid(0);
	}

	/**
	 * The weekly reset touches only the two weekly totals.
	 */
	public void clearWeekDate() {
		xrole.setAllbattlenum(0);
		xrole.setAllwinnum(0);
	}

	// 领取宝箱 返回成功or失败 index 是具体的第几个战斗宝箱 判断对错并且存储
	public boolean openChest(int chesttype, int index) {

		// chesttype 1 is the first-win chest, 2 the list gated by the daily battle count and 4 the
		// list gated by daily wins; any other value fails. For 2 and 4, index is both the chest's
		// key and the count it needs. For example, index 3 under type 2 needs battlenum >= 3.
		switch (chesttype) {
		case 1:
			if (xrole.getFirstwinaward() != 1) {
				return false;
			}

			int awardID = SPvPManager.getFirstWinAwardID();
			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, awardID, SPvPManager.PvPTypeEnum.getFirstWinEnum()).builder());
			// The chest is marked claimed after the award is given, so a second call fails the
			// check above.
			xrole.setFirstwinaward(2);

			Procedure.psendWhileCommit(roleId, new SRefreshChestState(pvpType.getType(), (byte) 1, (byte) index));

			break;
		case 2: {
			List<ChestInfo> comboBattleAward = xrole.getCombobattleaward();
			// Throws if index has no entry in the list; a result of 1 means it was already
			// claimed.
			if (getChectInfoStatus(comboBattleAward, index) == 1) {
				return false;
			}

			// Chests with lower keys must be claimed first.
			if (!checkChectInfoList(comboBattleAward, index)) {
				return false;
			}

			// 未满足条件
			if (xrole.getBattlenum() < index) {
				return false;
			}

			int comboBattleAwardID = SPvPManager.getAwardID(2, index);
			// A zero award id means no config row, so nothing is granted or marked.
			if (comboBattleAwardID == 0) {
				SPvPManager.logger.info("对应的奖励没有找到！ index : " + index);
				return false;
			}

			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, comboBattleAwardID, SPvPManager.PvPTypeEnum.getComboFightEnum()).builder());

			Procedure.psendWhileCommit(roleId, new SRefreshChestState(pvpType.getType(), (byte) 2, (byte) index));

			changeChectInfoListFinish(comboBattleAward, index);

			break;
		}
		case 4: {
			List<ChestInfo> winBattleAward = xrole.getWinbattleaward();
			if (getChectInfoStatus(winBattleAward, index) == 1) {
				return false;
			}

			if (!checkChectInfoList(winBattleAward, index)) {
				return false;
			}

			if (xrole.getWinnum() < index) {
				return false;
			}

			int winBattleAwardID = SPvPManager.getAwardID(3, index);
			if (winBattleAwardID == 0) {
				SPvPManager.logger.info("对应的奖励没有找到！ index : " + index);
				return false;
			}

			AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleId, winBattleAwardID, SPvPManager.PvPTypeEnum.getComboWinEnum()).builder());

			Procedure.psendWhileCommit(roleId, new SRefreshChestState(pvpType.getType(), (byte) 4, (byte) index));

			changeChectInfoListFinish(winBattleAward, index);
			break;
		}
		default:
			return false;
		}

		if (SPvPManager.logger.isDebugEnabled()) {
			SPvPManager.logger.debug("领宝箱成功：roleid = " + roleId + ", " + xrole.toString());
		}

		return true;
	}

	public long getLastBattleTime() {
		return xrole.getLastbattletime();
	}

	public int getComboWinNum() {
		return xrole.getCombowinnum();
	}

	public int getBattlenum() {
		return xrole.getBattlenum();
	}

	public int getRaceWinnum() {
		return xrole.getWinnum();
	}

	/**
	 * 获取总的胜利次数
	 * @return 胜利次数
	 */
	public int getAllWinNum() {
		return xrole.getAllwinnum();
	}

	public int getWinNum() {
		return xrole.getWinnum();
	}

	public long getLastEnemyId() {
		return xrole.getLastenemyid();
	}

	public int getMaxComboWin() {
		return xrole.getMaxcombowinnum();
	}

	/**
	 * Keeps the higher of the stored and given values, so the record never goes down.
	 */
	public void setMaxComboWin(int cur) {
		if (xrole.getMaxcombowinnum() < cur) {
			xrole.setMaxcombowinnum(cur);
		}
	}

	public int getComboLoseNum() {
		return xrole.getCombowlosenum();
	}

	/**
	 * 进入屠魔前处理
	 *
	 */
	public void beforeEnter(int grade) {
		long lastEnterTime = this.xrole.getLastentertime();
		long cur = System.currentTimeMillis();
		if (!TimeUtils.inTheSameDay(lastEnterTime, cur)) {
		}

		// Only the enter timestamp is updated; grade is not used here.
		this.xrole.setLastentertime(cur);
	}

	/**
	 * 发送屠魔信息
	 * @param members
	 */
	public void sendSRepRolePvPInfo(List<MemberSimpleInfo> members, boolean isReady) {
		SRepRolePvPInfo snd = new SRepRolePvPInfo();

		// firstwin carries the raw 0/1/2 state, while combofight and winbattle list only the keys
		// of claimed chests.
		snd.firstwin = (byte) xrole.getFirstwinaward();

		snd.combofight.addAll(getChectList(xrole.getCombobattleaward()));

		snd.winbattle.addAll(getChectList(xrole.getWinbattleaward()));

		snd.battlenum = xrole.getBattlenum();

		snd.winnum = xrole.getWinnum();

		snd.maxcombowinnum = xrole.getMaxcombowinnum();

		snd.allbattlenum = xrole.getAllbattlenum();

		snd.allwinnum = xrole.getAllwinnum();

		snd.score = xrole.getSpvpscore();

		if (!SPvPManager.getInstance().checkActivityOpen()) {
			// ready is -1 when the activity is closed, otherwise 1 or 0.
			snd.ready = -1;
		} else {
			snd.ready = isReady ? 1 : 0;
		}

		snd.spvprank = SPvPManager.getSPvPSingleRank(roleId);

		// Team info is sent only in team modes and only when a member list is given.
		if (pvpType != SPvPManager.PvPTypeEnum.SINGLE && null != members) {
			snd.teaminfos.addAll(members);
		}

		// pvptype comes from the manager's current type, not from the type captured in this
		// wrapper.
		snd.pvptype = SPvPManager.getInstance().getPvPType().getType();

		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * 屠魔排⾏榜排名
	 */
	private void refreshWinRank() {
		// The rank update runs as a separate procedure. It rereads this role's score through a
		// read-only lookup and creates the type's list on first use.
		Procedure.pexecuteWhileCommit(new Procedure() {
			public boolean process() {
				RoleAllWinNumBean record = Pod.newRoleAllWinNumBean();
				record.setRoleid(roleId);
				record.setSpvpscore(SPvPRole.getSPvPRole(roleId, true).getSpvpScore());

				RoleAllWinNumList list = Allwinnumranklist.get(pvpType.getType());
				if (null == list) {
					list = Pod.newRoleAllWinNumList();
					Allwinnumranklist.insert(pvpType.getType(), list);
				}

				tryInsertRecord(EnumerManager.getIntegerValue("WULINDAHUI_LIST_CEILING"), list.getRecords(), record);

				return true;
			}
		});
	}

	/**
	 * Keeps listRecord sorted by score, highest first, with one entry per role. The old entry is
	 * removed, then a scan from the end finds the first score >= the new one and inserts right
	 * after it, so earlier entries stay ahead on ties. Example: [300,200,100] with new 250 passes
	 * 100 and 200, stops at 300 and gives [300,250,200,100]. Only one record is added, so removing
	 * index personNum trims the list back to the ceiling.
	 */
	private void tryInsertRecord(int personNum, List<RoleAllWinNumBean> listRecord, RoleAllWinNumBean newRecord) {

		int rankSize = listRecord.size();
		if (rankSize == 0) {
			listRecord.add(newRecord);
			return;
		}

		int myIndex = -1;
		for (int i = 0; i < rankSize; i++) {

			RoleAllWinNumBean current = listRecord.get(i);

			if (current.getRoleid() == newRecord.getRoleid()) {
				myIndex = i;
				break;
			}
		}

		if (myIndex != -1) {
			listRecord.remove(myIndex);
		}

		if (listRecord.size() == 0) {
			listRecord.add(newRecord);
			return;
		}

		for (int i = listRecord.size() - 1; i >= 0; i--) {
			RoleAllWinNumBean befor = listRecord.get(i);
			if (newRecord.getSpvpscore() <= befor.getSpvpscore()) {
				listRecord.add(i + 1, newRecord);
				break;
			} else {
				// Reached the top without finding a score >= the new one, so the new record
				// becomes first.
				if (i == 0) {
					listRecord.add(i, newRecord);
				}
			}
		}

		if (listRecord.size() > personNum) {
			listRecord.remove(personNum);
		}

	}

	/**
	 * 获取宝箱信息
	 * @param chestList
	 * @param index
	 */
	private int getChectInfoStatus(List<ChestInfo> chestList, int index) {

		// If several entries share the key, the last one's result wins. No match throws, so
		// callers must pass an index present in the list.
		boolean bFind = false;

		int result = 0;

		for (ChestInfo ci : chestList) {
			if (ci.getChesttype() == index) {
				result = ci.getResult();
				bFind = true;
			}
		}

		if (!bFind) {
			throw new RuntimeException("数据不存在！ chestlist : " + chestList.toString() + " index : " + index);
		}

		return result;

	}

	/**
	 * Returns false if any chest with a smaller key is still unclaimed (result 0), for example
	 * claiming 3 while 2 is open.
	 */
	private boolean checkChectInfoList(List<ChestInfo> chestList, int index) {

		boolean bSucc = true;
		for (ChestInfo ci : chestList) {
			if (ci.getChesttype() < index) {
				if (ci.getResult() == 0) {
					SPvPManager.logger.info("当前领取的箱子之前存在没有领取的箱子！ chestlist ：" + chestList.toString() + ", index : " + index + ", ci.chesttype : " + ci.getChesttype() + ", ci.result : " + ci.getResult());
					bSucc = false;
					break;
				}
			}
		}

		return bSucc;
	}

	// 改变具体的某个序号的宝箱状态 从无可领取到已领取
	private void changeChectInfoListFinish(List<ChestInfo> chestList, int index) {

		for (ChestInfo ci : chestList) {
			if (ci.getChesttype() == index) {
				ci.setResult(1);
			}
		}
	}

	// 获取已领取的宝箱序号列表
	private List<Integer> getChectList(List<ChestInfo> chestList) {
		List<Integer> returnList = new LinkedList<Integer>();

		for (ChestInfo ci : chestList) {
			if (ci.getResult() == 1) {
				returnList.add(ci.getChesttype());
			}
		}

		return returnList;
	}

	/**
	 * 检测当天打⽃次数是否超过上限
	 */
	public boolean checkBattleNum() {

		// Single-mode daily cap: returns false once battlenum reaches the configured ceiling.
		if (xrole.getBattlenum() >= EnumerManager.getIntegerValue("WULINDAHUI_FIGHTING_CEILING")) {
			return false;
		}

		return true;
	}

	/**
	 * 检测当天打⽃次数是否超过上限
	 */
	public boolean checkTeamBattleNum() {

		int maxBattleNum = 0;

		// Only THREE and FIVE have ceilings; any other type leaves 0 and is rejected with an error
		// log.
		if (pvpType == SPvPManager.PvPTypeEnum.THREE) {
			maxBattleNum = EnumerManager.getIntegerValue("SANRENPINJIAN_FIGHTING_CEILING");
		} else if (pvpType == SPvPManager.PvPTypeEnum.FIVE) {
			maxBattleNum = EnumerManager.getIntegerValue("WURENRENPINJIAN_FIGHTING_CEILING");
		}

		//找不到对应PVP类型，返回False
		if (maxBattleNum <= 0) {
			SPvPManager.logger.error("checkTeamBattleNum failed. pvptype = " + pvpType.toString() + ", maxBattleNum = " + maxBattleNum);
			return false;
		}

		//超上限，返回False
		if (xrole.getBattlenum() >= maxBattleNum) {
			// Over the cap, the role is told the limit before false is returned.
			Message.sendMsgNotify(roleId, 161138, Message.getStringList(maxBattleNum));
			return false;
		}

		return true;
	}

	/**
	 * 当天活动结束时候 将未领取的宝箱发放到邮件
	 */
	public boolean sendChestAwardWhenActivityOver() {

		// Mails each earned but unclaimed chest and marks it, using openChest's thresholds but not
		// its claim-in-order rule. A missing award id returns false at once: chests already mailed
		// stay marked and later ones are left untouched.
		if (xrole.getFirstwinaward() == 1) {
			int awardId = SPvPManager.getFirstWinAwardID();
			MailManager.getInstance().send(roleId, 200, awardId, null);
			xrole.setFirstwinaward(2);
		}

		for (ChestInfo chestInfo : xrole.getCombobattleaward()) {
			// Skips claimed chests and any whose key exceeds today's battle count.
			if (chestInfo.getResult() == 1 || chestInfo.getChesttype() > xrole.getBattlenum()) {
				continue;
			}

			int comboBattleAwardID = SPvPManager.getAwardID(2, chestInfo.getChesttype());
			if (comboBattleAwardID == 0) {
				SPvPManager.logger.info("对应的奖励没有找到！ index : " + chestInfo.getChesttype());
				return false;
			}

			MailManager.getInstance().send(roleId, 200, comboBattleAwardID, null);
			chestInfo.setResult(1);
		}

		for (ChestInfo chestInfo : xrole.getWinbattleaward()) {
			if (chestInfo.getResult() == 1 || chestInfo.getChesttype() > xrole.getWinnum()) {
				continue;
			}

			int winBattleAwardID = SPvPManager.getAwardID(3, chestInfo.getChesttype());
			if (winBattleAwardID == 0) {
				SPvPManager.logger.info("对应的奖励没有找到！ index : " + chestInfo.getChesttype());
				return false;
			}

			MailManager.getInstance().send(roleId, 200, winBattleAwardID, null);
			chestInfo.setResult(1);
		}

		if (SPvPManager.logger.isDebugEnabled()) {
			SPvPManager.logger.debug("战斗中活动结束发宝箱：roleid = " + roleId + ", xrole = " + xrole.toString());
		}

		return true;
	}

	public int getSpvpScore() {
		return xrole.getSpvpscore();
	}

	public int addWinSpvpScore() {
		// 100 base plus 10 per win in the current streak, read before onBattleEnd increments it.
		int addScore = 100;

		int combowinnum = xrole.getCombowinnum();
		addScore += combowinnum * 10;

		this.xrole.setSpvpscore(getSpvpScore() + addScore);
		return addScore;
	}

	public int addFailSpvpScore() {
		// A loss still gains a flat 60 points.
		int addSpvpScore = 60;
		this.xrole.setSpvpscore(getSpvpScore() + addSpvpScore);
		return addSpvpScore;
	}
}
