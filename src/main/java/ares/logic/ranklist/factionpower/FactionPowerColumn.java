/*
 * Holds the faction power ranking as two stored beans under key 1: an ordered list of records for
 * display and a map from faction key to record. getInstance binds to those table rows, either
 * read-only or writable, and creates them if they are absent. The clear and insert methods then
 * edit the bound beans directly. A rebuild first clears both, then adds records in rank order.
 */
package ares.logic.ranklist.factionpower;

import xbean.FactionPowerRankList;
import xbean.FactionPowerRankRecord;
import xbean.FactionPowerRecordMap;
import xbean.Pod;

import xtable.Factionpowerrank;
import xtable.Factionpowerranklist;

public class FactionPowerColumn
{
	FactionPowerRankList rankList;
	FactionPowerRecordMap rankMap;

	private FactionPowerColumn(FactionPowerRankList rankList,FactionPowerRecordMap rankMap)
	{
		this.rankList = rankList;
		this.rankMap = rankMap;
	}
	
	/**
	 * A read-only call uses select and, if a row is missing, builds an unsaved data bean. A
	 * writable call uses get and inserts a new bean under key 1, so later edits land in the table.
	 */
	public static FactionPowerColumn getInstance(boolean readOnly)
	{		
		FactionPowerRankList rankList = null;
		FactionPowerRecordMap	rankMap = null;
		if(readOnly)
		{
			rankList = Factionpowerranklist.select(1);		
			rankMap = Factionpowerrank.select(1);
		}else{
			rankList  = Factionpowerranklist.get(1);
			rankMap = Factionpowerrank.get(1);
		}		
		if(null == rankList)
		{
			if(readOnly)
			{
				rankList = Pod.newFactionPowerRankListData();
			}else{
				rankList = Pod.newFactionPowerRankList();
				Factionpowerranklist.insert(1,rankList);
			}			
		}
		if(null == rankMap)
		{
			if(readOnly)
			{
				rankMap = Pod.newFactionPowerRecordMapData();
			}else{
				rankMap = Pod.newFactionPowerRecordMap();
				Factionpowerrank.insert(1, rankMap);
			}			
		}
		return new FactionPowerColumn(rankList,rankMap);
	}
	
	public void clearAll()
	{
		clearList();
		clearMap();
	}
	
	public void clearList()
	{
		rankList.getRecords().clear();
	}
	public void clearMap()
	{
		rankMap.getRecords().clear();
	}
	/**
	 * The map gets a copy, so the list and the map never hold the same record object.
	 */
	public void insertAll(long factionkey,FactionPowerRankRecord record)
	{
		insertList(record);
		insertMap(factionkey, record.copy());
	}
	public void insertList(FactionPowerRankRecord record)
	{
		rankList.getRecords().add(record);
	}
	public void insertMap(long factionkey,FactionPowerRankRecord record)
	{
		rankMap.getRecords().put(factionkey, record);
	}
	public FactionPowerRankList getRankList()
	{
		return rankList;
	}
	public FactionPowerRecordMap getRankMap()
	{
		return rankMap;
	}
	

}
