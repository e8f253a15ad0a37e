/*
 * Recomputes one faction's activity score from eleven sub-scores and writes each one into the
 * faction's scorebytype map under keys 1 through 11. The sum, scaled by a configured
 * magnification, becomes the faction's active score. That score is then offered to the activity
 * rank list stored under key 1 of Factionactiveranklist, and the list is created on first use.
 * Afterwards the counters that fed the score are cleared so the next run starts from zero: the max
 * online count, the hongbao times and each member's speak counts. The run stops early with false,
 * and skips the clearing, for a missing faction, a faction for which isZhongLiFaction is true, or
 * any negative sub-score.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.ranklist.RankType;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.Map;

import xbean.FactionActiveRecord;
import xbean.FactionActiveRecordList;
import xbean.FactionInfo;
import xbean.FactionLoginNumInfo;
import xbean.FactionMemberInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factionactiveranklist;
import xtable.Factions;

public class PUpdateFactionActiveRankList extends Procedure {

	/**
	 * Key of the faction in the Factions table, set once by the constructor.
	 */
	private long factionKey;
	
	public PUpdateFactionActiveRankList(long factionKey){
		this.factionKey = factionKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = Factions.get(factionKey);
		if(factionInfo == null){return false;}
		if(LastTimeBattleManager.isZhongLiFaction(factionKey)){return false;}
		FactionActiveRecord record = Pod.newFactionActiveRecord();
		int maxOnlineNum = factionInfo.getMaxonlinenum();
		double onlineScore = FactionActivityManager.getMaxOnlineNumScore(maxOnlineNum);
		//最高在线
		factionInfo.getScorebytype().put(1, (float) onlineScore);
		//工会职务饱和度
		double saturationScore = 0;
		// Sums a position saturation score over all members; a negative value from
		// FactionActivityManager aborts the update before any counters are cleared.
		for (Map.Entry<Long, FactionMemberInfo> memberinfos : factionInfo.getMembers().entrySet())
		{
			FactionMemberInfo memberinfo = memberinfos.getValue();
			double score = FactionActivityManager.getPositionSaturationScore(memberinfo);
			if(score < 0){
				return false;
			}
			saturationScore += score;
		}
		factionInfo.getScorebytype().put(3, (float) saturationScore);
		double activeScore = 0;
		for (Map.Entry<Long, FactionMemberInfo> memberinfos : factionInfo.getMembers().entrySet()){
			double score = FactionActivityManager.getActiveAvgScore(memberinfos.getValue(), memberinfos.getKey());
			if(score < 0){
				return false;
			}
			activeScore += score;
		}
		// Turns the summed per-member activity into an average over the member count, e.g. 30
		// across 6 members gives 5.
		activeScore /= factionInfo.getMembers().keySet().size();
		factionInfo.getScorebytype().put(4, (float) activeScore);
		int chatTotal = 0;
		//讨论发言人数
		int chatRoleNum = 0;
		// Totals the counts under speaktimes keys 4 and 5, and counts every member with a
		// non-empty map as a speaker even if neither key is present. For example, maps {4:3,5:2},
		// {1:7} and an empty one give chatTotal 5 and chatRoleNum 2.
		for (FactionMemberInfo memberInfo : factionInfo.getMembers().values())
		{
			Map<Integer, Integer> speaktimes = memberInfo.getSpeaktimes();
			if(CommonUtil.isEmpty(speaktimes)){
				continue;
			}
			Integer factionChat = speaktimes.get(4);
			if(factionChat != null){
				chatTotal += factionChat;
			}
			Integer worldChat = speaktimes.get(5);
			if(worldChat != null){
				chatTotal += worldChat;
			}
			++chatRoleNum;
		}
		double chatScore = FactionActivityManager.getChatNumScore(chatTotal);
		factionInfo.getScorebytype().put(8, (float) chatScore);
		//讨论发言人数
		double chatNumScore = FactionActivityManager.getChatRoleNumScore(chatRoleNum);
		factionInfo.getScorebytype().put(6, (float) chatNumScore);
		double hongbaoScore = 0;
		hongbaoScore = FactionActivityManager.getHongbaoNumScore(factionInfo.getMembers().keySet());
		if(hongbaoScore < 0){
			return false;
		}
		factionInfo.getScorebytype().put(7, (float)hongbaoScore);
		int loginNum = 0;
		// The login rate uses the size of today's login role set, or zero when there is no entry
		// for the current day key.
		int currentDay = TimeUtils.getCurrentDay(WorldTime.getInstance().getTimeInMillis());
		FactionLoginNumInfo factionLoginNumInfo = factionInfo.getLoginnumbers().get(currentDay);
		if(factionLoginNumInfo != null){
			loginNum = factionLoginNumInfo.getLoginrole().size();
		}
		int memberNum = factionInfo.getMembers().keySet().size();
		double loginRateScore = FactionActivityManager.getLoginRateScore(loginNum, memberNum);
		factionInfo.getScorebytype().put(2, (float) loginRateScore);
		//成员当前贡献值总和
		double banggongScore = FactionActivityManager.getBanggongScore(factionInfo.getMembers().keySet());
		if(banggongScore < 0){
			return false;
		}
		factionInfo.getScorebytype().put(5, (float)banggongScore);
        double sflowerRankScore = FactionActivityManager.getSFlowerRankScore(factionInfo.getMembers().keySet());
        factionInfo.getScorebytype().put(9, (float)sflowerRankScore);
        double flowerRankScore = FactionActivityManager.getFlowerRankScore(factionInfo.getMembers().keySet());
        factionInfo.getScorebytype().put(10, (float)flowerRankScore);
        double popularRankScore = FactionActivityManager.getPopularRankScore(factionInfo.getMembers().keySet());
        factionInfo.getScorebytype().put(11, (float)popularRankScore);

		// Adds all eleven sub-scores, multiplies by the configured magnification and truncates
		// toward zero, e.g. a sum of 12.5 with magnification 100 gives 1250.
		int totalScore = (int) ((onlineScore + saturationScore + activeScore + chatScore + chatNumScore + banggongScore + hongbaoScore + loginRateScore + sflowerRankScore+flowerRankScore+popularRankScore)*EnumerManager.getIntegerValue("BANGPAIRANK_MAGNIFICATION"));
		factionInfo.setActivescore(totalScore);
		FactionActiveRecordList activeRankList = Factionactiveranklist.get(1);
		if (activeRankList == null)
		{
			activeRankList = Pod.newFactionActiveRecordList();
			Factionactiveranklist.insert(1, activeRankList);
		}
		record.setFactionkey(factionKey);
		record.setFactionname(factionInfo.getFactionname());
		record.setScore(totalScore);
		record.setLevel(factionInfo.getFactionlevel());
    	// tryInsertRecord decides whether the record enters the list; the record's name, score and
    	// level are copied from the faction just above.
    	RankListManager.getInstance().tryInsertRecord(RankType.FACTIONACTIVE_RANK, activeRankList.getRecords(), record);
		// Clearing runs only after the record is offered, because the speak counts and max online
		// value are inputs to the score computed above.
		clearData(factionInfo);
		return true;
	}
	
	private void clearData(FactionInfo factionInfo){
		factionInfo.setMaxonlinenum(0);
		factionInfo.getHongbaotimes().clear();
		for (FactionMemberInfo memberInfo : factionInfo.getMembers().values())
		{
			memberInfo.getSpeaktimes().clear();
		}
	}

}
