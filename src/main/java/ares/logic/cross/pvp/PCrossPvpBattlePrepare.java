/*
 * Runs on the cross server when a team leader asks to start a cross PvP match against the opponent
 * that the current stage assigns to their cross team. It first reads both cross teams without
 * locking, to find the opponent's prepare leader and compare total power. It then locks cross
 * teams, in-game teams and roles in that order and rechecks state under those locks. If the
 * opponent has not prepared yet, this side becomes the preparing side: it gets a buff and both
 * teams get a deadline. If the opponent already prepared, it starts the battle, with the stronger
 * side as host, and broadcasts a watch link.
 */
package ares.logic.cross.pvp;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossRole;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.cross.CrossManager;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.msg.HyperLinkWatchBattleOctets;
import ares.logic.msg.Message;
import ares.logic.msg.MsgHyperlink;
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
 * 跨服对战发起准备
 */
public class PCrossPvpBattlePrepare extends Procedure{

	/**
	 * The requesting role; it must be the leader of its in-game team, which is checked only after
	 * the locks are held.
	 */
	private long roleId = 0L;

	public PCrossPvpBattlePrepare(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// Preparation only makes sense on the cross server; anywhere else the request is logged
		// and rejected.
		if(!CrossManager.isCrossServer()) {
			CrossPvpManager.logger.error("PCrossPvpBattlePrepare: 在非跨服服务器请求打开对战界面！！！roleId=" + roleId);
			return false;
		}
		if(!CrossPvpManager.checkCandidate(roleId)) {
			return false;
		}
		
		// The minimum member count is read early because it fills the reply message both here and
		// in the member-count check further down.
		int minRoleNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_PVP_NUM");
		Long myTeamId = Roleid2teamid.select(roleId);
		if(null == myTeamId) {//没有队伍
			Message.psendMsgNotifyWhileRollback(roleId, CrossPvpMsgManager.MSG_PVP_MIN_ROLE_NUM, Message.getStringList(minRoleNum));
			return false;
		}
		
		// Passing true reads the records before any lock is taken, as the "select" log text shows;
		// they are read again with false once the cross-team lock is held.
		long myCrossTeamId = PreCrossRole.getPreCrossRole(roleId, true).getTeamId();
		CrossPvpTeam myCrossTeam = CrossPvpTeam.getCrossPvpTeam(myCrossTeamId, true);
		if(null == myCrossTeam) {
			CrossPvpManager.logger.error("PCrossPvpBattlePrepare: 玩家所在的战队信息不存在(select锁)！roleId=" + roleId + ", 战队id=" + myCrossTeamId);
			return false;
		}
		
		CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
		AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
		int curStageId = curStage.getStageId();
		
		// The stage config pairs cross teams; a non-positive id means this team has no opponent in
		// the current stage, so the request is dropped silently.
		long aimCrossTeamId = curStage.getAimTeamId(myCrossTeamId);
		if(aimCrossTeamId <= 0) {
			return false;
		}
		
		CrossPvpTeam aimCrossTeam = CrossPvpTeam.getCrossPvpTeam(aimCrossTeamId, true);
		if(null == aimCrossTeam) {
			CrossPvpManager.logger.error("PCrossPvpBattlePrepare: 对战战队信息不存在(select锁)！roleId=" + roleId + ", 对战战队id=" + aimCrossTeamId);
			return false;
		}
		// If the opponent's prepare leader is in no in-game team, aimTeamId becomes 0. It is then
		// left out of the team lock, and aimTeam stays null later on.
		long aimTeamLeader = aimCrossTeam.getPrepareLeaderId(curStageId);
		Long aimTeamId = Roleid2teamid.select(aimTeamLeader);
		if(null == aimTeamId) {
			aimTeamId = 0L;
		}
		
		// The comparison is strict, so equal power yields false and makes the opponent's leader
		// the host. For example, 12000 against 15000 gives false.
		boolean isMyTeamWin = PreCrossRankManager.getTeamTotalPower(myCrossTeam.getMemberIdList()) > PreCrossRankManager.getTeamTotalPower(aimCrossTeam.getMemberIdList());
		
		// Both cross teams are locked together, and the records are re-read with false so that
		// later state changes use the locked copies, not the earlier reads.
		lock(Locks.PRECROSSTEAMLOCK, Arrays.asList(myCrossTeamId, aimCrossTeamId));
		myCrossTeam = CrossPvpTeam.getCrossPvpTeam(myCrossTeamId, false);
		if(null == myCrossTeam) {
			CrossPvpManager.logger.error("PCrossPvpBattlePrepare: 玩家所在的战队信息不存在(get锁)！roleId=" + roleId + ", 战队id=" + myCrossTeamId);
			return false;
		}
		aimCrossTeam = CrossPvpTeam.getCrossPvpTeam(aimCrossTeamId, false);
		if(null == aimCrossTeam) {
			CrossPvpManager.logger.error("PCrossPvpBattlePrepare: 对战战队信息不存在(get锁)！roleId=" + roleId + ", 对战战队id=" + aimCrossTeamId);
			return false;
		}
		
		// Only a team whose stage battle is still in its initial state may prepare, so a repeated
		// request after preparing stops here.
		if(!myCrossTeam.isStageBattleInitial(curStageId)) {
			CrossPvpManager.logger.error("PCrossPvpBattlePrepare: 非初始化状态发起对战准备！roleId=" + roleId + ", 战队id=" + myCrossTeamId + ", crossPvpConfigId=" + curConfig.getId() + ", stageId=" + curStageId);
			return false;
		}
		
		// The opponent's team id is added only when it resolved to a real team; an id of 0 is
		// never locked.
		List<Long> teamIds = new LinkedList<>();
		teamIds.add(myTeamId);
		if(aimTeamId > 0) {
			teamIds.add(aimTeamId);
		}
		lock(Locks.TEAMLOCK, teamIds);
		Team myTeam = TeamManager.getTeamByTeamID(myTeamId);
		
		int maxRoleNum = EnumerManager.getIntegerValue("FENGSHEN_TEAMLIMIT_BATTLE");
		// The team must exist, the requester must not be absent, and the normal member count must
		// lie within [min, max] inclusive. With min 3 and max 5, teams of 2 or 6 get message
		// 162032, which carries both bounds.
		if(null == myTeam || myTeam.isAbsentMember(roleId)
			|| myTeam.getNormalMemberIds().size() < minRoleNum || myTeam.getNormalMemberIds().size() > maxRoleNum) {
			Message.psendMsgNotifyWhileRollback(roleId, 162032, Message.getStringList(minRoleNum, maxRoleNum));
			return false;
		}
		
		// A member who is not the leader is rejected without any message.
		if(!myTeam.isTeamLeader(roleId)){
			return false;
		}
		
		Team aimTeam = null;
		if(aimTeamId > 0) {
			aimTeam = TeamManager.getTeamByTeamID(aimTeamId);
		}
        // Roles are locked for this cross team's members, plus the opponent's members only when
        // the opponent leader's in-game team was found.
        List<Long> allRoles = myCrossTeam.getMemberIdList();
        if(null != aimTeam) {
        	allRoles.addAll(aimCrossTeam.getMemberIdList());
        }
        lock(Locks.ROLELOCK, allRoles);
        
        long now = WorldTime.getInstance().getTimeInMillis();
        // During the rest period between rounds, a new preparation is refused with the "already
        // started" message.
        if(myCrossTeam.isInRestTime(curStage, now)) {
        	Message.psendMsgNotifyWhileRollback(roleId, CrossPvpMsgManager.MSG_PVP_ALREADY_START, null);
        	return false;
        }
        // Every non-leader member of the in-game team must belong to this same cross team; the
        // first outsider found is named to the leader and the request fails.
        for(long memId : myTeam.getNormalNotLeaderMemberIds()) {
        	PreCrossRole memRole = PreCrossRole.getPreCrossRole(memId, false);
        	if(myCrossTeamId != memRole.getTeamId()) {
        		String memName = Properties.selectRolename(memId);
        		Message.psendMsgNotifyWhileRollback(roleId, CrossPvpMsgManager.MSG_PVP_NOT_LEADER_TEAM, Message.getStringList(memName));
        		return false;
        	}
        }
        
       
        // The opponent is still in its initial state, so this side is the first to prepare. Both
        // teams record the pairing, the stage and the time, but no battle starts yet.
        if(aimCrossTeam.isStageBattleInitial(curStageId)) {
        	//设置准备队长
        	myCrossTeam.onMyTeamPrepare(roleId, aimCrossTeamId, curStageId, now);
        	aimCrossTeam.onAimTeamPrepare(myCrossTeamId, curStageId, now);
        	
        	// Only this in-game team's normal members get the prepare buff. If any single add
        	// fails, the whole request returns false.
        	if(!addPrepareBuff(myTeam.getNormalMemberIds())) {
        		return false;
        	}
        	
        	//刷新协议
    		pexecuteWhileCommit(new PCrossPvpRefreshTeamInfos(Arrays.asList(myCrossTeamId, aimCrossTeamId)));
    		
    		
    		// The deadline is the ready time in seconds converted to milliseconds; a ready time of
    		// 60 gives now + 60000 ms.
    		long maxPrepareTime = EnumerManager.getIntegerValue("KUAFU_BATTLE_READY_TIME") * 1000L;
    		// A set is used so that a role present in both member lists gets only one prepare
    		// notice.
    		Set<Long> notifyRoles = new HashSet<>(myCrossTeam.getMemberIdList());
    		notifyRoles.addAll(aimCrossTeam.getMemberIdList());
    		psendWhileCommit(notifyRoles, new SPrepareCrossPvpBattle(myCrossTeamId, WorldTime.getInstance().getTimeInMillis() + maxPrepareTime));
        	
        	return true;
        }
        
        //设置准备队长
        myCrossTeam.setPrepareLeaderId(curStageId, roleId);
		//设置准备状态
		myCrossTeam.onBothTeamPrepare(false, curStageId);
		// Reaching this line means the opponent had already prepared. This side is marked with
		// false and the opponent side with true, and the battle starts below.
		aimCrossTeam.onBothTeamPrepare(true, curStageId);
		
		
		//移除战前准备（观战）BUFF
        removePrepareBuff(aimCrossTeam.getMemberIdList());
  		//对方如果在观战，需要退出观战位
        BuffAgent guestLeader = new BuffRoleImpl(aimTeamLeader);
        // The opponent's leader carries state 506005 while watching. If the leader is present in
        // the resolved team, every normal member leaves the watch; otherwise only the leader
        // leaves.
        if (guestLeader.existState(506005)) {
            if(null != aimTeam && !aimTeam.isAbsentMember(aimTeamLeader)) {
            	for(Long guestMemId : aimTeam.getNormalMemberIds()) {
            		new PEndWatchBattle(guestMemId).call();
            	}
            } else {
            	new PEndWatchBattle(aimTeamLeader).call();
            }
        }
		
		//发起对战
		long hostRole = isMyTeamWin ? roleId : aimTeamLeader;
		long guestRole = isMyTeamWin ? aimTeamLeader : roleId;
		long hostTeamId = isMyTeamWin ? myCrossTeamId : aimCrossTeamId;
		long guestTeamId = isMyTeamWin ? aimCrossTeamId : myCrossTeamId;
		// The end handler gets the host and guest cross team ids and the stage, so the result can
		// be applied to both teams. Running away is disabled, and a failed battle start fails the
		// request.
		PNewBattle battle = new PNewBattle(hostRole, guestRole, BattleType.BATTLE_CROSSPVP, new CrossPvpBattleEndHandler(hostTeamId, guestTeamId, curStageId));
		battle.setCanRunaway(false);
		if(!battle.call()) {
			return false;
		}
		
		//刷新协议
		pexecuteWhileCommit(new PCrossPvpRefreshTeamInfos(Arrays.asList(myCrossTeamId, aimCrossTeamId)));
		
		// The round shown is the number of finished battles plus one; after 2 finished battles,
		// the broadcast shows round 3.
		List<String> params = Message.getStringList(myCrossTeam.getTeamNameWithServer(), aimCrossTeam.getTeamNameWithServer(), myCrossTeam.getBattleFinishNum(curStageId) + 1);
		HyperLinkWatchBattleOctets hyperLinkOctets = new HyperLinkWatchBattleOctets(hostRole, battle.getBattleBean().getBattleid());
		// The watch link is built from the host role and the new battle id, marshalled into octets
		// and attached to the server-wide broadcast.
		CrossMessage.broadcastMsgNotify(CrossPvpMsgManager.BROADCAST_ON_PVP_BATTLE_START, params, new MsgHyperlink(3, hyperLinkOctets.marshal(new OctetsStream())));
		
		return true;
	}
	
	/**
	 * Stops at the first failure and returns false; roles earlier in the list have already had the
	 * buff added within this procedure.
	 */
	private boolean addPrepareBuff(List<Long> preparedRoles) {
		for(long prepareRole : preparedRoles) {
			BuffAgent buffRole = new BuffRoleImpl(prepareRole, false);
			Result result = buffRole.addCBuff(PreCrossManager.PRE_CROSS_PREPARE_BUFF);
			if(!result.isSuccess()) {
				CrossPvpManager.logger.error("对战准备BUFF添加失败！roleId=" + prepareRole);
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Logs each failed removal and carries on, and it always returns true, so one bad role does
	 * not block the battle start.
	 */
	private boolean removePrepareBuff(List<Long> preparedRoles) {
		for(long prepareRole : preparedRoles) {
			BuffAgent buffRole = new BuffRoleImpl(prepareRole, false);
			Result result = buffRole.removeCBuff(PreCrossManager.PRE_CROSS_PREPARE_BUFF);
			if(!result.isSuccess()) {
				CrossPvpManager.logger.error("战斗开始时，对战准备BUFF删除失败！roleId=" + prepareRole);
			}
		}
		return true;
	}

}
