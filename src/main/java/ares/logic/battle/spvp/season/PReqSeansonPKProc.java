/*
 * Starts one season PvP battle between a host and a guest, either on a player request or, with
 * auto set, from PCheckUbBattleProc's pairing. The checks run in order: battle window open,
 * neither role in a team, neither watching a battle, finalist status for manual requests, both on
 * map 9999999 for auto pairs, neither carrying buff 506004, and the 30-second rest for manual
 * requests. The procedure then marks both entrants busy, creates a battle that cannot be escaped
 * and is ended through SeansonBattleEndHandler, and queues PAddSeansonBattleProc.
 */
package ares.logic.battle.spvp.season;

import ares.logic.WorldTime;
import ares.logic.battle.PNewBattle;
import ares.logic.battle.watch.PEndWatchBattle;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.team.PQuitTeamProc;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import xbean.EnterRole;
import xbean.Pod;
import xbean.SPvPGrade;
import xbean.SPvPRole;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Roleid2teamid;
import xtable.Spvpgrades;
import xtable.Spvproles;
import xtable.Watcherid2battleid;

 public class PReqSeansonPKProc extends Procedure{
	private final long hostRoleId;
	private final long guestRoleId;
	
	private boolean auto = false;//是否为自动匹配
	public  PReqSeansonPKProc(long hid,long gid,boolean auto){
		this.hostRoleId = hid;
		this.guestRoleId = gid;
		this.auto = auto;
	}
	
	@Override
	protected boolean process() throws Exception{
		/// 战斗时间
		if (!SeansonPvpManager.getInstance().canBattle()) {
			List<String> paras = new LinkedList<String>() ;
			// 显示秒数
			long need = SeansonPvpManager.getInstance().getStarTime() - WorldTime.getInstance().getTimeInMillis();
			
			paras.add(String.valueOf(need/1000));
			Message.sendMsgNotify(hostRoleId, 147285, paras);
			return false ;
		}
		SPvPGrade spgrade = Spvpgrades.get(1);
		if(spgrade==null) return false;
		List<Long> teamids = new LinkedList<Long>() ;
		Long hostteamid = Roleid2teamid.select(hostRoleId);
		Long guestteamid = Roleid2teamid.select(guestRoleId);
		if(hostteamid!=null) teamids.add(hostteamid);
		if(guestteamid!=null) teamids.add(guestteamid);
		// Locks are taken in this order: team locks, then watched-battle locks, then role locks.
		if (!teamids.isEmpty()) {
			lock(Lockeys.get(Locks.TEAMLOCK, teamids));
		}
		boolean extTeam1=false, extTeam2=false;
		if(hostteamid != null){
			extTeam1 = new PQuitTeamProc(hostRoleId).call();
		}
		if(guestteamid != null){
			extTeam2 = new PQuitTeamProc(guestRoleId).call();
		}
		
		// Returning true keeps the team quit but starts no battle, so the pair must be requested
		// again.
		if (extTeam1 || extTeam2) {
			return true;
		}
		
		Set<Long> watchbattles = new HashSet<Long>();
		Long hostwatchbattleid = Watcherid2battleid.select(hostRoleId);
		if(hostwatchbattleid != null){
			watchbattles.add(hostwatchbattleid);
		}
		Long guestwatchbattleid = Watcherid2battleid.select(guestRoleId);
		if(guestwatchbattleid != null){
			watchbattles.add(guestwatchbattleid);
		}
		if (!watchbattles.isEmpty()) {
			lock(Locks.BATTLE, watchbattles);
		}
		
		List<Long> allRoleIDs = new LinkedList<Long>() ;
		allRoleIDs.add(hostRoleId) ;
		allRoleIDs.add(guestRoleId) ;
		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs)) ;
		// Both default to true so a role that is not watching passes; a failed end-watch aborts
		// the request.
		boolean extWatch1 = true, extWatch2 = true;
		if(hostwatchbattleid != null){
			extWatch1 = new PEndWatchBattle(hostRoleId).call();
		}
		if(guestwatchbattleid != null){
			extWatch2 = new PEndWatchBattle(guestRoleId).call();
		}
		if (!extWatch1 || !extWatch2 ) {
			return false;
		}
		//不在决赛名单中则弹回
		if(!auto){
			// Both roles are checked before returning, so each non-finalist is sent back, and the
			// request ends with no battle.
			boolean ext = false;
			if(!spgrade.getJuesairolesid().contains(hostRoleId)){
				SeansonPvpManager.gotoBack(hostRoleId, 516022);
				ext = true;
			}
			if(!spgrade.getJuesairolesid().contains(guestRoleId)){
				SeansonPvpManager.gotoBack(guestRoleId, 516022);
				ext = true;
			}
			if(ext)
				return true;
		}
		
		// Entries are created on demand, so the flag and rest fields below always have a target.
		EnterRole hoster = spgrade.getEnterrolesid().get(hostRoleId);
		if(hoster==null){
			hoster = Pod.newEnterRole();
			hoster.setRoleid(hostRoleId);
			spgrade.getEnterrolesid().put(hostRoleId, hoster);
		}
		EnterRole guester = spgrade.getEnterrolesid().get(guestRoleId);
		if(guester==null){
			guester = Pod.newEnterRole();
			guester.setRoleid(guestRoleId);
			spgrade.getEnterrolesid().put(guestRoleId, guester);
		}
		// Auto pairs need both roles found by RoleManager and both on map 9999999; a role off the
		// map is marked with flag 2 and no battle starts.
		if(auto){
			Role hRole = RoleManager.getInstance().getRoleById(hostRoleId);
			Role gRole = RoleManager.getInstance().getRoleById(guestRoleId);
			// If RoleManager cannot find either role, the procedure returns false and the entries
			// created above are rolled back.
			if(hRole==null || gRole==null) return false;
			boolean ext = false;
			if(hRole.getMapId()!=9999999){
				hoster.setFlag(2);
				ext = true;
			}
			if(gRole.getMapId()!=9999999){
				guester.setFlag(2);
				ext = true;
			}
			if(ext)
				return true;
		}
		
		// A host with the buff aborts silently. A guest with it notifies the host, except for auto
		// pairs.
		BuffAgent hostAgent = new BuffRoleImpl(hostRoleId, true) ;
		if (hostAgent.existBuff(506004)) {
			return false;
		}
		BuffAgent guestAgent = new BuffRoleImpl(guestRoleId, true) ;
		if (guestAgent.existBuff(506004)) {
			if(!auto){
				Message.sendMsgNotify(hostRoleId, 160853, null);
			}
			return false;
		}
		
		SPvPRole hostxrole = Spvproles.get(this.hostRoleId);
		if(hostxrole==null){
			hostxrole = Pod.newSPvPRole();
			Spvproles.insert(this.hostRoleId, hostxrole);
		}
		SPvPRole guestxrole = Spvproles.get(this.guestRoleId);
		if(guestxrole==null){
			guestxrole = Pod.newSPvPRole();
			Spvproles.insert(this.guestRoleId, guestxrole);
		}
		
		// Auto pairs skip this check because PCheckUbBattleProc already filtered out resting
		// roles. Example: a guest that left at 100000 ms and is challenged at 120000 gives 20000,
		// under 30000, so the request is refused.
		if(!auto){
			long curr = WorldTime.getInstance().getTimeInMillis();
			if(curr - guester.getLastoutbattletime()<30000L){
				/// 打到出界后30秒内
				Message.sendMsgNotify(hostRoleId, 161898, null);
				return false;
			}
			if(curr - hoster.getLastoutbattletime()<30000L){
				/// 出来后30秒内
				Message.sendMsgNotify(hostRoleId, 161899, null);
				return false;
			}
		}
		// Flag 1 keeps both roles out of automatic pairing until PProcessSeansonBattleResultProc
		// resets it to 0.
		hoster.setFlag(1);
		guester.setFlag(1);
		
		SeansonBattleEndHandler handler = new SeansonBattleEndHandler(hostRoleId, guestRoleId) ;
		PNewBattle battle = new PNewBattle(hostRoleId, guestRoleId, 111, handler);
		battle.setCanRunaway(false) ;
		boolean succ = battle.call() ;
		if(auto && succ){
		}
		
		// The battle record is queued to run after commit, using the id from the PNewBattle bean;
		// the procedure returns PNewBattle's success.
		Procedure.pexecuteWhileCommit(new PAddSeansonBattleProc(battle.getBattleBean().getBattleid(), hostRoleId, guestRoleId));
		return succ;
	}
}
