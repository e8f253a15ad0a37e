/*
 * Transactional procedure that starts a camp PvP battle from a challenger role against a target
 * role. process finds the target's effective leader and locks the team rows of both sides. It then
 * locks every participating role and runs a chain of rejections: faction state, level floor and
 * gap, combat score ratio, the camp, map and buff rules in fightCheck, and a same-faction test.
 * When the target leader carries state 506005, watch sessions on the target side are ended. Both
 * sides are told who they face, and the battle is created through PNewBattle. The pair is
 * registered with the map's PKSafeColumn in a procedure that runs after this transaction commits.
 */
package ares.logic.camp;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.RoleConfigManager;
import ares.logic.WorldTime;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.MapConfig;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.pk.PKConst;
import ares.logic.pk.PKManager;
import ares.logic.pk.PKSafeColumn;
import ares.logic.role.RoleConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Battle;
import xtable.Locks;
import xtable.Properties;
import xtable.Role2camp;
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

/**
 * 阵营PK申请
 * 
 * 
 */
public class PReqCampPKProc extends Procedure {
	
	/**
	 * 挑战方
	 */
	private final long hostRoleId;
	/**
	 * 应战方
	 */
	private final long guestRoleId;
	/**
	 * CD时间 ：半分钟
	 */
	public static final long CD_TIME = 30 * 1000l;
	
	/**
	 * hid is the challenger, who receives every rejection notice. gid is the clicked target;
	 * process switches to its team leader when gid is a team member not marked absent.
	 */
	public PReqCampPKProc(long hid, long gid) {
		this.hostRoleId = hid;
		this.guestRoleId = gid;
	}
	
