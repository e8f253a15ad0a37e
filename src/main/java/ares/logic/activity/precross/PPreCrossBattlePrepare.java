/*
 * Runs when a pre-cross team leader presses "prepare" for the current stage. It resolves both
 * pre-cross teams and checks both unlocked. It then takes the pre-cross team locks, the ordinary
 * team locks and the role locks, in that order, rechecking state after each. If the opponent is
 * still in its initial state, this side enters prepare: both teams record it, this side's members
 * get the prepare buff, and both rosters are told the deadline. Otherwise both sides are marked
 * prepared and the opponent loses its buff and any watch state. The battle then starts, stronger
 * side hosting, and is broadcast and queued for the watch list on commit.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.HyperLinkWatchBattleOctets;
import ares.logic.msg.Message;
import ares.logic.skill.Result;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Locks;
import xtable.Properties;
import xtable.Roleid2teamid;

/**
 * 战队队长发起对战准备：对方未准备时本方进入准备状态，对方已准备时双方开始战斗
 */
public class PPreCrossBattlePrepare extends Procedure {
	
	private long roleId;
	
	public PPreCrossBattlePrepare(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!PreCrossRankManager.checkCandidate(roleId)) {
			return false;
		}
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
		AbStageBattlePlanConfig curStage = battlePlanConf.getCurStageBattle();
		
		// The minimum team size is also passed into the messages, so the client can show the
		// required count.
		int minRoleNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_PVP_NUM");
		Long myTeamId = Roleid2teamid.select(roleId);
		if (null == myTeamId) {
			//玩家没有任何队伍
			int msgId = 162142;
			Message.psendMsgNotifyWhileRollback(roleId, msgId, Message.getStringList(minRoleNum));
			return false;
		}
		PreCrossRole pCrossRole = PreCrossRole.getPreCrossRole(roleId, true);
		long myCrossTeamId = pCrossRole.getTeamId();
		PreCrossTeam myCrossTeam = PreCrossTeam.getPreCrossTeam(myCrossTeamId, true);
		if (null == myCrossTeam) {
			PreCrossManager.logger.error("PPreCrossBattlePrepare: 玩家所在的战队信息不存在(select锁)！roleId="+roleId+", 战队id="+myCrossTeamId);
			return false;
		}
		int curStageId = curStage.getStageId();
		long aimCrossTeamId = curStage.getAimTeamId(myCrossTeamId, myCrossTeam.getGroup());
		if (aimCrossTeamId <= 0) {
			return false;
		}
		PreCrossTeam aimCrossTeam = PreCrossTeam.getPreCrossTeam(aimCrossTeamId, true);
		if (null == aimCrossTeam) {
			PreCrossManager.logger.error("PPreCrossBattlePrepare: 对战战队信息不存在(select锁)！roleId="+roleId+", 对战战队id="+aimCrossTeamId);
			return false;
		}
		// The opponent's prepare leader for this stage decides which ordinary team is locked and
		// handed to the battle. Its missing team id is stored as 0 so it is skipped when locking.
		long aimTeamLeader = aimCrossTeam.getPrepareLeaderId(curStageId);
		Long aimTeamId = Roleid2teamid.select(aimTeamLeader);
		if (null == aimTeamId) {
			aimTeamId = 0l;
		}
		
		//比较双方战队总战力，战力高的一方作为战斗主方
		boolean isMyTeamWin = (PreCrossRankManager.getTeamTotalPower(myCrossTeam.getMemberIdList()) > PreCrossRankManager.getTeamTotalPower(aimCrossTeam.getMemberIdList()));
		
