/*
 * Copies a faction's rank data into a new record, including its name, level, master name, member
 * count and funds. It then offers the record to the faction level rank list stored under key 1 of
 * Factionlist.
 */
package ares.logic.faction;

import ares.logic.ranklist.RankType;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.CommonUtil;

import xbean.FactionInfo;
import xbean.FactionRankList;
import xbean.FactionRankRecord;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factionlist;
import xtable.Properties;

public class PFactionRankProc extends Procedure {
	private FactionInfo factionInfo;

	public PFactionRankProc(FactionInfo factionInfo){
		this.factionInfo = factionInfo;
	}

	@Override
	public boolean process() {

		if( factionInfo == null )
			return false;

		FactionRankRecord record = Pod.newFactionRankRecord();
		long factionKey = factionInfo.getKey();
		record.setBuildlevel( factionInfo.getBuildlevel() );
		record.setFactionid( factionInfo.getIndex() );//帮派展示id
		record.setFactionkey( factionKey );//帮派id
		record.setFactionname( factionInfo.getFactionname() );//帮派名
		record.setLevel( factionInfo.getFactionlevel() );//帮派等级
		String masterName =  Properties.selectRolename( factionInfo.getFactionmaster() );
		// The master name is set only when non-empty, so a faction without a readable master name
		// keeps the record's default.
		if( CommonUtil.isNotEmpty( masterName )){
			record.setMastername( masterName );
		}
        int memberNum = FactionUtil.getFactionOfficeMembers(factionKey).size();
        record.setMembernum(memberNum);//帮派成员数量
		record.setCamp( factionInfo.getCamp() );//帮派阵营
		record.setFactionmoney( FactionConstruction.getFactionConstruction( factionKey, true ).getFactionMoney() );//帮派资金

		// The single rank list lives under key 1; it is created and inserted on first use so
		// tryInsertRecord always receives a list.
		FactionRankList list = Factionlist.get(1);
		if( null == list ){
			 list = Pod.newFactionRankList();
			 Factionlist.insert(1, list);
		}
		RankListManager.getInstance().tryInsertRecord(RankType.FACTION_LEVEL_RANK, list.getRecords(), record);
		return true;
	}
}
