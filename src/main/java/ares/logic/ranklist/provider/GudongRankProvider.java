/*
 * Serves one page of the gudong ranking from key 1 of Gudongranklist. Each entry is marshalled as
 * role id, name, the zhenpin and xishizhenpin values, and 1-based rank. Paging, the 0-means-more
 * flag and the capped own rank follow the same rules as the other providers here. getScoreRankList
 * returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.GudongRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.GudongRankList;
import xbean.GudongRankRecord;

import xtable.Gudongranklist;

public class GudongRankProvider extends RankProvider implements IProvider
{
	GudongRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		GudongRankList recordListBean = Gudongranklist.select(1);
		if (null == recordListBean)
		{
			return null;
		}

		List<GudongRankRecord> gudongList = recordListBean.getRecords();
		// start and end are zero-based list indexes, while the rank sent to the client is index +
		// 1.
		int start = page * PAGE_SIZE;
		int end = (page + 1) * PAGE_SIZE;
		int hasMorePage;
		// 0 signals that entries exist beyond this page, 1 that this page is the last one.
		if ((page + 1) * PAGE_SIZE < gudongList.size())
		{
			hasMorePage = 0;
		}
		else
		{
			hasMorePage = 1;
		}

		// Entries and own ranks at or beyond this count are not exposed to the client.
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < gudongList.size(); ++i)
		{
			GudongRankRecord current = gudongList.get(i);
			if (i >= start && i < end && i < maxNum)
			{
				GudongRankData data = new GudongRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.zhenpin = current.getZhenpin();
				data.xishizhenpin = current.getXishizhenpin();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			// The loop scans the whole list even after the page is filled, because the own rank
			// may lie further down.
			if (current.getRoleid() == requestRoleid)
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
