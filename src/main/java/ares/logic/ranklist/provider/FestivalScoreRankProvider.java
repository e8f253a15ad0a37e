/*
 * Returns the whole festival score ranking from key 1 of Festivalranklist in a single response,
 * with no paging and no cap. Each record is marshalled with role id, name, score and 1-based rank.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.FestivalScoreRankData;
import ares.logic.ranklist.SRequestRankList;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.FestivalRankList;
import xbean.FestivalRankRecord;

import xtable.Festivalranklist;

public class FestivalScoreRankProvider extends RankProvider implements IProvider
{

	FestivalScoreRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}

	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
		FestivalRankList list = Festivalranklist.select(1);
		if (list == null)
		{
			return null;
		}

		List<FestivalRankRecord> ranklist = list.getRecords();
		List<Octets> octets = new ArrayList<Octets>();

		// Every record is sent whatever page is requested, and response.page is not set here.
		for (int i = 0; i < ranklist.size(); ++i)
		{
			FestivalRankRecord currentRecord = ranklist.get(i);
			FestivalScoreRankData data = new FestivalScoreRankData();
			data.roleid = currentRecord.getRoleid();
			data.rolename = currentRecord.getRolename();
			data.score = currentRecord.getScore();
			data.rank = i + 1;
			octets.add(new OctetsStream().marshal(data));
			// myrank is written only on a match, so a requester who is absent leaves whatever
			// value the response already held.
			if (currentRecord.getRoleid() == requestRoleid)
			{
				response.myrank = i + 1;
			}
		}
		// hasmore is always 1 here, the value the paged providers use for "no further page".
		response.hasmore = 1;
		return octets;
	}

	@Override
	public RankData getScoreRankList()
	{
		return null;
	}

}
