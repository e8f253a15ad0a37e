/*
 * Gathers the faction-merge rules the merge procedures share: which merge services the faction
 * master NPC offers, the level, headcount and time-window checks run before a merge is launched,
 * timer scheduling, the mails sent when a merge is cancelled, and cleanup when a faction disbands.
 * Merge progress is read through FactionMerge's merge state, where values above 1 mean one target
 * faction has been chosen and 2 and 3 are the later stages. A faction that is the target of
 * another faction's merge holds that faction's key in bemergedfaction and a pending timer key in
 * mergedfuturekey. These two fields are cleared together when that link is broken.
 */
package ares.logic.faction.merge;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.faction.FactionEventManager;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.Module;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.util.XdbUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import xbean.FactionInfo;
import xbean.FactionMergeInfo;
import xbean.Pod;
import xbean.TargetFactionBean;
import xbean.TimerFuture;

import xdb.Executor;
import xdb.Lockeys;

import xtable.Factionmerge;
import xtable.Locks;
import xtable.Properties;
import xtable.Timerfutures;

public class FactionMergeManager {
	/**
	 * Only this NPC id gets merge services added by addDynamicServices; any other npcId returns
	 * with result untouched.
	 */
	private static final int FACTION_MASTER_ID = 10561;
	public static void addDynamicServices(long roleId,int npcId,ArrayList<Integer> result) {
		if(npcId != FACTION_MASTER_ID)return;
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleId,true);
		if(null == factionInfo)return;
		// A pending merge timer on the role's own faction takes precedence over its own merge
		// state, so only 4443 is offered.
		if(factionInfo.getMergedfuturekey() > 0){
			result.add(4443);
			return;
		}
		FactionMergeInfo mergeFactionInfo = Factionmerge.select(factionInfo.getKey());
		if(null == mergeFactionInfo){
			result.add(4440);return;
		}
		// A missing record or a state of 0 or 1 offers 4440, state 2 offers 4441, and state 3
		// offers 4441 and 4442. Any state above 3 adds nothing.
		if(mergeFactionInfo.getMergestate() <= 1){
			result.add(4440);return;
		}
		if(mergeFactionInfo.getMergestate() == 2){
			result.add(4441);return;
		}
		if(mergeFactionInfo.getMergestate() == 3){
			result.add(4441);
			result.add(4442);return;
		}
	}
	/**
	 * Schedules a FactionMergeTimer of the given type to fire after time milliseconds, stores the
	 * ScheduledFuture in the Timerfutures table and returns the key generated by the insert.
	 * XdbUtil.cancelScheduleTask later takes this key to cancel the timer.
	 */
	@SuppressWarnings("unchecked")
	public static long getFutureKey(long factionKey,FactionMergeTimer.FactionMergeTimerEnum timerType,long time){
		@SuppressWarnings("rawtypes")
		final ScheduledFuture future = Executor.getInstance().schedule(new FactionMergeTimer(timerType, factionKey),time, TimeUnit.MILLISECONDS);
		TimerFuture xTimerFuture = Pod.newTimerFuture();
		xTimerFuture.setFuture(future);
		long newFutureKey = Timerfutures.insert(xTimerFuture);
		return newFutureKey;
	}
	/**
	 * 帮会合并是在拜访帮派跟帮派申请合并那处申请的，前置验证可以一次搞定
	 * @param myFaction
	 * @param targetFaction
	 * @return
	 */
	public static boolean checkMergeCondition(long roleId,FactionInfo myFaction,xbean.FactionInfo targetFaction){
		// The checks run in order and stop at the first failure, which has already notified the
		// role with its own message. The target's level must be at least this faction's level, the
		// combined office members must fit the target level's cap, and the combined trainees must
		// fit APPRENTICE_NUMBER.
		if(!checkFactionLevel(roleId,myFaction.getFactionlevel(),targetFaction.getFactionlevel())){
			return false;
		};
		long myFactionKey = myFaction.getKey();
		long targetFactionKey = targetFaction.getKey();
		if(!checkOfficeMemberLimit(roleId,myFactionKey,targetFactionKey,targetFaction.getFactionlevel())){
			return false;
		}
		if(!checkTraineeNumLimit(roleId,myFactionKey,targetFactionKey)){
			return false;
		}
		return true;
	}
	
	/**
	 * Returns false, after notifying the role, if the current world time falls in the daily
	 * forbidden window or in the weekly forbidden night window.
	 */
	public static boolean checkMergeAcitityTime(long roleId){
	    long nowTime = WorldTime.getInstance().getTimeInMillis();
        String todayStr = TimeUtils.getTodayStr(nowTime);
        if(!checkConflictInNoonAcitivty(roleId,nowTime,todayStr)){
            return false;
        }
        if(!checkConflictInNightActivity(roleId, nowTime, todayStr)){
            return false;
        }
        return true;
	}
	private static boolean checkFactionLevel(long roleId,int myFactionLevel,
	                                         int targetFactionLevel){
        if(targetFactionLevel < myFactionLevel){
            Message.psendMsgNotifyWhileRollback(roleId, 163315, null);
            return false;
        }
        return true;
    }
	private static boolean checkOfficeMemberLimit(long roleId,long myFactionKey,
	                                       long targetFactionKey,int targetFactionLevel){
		int targetMemberNum = FactionUtil.getFactionOfficeMembers(targetFactionKey).size();
		int myMemberNum = FactionUtil.getFactionOfficeMembers(myFactionKey).size();
		int targetMaxMember = FactionUtil.getFactionMaxMemberSize(targetFactionLevel);
		// The cap comes from the target's level because the merged members end up under the
		// target. For example, 30 target members plus 25 own members gives 55, which fails against
		// a cap of 50; exactly 50 passes.
		if(targetMemberNum + myMemberNum > targetMaxMember){
			Message.psendMsgNotifyWhileRollback(roleId, 163316, null);
			return false;
		}
		return true;
	}
	private static boolean checkTraineeNumLimit(long roleId,long myFactionKey,long targetFactionKey){
	    int targetTraineeNum = FactionUtil.getFactionTrainees(targetFactionKey).size();
        int myTraineeNum = FactionUtil.getFactionTrainees(myFactionKey).size();
        int targetMaxTrainee = EnumerManager.getIntegerValue("APPRENTICE_NUMBER");
        if(targetTraineeNum + myTraineeNum > targetMaxTrainee){
            Message.psendMsgNotifyWhileRollback(roleId, 163323, null);
            return false;
        }
        return true;
	}
	private static boolean checkConflictInNoonAcitivty(long roleId,long nowTime,String todayStr){
        // Today's date string is joined with the configured time-of-day so parseDate gives today's
        // absolute millis. Both window ends are inclusive.
        String beginTime1Str = todayStr + EnumerManager.getStringValue("FACTION_MERGED_FORBIDDEN_TIME1_BEGIN");
        String endTime1Str = todayStr + EnumerManager.getStringValue("FACTION_MERGED_FORBIDDEN_TIME1_END");
        if(nowTime >= TimeUtils.parseDate(beginTime1Str)
                && nowTime <= TimeUtils.parseDate(endTime1Str)){
            Message.psendMsgNotifyWhileRollback(roleId, 163325, null);
            return false;
        }
        return true;
	}
	private static boolean checkConflictInNightActivity(long roleId,long nowTime,String todayStr){
        int week6day = EnumerManager.getIntegerValue("FACTION_MERGED_FORBIDDEN_TIME2_DAY");
        int currentWeekDay = TimeUtils.getCurrentWeekDay(nowTime);
        // Days before the configured first day are always allowed. On that day the ban runs from
        // TIME2_BEGIN to midnight. On a later day the ban applies only if it is the configured
        // second day, from midnight until TIME2_END. For example, with days 6 and 7 the ban spans
        // the evening of day 6 and the morning of day 7.
        if(currentWeekDay < week6day){
          return true;
        }else if(currentWeekDay == week6day){
            String beginTime2Str = todayStr + EnumerManager.getStringValue("FACTION_MERGED_FORBIDDEN_TIME2_BEGIN");
            long starttime = TimeUtils.parseDate(beginTime2Str);
          if(nowTime >= starttime){
              Message.psendMsgNotifyWhileRollback(roleId, 163325, null);
              return false;
          }
        }else{
            int week7day = EnumerManager.getIntegerValue("FACTION_MERGED_FORBIDDEN_TIME2_DAY2");
            if(currentWeekDay == week7day){
                String endTime2Str = todayStr + EnumerManager.getStringValue("FACTION_MERGED_FORBIDDEN_TIME2_END");
                long endtime = TimeUtils.parseDate(endTime2Str);
                if(nowTime <= endtime){
                    Message.psendMsgNotifyWhileRollback(roleId, 163325, null);
                    return false;
                }
            }
        }
        return true;
	}
	/**
	 * Ends this faction's own merge through FactionMerge.cancelMerge, then mails its members mail
	 * 424 with confirmHour and the target's name under parameter key 3. It always returns true.
	 */
	public static boolean cancelSelfFaction(FactionInfo myFaction,String targetFactionName,int confirmHour){
		FactionMerge factionMerge = FactionMerge.getFactionMerge(myFaction.getKey(), false);
		factionMerge.cancelMerge();
		Map<Integer, List<String>> factionParam = new HashMap<Integer, List<String>>();
		factionParam.put(3, Message.getStringList(confirmHour,targetFactionName));
		FactionUtil.sendFactionMail(myFaction.getMembers().keySet(), 424, factionParam);
		return true;
	}
	
	/**
	 * Only clears the target's link back to the launcher; it leaves the target's mergedfuturekey
	 * as is. It then mails the target's members mail 425 and always returns true.
	 */
	public static boolean cancelTargetFaction(String factionName,xbean.FactionInfo targetFaction,int confirmHour){
		targetFaction.setBemergedfaction(0);
		Map<Integer, List<String>> factionParam = new HashMap<Integer, List<String>>();
		factionParam.put(3, Message.getStringList(confirmHour,factionName));
		FactionUtil.sendFactionMail(targetFaction.getMembers().keySet(), 425, factionParam);
		return true;
	}
	
	/**
	 * Adds the configured prepare length in minutes to the launch time, subtracts now, and
	 * truncates to whole hours. For example, a 1440-minute prepare launched 10.5 hours ago gives
	 * 13. Anything under an hour left gives 0, and an overrun gives a negative value, which
	 * callers must handle.
	 */
	public static int getRestTimeInPerpare(long launchMergeTime){
		//按小时返回剩余准备时间
		return (int)(((launchMergeTime + EnumerManager.getIntegerValue("FACTION_MERGED_PREPARE") * 60L * 1000L) - WorldTime.getInstance().getTimeInMillis())/3600000L);
	}
	
	public static boolean addMergeEvent(long roleId,String factionName){
		FactionEventManager.addFactionEvent(roleId, 15, Message.getStringList(factionName,Properties.selectRolename(roleId)));
		return true;
	}
	/**
	 * Cancels the scheduled timer before zeroing its key; zeroing first would lose the key the
	 * cancel needs.
	 */
	public static void cancelMergeTargetFutrue(FactionInfo myFaction){
		XdbUtil.cancelScheduleTask(myFaction.getMergedfuturekey());
		myFaction.setMergedfuturekey(0);
		myFaction.setBemergedfaction(0);
	}
	
	public  static void remainFactionInfo(long factionKey,long mergeFactionKey){
	}
	/**
	 * 帮派解散时清除相关的合并关系
	 * @param factionInfo
	 * @param isMerge
	 */
	public static void removeMergeByDisbandFaction(FactionInfo factionInfo,boolean isMerge){
		// Every failure inside is caught and only logged, so disbanding goes on even if merge
		// cleanup fails.
		try {
            long myFactionKey = factionInfo.getKey();
			FactionMerge factionMerge = FactionMerge.getFactionMerge(myFactionKey, false);
			int mergeState = factionMerge.getMergeState();
			// When this faction has an active merge with one chosen target, that merge is
			// cancelled and the target's link is removed, passing isMerge along. Otherwise each
			// faction still listed as a candidate target has its link removed with isMerge false.
			if(mergeState > 1){
				factionMerge.cancelMerge();
				CommonUtil.executeProcedure(new PDeleteMergeFactionWhileDisband(factionMerge.getMergeFactionKey(),isMerge));
			}else{
				Set<Long> targetFactionSet = factionMerge.getTargetFactions().keySet();
				for(long targetKey : targetFactionSet){
					CommonUtil.executeProcedure(new PDeleteMergeFactionWhileDisband(targetKey,false));
				}
			}
			//本帮被其他帮派发起合并的情况
			long launchFactionKey = factionInfo.getBemergedfaction();
			if(launchFactionKey > 0){
			    FactionMerge mergeMyFaction = FactionMerge.getFactionMerge(launchFactionKey, false);
			    int mergeMyFactionState = mergeMyFaction.getMergeState();
			    // If the launcher has already fixed on this faction, its whole merge is cancelled.
			    // Otherwise this faction is only dropped from its candidate list, its timer is
			    // cancelled, and the launcher's record is deleted once the list is empty.
			    if(mergeMyFactionState > 1 && mergeMyFaction.getMergeFactionKey() == myFactionKey){
			        mergeMyFaction.cancelMerge();
			    }else{
			        Map<Long, TargetFactionBean> targetFactions = mergeMyFaction.getTargetFactions();
			        if(targetFactions.containsKey(myFactionKey)){
			    	XdbUtil.cancelScheduleTask(factionInfo.getMergedfuturekey());
			        targetFactions.remove(myFactionKey);
			        if(CommonUtil.isEmpty(targetFactions)){
			            Factionmerge.remove(launchFactionKey);
			        }
			        }
			    }
			}
 		} catch (Exception e) {
            Module.logger.error("FactionMerge removeMergeByDisbandFaction 帮派解散失败 factionKey："+e.getMessage());
         }
	}


    /**
     * Collects every member that FactionMoneyStealManager reports as being in another faction. If
     * any are found, it notifies the confirming role with their names joined by "、" and returns
     * false.
     */
    public static boolean checkInOtherFactionMap(long confirmRoleId,FactionInfo factionInfo) {
        List<Long> membersInOther = new ArrayList<Long>();
        for(long memberId : factionInfo.getMembers().keySet()){
            if(FactionMoneyStealManager.isInOtherFaction(memberId)){
                membersInOther.add(memberId);
            }
        }
        if(CommonUtil.isEmpty(membersInOther)){
            return true;
        }
        StringBuffer pvpStr = new StringBuffer();
        for(Long roleId : membersInOther){
            pvpStr.append(AnonyRole.getAnonyRole(roleId, true).getRoleName(162424) + "、");
        }
        // The substring drops the trailing separator. This is safe only because the empty list
        // already returned true above.
        Message.psendMsgNotifyWhileRollback(confirmRoleId, 162424, Message.getStringList(pvpStr.substring(0,pvpStr.length() -1)));
        return false;
    }
    /**
     * The set removes duplicate keys, and keys of 0 or less are skipped for the two optional
     * factions. All the faction locks are taken in one Lockeys.lock call. Exceptions are printed
     * and swallowed, so the caller may carry on without the locks.
     */
    public static void lockFactionsWhileDisband(long myFactionKey, long targetFactionKey, long otherMergeMeKey) {
        try {
            Set<Long> mergeFactions = new HashSet<Long>();
            mergeFactions.add(myFactionKey);
            if(targetFactionKey > 0){
                mergeFactions.add(targetFactionKey);
            }
            if(otherMergeMeKey > 0){
                mergeFactions.add(otherMergeMeKey);
            }
            Lockeys.lock(Lockeys.get(Locks.FACTIONLOCK, mergeFactions));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
