/*
 * Serves a wealth leaderboard stored under key 1 of the Rolemoneylist table. Each record's
 * embedded marshal data is copied into a WealthRankData, serialized and returned, while the
 * requester's position is written into the response. Unlike the paged providers, it sends the
 * whole list in one reply.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.WealthRankData;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.MarshalRoleMoneyRecord;
import xbean.RoleMoneyListRecord;
import xbean.RoleMoneyRankList;

import xtable.Rolemoneylist;

public class WealthRankProvider extends RankProvider implements IProvider
{
    WealthRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // A missing row yields null rather than an empty list, so callers must handle null.
        RoleMoneyRankList list = Rolemoneylist.select(1);
        if (null == list) {
            return null;
        }
        List<RoleMoneyListRecord> levelList = list.getRecords();

        List<Octets> octets = new ArrayList<Octets>();
        for (int i = 0; i < levelList.size(); i++) {
            RoleMoneyListRecord current = levelList.get(i);
            MarshalRoleMoneyRecord marshalRecord = current.getMarshaldata();
            WealthRankData wealthRankData = new WealthRankData();
            wealthRankData.roleid = marshalRecord.getRoleid();
            wealthRankData.rolename = marshalRecord.getNickname();
            wealthRankData.wealth = marshalRecord.getWealth();
            wealthRankData.school = marshalRecord.getSchool();
            // Rank is the one-based list position, so records must already be stored in ranking
            // order.
            wealthRankData.rank = i + 1;
            octets.add(new OctetsStream().marshal(wealthRankData));
            if (current.getMarshaldata().getRoleid() == requestRoleid) {
                // Only set on a match; otherwise myrank keeps whatever value the response already
                // held.
                response.myrank = i + 1;
            }
        }
        // hasmore is fixed at 1 and page is never written, because the page argument is ignored
        // and every record is sent.
        response.hasmore = 1;

        return octets;
    }

	@Override
	public RankData getScoreRankList() {
		return null;
	}
}
