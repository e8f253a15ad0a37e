/*
 * Serves one page of the cross-server equipment score ranking stored under key 1. Each record
 * inside the fifteen-row page and the per-type cap becomes a CrossEquipRankData entry that carries
 * its server id and a server name looked up from RankListManager. The whole list is scanned to
 * find the requester's rank, which is written into the response together with the more-pages flag
 * and the page. It returns null when no list is stored.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.CrossEquipRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossEquipRankList;
import xbean.CrossEquipRankRecord;

import xtable.Crossequiplist;

public class CrossEquipRankProvider extends RankProvider implements IProvider
{
    CrossEquipRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        CrossEquipRankList recordListBean = Crossequiplist.select(1);
        if(null == recordListBean)
        {
            return null;
        }
        List<CrossEquipRankRecord> equipScoreList = recordListBean.getRecords();
        int start = page * 15;
        int end = (page + 1) * 15;
        // 0 when rows remain after this page and 1 on the last page, e.g. 30 records on page 1
        // checks 30 < 30, which is false, so 1.
        int hasMorePage = ((page + 1) * 15 < equipScoreList.size()) ? 0 : 1;
        // 查询玩家请求的排行榜类型的玩家提供给客户端显示的人数
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < equipScoreList.size(); i++)
        {
            CrossEquipRankRecord current = equipScoreList.get(i);
            // 排行榜
            if(i >= start && i < end && i < maxNum)
            {
                CrossEquipRankData data = new CrossEquipRankData();
                data.roleid = current.getRoleid();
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
                // The last record with the requester's id sets their rank.
                myRank = i + 1;
            }
        }
        // Ranks beyond the cap are sent as 0, the same as being absent.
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
