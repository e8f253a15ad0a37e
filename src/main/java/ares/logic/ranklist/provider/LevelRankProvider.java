/*
 * Serves one page of the role level ranking from key 1 of Rolelevellist. Each record wraps its
 * data in marshaldata, whose role id, name, level and school are copied into a RoleLevelRankData
 * with a 1-based rank. The requester's rank is found by scanning every record, and the cap, flag
 * and page number are written into the response as in the other providers. getScoreRankList
 * returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.RoleLevelRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.MarshalRoleLevelRecord;
import xbean.RoleLevelListRecord;
import xbean.RoleLevelRankList;

import xtable.Rolelevellist;

public class LevelRankProvider extends RankProvider implements IProvider
{

	LevelRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		RoleLevelRankList list = Rolelevellist.select(1);
		if(null == list)
		{
			return null;
		}

		List<RoleLevelListRecord> levelList = list.getRecords();
		// Page 0 holds indexes 0 to 14, and page n holds 15n to 15n + 14.
		int start = page * PAGE_SIZE;
		int end = (page + 1) * PAGE_SIZE;
		int hasMorePage;
		// For 16 records, page 0 gives 15 < 16, so 0, meaning another page follows. Page 1 gives
		// 30, so 1.
		if ((page + 1) * PAGE_SIZE < levelList.size())
		{
			hasMorePage = 0;
		}
		else
		{
			hasMorePage = 1;
		}

		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < levelList.size(); ++i)
		{
			RoleLevelListRecord current = levelList.get(i);
			if (i >= start && i < end && i < maxNum)
			{
				// The record's fields are read through marshaldata, not from the list record
				// itself.
				MarshalRoleLevelRecord marshalRecord = current.getMarshaldata();
				RoleLevelRankData levelRankData = new RoleLevelRankData();
				levelRankData.roleid = marshalRecord.getRoleid();
				levelRankData.rolename = marshalRecord.getRolename();
				levelRankData.level = marshalRecord.getLevel();
				levelRankData.school = marshalRecord.getSchool();
				levelRankData.rank = i + 1;
				octets.add(new OctetsStream().marshal(levelRankData));
			}
			// getMarshaldata is read here for every record, not only those on the page, to locate
			// the requester anywhere in the list.
			if (current.getMarshaldata().getRoleid() == requestRoleid)
			{
				myRank = i + 1;
			}
		}			
		// A requester ranked past the cap, or absent, gets myrank 0.
		if(myRank > maxNum)
		{
			response.myrank = 0;
		}
		else
		{
			response.myrank = myRank;
		}
		response.hasmore = hasMorePage;
		response.page = page;
		return octets;
	}

	@Override
	public RankData getScoreRankList()
	{
		return null;
	}
}
