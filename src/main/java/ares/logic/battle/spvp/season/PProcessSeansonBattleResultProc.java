/*
 * Applies the outcome of one season PvP battle to both roles. Result 1 is a host win and -1 a
 * guest win; any other value counts as a loss for both. Each loss raises the SPvPRole count and
 * the EnterRole copy, stamps the loser's lastoutbattletime so PCheckUbBattleProc rests it for 30
 * seconds, and notifies both sides. A role reaching two losses goes on outList, which is broadcast
 * and passed to dealLoster.
 */
package ares.logic.battle.spvp.season;

import ares.logic.WorldTime;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xbean.EnterRole;
import xbean.Pod;
import xbean.SPvPGrade;
import xbean.SPvPRole;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Spvpgrades;
import xtable.Spvproles;

public class PProcessSeansonBattleResultProc extends Procedure{
	private final long hostRoleId;
	private final long guestRoleId;
	private final int battleResutt;
	
	public PProcessSeansonBattleResultProc(long hid,long gid,int result){
		this.hostRoleId = hid;
		this.guestRoleId = gid;
		this.battleResutt = result;
	}

	@Override
	protected boolean process()  throws Exception{
		SPvPGrade spgrade = Spvpgrades.get(1);
		if(spgrade==null) return false;
		
		List<Long> allRoleIDs = new LinkedList<Long>() ;
		allRoleIDs.add(hostRoleId) ;
		allRoleIDs.add(guestRoleId) ;
		// Both role ids are locked as one key set before their SPvPRole rows are read or inserted.
		lock(Lockeys.get(Locks.ROLELOCK, allRoleIDs)) ;
		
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
		long curr = WorldTime.getInstance().getTimeInMillis();
		List<Long> outList = new ArrayList<Long>();
		// Either entry may be null. Every write to them below is null-guarded, while the SPvPRole
		// counters are always updated.
		EnterRole hoster = spgrade.getEnterrolesid().get(this.hostRoleId);
		EnterRole guester = spgrade.getEnterrolesid().get(this.guestRoleId);

		AnonyRole hostRole = AnonyRole.getAnonyRole(this.hostRoleId, false);
		AnonyRole gustRole = AnonyRole.getAnonyRole(this.guestRoleId, false);
		
		// Clearing flag 1, which PReqSeansonPKProc set, makes both roles eligible again for
		// automatic pairing.
		if(hoster!=null){
			hoster.setFlag(0);
		}
		if(guester!=null){
			guester.setFlag(0);
		}
		// The total battle count rises for both roles whatever the result.
		int hostBattleCount = hostxrole.getAllbattlenum()+1;
		hostxrole.setAllbattlenum(hostBattleCount);
		int guestBattleCount = guestxrole.getAllbattlenum()+1;
		guestxrole.setAllbattlenum(guestBattleCount);
		// place counts entrants not yet out, before dealLoster runs. Example: 8 entrants with 3
		// out gives 5, which is the third broadcast parameter.
		int place= spgrade.getEnterrolesid().size() - spgrade.getOutroleids().size();
		if(this.battleResutt == 1){
			int wintimes = hostxrole.getBattlewin()+1;
			hostxrole.setBattlewin(wintimes);
			if(hoster!=null){
				hoster.setBattlewin(wintimes);
				// A lastoutbattletime of 0 means the 30-second rest check never holds the winner
				// back.
				hoster.setLastoutbattletime(0);
			}
			Message.psendMsgNotifyWhileCommit(hostRoleId, 161932, Message.getStringList(gustRole.getRoleName(161932)));
			
			int lostTimes = guestxrole.getBattlelost()+1;
			guestxrole.setBattlelost(lostTimes);
			if(guester!=null){
				guester.setBattlelost(lostTimes);
				guester.setLastoutbattletime(curr);
			}
			Message.psendMsgNotifyWhileCommit(guestRoleId, 161933, Message.getStringList(hostRole.getRoleName(161933)));
			// Elimination comes at two losses. The loss count was zeroed when the role entered the
			// map through PDrowRoleToSeansonMapProc.
			if(lostTimes >= 2){
				outList.add(guestRoleId);
				Message.pbroadcastMsgNotifyWhileCommit(161934, 0, Message.getStringList(hostRole.getRoleName(161934),gustRole.getRoleName(161934),place));
			}
		}else if(this.battleResutt == -1){
			int wintimes = guestxrole.getBattlewin()+1;
			guestxrole.setBattlewin(wintimes);
			if(guester!=null){
				guester.setBattlewin(wintimes);
				guester.setLastoutbattletime(0);
			}
			Message.psendMsgNotifyWhileCommit(guestRoleId, 161932, Message.getStringList(hostRole.getRoleName(161932)));
			
			int lostTimes = hostxrole.getBattlelost()+1;
			hostxrole.setBattlelost(lostTimes);
			if(hoster!=null){
				hoster.setBattlelost(lostTimes);
				hoster.setLastoutbattletime(curr);
			}
			Message.psendMsgNotifyWhileCommit(hostRoleId, 161933, Message.getStringList(gustRole.getRoleName(161933)));
			if(lostTimes >= 2){
				outList.add(hostRoleId);
				Message.pbroadcastMsgNotifyWhileCommit(161934, 0, Message.getStringList(gustRole.getRoleName(161934),hostRole.getRoleName(161934),place));
			}
		}else{
			//和平
			int hostTimes = hostxrole.getBattlelost()+1;
			hostxrole.setBattlelost(hostTimes);
			if(hoster!=null){
				hoster.setBattlelost(hostTimes);
				hoster.setLastoutbattletime(curr);
			}
			Message.psendMsgNotifyWhileCommit(hostRoleId, 161933, Message.getStringList(gustRole.getRoleName(161933)));
			
			int guestTimes = guestxrole.getBattlelost()+1;
			guestxrole.setBattlelost(guestTimes);
			if(guester!=null){
				guester.setBattlelost(guestTimes);
				guester.setLastoutbattletime(curr);
			}
			Message.psendMsgNotifyWhileCommit(guestRoleId, 161933, Message.getStringList(hostRole.getRoleName(161933)));
			// In a draw both roles take a loss, so both can be eliminated together, with two
			// broadcasts.
			if(hostTimes >= 2){
				outList.add(hostRoleId);
				Message.pbroadcastMsgNotifyWhileCommit(161934, 0, Message.getStringList(gustRole.getRoleName(161934),hostRole.getRoleName(161934),place));
			}
			if(guestTimes >= 2){
				outList.add(guestRoleId);
				Message.pbroadcastMsgNotifyWhileCommit(161934, 0, Message.getStringList(hostRole.getRoleName(161934),gustRole.getRoleName(161934),place));
			}
		}
		// dealLoster is called once, with every role eliminated in this battle.
		if(outList.size()>0){
			SeansonPvpManager.getInstance().dealLoster(spgrade, outList,true);
		}
		return true;
	}

}
