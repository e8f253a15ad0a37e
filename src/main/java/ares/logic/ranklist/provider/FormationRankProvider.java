/*
 * Reads the formation ranking from key 1 of Formationlist. getMarshalOctets serves one capped page
 * of FormationRankData (role id, name, school, score, rank) and reports the requester's rank.
 * getScoreRankList returns every entry as a rank-to-(role id, score) map along with the
 * requester's rank and the list size. Both methods read the list independently, so each call sees
 * the table's state at that moment.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.FormationRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FormationRankList;
import xbean.FormationRankRecord;

import xtable.Formationlist;

public class FormationRankProvider extends RankProvider implements IProvider
{
	public FormationRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		FormationRankList rankListBean = Formationlist.select(1);
		if (null == rankListBean)
		{
			return null;
		}

		List<FormationRankRecord> recordList = rankListBean.getRecords();
		// A page past the end of the list produces an empty result while still filling in myrank,
		// hasmore and page.
		int start = page * PAGE_SIZE;
		int end = (page + 1) * PAGE_SIZE;
		int hasMorePage;
		// The flag is 0 when entries remain beyond this page and 1 otherwise. With 15 entries,
		// page 0 gives 15 < 15 false, so 1.
		if ((page + 1) * PAGE_SIZE < recordList.size())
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
		for (int i = 0; i < recordList.size(); ++i)
		{
			FormationRankRecord current = recordList.get(i);
			if (i >= start && i < end && i < maxNum)
			{
				FormationRankData data = new FormationRankData();
				data.roleid = current.getRoleid();
				data.rolename = current.getRolename();
				data.schoolid = current.getSchool();
				data.score = current.getScore();
				data.rank = i + 1;
				octets.add(new OctetsStream().marshal(data));
			}
			// The rank search covers the whole list, not just the page, so it works for requesters
			// on any page.
			if (current.getRoleid() == requestRoleid)
			{
				myRank = i + 1;
			}
		}
		// A requester at index 120 gets rank 121. If the cap is 100, the response carries 0.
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
		Map<Integer, RankData.RoleData> rankList = new HashMap<>();
		FormationRankList rankListBean = Formationlist.select(1);
		int myRank = 0;
		// With no stored list, the result reports rank 0 and size 0 rather than null.
		if (null == rankListBean)
		{
			return new RankData(myRank, 0, rankList);
		}
		List<FormationRankRecord> formationRankRecords = rankListBean.getRecords();
		for (int i = 0; i < formationRankRecords.size(); ++i)
		{
			FormationRankRecord current = formationRankRecords.get(i);
			// Unlike the paged view, this map ignores maxNum and includes every entry, keyed
			// 1..size.
			rankList.put(i + 1, new RankData.RoleData(current.getRoleid(), current.getScore()));
			if (current.getRoleid() == requestRoleid)
			{
				myRank = i + 1;
			}
		}
		return new RankData(myRank, formationRankRecords.size(), rankList);
	}
}
