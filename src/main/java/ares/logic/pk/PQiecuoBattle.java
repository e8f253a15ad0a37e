/*
 * Starts a sparring battle (BATTLE_QIECUO) between a host role and a guest role inside one
 * transactional procedure. process reads both teams, locks the team rows and then every role that
 * will fight, and reads the team state again under those locks before running checkFighter. Only
 * when the checks pass does it end any watching by the guest side, tell both sides the opposing
 * roster, and queue PNewBattle with a QiecuoEndHandler to run once this procedure commits. Any
 * false return stops the procedure before the battle is created.
 */
package ares.logic.pk;

import ares.logic.RoleConfigManager;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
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
import xtable.Roleid2teamid;
import xtable.Watcherid2battleid;

public class PQiecuoBattle extends Procedure
{	
	/**
	 * hostroleid is the role that starts the sparring and guestroleid the role it challenges; both
	 * stay fixed for the whole procedure.
	 */
	private final long hostroleid; 
	private final long guestroleid;
	
	public PQiecuoBattle(long hostroleid, long guestRoleID) {
		super();
		this.hostroleid = hostroleid;
		this.guestroleid = guestRoleID;
	}

	protected boolean process() throws Exception
	{
		
		// This read comes before any lock and only decides whose watch record is looked up; a
		// guest with no team, or absent from it, stands for themselves.
		Team guestTeam = TeamManager.selectTeamByRoleId(guestroleid);
		long guestLeaderId = 0l;
		

		
		if(null == guestTeam || guestTeam.isAbsentMember(guestroleid))
		{
			guestLeaderId = guestroleid;			
		}
		else
		{	
			guestLeaderId = guestTeam.getTeamLeaderId();
		}
		
		
		// The collected team ids are locked in one call, so host and guest teams are held
		// together; when neither role has a team, the team lock is skipped.
		List<Long> allTeamIDs = new LinkedList<Long>();
		

		
		Long hostTeamID = Roleid2teamid.select(hostroleid);
		
		if(null != hostTeamID)
		{
			allTeamIDs.add(hostTeamID);
		}
		
		Long guestTeamID = Roleid2teamid.select(guestroleid);
		
		if(null != guestTeamID)
		{
			allTeamIDs.add(guestTeamID);
		}
		
		//锁定客方队长正在观看的战斗
		Long battleID = Watcherid2battleid.select(guestLeaderId);
		
		if(null != battleID)
		{					
			Battle.get(battleID);
		}
		

		
		if(!CommonUtil.isEmpty(allTeamIDs))
		{
			lock(Lockeys.get(Locks.TEAMLOCK, allTeamIDs));	
		}
		
		// Teams are fetched again by id after the team lock, so the membership checks below see
		// the locked state rather than the earlier read.
		Team hostTeam = null;
		
		if(null != hostTeamID)
		{
			hostTeam  = TeamManager.getTeamByTeamID(hostTeamID);
		}
		
		
		if (hostTeam != null && hostTeam.isNormalMember(hostroleid) == true && hostTeam.isTeamLeader(hostroleid) == false)
		{/*队员不允许发起切磋*/
			Message.sendMsgNotify(hostroleid, 120061, null);
			return false;
		}
		
		if(null != guestTeamID)
		{
			guestTeam = TeamManager.getTeamByTeamID(guestTeamID);
		}
	
		
		// Roles to lock: a solo or absent role adds just itself, otherwise all normal members of
		// its team are added; e.g. a three-member host team and a solo guest give four role locks.
		List<Long> allRoleIDs = new LinkedList<Long>();
		
		if(null == hostTeam || hostTeam.isAbsentMember(hostroleid))
		{
			allRoleIDs.add(hostroleid);
		}
		else
		{
			allRoleIDs.addAll(hostTeam.getNormalMemberIds());	
			
		}
		
		
		if(null == guestTeam || guestTeam.isAbsentMember(guestroleid))
		{
			allRoleIDs.add(guestroleid);		
		}
		else
		{
			// guestLeaderId is recomputed from the locked team, so the checks and buff lookups
			// below use the current leader.
			guestLeaderId = guestTeam.getTeamLeaderId();
			allRoleIDs.addAll(guestTeam.getNormalMemberIds());
			
		}
		
		// Role locks are taken after the team locks, in the same order in which the rows were
		// gathered.
		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));
		
		if(!checkFighter(guestLeaderId))			
		{
			return false;
		}
		
		
		// If the guest leader holds buff state 506005, watching ends for each normal guest member
		// when the leader is present in a team, otherwise only for the leader.
		BuffAgent agent = new BuffRoleImpl(guestLeaderId, true);
		
		if(agent.existState(506005))
		{
			if(null != guestTeam && !guestTeam.isAbsentMember(guestLeaderId))
			{
				for(long guestMemId : guestTeam.getNormalMemberIds())
				{
					new PEndWatchBattle(guestMemId).call();
				}
			}
			else
			{
				new PEndWatchBattle(guestLeaderId).call();
			}
		}
		
		// The roster notices go out first; PNewBattle itself runs only if this procedure commits.
		sendBattleInfoMsgTips();
			
		pexecuteWhileCommit(new PNewBattle(hostroleid, guestroleid, BattleType.BATTLE_QIECUO, new QiecuoEndHandler()));
		
		return true;
	}
	
	/**
	 * 检查战斗双方是否符合使用切磋的条件
	 * */
	private boolean checkFighter(long gestLeaderId)
	{
		// Team state is read again here, and the checks run in this order: the host must not be a
		// plain member, host and guest must not both be active (state 1) in the same team, neither
		// the host nor the guest leader may hold buff state 506004 (only the guest case notifies),
		// both must be map roles on the same map, and the guest leader must pass
		// PKManager.isInArea with 3.
		Team hostTeam= TeamManager.selectTeamByRoleId(hostroleid);//别人加入，可能行会变。
		Team gestTeam= TeamManager.selectTeamByRoleId(guestroleid);
		
		if (hostTeam != null && hostTeam.isNormalMember(hostroleid) == true && hostTeam.isTeamLeader(hostroleid) == false)
		{/*队员不允许发起切磋*/
			Message.psendMsgNotifyWhileRollback(hostroleid, 161125, null);
			return false;
		}
		if(hostTeam != null && hostTeam.isInTeam(guestroleid) &&
				hostTeam.getTeamMemberState(hostroleid) == 1 && 
				gestTeam.getTeamMemberState(guestroleid) == 1)
		{/*同队不允许切磋*/
			Message.psendMsgNotifyWhileRollback(hostroleid, 160851, null);
			return false;
		}				
				
		BuffAgent hostAgent = new BuffRoleImpl(hostroleid, true);
		if(hostAgent.existState(506004))
		{
			
			return false;
		}		

		BuffAgent agent = new BuffRoleImpl(gestLeaderId, true);
			
		if(agent.existState(506004))
		{
			Message.psendMsgNotifyWhileRollback(hostroleid, 160853, null);
			
			return false;
		}
		
		Role hostMapRole = RoleManager.getInstance().getRoleById(hostroleid);
		Role gestMaprole = RoleManager.getInstance().getRoleById(gestLeaderId);
		
		// A missing map role on either side refuses the battle without any message.
		if(null == hostMapRole || null == gestMaprole)
		{
			return false;
		}
		else
		{
			
			if(hostMapRole != null && gestMaprole != null)			
			{
				if(hostMapRole.getMapId() != gestMaprole.getMapId() )
				{
					Message.psendMsgNotifyWhileRollback(hostroleid, 161276, null);
					return false;
				}
				
				if(!PKManager.isInArea(gestLeaderId, 3))
				{
					Message.psendMsgNotifyWhileRollback(hostroleid, 161276, null);					
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * 向战斗双方发送对战名单提示
	 * */
	private void sendBattleInfoMsgTips()
	{
		// Each side is listed as its normal team members when the role's member state is 1,
		// otherwise as the role alone; the two flags choose which message variant each side gets.
		Team hostTeam = TeamManager.getTeamByRoleId(hostroleid);
		Team gestTeam = TeamManager.getTeamByRoleId(guestroleid);

		List<Long> hostIds;
		//发送消息，将双方名单包含在消息中发送，接收者为主动攻击方和被动攻击方同时接收，内容以两方名单来显示，显示为【师门简写】角色名字+（等级），中间用顿号分隔
		boolean hostTeamExist  = false;
		if(hostTeam == null || hostTeam.getTeamMemberState(hostroleid) != 1)
		{
			hostIds  = new ArrayList<Long>();
			hostIds.add(hostroleid);
			hostTeamExist = false;
		}
		else
		{
			hostIds = new ArrayList<Long>(hostTeam.getNormalMemberIds());
			hostTeamExist = true;
		}
		
		List<Long> gestIds;
		boolean gestTeamExist = false;
		if(gestTeam == null || gestTeam.getTeamMemberState(guestroleid) != 1)
		{
			gestIds = new ArrayList<Long>();
			gestIds.add(guestroleid);
			gestTeamExist = false;
		}
		else
		{
			gestIds = new ArrayList<Long>(gestTeam.getNormalMemberIds());
			gestTeamExist = true;
		}

		sendMsg(hostIds, gestIds, hostTeamExist, gestTeamExist);
	}
	
	/**
	 * Builds one roster string: for each role, the hyper text of its school config, its name for
	 * msgId, then its level in full-width brackets, joined by 、; e.g. two roles at levels 30 and
	 * 45 give "<hyper>A（30）、<hyper>B（45）". An empty list gives "", and a school with no RoleConfig
	 * throws a RuntimeException.
	 */
	private String getParamStr(List<Long> Ids, int msgId)
	{
		String refuseNames = "";
		for(long rid : Ids)
		{
			int school = Properties.selectSchool(rid);
			RoleConfig roleConfig = RoleConfigManager.getRoleConfigBySchoolID(school);
			if(roleConfig == null)
				throw new RuntimeException("RoleConfig Table is not Exist! school:" + school);
			refuseNames += roleConfig.getHyper() +AnonyRole.getAnonyRole(rid,true).getRoleName(msgId) + "（" + Properties.selectLevel(rid) +"）" + "、";
		}
		//去掉最后一个顿号分隔符,
		if(refuseNames.length() > 0)
			refuseNames = refuseNames.substring(0, refuseNames.length()-1);
		return refuseNames;
	}
	
	/**
	 * Each side receives the other side's roster: the host gets 160995 when listed as a team and
	 * 160994 otherwise, the guest gets 160997 or 160996 the same way, and the chosen id is also
	 * passed to getParamStr for the name lookup.
	 */
	private void sendMsg(List<Long> sendHostIds, List<Long> sendGestIds, boolean hostTeamExist, boolean gestTeamExist)
	{
		//向 发起者发送
		int msgId = 0;
		if(hostTeamExist)
			msgId = 160995;
		else
			msgId = 160994;
		Message.psendMsgNotify(sendHostIds, msgId, 0, Message.getStringList(getParamStr(sendGestIds, msgId)));
		//向接受者发送
		if(gestTeamExist)
			msgId = 160997;
		else
			msgId = 160996;
		Message.psendMsgNotify(sendGestIds, msgId, 0, Message.getStringList(getParamStr(sendHostIds, msgId)));
	}
}
