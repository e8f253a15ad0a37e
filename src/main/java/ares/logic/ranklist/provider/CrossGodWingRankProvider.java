/*
 * Serves one page of the cross-server god wing score ranking stored under key 1. Records inside
 * the fifteen-row page and the per-type cap become CrossGodWingScoreRankData entries. Their server
 * id is derived from the role id, and the display name for that server comes from RankListManager.
 * The requester's rank, the more-pages flag and the page are then set on the response. It returns
 * null when no ranking is stored.
 */
package ares.logic.ranklist.provider;

import ares.logic.cross.CrossManager;
import ares.logic.ranklist.CrossGodWingScoreRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossGodWingScoreRank;
import xbean.GodWingScoreRankRecord;

import xtable.Crossgodwingscorerank;

public class CrossGodWingRankProvider extends RankProvider implements IProvider
{
    CrossGodWingRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        CrossGodWingScoreRank godWingScoreRank = Crossgodwingscorerank.select(1);
        if(null == godWingScoreRank)
        {
            return null;
        }
        List<GodWingScoreRankRecord> godWingScoreList = godWingScoreRank.getRecords();
        int start = page * 15;
        int end = (page + 1) * 15;
        // 0 when at least one record lies beyond this page and 1 when this page is the last; 45
        // records on page 2 checks 45 < 45, which is false, so 1.
        int hasMorePage = ((page + 1) * 15 < godWingScoreList.size()) ? 0 : 1;
        // 查询玩家请求的排行榜类型的玩家提供给客户端显示的人数
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < godWingScoreList.size(); i++)
        {
            GodWingScoreRankRecord current = godWingScoreList.get(i);
            // 排行榜
            if(i >= start && i < end && i < maxNum)
            {
                CrossGodWingScoreRankData data = new CrossGodWingScoreRankData();
                data.roleid = (current.getRoleid());
                data.rolename = current.getRolename();
                data.level = current.getLevel();
                data.godwingscore = current.getScore();
                data.rank = i + 1;
                // 这里需要从roleid获取到serverid
                data.serverid = CrossManager.getBornServerId(current.getRoleid());
                data.servername = RankListManager.getInstance().getServerName(data.serverid);

                octets.add((new OctetsStream()).marshal(data));
            }

            // My Rank
            if(current.getRoleid() == requestRoleid)
            {
                // Each match overwrites the previous one, so the last occurrence of the requester
                // counts.
                myRank = i + 1;
            }
        }
        // A rank above the display cap becomes 0 in the response.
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
        return null;
    }
}
