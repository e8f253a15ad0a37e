/*
 * Pages the camp honour ranking from CampRanks into 15-entry chunks, writing each visible row
 * field by field into its own OctetsStream rather than through a data bean. For positive rank
 * types it also reports the requester's rank and wuxun value. When the requester is unranked but
 * belongs to a faction, it falls back to the camp role's wuxun.
 */
package ares.logic.ranklist.provider;

import ares.logic.camp.CampRanks;
import ares.logic.camp.CampRole;
import ares.logic.faction.FactionUtil;
import ares.logic.ranklist.SRequestRankList;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.HonourRecord;

public class WuxunRankProvider extends RankProvider implements IProvider
{
	WuxunRankProvider(int rankType, long requestRoleid)
	{
		super(rankType, requestRoleid);
	}
	
	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page)
	{
        CampRanks campRanks = CampRanks.getCampRank(true);
        List<HonourRecord> rankRecords = campRanks.getRanks();

        int start = page * 15;
        int end = (page + 1) * 15;
        // Same convention as the other providers: 0 while more records remain beyond this page, 1
        // otherwise.
        int hasMorePage = (page + 1) * 15 < rankRecords.size() ? 0 : 1;

        List<Octets> octets = new ArrayList<Octets>();
        int i=0;
        for (HonourRecord rs : rankRecords) {
            // With a rank type of 0 or less, this method never touches myrank or othervalue.
            if (rankType>0 && rs.getRoleid() == requestRoleid) {
                response.myrank = i+1;
                response.othervalue = Integer.toString(rs.getWuxun());
            }

            if (i >= start && i < end) {
                OctetsStream os = new OctetsStream();
                // This field order is the wire layout the reader must follow; both string fields
                // are encoded as UTF-16LE.
                os.marshal(rs.getRoleid());
                os.marshal(i + 1);
                os.marshal(rs.getName(), "UTF-16LE");
    	        os.marshal(rs.getLevel());
    	        os.marshal(rs.getSchool());
    	        os.marshal(rs.getWuxun());
    	        os.marshal(rs.getTitle(), "UTF-16LE");
                octets.add(os);
            }
            i++;
        }

        // Runs only if the loop left myrank at 0, so the fallback value never overwrites a ranked
        // requester's wuxun.
        if (rankType > 0 && response.myrank == 0) {
            // 没有战功
            if (null !=  FactionUtil.getFactionInfoById(requestRoleid, true)) {
                // 有帮派
                CampRole roleCamp = CampRole.getCampRole(requestRoleid, true);
                response.othervalue = Integer.toString(roleCamp.getWuxun());
            }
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
