/*
 * Serves one page of the gongde ranking from Gongdelist. A negative rankType selects the list
 * stored under that negative key, and any other value selects key 1. The cap uses the absolute
 * rankType. The requester's own rank is looked up only for positive types, so negative types
 * always report myrank 0.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.GongdeRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.GongdeRankList;
import xbean.GongdeRankRecord;

import xtable.Gongdelist;

public class GongdeRankProvider extends RankProvider implements IProvider
{
	GongdeRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		GongdeRankList recordListBean = null;
		// rankType 0 also falls through to key 1.
		if (rankType < 0)
		{
			recordListBean = Gongdelist.select(rankType);
		}
		else
		{
			recordListBean = Gongdelist.select(1);
		}

		if (null == recordListBean)
		{
			return null;
		}

		List<GongdeRankRecord> gongdeList = recordListBean.getRecords();
		int start = page * PAGE_SIZE;
		int end = (page + 1) * PAGE_SIZE;
		int hasMorePage;
		if ((page + 1) * PAGE_SIZE < gongdeList.size())
		{
			hasMorePage = 0;
		}
		else
		{
			hasMorePage = 1;
		}

		// A rankType of -5 and 5 read different lists but share one cap.
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(Math.abs(rankType));
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < gongdeList.size(); ++i)
		{
			GongdeRankRecord current = gongdeList.get(i);
			if (i >= start && i < end && i < maxNum)
			{
				GongdeRankData data = new GongdeRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.gongde = current.getGongde();
				data.schoolid = current.getSchool();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			// For rankType 0 or below, myRank stays 0 regardless of the list's contents.
			if (rankType > 0)
			{
				if (current.getRoleid() == requestRoleid)
				{
					myRank = i + 1;
				}
			}
		}

		// myRank 0 always passes this test, so an unranked requester is reported as 0 either way.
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