		// The pre-cross team records are read first without this lock and then read again with
		// flag false after locking both ids. The checks below therefore act on the locked state.
		lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(myCrossTeamId, aimCrossTeamId));
		myCrossTeam = PreCrossTeam.getPreCrossTeam(myCrossTeamId, false);
		if (null == myCrossTeam) {
			PreCrossManager.logger.error("PPreCrossBattlePrepare: 玩家所在的战队信息不存在(get锁)！roleId="+roleId+", 战队id="+myCrossTeamId);
			return false;
		}
		aimCrossTeam = PreCrossTeam.getPreCrossTeam(aimCrossTeamId, false);
		if (null == aimCrossTeam) {
			PreCrossManager.logger.error("PPreCrossBattlePrepare: 对战战队信息不存在(get锁)！roleId="+roleId+", 对战战队id="+aimCrossTeamId);
			return false;
		}
		// Only a team in its initial stage state may start preparing. Otherwise the request is
		// logged and dropped.
		if (!myCrossTeam.isStageBattleInitial(curStageId)) {
			//发起者战队的当前状态非初始化！！！
			PreCrossManager.logger.error("PPreCrossBattlePrepare: 非初始化状态发起对战准备！roleId="+roleId+", 战队id="+myCrossTeamId
					+", preCrossConfigId="+curConfig.getId()+", stageId="+curStageId);
			return false;
		}
		List<Long> teamIds = new LinkedList<Long>();
		teamIds.add(myTeamId);
		if (aimTeamId > 0) {
			teamIds.add(aimTeamId);
		}
		// The opponent's ordinary team is locked only when its leader had one, so teamIds holds
		// one or two ids.
		lock(Locks.TEAMLOCK, teamIds);
		Team myTeam = TeamManager.getTeamByTeamID(myTeamId);
		int maxRoleNum = EnumerManager.getIntegerValue("FENGSHEN_TEAMLIMIT_BATTLE");
		// For example, with a minimum of 3 and a maximum of 5, the requester's team must have 3 to
		// 5 present members. Otherwise the else branch sends a message chosen by the join type.
		if (null != myTeam && !myTeam.isAbsentMember(roleId) 
				&& myTeam.getNormalMemberIds().size() >= minRoleNum && myTeam.getNormalMemberIds().size() <= maxRoleNum) {
			// The requester must lead the ordinary team. If not, the request fails with no
			// message.
			if (!myTeam.isTeamLeader(roleId)) {
				return false;
			}
			Team aimTeam = null;
			if (aimTeamId > 0) {
				aimTeam = TeamManager.getTeamByTeamID(aimTeamId);
			}
			List<Long> allRoles = myCrossTeam.getMemberIdList();
			if (null != aimTeam) {
				allRoles.addAll(aimCrossTeam.getMemberIdList());
			}
			// The opponent's pre-cross members are locked only when the opponent still has an
			// ordinary team.
			lock(Locks.ROLELOCK, allRoles);
			
			long now = WorldTime.getInstance().getTimeInMillis();
			// A team still inside its rest time for this stage cannot prepare again.
			if (myCrossTeam.isInRestTime(curStage, now)) {
				//战斗正在进行
				Message.psendMsgNotifyWhileRollback(roleId, 162155, null);
				return false;
			}
			// Every present non-leader teammate must belong to the requester's pre-cross team,
			// read under the role lock. The first one who does not aborts the request and is
			// named.
			for (long memId : myTeam.getNormalNotLeaderMemberIds()) {
				PreCrossRole memRole = PreCrossRole.getPreCrossRole(memId, false);
				if (myCrossTeamId != memRole.getTeamId()) {//不在同一战队中
					int msgId = 162196;
					String memName = Properties.selectRolename(memId);
					Message.psendMsgNotifyWhileRollback(roleId, msgId, Message.getStringList(memName));
					return false;
				}
			}
			// The opponent's state after locking picks the branch: still initial means this side
			// only prepares, otherwise the opponent already prepared and the battle starts now.
			if (aimCrossTeam.isStageBattleInitial(curStageId)) {
				//对战队伍尚未准备，本方进入对战准备状态
				myCrossTeam.onMyTeamPrepare(roleId, aimCrossTeamId, curStageId, now);
				aimCrossTeam.onAimTeamPrepare(myCrossTeamId, curStageId, now);

				// A buff failure fails the whole procedure, which also drops the prepare states
				// set just above.
				if (!addPrepareBuff(myTeam.getNormalMemberIds())) {
					return false;
				}
				long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000l;// ready_time单位为秒
				// A set removes duplicates before notifying both rosters. The deadline is the
				// current time plus the ready time converted to milliseconds.
				Set<Long> notifyRoles = new HashSet<Long>(myCrossTeam.getMemberIdList());
				notifyRoles.addAll(aimCrossTeam.getMemberIdList());
				psendWhileCommit(notifyRoles, new SPreparePreCrossBattle(myCrossTeamId, 
						WorldTime.getInstance().getTimeInMillis() + maxPrepareTime));
				return true;
			} else {
				//对战队伍已准备，双方开始战斗
				myCrossTeam.setPrepareLeaderId(curStageId, roleId);
				myCrossTeam.onBothTeamPrepare(false, curStageId);
				aimCrossTeam.onBothTeamPrepare(true, curStageId);
				// This clears the buff the opponent got when it prepared. Failures are only logged
				// and the result is ignored.
				removePrepareBuff(aimCrossTeam.getMemberIdList());
				
				//如果对战队伍有人在观看战斗，立即解除观看状态
				BuffAgent guestLeader = new BuffRoleImpl(aimTeamLeader);
				// The state is checked only on the opposing prepare leader. If it is set, watching
				// ends for every present member of its ordinary team, or for the leader alone if
				// it has none or is absent.
				if (guestLeader.existState(506005)) {
					if (null != aimTeam && !aimTeam.isAbsentMember(aimTeamLeader)) {
						for (long guestMemId : aimTeam.getNormalMemberIds()) {
							new PEndWatchBattle(guestMemId).call();
						}
					} else {
						new PEndWatchBattle(aimTeamLeader).call();
					}
				}
				
				long hostRole, guestRole;
				// Host and guest roles and team ids follow the power comparison, so the end
				// handler receives the pre-cross teams in host-then-guest order.
				hostRole = isMyTeamWin ? roleId : aimTeamLeader;
				guestRole = isMyTeamWin ? aimTeamLeader : roleId;
				long hostTeamId, guestTeamId;
				hostTeamId = isMyTeamWin ? myCrossTeamId : aimCrossTeamId;
				guestTeamId = isMyTeamWin ? aimCrossTeamId : myCrossTeamId;
				
				PNewBattle battle = new PNewBattle(hostRole, guestRole, BattleType.BATTLE_PRECROSSPVP, new PreCrossBattleEndHandler(hostTeamId, guestTeamId, curStageId));
				// Running away is disabled, and a failed battle creation fails the procedure.
				battle.setCanRunaway(false);
				if (!battle.call())
					return false;
				//系统广播加入观战按钮
				List<String> params = Message.getStringList(myCrossTeam.getTeamName(), aimCrossTeam.getTeamName(), 
						myCrossTeam.getBattleFinishNum(curStageId) + 1/*当前第几场*/);
				HyperLinkWatchBattleOctets hyperLinkOctets = new HyperLinkWatchBattleOctets(hostRole, battle.getBattleBean().getBattleid());
				// The hyperlink octets are marshalled before the call, because the broadcast takes
				// the serialized bytes.
				Message.pbroadcastMsgNotifyWhileCommit(162187, 0, params, 3, hyperLinkOctets.marshal(new OctetsStream()));//传参之前先序列化
				
				// The watch-list entry records the requester and the opposing leader, not the host
				// and guest order.
				addBattle2WatchList(battle.getBattleBean().getBattleid(), roleId, aimTeamLeader);
				return true;
			}
		} else {
			int joinType = PreCrossManager.getInstance().getCurPreCrossJoinType();
			if (joinType == 1) {
				Message.psendMsgNotifyWhileRollback(roleId, 163607, null);
			} else {
				//已报名的人数不足以开启跨服组队赛，显示请求失败！！！
				Message.psendMsgNotifyWhileRollback(roleId, 162032, Message.getStringList(minRoleNum, maxRoleNum));
			}
			return false;
		}
	}

	/**
	 * Defers adding the battle to the watch column until the outer transaction commits, running it
	 * as a separate procedure.
	 */
	private void addBattle2WatchList(long battleId, long hostRoleId,
			long guestRoleId) {
		pexecuteWhileCommit(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PreCrossBattleColumn.getBattleColumn(false).addNewBattle(battleId, hostRoleId, guestRoleId);
				return true;
			}
		});
	}

	/**
	 * Stops at the first member whose buff cannot be added and returns false. Members handled
	 * before that keep whatever the rollback leaves.
	 */
	private boolean addPrepareBuff(List<Long> preparedRoles) {
		for (long prepareRole : preparedRoles) {
			BuffAgent buffRole = new BuffRoleImpl(prepareRole, false);
			Result result = buffRole.addCBuff(PreCrossManager.PRE_CROSS_PREPARE_BUFF);
			if (!result.isSuccess()) {
				PreCrossManager.logger.error("对战准备BUFF添加失败！roleId="+prepareRole);
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Tries every member even after a failure, logs each failure, and always returns true.
	 */
	private boolean removePrepareBuff(List<Long> preparedRoles) {
		for (long prepareRole : preparedRoles) {
			BuffAgent buffRole = new BuffRoleImpl(prepareRole, false);
			Result result = buffRole.removeCBuff(PreCrossManager.PRE_CROSS_PREPARE_BUFF);
			if (!result.isSuccess()) {
				PreCrossManager.logger.error("战斗开始时，对战准备BUFF删除失败！roleId="+prepareRole);
			}
		}
		return true;
	}
	
	
}
