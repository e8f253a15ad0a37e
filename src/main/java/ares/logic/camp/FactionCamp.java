/*
 * Runs a faction's request to switch camps, from the first mails through timers to the final move
 * or cancellation. A pending request is a Changecamp row whose state is 1. Scheduled timers for
 * each faction are kept in a Changecampfuture row. initChangeCampFuture rebuilds those timers for
 * a given time and handles any steps already overdue on the spot. Cancellation removes both rows;
 * confirmation locks both camps' Camp2factions rows, refuses while an online member is on a PVP
 * map, then moves the faction key and every member to the other camp.
 */
package ares.logic.camp;

import ares.logic.EnumerManager;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SFactionOfficeConfig;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.timer.ChangeCampTimer;
import ares.logic.timer.ConfirmChangeCampTimer;
import ares.logic.timer.ReqChangeCampSendRemindMailTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

import xbean.CampFactions;
import xbean.ChangeCampFutureInfo;
import xbean.ChangeCampInfo;
import xbean.FactionInfo;
import xbean.Pod;

import xdb.Executor;
import xdb.Lockeys;
import xdb.Procedure;

import xtable.Camp2factions;
import xtable.Changecamp;
import xtable.Changecampfuture;
import xtable.Factions;
import xtable.Locks;
import xtable.Properties;

public class FactionCamp {
	/**
	 * Limits how many member names checkPvpMap puts in its notice; the scan there stops once the
	 * list holds more than this, so at most six members are collected.
	 */
	public static final int PVP_ROLE_SIZE = 5;
	private static Logger logger = Logger.getLogger(FactionCamp.class);
	/**
	 * send request changeCamp mail
	 * @param factionKey
	 * @param time
	 */
	public static void sendReqChangeCampMail( long factionKey, int time ) {
		// Mails every member with template 93, passing the faction name, the master's role name
		// and the caller's time as the parameters under key 3, the key each mail in this class
		// uses.
		FactionInfo factionInfo = Factions.select( factionKey );
		
		Map<Integer,List<String>> allParams = new HashMap<>();
		allParams.put( 3, Message.getStringList( factionInfo.getFactionname(), Properties.selectRolename(factionInfo.getFactionmaster()), time) );
		FactionUtil.sendFactionMail( factionInfo.getMembers().keySet(), 93, allParams );
	}
	
	/**
	 * send can confirm changeCamp mail
	 * @param factionInfo
	 */
	public static void sendCanConfirmCampMail( FactionInfo factionInfo ) {
		Map<Integer,List<String>> allParams = new HashMap<>();
		// Unlike the request mail, the time shown here comes from the CAMP_CHANGE_TIME enum value,
		// not from the caller.
		allParams.put( 3, Message.getStringList( factionInfo.getFactionname(), Properties.selectRolename( factionInfo.getFactionmaster()), EnumerManager.getIntegerValue("CAMP_CHANGE_TIME")) );
		FactionUtil.sendFactionMail( factionInfo.getMembers().keySet(), 94, allParams );
	}
	
	/**
	 * send cancal change camp mail
	 * @param roleId
	 */
	public static void sendCancalChangeCampMail( long roleId ){
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true );
		Properties2Role properties2Role = Properties2Role.getPropRole(roleId, true);
		// The canceller's office title is looked up from their faction position, so the mail names
		// both the post and the role who cancelled.
		SFactionOfficeConfig officeConfig = ConfigManager.getInstance().getConf(SFactionOfficeConfig.class).get( properties2Role.getFactionPostion() );
		
