/*
 * Serves one page of the god-wing score ranking from key 1 of Godwingscorerank. Each entry is
 * marshalled as a GodWingScoreRankData (role id, name, level, score, rank). The response gets the
 * requester's capped rank, the more-pages flag and the page number. A missing list yields null and
 * leaves the response untouched. getScoreRankList returns null for this ranking.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.GodWingScoreRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.GodWingScoreRank;
import xbean.GodWingScoreRankRecord;

import xtable.Godwingscorerank;

public class GodWingScoreRankProvider extends  RankProvider implements IProvider
{
	GodWingScoreRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);	
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		GodWingScoreRank godWingScoreRank = Godwingscorerank.select(1);		
		if(null == godWingScoreRank)
		{
			return null;
		}

		List<GodWingScoreRankRecord> godWingScoreList =  godWingScoreRank.getRecords();
		// Page 3 spans indexes 45 to 59. A list of 60 gives 60 < 60 false, so hasmore becomes 1.
		int start = page * PAGE_SIZE;
		int end = (page + 1) * PAGE_SIZE;
		int hasMorePage;
		if ((page + 1) * PAGE_SIZE < godWingScoreList.size())
		{
			hasMorePage = 0;
		}
		else
		{
			hasMorePage = 1;
		}
		// The cap comes from RankListManager for this rankType. It limits which entries are sent
		// and which own rank is reported.
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		List<Octets> octets  =  new ArrayList<Octets>();
		int myRank = 0;
		for(int i = 0; i < godWingScoreList.size(); i++)
		{
			GodWingScoreRankRecord current = godWingScoreList.get(i);			
			// When maxNum is 20 and page 1 is requested, only indexes 15 to 19 are sent, so the
			// page holds five entries.
			if( i >= start && i < end && i < maxNum)
			{
				GodWingScoreRankData godWingScoreData = new GodWingScoreRankData();
				godWingScoreData.roleid= current.getRoleid();
				godWingScoreData.rolename= current.getRolename();
				godWingScoreData.level= current.getLevel();
				godWingScoreData.godwingscore= current.getScore();
				godWingScoreData.rank= i + 1;				
				octets.add(new OctetsStream().marshal(godWingScoreData));
			}

			// Checked against every record so the requester's position is known even off the
			// current page.
			if(current.getRoleid()  == requestRoleid)
			{					
				myRank = i+1;
			}
		}			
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
