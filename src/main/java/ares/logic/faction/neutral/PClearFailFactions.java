/*
 * Settles factions after a ranking, provided the server is open and it is run time. It takes the
 * ranking from WeiWangRank, mails members of the top winNum factions, freezes the factions from
 * getFreezeKeys, and disbands every other non-neutral faction. The disband set is all non-neutral
 * keys minus the win and freeze keys, so a faction in either list is never disbanded. Mails are
 * queued on CommonSingleThread rather than sent inside this procedure, and the elapsed
 * milliseconds are logged at the end.
 */
package ares.logic.faction.neutral;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.Module;
import ares.logic.faction.PDisbandFaction;
import ares.logic.faction.SRefreshFactionType;
import ares.logic.faction.booty.FactionBooty;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.faction.lasttimebattle.WeiWangRank;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;

public class PClearFailFactions extends Procedure {

	@Override
	protected boolean process() throws Exception {
		if(!LastTimeBattleManager.isServerOpen()){
			return false;
		}
		if (!LastTimeBattleManager.isRunTime()) {
			return false;
		}

		long startTime = WorldTime.getInstance().getTimeInMillis();
		// 1. 结算前帮派名次
		WeiWangRank weiWangRank = WeiWangRank.getWeiWangRank(true);
		// 2. 取保帮的前winNum个帮派
		int winNum = EnumerManager.getIntegerValue("NEUTRALFACTION_KEEP_NUM");
		// Both counts come from config and are passed to getFreezeKeys.
		int freezeNum = EnumerManager.getIntegerValue("NEUTRALFACTION_FROZEN_NUM");
		List<Long> winKeys = weiWangRank.getWinKeys(winNum);
		// 2.1 给保帮帮派的成员发邮件
		opearateWinRoles(winKeys);
		
		// 3. 冻结帮派
		List<Long> freezeKeys = weiWangRank.getFreezeKeys(winNum, freezeNum);
		// The freeze list must be built before getFailKeys runs, because that list is one of the
		// two sets removed from the disband set.
		operateFreezeFaction(freezeKeys);
		
		// 4. 其它的全部失败 解散帮派
		operateFailMembers(getFailKeys(winKeys, freezeKeys));
		
		long cost = WorldTime.getInstance().getTimeInMillis() - startTime;
		Module.logger.info("PClearFailFactions 帮派结算执行时间: "+cost+"/毫秒");
		return true;
	}
	
	/**
	 * Each mail carries the faction's rank as the list index plus one, so the first win key gets
	 * rank 1. A faction with no FactionBooty record gets no mails.
	 */
	private void opearateWinRoles(List<Long> winKeys){
		for (int i = 0; i < winKeys.size(); i++) {
			Long factionKey = winKeys.get(i);
			FactionBooty factionBootyRole = FactionBooty.getFactionBooty(factionKey, true);
			if(factionBootyRole != null){
				for(Long rid : FactionUtil.getFactionAllMembers(factionKey).keySet()){
					sendMail(rid, 455, factionBootyRole.getFactionWeiwang(), i+1);
				}
			}
		}
	}
	
	/**
	 * Starts from the keys returned by getFactionKeysWithoutNeutral and removes the win and freeze
	 * keys from that returned set.
	 */
	private Set<Long> getFailKeys( List<Long> winKeys,List<Long> freezeKeys){
		// 其它的全部失败 解散帮派
		Set<Long> allkeys = FactionUtil.getFactionKeysWithoutNeutral();
		allkeys.removeAll(winKeys);
		allkeys.removeAll(freezeKeys);
		return allkeys;
	}
	
	private void operateFailMembers(Set<Long> failFactionKeyList) {
		for (Long failKey : failFactionKeyList) {
			long factionKey = failKey;
			// Each faction is disbanded by its own PDisbandFaction, run through
			// CommonUtil.executeProcedure.
			CommonUtil.executeProcedure(new PDisbandFaction(factionKey, true));
		}
	}
	
	/**
	 * All freeze keys are locked under FACTIONLOCK up front, before any of their records are
	 * changed.
	 */
	private void operateFreezeFaction(List<Long> freezeFactionKeyList){
		/*
		 * 1. 加锁 
		 * 2. 修改冻结状态 
		 * 3. 通知成员
		 */
		lock(Locks.FACTIONLOCK, freezeFactionKeyList);
		
		for (Long freezeKey : freezeFactionKeyList) {
			long factionKey = freezeKey;
			FactionInfo factionInfo = Factions.get(factionKey);
			// Type 2 is set here and pushed to every member through SRefreshFactionType.
			// PUnFreezeFaction sets the type back to 0.
			factionInfo.setType(2);
			LastTimeBattleManager.addFreezeFaction(factionKey);
			
			FactionBooty factionBootyRole = FactionBooty.getFactionBooty(factionKey, false);
			// Stays -1 when the faction has no booty record, and sendMail then leaves weiwang out
			// of the mail parameters.
			int weiwang = -1;
			if(factionBootyRole != null){
				weiwang = factionBootyRole.getFactionWeiwang();
			}
			Set<Long> keySet = factionInfo.getMembers().keySet();
			CommonUtil.sendProtocol(keySet, new SRefreshFactionType(factionInfo.getType()));
			// 通知成员
			for (Long memberKey : keySet) {
				long roleId = memberKey;
				sendMail(roleId, 445, weiwang, -1);
			}
		}
	}

	/**
	 * Queues the mail as its own procedure on CommonSingleThread. A value of -1 for weiwang or
	 * rank drops that entry, so slot 3 holds weiwang then rank: 500 and 2 give ["500","2"], and -1
	 * and -1 give an empty list. The parameters are final because the anonymous Procedure captures
	 * them.
	 */
	public static void sendMail(final long roleId, final int mailID, final int weiwang, final int rank) {
		CommonSingleThread.add(new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Message.getStringList(weiwang);
				Map<Integer,List<String>> params = new HashMap<Integer,List<String>>();
				List<String > stringList = new LinkedList<String>();
				if (weiwang != -1) {
					stringList.add(String.valueOf(weiwang));
				}
				if(rank != -1){
					stringList.add(String.valueOf(rank));
				}
				params.put(3, stringList);
				MailManager.getInstance().send(roleId, mailID, params);
				return true;
			}
		});
	}
	
	
}
