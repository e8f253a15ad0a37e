/*
 * Reads the xiake score ranking from row 1 of Xiakescorelist in two forms. One is a paged, capped
 * list of serialized XiakeScoreRankData rows for the response. The other is an uncapped RankData
 * map from one-based rank to role id and score. Both methods scan the stored order and take a
 * record's position plus one as its rank.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.XiakeScoreRankData;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.MarshalXiakeScoreRecord;
import xbean.xiakeScoreRankList;

import xtable.Xiakescorelist;

public class XiaKeRankProvider extends RankProvider implements IProvider
{
	XiaKeRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}
	
	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		xiakeScoreRankList ranlListBean = Xiakescorelist.select(1);
		if(null == ranlListBean){
			return null;
		}
		
		List<MarshalXiakeScoreRecord> xiakeScoreList = ranlListBean.getRecords();
		int start = page * 15;
		int end = (page + 1) * 15;
		// 0 signals more records past this page and 1 signals the last page; for example, 40
		// records on page 2 gives 45 < 40 false, so 1.
		int hasMorePage = (page + 1) * 15 < xiakeScoreList.size() ? 0 : 1;
		
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		XiakeScoreRankData data = null;
		MarshalXiakeScoreRecord current = null;
		for(int i = 0;i < xiakeScoreList.size(); ++i)
		{
			current = xiakeScoreList.get(i);
			// A row is sent only if it falls in this page's window and under the per-type maximum;
			// with a cap of 30, page 2 sends nothing even when more records exist.
			if(i >= start && i < end && i < maxNum)
			{
				data = new XiakeScoreRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.level = current.getRolelv();
				data.xiakescore = current.getXiakescore();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			
			if(current.getRoleid() == requestRoleid)
			{
				myRank = i + 1;
			}
		}
		
		// Ranks past the cap are reported as 0, the same value as a requester who is not found.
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
		Map<Integer, RankData.RoleData> rankList = new HashMap<>();
		xiakeScoreRankList rankListBean = Xiakescorelist.select(1);
		int myRank = 0;
		if(null == rankListBean)
		{
			// A missing row gives an empty result with rank 0 and total 0 instead of null, unlike
			// getMarshalOctets.
			return new RankData(myRank, 0, rankList);
		}
		
		List<MarshalXiakeScoreRecord> xiakeScoreList = rankListBean.getRecords();
		
		MarshalXiakeScoreRecord current = null;
		for(int i = 0; i < xiakeScoreList.size(); ++i)
		{
			current = xiakeScoreList.get(i);
			// No maxNum cap applies here, so the map holds every stored record.
			rankList.put(i + 1, new RankData.RoleData(current.getRoleid(), current.getXiakescore()));
			
			if(current.getRoleid() == requestRoleid)
			{
				myRank = i + 1;
			}
		}
		
		return new RankData(myRank, xiakeScoreList.size(), rankList);
	}
}
