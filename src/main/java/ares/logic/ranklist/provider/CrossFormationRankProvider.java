/*
 * Serves one page of the cross-server formation ranking stored under key 1. Each record inside
 * both the fifteen-row page and the per-type display cap is copied into a CrossFormationRankData
 * with its school, score, rank, server id and resolved server name, then marshalled. A full pass
 * over the list also finds the requester's rank, which is written into the response with the
 * more-pages flag and the page. It returns null when nothing is stored.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.CrossFormationRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossFormationRankList;
import xbean.CrossFormationRankRecord;

import xtable.Crossformationlist;

public class CrossFormationRankProvider extends RankProvider implements IProvider
{

    public CrossFormationRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        CrossFormationRankList rankListBean = Crossformationlist.select(1);
        if(null == rankListBean)
        {
            return null;
        }
        List<CrossFormationRankRecord> recordList = rankListBean.getRecords();
        
        int start = page * 15;
        int end = (page + 1) * 15;
        // The flag is 0 while later pages hold records and 1 otherwise; 16 records on page 0
        // checks 15 < 16, which is true, so 0.
        int hasMorePage = ((page + 1) * 15 < recordList.size()) ? 0 : 1;
        // 查询玩家请求的排行榜类型的玩家提供给客户端显示的人数
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < recordList.size(); i++)
        {
            CrossFormationRankRecord current = recordList.get(i);
            // 排行榜
            if(i >= start && i < end && i < maxNum)
            {
                CrossFormationRankData data = new CrossFormationRankData();
                data.roleid = current.getRoleid();
                data.rolename = current.getRolename();
                data.schoolid = current.getSchool(); 
                data.score = current.getScore();
                data.rank = i + 1;
                data.serverid = current.getServerid();
                data.servername = RankListManager.getInstance().getServerName(data.serverid);

                octets.add((new OctetsStream()).marshal(data));
            }

            // My Rank
            if(current.getRoleid() == requestRoleid)
            {
                // Repeated role ids leave the last position found.
                myRank = i + 1;
            }
        }
        // Outside the cap, the requester's rank is reported as 0.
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
