/*
 * Serves one page of the cross-server overall (zonghe) score ranking stored under key 1. Each
 * record inside the fifteen-row page and the per-type cap is turned into a CrossZongheRankData
 * with its school, score, 1-based rank, stored server id and resolved server name, then
 * marshalled. A pass over all records also locates the requester, and the response receives their
 * rank, the more-pages flag and the page. It returns null when nothing is stored.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.CrossZongheRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossZongheRankList;
import xbean.CrossZongheRankRecord;

import xtable.Crosszonghelist;

public class CrossZongheRankProvider extends RankProvider implements IProvider
{
    CrossZongheRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        CrossZongheRankList ranlListBean = Crosszonghelist.select(1);
        if(null == ranlListBean)
        {
            return null;
        }
        List<CrossZongheRankRecord> roleRankList = ranlListBean.getRecords();
        int start = page * 15;
        int end = (page + 1) * 15;
        // 0 means another page has records and 1 means this page ends the list; 31 records on page
        // 1 checks 30 < 31, which is true, so 0.
        int hasMorePage = ((page + 1) * 15 < roleRankList.size()) ? 0 : 1;
        // 查询玩家请求的排行榜类型的玩家提供给客户端显示的人数
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < roleRankList.size(); i++)
        {
            CrossZongheRankRecord current = roleRankList.get(i);
            // 排行榜
            if(i >= start && i < end && i < maxNum)
            {
                CrossZongheRankData data = new CrossZongheRankData();
                data.roleid = (current.getRoleid());
                data.rolename = current.getRolename();
                data.school = current.getSchool();
                data.score = current.getScore();
                data.rank = i + 1;
                // 这里需要serverid显示出来
                data.serverid = (current.getServerid());
                data.servername = RankListManager.getInstance().getServerName(data.serverid);

                octets.add((new OctetsStream()).marshal(data));
            }

            // My Rank
            if(current.getRoleid() == requestRoleid)
            {
                // Should the requester appear more than once, the last position is kept.
                myRank = i + 1;
            }
        }
        // Being ranked past the cap is reported as 0.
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