		Map<Integer,List<String>> allParams = new HashMap<>();
		allParams.put( 3, Message.getStringList( officeConfig.getTitle(), Properties.selectRolename( roleId ) ) );
		FactionUtil.sendFactionMail( factionInfo.getMembers().keySet(), 95, allParams );
	}
	
	/**
	 * send auto cancal change camp mail 
	 * @param factionKey
	 */
	public static void sendAutoCancalChangeCampMail( long factionKey ){
		FactionInfo factionInfo = Factions.select( factionKey );
		Set<Long> sendIds = new HashSet<>();
		sendIds.addAll( factionInfo.getMembers().keySet() );
		Map<Integer,List<String>> allParams = new HashMap<>();
		allParams.put( 3, Message.getStringList(EnumerManager.getIntegerValue("CAMP_CHANGE_TIME")) );
		// Only the CAMP_CHANGE_TIME value is passed; this mail names no role.
		FactionUtil.sendFactionMail( sendIds, 96, allParams );
	}
	/**
	 * agree changeCamp
	 * @param roleId
	 * @param curTime
	 * @return
	 */
	public static boolean agreeChangeCamp(long roleId, long curTime) {
		// Only checks that a pending request exists and sends a notice once the transaction
		// commits; nothing is recorded for the role.
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId, true );
		if (factionInfo == null) {
			logger.error("This role is not in faction!...roleId:" + roleId );
			return false;
		}
		ChangeCampInfo changeCampInfo = Changecamp.get( factionInfo.getKey() );
		
		// A missing row and a row not in state 1 both produce the same notice, 161025.
		if (changeCampInfo == null) {
			Message.sendMsgNotify( roleId, 161025, null );
			return false;
		}
		
		if (changeCampInfo.getChangecampstate() != 1) {
			Message.sendMsgNotify( roleId, 161025, null );
			return false;
		}
		
		Message.psendMsgNotifyWhileCommit( roleId, 160817, null );
		
		return true;
	}
	
	/**
	 * add send req changeCamp mail future
	 * @param factionId
	 * @param diffTime
	 * @return
	 */
	public static boolean addReqChangeCampSendMailFuture( long factionId, long diffTime ) {
		// The four add methods share one pattern: get or create the faction's Changecampfuture
		// row, then schedule only if the chosen slot is empty, so repeated calls never
		// double-schedule. They always return true.
		ChangeCampFutureInfo changeCampFutureInfo = Changecampfuture.get(factionId);
		if (changeCampFutureInfo == null) {
			changeCampFutureInfo = Pod.newChangeCampFutureInfo();
			Changecampfuture.insert( factionId, changeCampFutureInfo );
		}
		
		if( changeCampFutureInfo.getReqchangecampremindfuture() == null ) {
			changeCampFutureInfo.setReqchangecampremindfuture( Executor.getInstance().schedule(new ReqChangeCampSendRemindMailTimer(factionId), diffTime, TimeUnit.MILLISECONDS) );
		}
		return true;
	}
	
	/**
	 * add change camp future about 24 hour
	 * @param factionId
	 * @param diffTime
	 * @return
	 */
	public static boolean addChangeCampFuture( long factionId, long diffTime ) {
		ChangeCampFutureInfo changeCampFutureInfo = Changecampfuture.get(factionId);
		if (changeCampFutureInfo == null) {
			changeCampFutureInfo = Pod.newChangeCampFutureInfo();
			Changecampfuture.insert( factionId, changeCampFutureInfo );
		}
		
		if( changeCampFutureInfo.getChangecampfuture() == null ) {
			// Holds the timer in the change-camp slot, which removeChangeCampFuture cancels.
			changeCampFutureInfo.setChangecampfuture( Executor.getInstance().schedule(new ChangeCampTimer(factionId), diffTime, TimeUnit.MILLISECONDS) );
		}
		return true;
	}
	
	/**
	 * add change camp end future about 72 hour
	 * @param factionId
	 * @param diffTime
	 * @return
	 */
	public static boolean addChangeCampEndFuture( long factionId, long diffTime ) {
		ChangeCampFutureInfo changeCampFutureInfo = Changecampfuture.get(factionId);
		if (changeCampFutureInfo == null) {
			changeCampFutureInfo = Pod.newChangeCampFutureInfo();
			Changecampfuture.insert( factionId, changeCampFutureInfo );
		}
		
		if( changeCampFutureInfo.getChangecampconfirmfuture() == null ) {
			// Uses the same confirm slot and timer as addChangeCampSuccessFuture, so whichever of
			// the two runs first fills it and the other then does nothing.
			changeCampFutureInfo.setChangecampconfirmfuture( Executor.getInstance().schedule(new ConfirmChangeCampTimer(factionId), diffTime, TimeUnit.MILLISECONDS) );
		}
		return true;
	}
	
	/**
	 * add change camp success future, scheduled like the end future
	 * @param factionId
	 * @param diffTime
	 * @return
	 */
	public static boolean addChangeCampSuccessFuture( long factionId, long diffTime ) {
		ChangeCampFutureInfo changeCampFutureInfo = Changecampfuture.get(factionId);
		if (changeCampFutureInfo == null) {
			changeCampFutureInfo = Pod.newChangeCampFutureInfo();
			Changecampfuture.insert( factionId, changeCampFutureInfo );
		}
		
		if( changeCampFutureInfo.getChangecampconfirmfuture() == null ) {
			changeCampFutureInfo.setChangecampconfirmfuture( Executor.getInstance().schedule(new ConfirmChangeCampTimer(factionId), diffTime, TimeUnit.MILLISECONDS) );
		}
		return true;
	}
	
	/**
	 * remove change camp remind send mail future
	 * @param factionId
	 * @return
	 */
	public static boolean removeChangeCampRemindSendMailFuture( long factionId ) {
		// The remove methods cancel the future with interruption but leave it in its slot, so a
		// later add on the same row skips scheduling; callers drop the whole row afterwards. They
		// return false only when the faction has no row.
		ChangeCampFutureInfo changeCampFutureInfo = Changecampfuture.get(factionId);
		if (changeCampFutureInfo == null) {
			return false;
		}
		
		if( changeCampFutureInfo.getReqchangecampremindfuture() != null ) {
			changeCampFutureInfo.getReqchangecampremindfuture().cancel( true );
		}
		return true;
	}
	
	/**
	 * remove change camp future
	 * @param factionId
	 * @return
	 */
	public static boolean removeChangeCampFuture( long factionId ) {
		ChangeCampFutureInfo changeCampFutureInfo = Changecampfuture.get(factionId);
		if (changeCampFutureInfo == null) {
			return false;
		}
		
		if( changeCampFutureInfo.getChangecampfuture() != null ) {
			changeCampFutureInfo.getChangecampfuture().cancel( true );
		}
		return true;
	}
	
	/**
	 * remove change camp success future
	 * @param factionId
	 * @return
	 */
	public static boolean removeChangeCampSuccessFuture( long factionId ) {
		ChangeCampFutureInfo changeCampFutureInfo = Changecampfuture.get(factionId);
		if (changeCampFutureInfo == null) {
			return false;
		}
		
		if( changeCampFutureInfo.getChangecampconfirmfuture() != null ) {
			changeCampFutureInfo.getChangecampconfirmfuture().cancel( true );
		}
		return true;
	}
	/**
	 * send the can-confirm mail if the faction's change camp request is still pending
	 * @param factionId
	 * @return
	 */
	public static boolean changeCampEvent( long factionId ) {
		// Sends the can-confirm mail only when the faction exists and its request is still in
		// state 1; otherwise it returns false and sends nothing.
		FactionInfo factionInfo = Factions.select( factionId );
		if (factionInfo == null) {
			return false;
		}
		ChangeCampInfo changeCampInfo = Changecamp.get( factionId );
		if ( changeCampInfo == null ) {
			return false;
		}
		if ( changeCampInfo.getChangecampstate() != 1 ) {
			return false;
		}
		sendCanConfirmCampMail( factionInfo );
		return true;
	}
	/**
	 * initial faction change camp future
	 * @param factionKey
	 * @param curTime
	 * @return
	 */
	public static boolean initChangeCampFuture(long factionKey, long curTime) {
		ChangeCampInfo changeCampInfo = Changecamp.get(factionKey);
		if ( changeCampInfo == null) {
			return false;
		}
		// Rows in any state other than 1 are left alone, and the method still returns true.
		if (changeCampInfo.getChangecampstate() == 1) {
			// Each diff is used as a delay in milliseconds: positive means that step is scheduled,
			// zero or less means it is handled now.
			long diff12HourTime = CampManager.calReqChangeCamp12hourDiffTime(curTime, changeCampInfo);
			long diff24HOurTime = CampManager.calChangeCampDiffTime(curTime, changeCampInfo);
			long diff72HOurTime = CampManager.calChangeCampEndDiffTime(curTime, changeCampInfo);
			if (diff72HOurTime > 0) {
				// Example: with diff72 and diff24 positive but diff12 not, the change timer is
				// scheduled, the request mail goes out at once instead of its remind timer, and
				// the end timer is scheduled below.
				if(diff24HOurTime > 0) {
					addChangeCampFuture( factionKey, diff24HOurTime );
					if( diff12HourTime > 0 ) {
						addReqChangeCampSendMailFuture( factionKey, diff12HourTime );
					} else {
						int time = EnumerManager.getIntegerValue("CAMP_APPLY_MESSAGE");
						sendReqChangeCampMail( factionKey, time );
					}
				} else {
					// The change point has already passed, so both the request mail and the
					// can-confirm mail go out immediately, and only the end timer is scheduled.
					int time = EnumerManager.getIntegerValue("CAMP_APPLY_MESSAGE");
					sendReqChangeCampMail( factionKey, time );
					changeCampEvent(factionKey);
				}
				addChangeCampEndFuture( factionKey, diff72HOurTime );
			} else {
				// Every point has passed: the mails are sent and then the request is cancelled
				// automatically in the same call.
				int time = EnumerManager.getIntegerValue("CAMP_APPLY_MESSAGE");
				sendReqChangeCampMail( factionKey, time );
				changeCampEvent(factionKey);
				autoCancalChangeCamp( factionKey );
			}
		}
		return true;
	}
	
	/**
	 * the faction manager cancal change camp
	 * @param roleId
	 * @return
	 */
	public static boolean cancalChangeCamp(long roleId) {
		// The faction comes from the role's own properties; the role's rank is not checked here.
		long factionKey = Properties.selectFactionkey(roleId);
		ChangeCampInfo changeCampInfo = Changecamp.select( factionKey );
		if ( null == changeCampInfo ) {
			Message.psendMsgNotify(roleId, 161582, null);
			return false;
		}
		Changecamp.remove(factionKey);
		// The futures must be cancelled before Changecampfuture is removed, because each remove
		// helper reads that row and does nothing without it.
		removeChangeCampRemindSendMailFuture( factionKey );
		removeChangeCampFuture( factionKey );
		removeChangeCampSuccessFuture( factionKey );
		Changecampfuture.remove(factionKey);
		Message.psendMsgNotifyWhileCommit( roleId, 161583, null );
		// The member mail finds the faction through the role, so it names that role's office.
		sendCancalChangeCampMail(roleId);
		return true;
	}
	
	/**
	 * change camp finish moment cancal change camp
	 * @param factionKey
	 * @return
	 */
	public static boolean autoCancalChangeCamp(long factionKey) {
		// Drops both rows and mails the members without cancelling any future still held in the
		// Changecampfuture row.
		Changecamp.remove(factionKey);
		Changecampfuture.remove(factionKey);
		sendAutoCancalChangeCampMail(factionKey);
		return true;
	}
	
	/**
	 * the faction manager confirm change camp
	 * @param factionKey
	 * @param roleId
	 * @param curTime
	 * @return
	 */
	public static boolean confirmChangeCamp(long factionKey, long roleId, long curTime) {
		// The source camp is taken from the confirming role's camp type, not from the faction's
		// stored camp.
		int old = Properties.selectCamptype( roleId );
		Set<Integer> camps = new HashSet<>();
		camps.add( old );
		camps.add(getChangeCampID(old));
		// Locks both camp rows as one set before reading either, so the faction key is removed
		// from one list and added to the other under the same locks.
		Lockeys.lock( Lockeys.get( Locks.CAMP2FACTIONS, camps ) );
		CampFactions oldCampFactions = Camp2factions.get( old );
		// A missing source camp row only logs and returns false; the role gets no notice.
		if ( oldCampFactions == null ) {
			logger.info( "Camp2factions table is not exist campId:" + old );
			return false;
		}
		CampFactions newCampFactions = Camp2factions.get( getChangeCampID( old ) );
		if ( newCampFactions == null ) {
			newCampFactions = Pod.newCampFactions();
			// The target camp row is created on demand, before the request and PVP checks below
			// run.
			Camp2factions.insert( getChangeCampID(old), newCampFactions );
		}
		ChangeCampInfo changeCampInfo = Changecamp.get( factionKey );
		if ( null == changeCampInfo ) {
			Message.psendMsgNotify(roleId, 161582, null);
			return false;
		}
		FactionInfo factionInfo = Factions.get( factionKey );
		if( factionInfo == null ) {
			return false;
		}
		if (!checkPvpMap( factionInfo ) ) {
			return false;
		}
		successChangeCamp( factionInfo, oldCampFactions, newCampFactions );
		return true;
	}
	
	/**
	 * check pvp map: if any online member is in a pvp map, changing camp is not allowed
	 * and the faction master is told the names of up to five such members
	 * @param factionInfo
	 * @return
	 */
	public static boolean checkPvpMap(FactionInfo factionInfo) {
		List<Long> membersInPvp = new ArrayList<>();
		for( long r:factionInfo.getMembers().keySet() ) {
			if (membersInPvp.size() > PVP_ROLE_SIZE) {
				break;
			}
			if (StateCommon.isOnline(r) && CampManager.isPvpMap(r) ) {
				membersInPvp.add( r );
			}
		}
		if ( membersInPvp.size() > 0) {
			StringBuffer pvpStr = new StringBuffer();
			for( int i=0; i<Math.min( membersInPvp.size(), PVP_ROLE_SIZE ); i++ ) {
				pvpStr.append( AnonyRole.getAnonyRole( membersInPvp.get(i), true).getRoleName( 160820 ) + "、" );
			}
			// Example: three members on PVP maps give names joined as "A、B、C"; the substring drops
			// the trailing separator. The notice goes to the faction master through the
			// while-rollback variant.
			Message.psendMsgNotifyWhileRollback( factionInfo.getFactionmaster(), 160820, Message.getStringList( pvpStr.substring(0, pvpStr.length()-1 )) );
			return false;
		}
		return true;
	}
	
	/**
	 * success change camp of faction
	 * @param factionInfo
	 * @param oldCampFactions
	 * @param newCampFactions
	 * @return
	 */
	public static boolean successChangeCamp( FactionInfo factionInfo, CampFactions oldCampFactions, CampFactions newCampFactions ) {
		long masterRoleId = factionInfo.getFactionmaster();
		int oldCamp = factionInfo.getCamp();
		long factionKey = factionInfo.getKey();
		String oldCampName = CampManager.getCampNameByID( oldCamp );
		// The key is moved between the two camp sets before the faction's own camp field is
		// switched.
		oldCampFactions.getFactions().remove( factionKey );
		newCampFactions.getFactions().add( factionKey );
		int newCamp = changeFactionCamp( factionInfo );
		String newCampName = CampManager.getCampNameByID( newCamp );

		// Cancels the confirm timer before dropping both rows, the same order cancalChangeCamp
		// keeps.
		removeChangeCampSuccessFuture( factionKey );
		Changecamp.remove(factionKey);
		Changecampfuture.remove(factionKey);
		// The master's notice is sent directly, while the server-wide broadcast of faction name
		// and both camp names waits for commit.
		Message.sendMsgNotify(masterRoleId, 160821, null);
		Message.pbroadcastMsgNotifyWhileCommit( 160822, 0, Arrays.asList( factionInfo.getFactionname(), oldCampName, newCampName) );
		
		Map<Integer, List<String>> allParams = new HashMap<>();
		allParams.put( 3, Arrays.asList( oldCampName, newCampName) );
		// Members receive mail 22 with the old and new camp names.
		FactionUtil.sendFactionMail(factionInfo.getMembers().keySet(), 22, allParams);
		return true;
	}

	/**
	 * change faction camp
	 * @param factionInfo
	 * @return
	 */
	private static int changeFactionCamp(FactionInfo factionInfo) {
		int oldCamp = factionInfo.getCamp();
		// Camp 1 becomes 2 and any other value becomes 1; for example, camp 2 becomes 1.
		int newCamp = (oldCamp == 1)? 2:1;
		factionInfo.setCamp( newCamp );
		for (long rid:factionInfo.getMembers().keySet()) {
			// Each member's camp is updated by its own PChangeCampProc, run only after this
			// transaction commits.
			Procedure.pexecuteWhileCommit( new PChangeCampProc(rid, newCamp) );
		}
		return newCamp;
	}

	/**
	 * Same mapping as changeFactionCamp, used to find the target camp from the role's camp before
	 * the faction itself is changed.
	 */
	private static int getChangeCampID(int oldCamp) {
		int newCamp = (oldCamp == 1)?2:1;
		return newCamp;
	}
}