	@Override
	protected boolean process() throws Exception {
		// 获取应战方(guestRoleId)实际的领队(guestLeaderId)
		Team guestTeam = TeamManager.selectTeamByRoleId(guestRoleId);
		// Defaults to the target itself and is replaced by the leader only when the target is in a
		// team and not absent, so an absent member is fought alone.
		long guestLeaderId = guestRoleId;
		if (null != guestTeam && !guestTeam.isAbsentMember(guestRoleId)) {
			guestLeaderId = guestTeam.getTeamLeaderId();
		}

		//做锁处理，锁在会话发出时，所有参与人物都已确定
		List<Long> allTeamIDs = new LinkedList<Long>();
		//队伍ID
		Long hostTeamId = Roleid2teamid.select(hostRoleId);		
		if(null != hostTeamId)
		{
			allTeamIDs.add(hostTeamId);
		}
		Long gestTeamId = Roleid2teamid.select(guestRoleId);
		if(null != gestTeamId)
		{
			allTeamIDs.add(gestTeamId);
		}
		// The battle the target leader is watching is fetched with get rather than select,
		// bringing that record into this transaction before the team and role locks are taken.
		Long battleId = Watcherid2battleid.select(guestLeaderId);
		if (null != battleId) {
			Battle.get(battleId);
		}
		
		
		// Team locks come first and only when at least one side has a team; with no team ids this
		// step is skipped.
		if (!CommonUtil.isEmpty(allTeamIDs))
		{
			lock(Lockeys.get(Locks.TEAMLOCK, allTeamIDs));
		}
		
		

		/*
		 * 组队逻辑：如果是组员 则发送提示 不能发出仙魔会话
		 */
		Team hostTeam = null;
		if (null != hostTeamId) {
			hostTeam = TeamManager.getTeamByTeamID(hostTeamId);
		}
		// 组队模式：    队员不能发出仙魔会话
		if (hostTeam != null && hostTeam.isNormalMember(hostRoleId)
				&& !hostTeam.isTeamLeader(hostRoleId)) {
			// A regular member who is not the leader cannot issue the challenge.
			Message.sendMsgNotify(hostRoleId, 120061, null);
			return false;
		}
		// The target's team is read again by team id after the team lock, so the member lists used
		// below come from the locked team.
		if (null != gestTeamId) {
			guestTeam = TeamManager.getTeamByTeamID(gestTeamId);
		}

		// 锁角色
		List<Long> allRoleIDs = new LinkedList<Long>();
		// Role keys cover a side's whole regular roster when its role is present in a team,
		// otherwise just that role; on the target side this also resets guestLeaderId to the
		// leader.
		if (null != hostTeam &&!hostTeam.isAbsentMember(hostRoleId)) {
			allRoleIDs.addAll(hostTeam.getNormalMemberIds());
		} else {
			allRoleIDs.add(hostRoleId);
		}
		if (null != guestTeam && !guestTeam.isAbsentMember(guestRoleId)) {
			guestLeaderId = guestTeam.getTeamLeaderId();
			allRoleIDs.addAll(guestTeam.getNormalMemberIds());
		} else {
			allRoleIDs.add(guestRoleId);
		}
		
		// Role locks for both sides are taken in one call, after the team locks.
		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));
		
		
		// Both factions must pass isNormalFactionByRole; the target side is checked through its
		// leader, and both notices go to the challenger.
		if (!LastTimeBattleManager.isNormalFactionByRole(hostRoleId)) {
			// 你的门派正在战战的比如还没产生英雄，不能找人文战，请耐心等待。
			Message.sendMsgNotify(hostRoleId, 163487, null);
			return false;
		}
		if (!LastTimeBattleManager.isNormalFactionByRole(guestLeaderId)) {
			Message.sendMsgNotify(hostRoleId, 163486, null);
			return false;
		}
		
		// 申请方等级检查
		int hostTeamAvglevel = getTeamLevel(hostTeam, hostRoleId);
		// Each average is decided by the role passed in (the clicked target, not its leader): a
		// present team member yields the team mean, anyone else yields their own level.
		int gestTeamAvgLevel = getTeamLevel(guestTeam, guestRoleId);
		// Both sides must reach CAMP_PK_MIN_LEVEL; a low target sends the challenger the same
		// notice and minimum level as a low challenger.
		if (hostTeamAvglevel < EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL")) {
			//获取当前的等级：你（C）的等级低于（D）级，暂时无法参加阵营PK，进入魔界升级再回来吧
			Message.sendMsgNotify(hostRoleId, 160848, 
					Message.getStringList(EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL")));
			return false;
		}
		//应战方等级不够，无法PK
		if (gestTeamAvgLevel < EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL")) {
			//获取当前的等级：你（C）的等级低于（D）级，暂时无法参加阵营PK，进入魔界升级再回来吧
			Message.sendMsgNotify(hostRoleId, 160848, 
					Message.getStringList(EnumerManager.getIntegerValue("CAMP_PK_MIN_LEVEL")));
			return false;
		}
		//等级差距过大，无法PK
		if (Math.abs(hostTeamAvglevel - gestTeamAvgLevel) >= EnumerManager.getIntegerValue("CAMP_PK_LEVEL_LIMIT")) {
			// Rejected when the averages differ by CAMP_PK_LEVEL_LIMIT or more; with a limit of
			// 10, 50 against 40 fails and 50 against 41 passes.
			Message.psendMsgNotifyWhileRollback(hostRoleId, 160852, null);
			return false;
		}
		
		//战力检查
		Integer myscore = Properties.selectRolezonghemaxscore(hostRoleId);
		Integer targetscore = Properties.selectRolezonghemaxscore(guestLeaderId);
		// Scores are per role (challenger and target leader), not team totals; a missing score on
		// either side ends with false and no notice.
		if((myscore == null) || (targetscore == null))
		{
			return false;
		}
		int battleLimit = EnumerManager.getIntegerValue("FACTIONPVP_BATTLE_LIMIT");
		// Truncated integer percentage of the challenger's score over the target's; for example
		// 450 against 600 gives 45000 / 600 = 75, so a FACTIONPVP_BATTLE_LIMIT of 80 rejects.
		if((myscore * 100) / ((int)targetscore) < battleLimit)
		{
			Message.sendMsgNotify(hostRoleId, 163498, null);
			return false;
		}	
		//不能打本阵营玩家
		int hostCampType = Role2camp.selectCamptype(hostRoleId);
		// Camp types of the challenger and the target leader feed both fightCheck and the
		// battle-end handler.
		int gestCampType = Role2camp.selectCamptype(guestLeaderId);

		if (!fightCheck(hostTeam, guestTeam, hostCampType, gestCampType, guestLeaderId)) {
			return false;
		}
		Long hostFaction = Properties.selectFactionkey(hostRoleId);
		Long guestFaction = Properties.selectFactionkey(guestLeaderId);
		// An equal faction key on both leaders rejects the request.
		if (hostFaction.equals(guestFaction))
		{
			Message.sendMsgNotify(hostRoleId, 163485, null);
			return false;
		}
		
		// 被挑战方BUFF检查
		BuffAgent agent = new BuffRoleImpl(guestLeaderId,true);
		// State 506005 on the target leader ends watching for every regular member when the leader
		// is present in a team, or for the leader alone otherwise.
		if (agent.existState(506005)) {
			if (null != guestTeam && !guestTeam.isAbsentMember(guestLeaderId)) {
				// 删除所有被挑战队员的围观会话
				for (long guestMemId : guestTeam.getNormalMemberIds()) {
					new PEndWatchBattle(guestMemId).call();
				}
			} else {
				//删除被挑战单个玩家的围观会话
				new PEndWatchBattle(guestLeaderId).call();
			}
		}
		
		/**
		 * 提示申请方战斗信息
		 */
		this.sendBattleInfoMsgTips();
		
		// The battle-end handler keeps both camp types and the challenger's current map id.
		Role hostMapRole = RoleManager.getInstance().getRoleById(hostRoleId);
		CampBattleEndHandler handler = new CampBattleEndHandler(hostCampType, gestCampType,
				hostMapRole.getMapId());
		PNewBattle battle = new PNewBattle(hostRoleId, guestLeaderId, BattleType.BATTLE_PVP, handler);
		// The battle id is captured only when battle creation succeeds; PKSafeColumn registration
		// for the challenger's map is deferred until commit.
		if (battle.call()) {
			final long battleid = battle.getBattleBean().getBattleid();
			// Copies the reassigned guestLeaderId into an effectively final local so the anonymous
			// procedure can capture it.
			final long _guestLeaderId = guestLeaderId;
			pexecuteWhileCommit(new Procedure() {
				
				@Override protected boolean process() throws Exception 
				{
					PKSafeColumn m_pkSafeColumn = PKSafeColumn.getInstance(hostMapRole.getMapId(), false);
					if(m_pkSafeColumn.addPK(hostRoleId, _guestLeaderId, battleid))
					{
						return true;
					}else
					{
						return false;
					}
				}
			});

			return true;
		}
			
		return false;
	}

	
	/**
	 * 提示申请方战斗信息
	 */
	private void sendBattleInfoMsgTips() {
		// Teams are looked up by role again. A side whose role has member state 1 lists its whole
		// regular roster, any other case lists just that role, and the flag records which case
		// applied.
		Team hostTeam = TeamManager.getTeamByRoleId(hostRoleId);
		Team gestTeam = TeamManager.getTeamByRoleId(guestRoleId);				
		//申请方的所有队员
		List<Long> hostIds = new ArrayList<Long>();                //元素为要发送的角色ID
		boolean hostTeamExist = false;
		if(hostTeam != null && hostTeam.getTeamMemberState(hostRoleId) == 1)
		{
			hostIds.addAll(hostTeam.getNormalMemberIds());
			hostTeamExist = true;
		}else
		{
			hostIds.add(hostRoleId);
			hostTeamExist = false;
		}
		
		//应邀方的所有队员
		List<Long> gestIds = new ArrayList<Long>();                //元素为要发送的角色ID
		boolean gestTeamExist = false;
		if(gestTeam != null && gestTeam.getTeamMemberState(guestRoleId) == 1)
		{
			gestIds.addAll(gestTeam.getNormalMemberIds());
			gestTeamExist = true;
		}else
		{
			gestIds.add(guestRoleId);
			gestTeamExist = false;
		}
		
		sendMsg(hostIds,gestIds,hostTeamExist,gestTeamExist);
		
	}
	/**
	 * 发送要展示的信息
	 * @param sendHostIds    申请方的队员
	 * @param sendGestIds    应邀方的队员
	 * @param hostTeamExist  申请方是否具有队伍
	 * @param gestTeamExist  应邀方是否具有队伍
	 */
	private void sendMsg(List<Long> sendHostIds,List<Long> sendGestIds,boolean hostTeamExist,boolean gestTeamExist) {
				
		// Each side gets one notice; its id depends on whether that side was listed as a team, and
		// its single parameter is the joined names of the opposite side.
		int msgId = 0;
		if(hostTeamExist)
		{
			msgId = 160995;
		}else
		{
			msgId = 160994;
		}
		Message.psendMsgNotify(sendHostIds, msgId, 0, Message.getStringList(getParamStr(sendGestIds,msgId)));
		if(gestTeamExist)
		{
			msgId = 160997;
		}else
		{
			msgId = 160996;
		}
		Message.psendMsgNotify(sendGestIds, msgId, 0, Message.getStringList(getParamStr(sendHostIds,msgId)));
		
	}


	/**
	 * 获取名字的拼接串
	 * @param Ids   拼接人的角色id
	 */
	private String getParamStr(List<Long> Ids,int msgId) {
		// Each entry is the school's hyper text, the anonymised name for msgId and the level in
		// full-width parentheses, followed by a 、 separator. A school without RoleConfig throws,
		// and an empty list yields an empty string.
		String refuseNames = "";

		for (long rid : Ids) {
			int school = Properties.selectSchool(rid);
			RoleConfig roleConfig = RoleConfigManager.getRoleConfigBySchoolID(school);
			if (roleConfig == null) {
				throw new RuntimeException("RoleConfig Table is not Exist! school:" + school);
			}
			refuseNames += roleConfig.getHyper() + AnonyRole.getAnonyRole(rid, true).getRoleName(msgId) + "（" 
			               + Properties.selectLevel(rid) + "）" + "、";
		}
		// Removes the one-character separator left after the last name.
		if (refuseNames.length() > 0) {
			refuseNames = refuseNames.substring(0, refuseNames.length()-1);
		}

		return refuseNames;
	}


	/**
	 * 阵营PK检查
	 * 
	 * @param hostTeam
	 * @param gestTeam
	 * @param hostCampType
	 * @param gestCampType
	 * @param gestLeaderId
	 */
	private boolean fightCheck(Team hostTeam, Team gestTeam, int hostCampType,
			int gestCampType, long gestLeaderId) {
		// Checks run in a fixed order and stop at the first failure. Most send the challenger a
		// notice, but challenger state 506004, a role missing from RoleManager and area type 2
		// fail silently.
		long curr = WorldTime.getInstance().getTimeInMillis();
		// 对方刚被PK过
		CampRole roleCamp=CampRole.getCampRole(guestRoleId, true);
		// Uses guestRoleId, not the leader: with CAMP_PK_TIME 300, a loss 200000 ms ago is within
		// 300000 ms and rejects. A missing CampRole skips this test.
		if (roleCamp!=null&&curr - roleCamp.getLastLostTime() < EnumerManager.getIntegerValue("CAMP_PK_TIME") * 1000) {
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					160854, null);
			return false;
		}

		// 组队逻辑：组员不能发出会话
		if (hostTeam != null && hostTeam.isNormalMember(hostRoleId)
				&& !hostTeam.isTeamLeader(hostRoleId)) {
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					120061, null);
			return false;
		}

		// 组队逻辑：一组队伍不能发出会话
		if (hostTeam != null && hostTeam.isInTeam(guestRoleId) &&
				hostTeam.getTeamMemberState(hostRoleId) == 1 
				&& gestTeam.getTeamMemberState(guestRoleId) == 1) {
			// Rejected when the target is in the challenger's own team and both roles have member
			// state 1.
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					160851, null);
			return false;
		}

		// State 506004 on the challenger fails with no notice, while the same state on the target
		// leader sends one.
		BuffAgent hostAgent = new BuffRoleImpl(hostRoleId,true);
		// 发出方BUFF检查
		if (hostAgent.existState(506004)) {
			return false;
		}
		
		BuffAgent agent = new BuffRoleImpl(gestLeaderId,true);
		// 被挑战方BUFF检查
		if (agent.existState(506004)) {
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					160853, null);
			return false;
		}

		// checkCGBuff handles buff 506020 on both sides.
		if (!checkCGBuff(hostTeam,  gestTeam,  gestLeaderId)) {
			return false;
		}
		
		// 检查是否在同一地图
		Role hostMapRole=RoleManager.getInstance().getRoleById(hostRoleId);
		// Both the challenger and the target leader must be found in RoleManager and share a map
		// id.
		Role gestMaprole=RoleManager.getInstance().getRoleById(gestLeaderId);
		if (hostMapRole == null || gestMaprole == null) {
			return false;
		}
		if (hostMapRole.getMapId() != gestMaprole.getMapId()) {
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					160855, null);
			return false;
		}
		//队伍人数检查
		int hostTeamNum = getTeamNum(hostTeam, hostRoleId);
		// Size is the regular roster for a present role, else 1. A gap above 2 fails, so 5 against
		// 3 passes and 5 against 2 fails.
		int gestTeamNum = getTeamNum(gestTeam, guestRoleId);
		if(Math.abs(hostTeamNum - gestTeamNum) > 2)
		{
			Message.psendMsgNotifyWhileRollback(hostRoleId, 161878, null);
			return false;
		}
		
		// 检查地图是否是安全区
		MapConfig conf = PKConst.getMapConfig(hostMapRole.getMapId());
		// A positive safemap value on the map rejects, each side with its own notice.
		if (conf.getSafemap()>0) {
			Message
					.psendMsgNotifyWhileRollback(hostRoleId,
							160849,
							null);
			return false;
		}
		conf = PKConst.getMapConfig(gestMaprole.getMapId());
		if (conf.getSafemap()>0) {
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					160850, null);
			return false;
		}

		// 双方都不能正在商会摆摊
		if (PKManager.isInArea(hostRoleId, 2) || PKManager.isInArea(gestLeaderId,2)) {
			// Area type 2 on either the challenger or the target leader fails without a notice.
			return false;
		}

		// 检查组队队员是否符合条件
		int resultHost = checkTeam(hostTeam, hostCampType, hostRoleId, true);
		// A checkTeam result of 3 for the challenger has its own notice and any other nonzero
		// result a general one; any nonzero result on the target side sends a third notice.
		if (resultHost == 3) {
			Message
					.psendMsgNotifyWhileRollback(hostRoleId,
							161132, null);
			return false;
		} else if (resultHost != 0) {
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					160865, null);
			return false;
		}

		int resultGest = checkTeam(gestTeam, gestCampType, guestRoleId, false);
		if (resultGest != 0) {
			Message.psendMsgNotifyWhileRollback(hostRoleId,
					160866, null);
			return false;
		}

		return true;
	}

	/**
	 * Counts challenger-side holders of buff 506020, taking the whole regular roster when there is
	 * a team, with no absence test. Any holder rejects with a notice; a single holder with no team
	 * only logs an error. Any holder on the target side then rejects.
	 */
	private boolean checkCGBuff(Team hostTeam, Team gestTeam, long gestLeaderId) {
		List<Long> hostRoleIds = new LinkedList<Long>();

		if (null != hostTeam) {
			hostRoleIds.addAll(hostTeam.getNormalMemberIds());
		} else {
			hostRoleIds.add(hostRoleId);
		}

		int cgRoleNum = 0;
		String cgRoleName = "";
		for (long roleId : hostRoleIds) {
			BuffAgent buffRole = new BuffRoleImpl(roleId,true);
			if (buffRole.existBuff(506020)) {
				cgRoleNum++;
				// The name is overwritten for each holder, so the notice shows the last one found.
				cgRoleName = AnonyRole.getAnonyRole(roleId, true).getRoleName(160926);
			}
		}

		if (cgRoleNum == 1) {
			if (null == hostTeam) {
				Module.logger.error("PReqCampPKProc.checkCGBuff ERROR, No Team Role in CG request PK!");
				return false;
			}
			// 队伍中只有队长是攻城主
			Message.psendMsgNotifyWhileRollback(hostRoleId, 160926,
							Message.getStringList(cgRoleName));
			return false;
		} else if (cgRoleNum > 1) {
			// 队伍中有多个攻城主
			Message.psendMsgNotifyWhileRollback(hostRoleId, 160927,
					Message.getStringList(cgRoleName, cgRoleNum));
			return false;
		}

		List<Long> guestRoleIds = new LinkedList<Long>();
		// The target side is just gestLeaderId when there is no team, otherwise the team's regular
		// roster.
		if (null == gestTeam) {
			guestRoleIds.add(gestLeaderId);
		} else {
			guestRoleIds.addAll(gestTeam.getNormalMemberIds());
		}
		for (long roleId : guestRoleIds) {
			BuffAgent buffRole = new BuffRoleImpl(roleId,true);
			if (buffRole.existBuff(506020)) {
				//队伍中有其他阵营的攻城主
				Message.psendMsgNotifyWhileRollback(hostRoleId, 160928, null);
				return false;
			}
		}

		return true;
	}

	/**
	 * 
	 * @param team
	 * @param campType
	 * @param roldId
	 * @param isHost
	 *            boolean true 挑战方 false 应战方
	 * @return int 0:允许找战 1：玩家不允许找战 2：队伍人数太少 3双方刚进行过pk
	 */
	private int checkTeam(Team team, int campType, long roldId, boolean isHost) {
		int result = 0;
		if (team != null && team.getTeamMemberState(roldId) == 2)
			return result;

		return result;
	}

	/**
	 * 一个临时的函数，求队伍的平均等级
	 */
	private int getTeamLevel(Team team, long roleId) {
		// Integer mean over the regular roster when roleId is present in the team, else that
		// role's own level; levels 40, 42 and 45 give 127 / 3 = 42.
		if (team != null && !team.isAbsentMember(roleId)) {
			int totalLevel = 0;
			int size = team.getNormalMemberIds().size();
			for (long rid : team.getNormalMemberIds()) {
				totalLevel += Properties.selectLevel(rid);
			}
			return totalLevel/size;
		} else {
			return Properties.selectLevel(roleId);
		}
	}
	
	private int getTeamNum(Team team, long roleId) {
		if (team != null && !team.isAbsentMember(roleId)) {
			return team.getNormalMemberIds().size();
		} else {
			return 1;
		}
	}

	


}
