/*
 * Serves one page of the friend ranking from key 1 of Friendlist. Each entry carries role id,
 * name, level, friend level and 1-based rank. Entries past the configured cap are withheld, and
 * the requester's rank is reported as 0 when absent or beyond the cap. getScoreRankList returns
 * null, so this ranking supports only the paged view.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.FriendRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.FriendRankList;
import xbean.FriendRankRecord;

import xtable.Friendlist;

public class FriendRankProvider extends  RankProvider implements IProvider
{
	FriendRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);	
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		FriendRankList rankListBean = Friendlist.select(1);
		if(rankListBean == null)
		{
			return null;
		}

		List<FriendRankRecord> recordList = rankListBean.getRecords();
		// For page 0 the window is indexes 0 to 14, shown as ranks 1 to 15.
		int start = page * PAGE_SIZE;
		int end = (page + 1) * PAGE_SIZE;
		int hasMorePage;
		if ((page + 1) * PAGE_SIZE < recordList.size())
		{
			hasMorePage = 0;
		}
		else
		{
			hasMorePage = 1;
		}
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		List<Octets> octets  = new ArrayList<Octets>();
		int myRank = 0;
		for(int i = 0; i < recordList.size(); i++)
		{
			FriendRankRecord current = recordList.get(i);
			// All three bounds must hold: inside the page window and below the type's cap.
			if( i >= start && i < end && i < maxNum)
			{
				FriendRankData data = new FriendRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.level = current.getLevel();
				data.friendlevel = current.getFriendlevel();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			// If the role appears more than once, the last match wins because myRank is
			// overwritten.
			if(current.getRoleid()  == requestRoleid)
			{					
				myRank = i+1;
			}
		}			
		// The cap is checked after the loop, so the rank is found first and only then suppressed.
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
