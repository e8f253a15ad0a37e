/*
 * Serves one page of a camp battle ranking taken from the most recent battle result. The request
 * type picks one of three lists inside that result. Each record inside both the fifteen-row page
 * and the per-type cap is turned into a display unit by the result object, given its rank and
 * marshalled. The requester's rank, the more-pages flag and the page are then written into the
 * response. It returns null when no battle result exists.
 */
package ares.logic.ranklist.provider;

import ares.logic.activity.campbattle.CampBattleRanks;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CampBattleRankInfo;

public class CampBattleRankProvider extends RankProvider implements IProvider
{

    public CampBattleRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        final CampBattleRanks rankListBean = CampBattleRanks.getLastCampBattleRank(true);
        if (null == rankListBean)
            return null;
        final int listType;
        switch (rankType) {
        // Maps the request type to a battle list: 42 to 1, 43 to 2, anything else to 3. The field
        // itself is kept, so the cap lookup below receives the request type.
        case 42:
            listType = 1;
            break;
        case 43:
            listType = 2;
            break;
        default:
            listType = 3;
            break;
        }
        List<CampBattleRankInfo> ranks = rankListBean.getRank(listType);
        // Pages are zero-based fifteen-row windows, so page 1 covers indices 15 to 29.
        final int start = page * 15, end = (page + 1) * 15;
        // 0 signals that records follow this page and 1 signals the last page, e.g. 20 records on
        // page 1 gives 30 < 20, which is false, so 1.
        final int hasMorePage = ((page + 1) * 15 < ranks.size()) ? 0 : 1;
        final int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
        final List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;

        // Every record is visited so that the requester's position counts even when it lies
        // outside the page.
        for (int i = 0; i < ranks.size(); i++) {
            CampBattleRankInfo current = ranks.get(i);
            // 排行榜
            if (i >= start && i < end && i < maxNum) {
                // The unit's rank comes from the list position, so ranks stay continuous across
                // pages.
                ares.logic.activity.campbattle.CampBattleRankInfo rankUnit = rankListBean.getRankUnit(current);
                rankUnit.rank = i + 1;
                octets.add((new OctetsStream()).marshal(rankUnit));
            }
            // My Rank
            if (current.getRoleid() == requestRoleid)
                myRank = i + 1;
            
        }
        // A requester who is absent or ranked beyond the cap gets 0.
        if (myRank > maxNum)
            response.myrank = 0;
        else
            response.myrank = myRank;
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
