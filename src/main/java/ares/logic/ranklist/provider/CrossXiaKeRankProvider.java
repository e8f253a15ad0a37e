/*
 * Serves one page of the cross-server xiake score ranking stored under key 1. Each record that
 * falls in the fifteen-row page and under the per-type cap is copied into a CrossXiakeRankData
 * with its level, score, rank, stored server id and a server name from RankListManager. The full
 * list is scanned for the requester's rank, which is written into the response with the more-pages
 * flag and the page. It returns null when the list is absent.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.CrossXiakeRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossXiakeRankList;
import xbean.CrossXiakeRankRecord;

import xtable.Crossxiakelist;

public class CrossXiaKeRankProvider extends RankProvider implements IProvider
{
    CrossXiaKeRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        CrossXiakeRankList ranlListBean = Crossxiakelist.select(1);
        if(null == ranlListBean)
        {
            return null;
        }
        List<CrossXiakeRankRecord> xiakeScoreList = ranlListBean.getRecords();
        int start = page * 15;
        int end = (page + 1) * 15;
        // 0 if any record follows this page and 1 if not; page 3 with 50 records checks 60 < 50,
        // which is false, so 1.
        int hasMorePage = ((page + 1) * 15 < xiakeScoreList.size()) ? 0 : 1;
        // 查询玩家请求的排行榜类型的玩家提供给客户端显示的人数
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < xiakeScoreList.size(); i++)
        {
            CrossXiakeRankRecord current = xiakeScoreList.get(i);
            // 排行榜
            if(i >= start && i < end && i < maxNum)
            {
                CrossXiakeRankData data = new CrossXiakeRankData();
                data.roleid = (current.getRoleid());
                data.rolename = current.getRolename();
                data.level = current.getLevel();
                data.score = current.getScore();
                data.rank = i + 1;
                data.serverid = current.getServerid();
                data.servername = RankListManager.getInstance().getServerName(data.serverid);

                octets.add((new OctetsStream()).marshal(data));
            }

            // My Rank
            if(current.getRoleid() == requestRoleid)
            {
                // The last record matching the requester sets the rank.
                myRank = i + 1;
            }
        }
        // A position past the cap is sent as 0, the same as unranked.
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
