/*
 * Serves one page of the cross-server pet ranking stored under key 1, where each entry carries a
 * pet key and pet name along with its owner. Records inside the fifteen-row page and the per-type
 * cap are marshalled as CrossPetRankData with a resolved server name. The requester's rank, the
 * more-pages flag and the page go into the response. It returns null when nothing is stored.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.CrossPetRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossPetRankList;
import xbean.CrossPetRankRecord;

import xtable.Crosspetlist;

public class CrossPetRankProvider extends RankProvider implements IProvider
{
    CrossPetRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        CrossPetRankList petScoreList = Crosspetlist.select(1);
        if(null == petScoreList)
        {
            return null;
        }
        int start = page * 15;
        int end = (page + 1) * 15;
        // 0 while records remain after this page and 1 on the last; 20 records on page 0 checks 15
        // < 20, which is true, so 0.
        int hasMorePage = ((page + 1) * 15 < petScoreList.getRecords().size()) ? 0 : 1;
        // 查询玩家请求的排行榜类型的玩家提供给客户端显示的人数
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
        // Makes the earliest record owned by the requester decide their rank, even when their role
        // id appears in several records.
        boolean isRecordMyRank = false;

        List<Octets> octets = new ArrayList<Octets>();
        List<CrossPetRankRecord> records = petScoreList.getRecords();
        int myRank = 0;
        for(int i = 0; i < records.size(); i++)
        {
            CrossPetRankRecord current = records.get(i);
            // 排行榜
            if(i >= start && i < end && i < maxNum)
            {
                CrossPetRankData data = new CrossPetRankData();
                data.roleid = (current.getRoleid());
                data.rolename = current.getRolename();
                data.petkey = current.getPetkey();
                data.petname = current.getPetname();
                data.score = current.getScore();
                data.rank = i + 1;
                data.serverid = current.getServerid();
                data.servername = RankListManager.getInstance().getServerName(data.serverid);
                octets.add((new OctetsStream()).marshal(data));
            }

            // My Rank
            if(current.getRoleid() == requestRoleid)
            {
                // Later records of the same owner are ignored: with matches at indices 3 and 8,
                // the rank is 4.
                if(!isRecordMyRank)
                {
                    myRank = i + 1;
                    isRecordMyRank = true;
                }
            }
        }
        // A first match beyond the cap is reported as 0.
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
