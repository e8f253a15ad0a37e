/*
 * Serves one page of the faction ranking read from key 1 of Weiwangrank, marshalling each entry as
 * a FactionWeiwangRankData. The paging window, the more-pages flag and the capped rank of the
 * requester's faction are computed the same way as the other providers in this package. Unlike
 * most of them, a missing list yields an empty list rather than null, and the response is then
 * left unchanged.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.FactionWeiwangRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.WeiWangInfo;
import xbean.WeiWangRank;

import xtable.Properties;
import xtable.Weiwangrank;

public class FactionWeiWangRankProvider extends RankProvider implements IProvider
{

	public FactionWeiWangRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		List<Octets> octets = new ArrayList<>();
		WeiWangRank rankListBean = Weiwangrank.select(1);
		if (rankListBean == null)
		{
			return octets;
		}
		List<WeiWangInfo> recordList = rankListBean.getRank();
		// Page 1 spans indexes 15 to 29. Display ranks are index + 1, so that page shows ranks 16
		// to 30.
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
		int myRank = 0;
		long myFactionKey = Properties.selectFactionkey(requestRoleid);
		for (int i = 0; i < recordList.size(); ++i)
		{
			WeiWangInfo current = recordList.get(i);
			// Entries at or past maxNum are never sent, even when they fall inside the page
			// window.
			if (i >= start && i < end && i < maxNum)
			{
				FactionWeiwangRankData data = new FactionWeiwangRankData();
				data.factionkey = current.getFaction();
				data.factionname = current.getName();
				data.score = current.getScore();
				data.rank = i + 1;
				data.level = current.getLevel();
				octets.add(new OctetsStream().marshal(data));
			}
			// This check sits outside the page window, so the requester's faction is found
			// wherever it stands in the list.
			if (current.getFaction() == myFactionKey)
			{
				myRank = i + 1;
			}
		}
		if (myRank > maxNum)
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
