/*
 * Handles a pre-cross member's request to open the PvP fight dialog for the current stage. It
 * first checks that the role is a candidate and that its pre-cross team exists and is not already
 * fighting this stage. It then looks up the opposing team through the battle-plan config of the
 * current activity. The SOpenPreCrossFightDlg it builds carries the stage, the timing, the round
 * number and both sides' fight info. The packet goes out only when the transaction commits.
 */
package ares.logic.activity.precross;

import ares.logic.EnumerManager;
import ares.logic.activity.precross.config.AbStageBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossBattlePlanConfig;
import ares.logic.activity.precross.config.PreCrossConfig;
import ares.logic.msg.Message;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.Conv;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

/**
 * 客户端进行pvp的对战界面的协议
 */
public class POpenPreCrossFightDlg extends Procedure {
	
	private long roleId;
	
	public POpenPreCrossFightDlg(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		if (!PreCrossRankManager.checkCandidate(roleId)) {
			PreCrossManager.logger.error("POpenPreCrossFightDlg: 没资格玩家触发打开对战界面的服务！roleId="+roleId);
			return false;
		}
		// The role's pre-cross team id comes from the role record read with flag true. A missing
		// team ends the procedure without any client message.
		long pCrossTeamId = PreCrossRole.getPreCrossRole(roleId, true).getTeamId();
		PreCrossTeam pCrossTeam = PreCrossTeam.getPreCrossTeam(pCrossTeamId, true);
		if (null == pCrossTeam) {
			return false;
		}
		PreCrossConfig curConfig = PreCrossManager.getInstance().getCurPreCrossConfig();
		// The battle plan is keyed by the current activity config's id, and the current stage is
		// taken from that plan.
		PreCrossBattlePlanConfig battlePlanConf = PreCrossManager.getInstance().getBattlePlanConfigById(curConfig.getId());
		AbStageBattlePlanConfig curStageConf = battlePlanConf.getCurStageBattle();
		int curStageId = curStageConf.getStageId();
		// Returning false here, as on every failure path, makes the procedure fail, so any notice
		// marked WhileRollback is still delivered.
		if (pCrossTeam.isStageBattleDoing(curStageId)) {
			//若战斗正在进行，发送message，并回滚当前事务
			Message.psendMsgNotifyWhileRollback(roleId, 162155, null);
			return false;
		}
		// The opponent depends on this team's id and group within the stage config. An id of zero
		// or less, or an id with no stored team, both fall through to the failure message below.
		long aimTeamId = curStageConf.getAimTeamId(pCrossTeamId, pCrossTeam.getGroup());
		PreCrossTeam pCrossTeamAim = PreCrossTeam.getPreCrossTeam(aimTeamId, true);
		if (aimTeamId > 0 && null != pCrossTeamAim) {
			SOpenPreCrossFightDlg send = new SOpenPreCrossFightDlg();
			send.curstage = Conv.toByte(curStageId);
			send.starttime = curStageConf.getStartTime();
			send.preparestarttime = pCrossTeam.getPrepareStartTime(curStageId, curStageConf.getStartTime());
			long prepareMaxTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000l;// ready_time单位为秒
			// The prepare window ends a fixed span after the team's prepare start. For example, a
			// ready time of 30 gives 30000 ms after preparestarttime.
			send.prepareendtime = send.preparestarttime + prepareMaxTime;
			send.totalround = Conv.toByte(EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM"));
			// The displayed round is the finished count plus one, so after 2 finished battles in
			// this stage it shows round 3.
			send.curround = Conv.toByte(pCrossTeam.getBattleFinishNum(curStageId) + 1);
			send.leftsideteam = pCrossTeam.getPreCrossFightInfo(curStageId);
			send.rightsideteam = pCrossTeamAim.getPreCrossFightInfo(curStageId);
			
			Team myTeam = TeamManager.selectTeamByRoleId(roleId);
			List<Long> allMembers = new LinkedList<Long>();
			// If the requester is present in an ordinary team, every normal member gets the
			// dialog. If it has no team or is absent from it, only the requester gets it.
			if (null != myTeam && !myTeam.isAbsentMember(roleId)) {
				allMembers.addAll(myTeam.getNormalMemberIds());
			} else {
				allMembers.add(roleId);
			}
			psendWhileCommit(allMembers, send);
		} else {
			// This branch covers both a missing opponent id and a missing opponent team record.
			Message.psendMsgNotifyWhileRollback(roleId, 162198, null);
			return false;
		}
		return true;
	}
	
}
