/*
 * Starts a PvP battle between the GM's role as host and a target role given by id or name. The
 * work runs in an xdb Procedure that is submitted asynchronously, so exec always returns false and
 * every reply to the GM comes from inside it. The procedure resolves the target and its team
 * leader, then locks team keys before role keys. It refuses same-team or blocked pairs and ends
 * any watching state. It then sends both sides a notice, creates the battle with a camp end
 * handler, and registers the pair in PKSafeColumn only after commit.
 */
package ares.logic.gm;

import ares.logic.RoleConfigManager;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampBattleEndHandler;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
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
import xtable.Rolename2key;
import xtable.Watcherid2battleid;

public class Cmd_newpk extends GMCommand{

	@Override
	boolean exec(final String[] args) {
		if(args.length < 1){
			sendToGM(usage());
			return false;
		}
		new Procedure(){

			@Override
			public boolean process() {
				long guest=0L;
				try{
					// A purely numeric argument is taken as a role id, so a name made only of
					// digits is never looked up as a name. Any exception from parsing or from the
					// name lookup ends with the usage text.
					if(checkIsRoleId(args)){
						guest=Long.parseLong(args[0]);
					}else{
						guest = Rolename2key.select(args[0]);
					}
				}catch(Exception e){
					return sendToGM(usage());
				}
				// The stored-role check comes before the online check, so the GM can tell an
				// unknown id from an offline role.
				if(Properties.select(guest)==null){
					return sendToGM("玩家不存在！roleId:"+guest);
				}
				long host = getGmroleid();
				Role guestRole = RoleManager.getInstance().getRoleById(guest);
				if (null == guestRole) {
					sendToGM("玩家不在线！");
					return false;
				}
				Team guestTeam = TeamManager.selectTeamByRoleId(guest);
				// The battle targets the guest's team leader, but only when the guest is a present
				// member of a team; otherwise it targets the guest.
				long guestLeaderId =guest;
				if(null!=guestTeam&&!guestTeam.isAbsentMember(guest)){
					guestLeaderId =guestTeam.getTeamLeaderId();
				}
				Long battleId = Watcherid2battleid.select(guestLeaderId);
				if (null != battleId) {
					Battle.get(battleId);
				}
				
				List<Long> allTeamIDs = new LinkedList<Long>();
				Long hostTeamId = Roleid2teamid.select(host);
				if (null != hostTeamId) {
					allTeamIDs.add(hostTeamId);
				}
				Long gestTeamId = Roleid2teamid.select(guest);
				if (null != gestTeamId) {
					allTeamIDs.add(gestTeamId);
				}
				if (!CommonUtil.isEmpty(allTeamIDs)) {
					// Team keys are locked before the role keys at the next lock call.
					Lockeys.lock(Lockeys.get(Locks.TEAMLOCK, allTeamIDs));
				}
				List<Long> allRoleIDs = new LinkedList<Long>();
				Team hostTeam=null;
				if(null!=hostTeamId){
				  hostTeam = TeamManager.getTeamByTeamID(hostTeamId);
				}
				if(null!=gestTeamId){
					// guestTeam is reloaded here by team id, replacing the value read before the
					// locks were taken.
					guestTeam = TeamManager.getTeamByTeamID(gestTeamId);
				}
				//组队战斗中加上队员id
				if (null != hostTeam && !hostTeam.isAbsentMember(host)) {
					allRoleIDs.addAll(hostTeam.getNormalMemberIds());
				} else {
					allRoleIDs.add(host);//自己的锁
				}
				if (null != guestTeam && !guestTeam.isAbsentMember(guest)) { 
					guestLeaderId = guestTeam.getTeamLeaderId();
					allRoleIDs.addAll(guestTeam.getNormalMemberIds());
				} else {
					allRoleIDs.add(guest);
				}
				// The role ids of both sides are locked together before any of the checks below.
				Lockeys.lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs));
				// Refuses only when host and guest share the host's team and both have member
				// state 1.
				if (null != hostTeam && hostTeam.isInTeam(guest)&& hostTeam.getTeamMemberState(host) == 1
						&& null != guestTeam&& guestTeam.getTeamMemberState(guest) == 1) {
					Message.psendMsgNotifyWhileRollback(host, 160851,null);// 在同一个队伍中不能pk
					return false;
				}
				BuffAgent hostAgent =new BuffRoleImpl(host, true);
				if (hostAgent.existState(506004)) { // model_mapcontand
					return false;
				}
				BuffAgent agent =new BuffRoleImpl(guest, true);
				if (agent.existState(506004)) { // model_mapcontand
					Message.psendMsgNotifyWhileRollback(host, 160853,null);// 城阵营死亡状态不能pk
					return false;
				}
				// The guest side's camp type is read from its leader, not from the guest.
				int hostCampType = Role2camp.selectCamptype(host);
				int gestCampType = Role2camp.selectCamptype(guestLeaderId);
				BuffAgent lederagent =new BuffRoleImpl(guestLeaderId, true);
				// If the leader carries state 506005, watching is ended for every normal member of
				// the guest team, or for the leader alone, inside this same transaction.
				if (lederagent.existState(506005)) { // model_mapcontand
					if (null != guestTeam&& !guestTeam.isAbsentMember(guestLeaderId)) {
						List<Long> normalList = guestTeam.getNormalMemberIds();
						for (long guestMemId : normalList) {
							new PEndWatchBattle(guestMemId).call();
						}
					} else {
						new PEndWatchBattle(guestLeaderId).call();
					}
				}

				sendBattleInfoMsgTips(host, guest);
				Role hostMapRole = RoleManager.getInstance().getRoleById(host);
				// The end handler gets both camp types and the host's current map.
				CampBattleEndHandler handler =new CampBattleEndHandler(hostCampType, gestCampType, hostMapRole.getMapId());
				PNewBattle battle = new PNewBattle(host, guestLeaderId, BattleType.BATTLE_PVP, handler);
				if (battle.call()) {
					final long battleid= battle.getBattleBean().getBattleid();
					final long _guestLeaderId =guestLeaderId;
					// The PK entry is added only after this transaction commits. It uses the new
					// battle's id, copied into finals so the inner procedure can read it.
					Procedure.pexecuteWhileCommit(new Procedure(){
						@Override
						protected boolean process() throws Exception {
							 return PKSafeColumn.getInstance(hostMapRole.getMapId(), false).addPK(host, _guestLeaderId, battleid);
						}});
					
					return true;
				}
				return false;
			}
			
		}.submit();
		return false;
	}

	@Override
	String usage() {
		return "//newpk roleName or roleId";
	}
	
	/**
	 * Returns true only when args[0] parses as a long; the caller parses it again.
	 */
	boolean checkIsRoleId(String[] args) {
		try {
			Long.parseLong(args[0]);
		} catch (Exception e) {
			return false;
		}
		return true;
	}
	/**
	 * 阵营战提示
	 * @param host
	 * @param guest
	 */
	private void sendBattleInfoMsgTips(long host, long guest) {
		// The notice text depends on whether each side fights as a team.
		Team hostTeam = TeamManager.getTeamByRoleId(host);
		Team gestTeam = TeamManager.getTeamByRoleId(guest);

		List<Long> hostIds = new ArrayList<Long>();
		boolean hostTeamExist = false;
		// A side counts as a team only when the role's member state is 1; then all normal members
		// are listed, otherwise the role alone.
		if (hostTeam != null && hostTeam.getTeamMemberState(host) == 1) {
			hostIds.addAll(hostTeam.getNormalMemberIds());
			hostTeamExist = true;
		} else {
			hostIds.add(host);
			hostTeamExist = false;
		}

		List<Long> gestIds = new ArrayList<Long>();
		boolean gestTeamExist = false;
		if (gestTeam != null && gestTeam.getTeamMemberState(guest) == 1) {
			gestIds.addAll(gestTeam.getNormalMemberIds());
			gestTeamExist = true;
		} else {
			gestIds.add(guest);
			gestTeamExist = false;
		}

		int msgId = 0;
		// 给自己
		if (hostTeamExist) {
			msgId = 160995;
		} else {
			msgId = 160994;
		}
		Message.psendMsgNotify(hostIds, msgId, 0,
				Message.getStringList(getParamStr(gestIds, msgId)));

		// 给对方
		if (gestTeamExist) {
			msgId = 160997;
		} else {
			msgId = 160996;
		}
		Message.psendMsgNotify(gestIds, msgId, 0,
				Message.getStringList(getParamStr(hostIds, msgId)));

	}
	
	/**
	 * Builds one text from each role's class prefix, display name and level in full-width
	 * brackets, each followed by "、". For ids A at level 30 and B at level 40 this gives
	 * "A（30）、B（40）" once the prefixes are added and the last mark is cut. A school with no
	 * RoleConfig throws, which aborts the enclosing procedure.
	 */
	private String getParamStr(List<Long> Ids,int msgId){
		String refuseNames = "";
		for (long rid :Ids) {
			int school = Properties.selectSchool(rid);
			RoleConfig roleConfig = RoleConfigManager.getRoleConfigBySchoolID(school);
			if (roleConfig == null) {
				throw new RuntimeException("RoleConfig Table is not Exist! school:"
						+ school);
			}
			refuseNames = refuseNames + roleConfig.getHyper()
					+ AnonyRole.getAnonyRole(rid, true).getRoleName(msgId) + "（"
					+ Properties.selectLevel(rid) + "）" + "、";
		}
		// Cuts only the trailing "、"; an empty list yields "".
		if (refuseNames.length() > 0) {
			refuseNames = refuseNames.substring(0, refuseNames.length() - 1);
		}
		return refuseNames;
	}

}
