/*
 * Serves the flower rankings from Roselist, keyed by the signed rankType itself. The cap is looked
 * up by its absolute value, and the requester's own rank is only searched when rankType is
 * positive. getMarshalOctets builds a capped page of FlowerRankData. getScoreRankList returns the
 * full list as a rank-to-(role id, rose count) map for score-based use.
 */
package ares.logic.ranklist.provider;

import ares.log.Logger;
import ares.logic.ranklist.FlowerRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.RoseListRecord;
import xbean.RoseRankList;

import xtable.Roselist;

public class FlowersRankProvider extends RankProvider implements IProvider
{
	public static final Logger logger = Logger.getLogger(FlowersRankProvider.class);

	FlowersRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		RoseRankList records = Roselist.select(rankType);
		if (null == records)
		{
			return null;
		}
		List<RoseListRecord> recordList = records.getRecords();
		// Unlike the other lists here, a null records list is also checked and answered with null.
		if (recordList == null)
		{
			return null;
		}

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

		// Math.abs lets a negative rankType share the cap of its positive counterpart, e.g. -3 and
		// 3 use the same maximum.
		int maxNum = RankListManager.getInstance().getPersonNumMaxByType(Math.abs(rankType));
		List<Octets> octets = new ArrayList<Octets>();
		int myRank = 0;
		for (int i = 0; i < recordList.size(); ++i)
		{
			RoseListRecord current = recordList.get(i);
			// Null entries are skipped but still occupy an index, so later entries keep their
			// original rank numbers.
			if (current != null)
			{
				if (i >= start && i < end && i < maxNum)
				{
					OctetsStream os = new OctetsStream();
					FlowerRankData record = new FlowerRankData();
					record.rank = i + 1;
					// When marshaldata is null, the record is still sent, with only its rank
					// filled in.
					if (current.getMarshaldata() != null)
					{
						record.roleid = current.getMarshaldata().getRoleid();
						record.rolename = current.getMarshaldata().getName();
						int chengweiId = getCurrentFlowerTitle(current.getMarshaldata().getRoleid(), i + 1, rankType);
						// getCurrentFlowerTitle always returns 0, so titleid keeps its
						// FlowerRankData default.
						if (chengweiId > 0)
						{
							record.titleid = chengweiId;
						}
						record.flowernum = current.getMarshaldata().getRosenum();
						record.level = current.getMarshaldata().getLevel();
					}
					os.marshal(record);
					octets.add(os);
				}
				// For a negative rankType the requester is never searched, so myrank ends up 0.
				if(rankType > 0 && current.getMarshaldata() != null)
				{						
					if (current.getMarshaldata().getRoleid() == requestRoleid)
					{					
						myRank = i + 1;
					}				
				}				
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

	public int getCurrentFlowerTitle(long roleid, int rank, int rankType)
	{
		int initTitleId = 0;
		return initTitleId;
	}

	@Override
	public RankData getScoreRankList()
	{
		Map<Integer, RankData.RoleData> rankList = new HashMap<>();
		RoseRankList rankListBean = Roselist.select(rankType);
		int myRank = 0;
		// A missing list yields myRank 0, total 0 and an empty map instead of null.
		if (null == rankListBean)
		{
			return new RankData(myRank, 0, rankList);
		}
		List<RoseListRecord> records = rankListBean.getRecords();
		for (int i = 0; i < records.size(); ++i)
		{
			RoseListRecord current = records.get(i);
			if (current == null || current.getMarshaldata() == null)
			{
				continue;
			}
			// Map keys are 1-based ranks. Skipped null entries leave gaps in the keys.
			rankList.put(i + 1, new RankData.RoleData(current.getMarshaldata().getRoleid(), current.getMarshaldata().getRosenum()));
			if (current.getMarshaldata().getRoleid() == requestRoleid)
			{
				myRank = i + 1;
			}
		}
		// The total is records.size(), which counts skipped entries too, so it can exceed the
		// map's size.
		return new RankData(myRank, records.size(), rankList);
	}
}
