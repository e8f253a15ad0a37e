/*
 * Handles a faction master's confirmation of a pending merge as one xdb procedure. It finds the
 * role's faction, reads its merge record to learn the target key, and locks the factions involved.
 * It then re-checks the confirm stage, the merge conditions, the activity time and the map rule
 * before anything changes. disbandFaction deletes the role's own faction records and queues one
 * leave procedure per member. handleAfterMerge then sends a server-wide notice and mails to both
 * factions.
 */
package ares.logic.faction.merge;

import ares.logic.camp.FactionCamp;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.Module;
import ares.logic.faction.PLeaveFactionWhileDisbandFaction;
import ares.logic.faction.PRemoveFactionInfo;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionIndex;
import xbean.FactionInfo;
import xbean.FactionRankList;
import xbean.FactionRankRecord;

import xdb.Procedure;

import xtable.Factionbuildfuture;
import xtable.Factioneventlog;
import xtable.Factionindex;
import xtable.Factionlist;
import xtable.Factionname2index;
import xtable.Factions;
import xtable.Properties;

//合并
public class PConfirmFactionMerge extends Procedure {


	private final long roleId;

	public PConfirmFactionMerge(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// 限制条件1 是否帮派成员
		Long myFactionKey = Properties.selectFactionkey(roleId);
		// A null or non-positive key means the role has no faction; nothing is locked yet, so the
		// procedure simply fails.
		if (null == myFactionKey || myFactionKey <= 0) {
			Module.logger.error("请求合并的本帮不存在 roleId = " + roleId);
			return false;
		}
		FactionInfo myFaction = Factions.select(myFactionKey);
		if (null == myFaction)
			return false;
		// 是否在其他仙盟的地图中
		if (!FactionMergeManager.checkInOtherFactionMap(roleId, myFaction))
			return false;
		// The merge record is read before any lock only to learn the target key; the confirm-stage
		// check on it waits until the locks below are held.
		FactionMerge factionMerge = FactionMerge.getFactionMerge(myFactionKey,
				true);
		long targetFactionKey = factionMerge.getMergeFactionKey();
		// Locks the own faction, the target and any faction recorded as requesting a merge into
		// this one, so the checks and reads that follow see a stable state.
		FactionMergeManager.lockFactionsWhileDisband(myFactionKey,
				targetFactionKey, myFaction.getBemergedfaction());
		// 是否在合并确认阶段
		if (!factionMerge.checkMergeInConfirm(roleId))
			return false;
		FactionInfo targetFaction = Factions.get(targetFactionKey);
		if (null == targetFaction)
			return false;
		// 合并限制条件
		if (!FactionMergeManager.checkMergeCondition(roleId, myFaction,
				targetFaction)) {
			return false;
		}
		// 是否在可以合并的时间点
		if (!FactionMergeManager.checkMergeAcitityTime(roleId)) {
			return false;
		}
		
		if (!FactionCamp.checkPvpMap(myFaction)){
			return false;
		}

		// 解散本帮
		disbandFaction(myFactionKey, targetFactionKey);
		handleAfterMerge(myFaction, targetFaction);

		return true;
	}

	private void handleAfterMerge(FactionInfo myFaction,
			FactionInfo targetFaction) {
		// Any exception while notifying is caught and printed, so a failed broadcast or mail never
		// makes process() throw after the disband.
		try {
			String myFactionName = myFaction.getFactionname();
			String targetFactionName = targetFaction.getFactionname();
			// 全服
			Message.broadcastMsgNotify(163322,
					0,
					Message.getStringList(myFactionName, targetFactionName));
			// 邮件
			Map<Integer, List<String>> myFactionParam = new HashMap<Integer, List<String>>();
			// Mail 420 to the own members gets both faction names under key 3; mail 421 to the
			// target members gets only the merging faction's name.
			myFactionParam.put(3, Message.getStringList(myFactionName,
					targetFactionName));
			FactionUtil.sendFactionMail(myFaction.getMembers().keySet(),
					420, myFactionParam);

			Map<Integer, List<String>> targetFactionParam = new HashMap<Integer, List<String>>();
			targetFactionParam.put(3, Message.getStringList(myFactionName));
			FactionUtil.sendFactionMail(targetFaction.getMembers().keySet(),
					421, targetFactionParam);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * @param myFactionKey
	 * @param mergeFactionKey
	 * @return
	 * 清理本帮信息：修改仙盟注册表，修改排行榜，移除本帮事件记录、建设定时和本帮信息，成员离开本帮
	 */
	public boolean disbandFaction(long myFactionKey, long mergeFactionKey) {

		// Returns false and changes nothing if the faction row is already gone.
		FactionInfo factionInfo = Factions.get(myFactionKey);
		if (factionInfo == null) {
			return false;
		}
		// 修改仙盟注册表
		FactionIndex factionIndex = Factionindex.get(1);
		if (factionIndex != null) {
			factionIndex.getIndex().remove(
					Integer.valueOf(factionInfo.getIndex()));
		}
		// 修改排行榜
		FactionRankList ranlListBean = Factionlist.get(1);
		if (null != ranlListBean) {

			List<FactionRankRecord> factionRankList = ranlListBean.getRecords();
			FactionRankRecord toRemove = null ; 
			// Linear search for the first rank record with this faction's key; if none matches,
			// toRemove stays null and removing null changes nothing unless the list holds a null
			// entry.
			for(FactionRankRecord record : factionRankList){
				if(record.getFactionkey() == factionInfo.getKey()){
					toRemove = record ; 
					break ;
				}
			}
			factionRankList.remove(toRemove);
			
		}
		// Event log, build timer, faction row and the name-to-index mapping are all dropped in
		// this same transaction.
		Factioneventlog.remove(myFactionKey);
		Factionbuildfuture.remove(myFactionKey);
		Factions.remove(myFactionKey);
		// The name and member keys are read from the bean fetched before Factions.remove, since
		// the row itself is no longer in the table.
		String factionName = factionInfo.getFactionname();
		Factionname2index.remove(factionName);
		// 成员离开本帮
		for (long rid : factionInfo.getMembers().keySet()) {
			// Each member leaves in a separate procedure that is given the old key, the old name
			// and the merge target key.
			CommonUtil.executeProcedure(new PLeaveFactionWhileDisbandFaction(
					rid, myFactionKey, factionName, mergeFactionKey,false));
		}

		int facIndex = factionInfo.getIndex();
		// Removes the faction info by its numeric index after every member's leave procedure has
		// been queued.
		CommonUtil.executeProcedure(new PRemoveFactionInfo(facIndex));
		return true;
	}
}
