/*
 * Checks and starts a battle in the faction money-steal activity between a host role and a guest
 * role. process locks the involved teams, reads team membership, then locks every role on both
 * sides before any buff or state check. canFight then applies the guest's cooldown, the buff
 * pairing, team-state and team-size rules and a same-scene check, and checkTeamBuff and getTeamNum
 * support those checks. After the checks pass, any watching on the guest side is ended, both sides
 * get a notice built by sendBattleInfoMsgTips, sendMsg and getParamStr, and PNewBattle is started
 * with runaway disabled.
 */
package ares.logic.activity.faction.moneystolen;

import ares.log.Module;
import ares.logic.EnumerManager;
import ares.logic.RoleConfigManager;
import ares.logic.battle.BattleType;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.camp.CampRole;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.FactionUtil;
import ares.logic.item.anony.AnonyRole;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.role.RoleConfig;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Properties;
import xtable.Roleid2teamid;

/**
 * Procedure whose two id fields may be swapped inside process, so anything reading them after the
 * swap sees the reversed roles.
 */
public class PReqFactionStealBattle extends Procedure{
	private long hostRoleId;
	private long guestRoleId;
	public PReqFactionStealBattle(long hostRoleId, long guestRoleId){
		this.hostRoleId = hostRoleId;
		this.guestRoleId = guestRoleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		// A role cannot fight itself.
		if(hostRoleId == guestRoleId){
			return false;
		}
		// The host must belong to a faction; its member record supplies the position checked later
		// when the host carries a deploy buff.
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(hostRoleId, true);
		if(null == factionInfo){
			return false;
		}
		FactionMemberInfo masterFactionMenberInfo = factionInfo.getMembers().get(hostRoleId);
		int position = masterFactionMenberInfo.getFactionposition();
		
		// Team locks are taken before team membership is read, so the member lists used for the
		// role locks and the size checks come from locked team data.
		List<Long> allTeamIDs = new LinkedList<>();
		Long hostTeamId = Roleid2teamid.select(hostRoleId);
		if(null != hostTeamId){
			allTeamIDs.add(hostTeamId);
		}
		Long gestTeamId = Roleid2teamid.select(guestRoleId);
		if(null != gestTeamId){
			allTeamIDs.add(gestTeamId);
		}
		if(!CommonUtil.isEmpty(allTeamIDs)){
			lock(Lockeys.get(xtable.Locks.TEAMLOCK, allTeamIDs));
		}
		Team hostTeam = TeamManager.getTeamByRoleId(hostRoleId);
		if(hostTeam != null){
			if(!hostTeam.isTeamLeader(hostRoleId)){
				//只有队长才可以攻打目标，pvp
				Message.sendMsgNotify(hostRoleId, 162502, null);
				return false;
			}
		}
		Team guestTeam = TeamManager.getTeamByRoleId(guestRoleId);
		//需要锁的角色
		List<Long> allRoleIDs=new LinkedList<>();
		// A role that is absent from its team fights alone, so only that role is locked instead of
		// the whole team.
		if(null != hostTeam && !hostTeam.isAbsentMember(hostRoleId)){
			allRoleIDs.addAll(hostTeam.getNormalMemberIds());
		}else{
			allRoleIDs.add(hostRoleId);
		}
		if(null != guestTeam && !guestTeam.isAbsentMember(guestRoleId)){
			allRoleIDs.addAll(guestTeam.getNormalMemberIds());			
		}else{
			allRoleIDs.add(guestRoleId);						
		}
		lock(Lockeys.get(xtable.Locks.ROLELOCK, allRoleIDs));
		
		// These buff ids feed canFight: a negative value rejects the fight, and a positive host
		// value also requires the host's faction position to be in the fight-position list.
		int hostBuffId = FactionMoneyStealManager.getFactionDiployBuff(hostRoleId);
		int guestBuffId = FactionMoneyStealManager.getFactionDiployBuff(guestRoleId);
		if(hostBuffId > 0){
			List<Integer> factionOfficeList = 
					FactionOfficeManager.getInstance().getFightPositionList();
			if(!factionOfficeList.contains(position)){
				Message.sendMsgNotify(hostRoleId, 162590, null);
				return false;
			}
		}
		// canFight sends its own rejection notices, so nothing more is sent here.
		if(!canFight(hostTeam, guestTeam, hostBuffId, guestBuffId)) return false;
		
		BuffAgent agent = new BuffRoleImpl(guestRoleId, false);
		//目标处于观战状态时,需要先取消观战
		if(agent.existState(506005)){
			// Watching is ended for every normal member of the guest's team, or only for the guest
			// when it has no team or is absent from it.
			if(null != guestTeam && !guestTeam.isAbsentMember(guestRoleId)){
				for(long guestMemId : guestTeam.getNormalMemberIds()){
					new PEndWatchBattle(guestMemId).call();
				}
			}else{
				new PEndWatchBattle(guestRoleId).call();
			}
		}
		//通知双方战斗信息
		sendBattleInfoMsgTips();
		
		int antoBuffId = FactionMoneyStealManager.getStealBuffId();
		long tempRoleId = 0;
		// The side holding the steal buff always enters the battle as the guest; if the requester
		// holds it, the two ids trade places, e.g. host 10 with the steal buff against guest 20
		// gives PNewBattle(20, 10).
		if(hostBuffId == antoBuffId){
			tempRoleId = hostRoleId;
			hostRoleId = guestRoleId;
			guestRoleId = tempRoleId;
		}
		FactionMoneyStealBattleEndHandler battleHandler = 
				new FactionMoneyStealBattleEndHandler(hostRoleId, guestRoleId);
		PNewBattle battle = new PNewBattle(hostRoleId, guestRoleId, BattleType.BATTLE_FACTIONMONEYSTEAL, battleHandler);
		battle.setCanRunaway(false);
		return battle.call();
	}

