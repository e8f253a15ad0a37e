/*
 * Builds one page of the faction ranking from the list stored under key 1 of Factionlist. Each
 * entry on the page is marshalled as faction key, name, level, camp and 1-based rank. The response
 * gets the requester's faction rank, the more-pages flag and the page number.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionRankList;
import xbean.FactionRankRecord;

import xtable.Factionlist;
import xtable.Properties;

public class FactionRankProvider extends RankProvider implements IProvider
{
	FactionRankProvider(int rankType,long requestRoleid) 
	{	
		super(rankType,requestRoleid);		
	}
	
	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page) 
	{	
		FactionRankList ranlListBean = Factionlist.select(1);			
		if(null == ranlListBean)
		{
			return null;
		}

		List<FactionRankRecord> factionRankList = ranlListBean.getRecords();
		// Zero-based indexes in [start, end) form the page. With PAGE_SIZE 15, page 2 covers
		// indexes 30 to 44.
		int start = page * PAGE_SIZE;
		int end = (page + 1) * PAGE_SIZE;
		int hasMorePage;
		// hasmore is 0 while entries remain past this page and 1 once the page reaches the end.
		// For 50 entries, page 2 gives 45 < 50, so 0.
		if ((page + 1) * PAGE_SIZE < factionRankList.size())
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
		// The search matches the requester's faction key, so every member of a ranked faction sees
		// that faction's position.
		long myFactionKey = Properties.selectFactionkey(requestRoleid);		
		for (int i = 0; i < factionRankList.size(); ++i)
		{
			FactionRankRecord current = factionRankList.get(i);
			if (i >= start && i < end && i < maxNum)
			{
				OctetsStream os = new OctetsStream();
				os.marshal(current.getFactionkey());
				os.marshal(current.getFactionname(), "UTF-16LE");
				os.marshal(current.getLevel());
				os.marshal(current.getCamp());
				os.marshal(i + 1);
				octets.add(os);
			}
			if(current.getFactionkey() == myFactionKey)
			{					
				myRank = i+1;
			}
		}			
		// A position beyond the configured cap is reported as 0, the same value as not being
		// ranked.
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