	/**
	 * Runs the checks in a fixed order and returns false at the first failure, most of them with a
	 * notice to the host that is sent only if the transaction rolls back.
	 */
	private boolean canFight(Team hostTeam, Team guestTeam, int hostBuffId, int guestBuffId) {
		long curr = System.currentTimeMillis();
		CampRole roleCamp = CampRole.getCampRole(guestRoleId, true);
		int leftTime = 0;
		long lastfighttime = roleCamp.getLastLostTime();
		if(lastfighttime > 0){
			// Cooldown is measured from the guest's last loss, in seconds; with a configured 300
			// and a loss 120 s ago, leftTime is 180 and the fight is refused with 180 in the
			// notice.
			leftTime = EnumerManager.getIntegerValue("FACTIONPK_COOLDOWN_TIME") - (int) ((curr - lastfighttime) / 1000);
		}
		if(leftTime > 0){
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162478, Message.getStringList(leftTime));
			return false;
		}
		
		if(hostBuffId < 0 || guestBuffId < 0) return false;
		// The two buff ids must differ and one must be the steal buff, e.g. {0, steal} passes,
		// while {steal, steal} or {0, 0} fails.
		Set<Integer> buffIds = new HashSet<>();
		buffIds.add(hostBuffId);
		buffIds.add(guestBuffId);
		if(buffIds.size() <= 1){
			return false;
		}
		int antoBuffId = FactionMoneyStealManager.getStealBuffId();
		if(!buffIds.contains(antoBuffId)){
			Module.logger.error("PReqFactionStealBattle canFight的帮派一直：buffIds"+buffIds);
			return false;
		}
		// When both roles are in the same team and both have member state 1, they cannot attack
		// each other.
		if(hostTeam != null && hostTeam.isInTeam(guestRoleId)){
			if(hostTeam.getTeamMemberState(hostRoleId) == 1 &&
					guestTeam.getTeamMemberState(guestRoleId) == 1){
				Message.psendMsgNotifyWhileRollback(hostRoleId, 160851, null);
				return false;
			}
		}
		if(hostTeam != null && hostTeam.isNormalMember(hostRoleId) && !hostTeam.isTeamLeader(hostRoleId)){
			//只有队长才可以攻打目标，pvp
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162502, null);
			return false;
		}
		BuffAgent agent = new BuffRoleImpl(hostRoleId, true);
		if(agent.existState(506004)){//攻击方处在不可攻击状态
			return false;
		}
		agent = new BuffRoleImpl(guestRoleId, true);
		if(agent.existState(506004)){//被攻击方处在不可攻击状态
			//目标正处于不可被攻击的状态
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162497, null);
			return false;
		}
		
		Role hostRole = RoleManager.getInstance().getRoleById(hostRoleId);
		Role guestRole = RoleManager.getInstance().getRoleById(guestRoleId);
		if(hostRole == null || guestRole == null){
			return false;
		}
		if(hostRole.getScene() != guestRole.getScene()){
			//敌我双方不在一个同一个场景中
			Module.logger.error("敌对双方不在一个同一个场景:host:"+hostRole.getScene() +
					"guest:"+guestRole.getScene());
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162498, null);
			return false;
		}
		
		// Size rules: a lone role cannot attack a team (1 vs 3), a team cannot attack a lone role
		// (3 vs 1), and teams of any sizes, e.g. 2 vs 3, may fight.
		int hostNum = getTeamNum(hostTeam, hostRoleId);
		int guestNum = getTeamNum(guestTeam, guestRoleId);
		
		if(hostNum == 1 && guestNum > hostNum){
			//单人不能攻击队伍
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162479, 
					Message.getStringList(leftTime));
			return false;
		}
		if(hostNum > guestNum && guestNum ==1){
			//队伍不能攻击单人
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162480, 
					Message.getStringList(leftTime));
			return false;
		}
		
		if(!checkTeamBuff(hostTeam, hostBuffId, hostRoleId)){
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162499, null);
			return false;
		}
		if(!checkTeamBuff(guestTeam, guestBuffId, guestRoleId)){
			Message.psendMsgNotifyWhileRollback(hostRoleId, 162500, null);
			return false;
		}
		return true;
	}

	/**
	 * Returns true for a null team or a role whose member state is 2. Otherwise every normal
	 * member must hold the side's buff when it is the steal or aid buff, and when the side has
	 * neither, no member may hold either.
	 */
	private boolean checkTeamBuff(Team team, int buffId, long roleId) {
		int antoBuffId = FactionMoneyStealManager.getStealBuffId();
		int aidBuffId = FactionMoneyStealManager.getAidBuffId();
		if(team != null){
			if(team.getTeamMemberState(roleId) == 2){
				return true;
			}
			for(long memberId : team.getNormalMemberIds()){
				BuffRoleImpl buffRole = new BuffRoleImpl(memberId, false);
				if(buffId == antoBuffId){
					if(!buffRole.existBuff(buffId)) return false;
					continue;
				}
				if(buffId == aidBuffId){
					if(!buffRole.existBuff(aidBuffId)) return false;
					continue;
				}
				if(buffRole.existBuff(antoBuffId) || buffRole.existBuff(aidBuffId)) return false;
			}
		}
		return true;
	}

	/**
	 * Gives 1 when the role has no team or is absent from it; otherwise gives the count of normal
	 * team members.
	 */
	private int getTeamNum(Team team, long roleId){
		int teamNum;
		if(team == null || team.isAbsentMember(roleId)){
			teamNum = 1;
		}else{
			teamNum = team.getNormalMemberIds().size();
		}
		return teamNum;
	}
	
	/**
	 * Each side's recipients are all normal members when its role has member state 1, and just
	 * that role otherwise.
	 */
	private void sendBattleInfoMsgTips(){
		Team hostTeam = TeamManager.getTeamByRoleId(hostRoleId);
		Team guestTeam = TeamManager.getTeamByRoleId(guestRoleId);
		boolean hostHasTeam = false;
		Set<Long> hostMemberIds = new HashSet<>();
		if(hostTeam != null && hostTeam.getTeamMemberState(hostRoleId) == 1){
			hostMemberIds.addAll(hostTeam.getNormalMemberIds());
			hostHasTeam = true;
		}else{
			hostMemberIds.add(hostRoleId);
		}
		boolean guestHasTeam = false;
		Set<Long> guestMemberIds = new HashSet<>();
		if(guestTeam != null && guestTeam.getTeamMemberState(guestRoleId) == 1){
			guestMemberIds.addAll(guestTeam.getNormalMemberIds());
			guestHasTeam = true;
		}else{
			guestMemberIds.add(guestRoleId);
		}
		sendMsg(hostMemberIds, guestMemberIds, hostHasTeam, guestHasTeam);
	}

	/**
	 * The team wording is used only when the side has a team with more than one recipient, and
	 * each side's text lists the names of the opposing side.
	 */
	private void sendMsg(Set<Long> hostMemberIds, Set<Long> guestMemberIds, boolean hostHasTeam,
			boolean guestHasTeam) {
		int hostMsgId = 0;
		if(hostHasTeam && hostMemberIds.size() > 1){
			hostMsgId = 162475;
		}else{
			hostMsgId = 162474;
		}
		Message.psendMsgNotify(hostMemberIds, 
				hostMsgId, 0, Message.getStringList(getParamStr(guestMemberIds, hostMsgId)));
		
		int guestMsgId =0;
		if(guestHasTeam && guestMemberIds.size() > 1){
			guestMsgId = 162477;
		}else{
			guestMsgId = 162476;
		}
		Message.psendMsgNotify(guestMemberIds, 
				guestMsgId, 0, Message.getStringList(getParamStr(hostMemberIds, guestMsgId)));
	}
	/**
	 * Builds one entry per role from the school config's getHyper text, the anonymised name for
	 * msgId and the level in full-width parentheses, each followed by "、". The final one-character
	 * separator is then cut, so two roles give "A（30）、B（42）". A missing school config throws and
	 * fails the procedure.
	 */
	private String getParamStr(Set<Long> Ids, int msgId) {
		String membersNames = "";
		for (long rid : Ids) {
			int school= Properties.selectSchool(rid);
			RoleConfig roleConfig = RoleConfigManager.getRoleConfigBySchoolID(school);
			if(roleConfig == null){
				throw new RuntimeException("RoleConfig Table is not Exist! school:" + school);	
			}
			
			membersNames += roleConfig.getHyper();
			AnonyRole anonyRole = AnonyRole.getAnonyRole(rid, true);
			membersNames = membersNames + anonyRole.getRoleName(msgId) + 
					"（" + Properties.selectLevel(rid) + "）" + "、";
		}
		
		if(membersNames.length() > 0){
			membersNames = membersNames.substring(0, membersNames.length() - 1);
		}
		return membersNames;
	}
}
