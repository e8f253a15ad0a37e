/*
 * Builds one fifteen-row page of the apprentice ranking for a client request. getMarshalOctets
 * reads the single stored list under key 1 and marshals each record that lies inside both the
 * requested page and the per-type display cap from RankListManager. It then writes the requester's
 * rank, the more-pages flag and the page number into the response it was given. It returns null
 * when no list is stored.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.ApprenticeRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.ApprenticeRankList;
import xbean.ApprenticeRankRecord;

import xtable.Apprenticelist;

public class ApprenticeRankProvider extends RankProvider implements IProvider
{
    ApprenticeRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        ApprenticeRankList recordListBean = Apprenticelist.select(1);
        if(null == recordListBean)
        {
            return null;
        }
        List<ApprenticeRankRecord> rankList = recordListBean.getRecords();
        // Pages are zero-based and fifteen rows long: page 2 covers indices 30 to 44, which are
        // shown as ranks 31 to 45.
        int start = page * 15;
        int end = (page + 1) * 15;
        // 0 means records remain past this page and 1 means this is the last page; with 40
        // records, page 2 checks 45 < 40, which is false, so the value is 1.
        int hasMorePage = ((page + 1) * 15 < rankList.size()) ? 0 : 1;
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        // The loop walks the whole list rather than only the page, so the requester's rank is
        // found wherever they sit.
        for(int i = 0; i < rankList.size(); i++)
        {
            ApprenticeRankRecord current = rankList.get(i);
            // 排行榜
            if(i >= start && i < end && i < maxNum)
            {
                ApprenticeRankData data = new ApprenticeRankData();
                data.roleid = current.getRoleid();
                data.rolename = current.getRolename();
                data.apprenticenum = current.getApprenticenum();
                data.schoolid = current.getSchool();
                data.rank = i + 1;
                octets.add((new OctetsStream()).marshal(data));
            }

            // My Rank
            if(current.getRoleid() == requestRoleid)
            {
                // If the role id appears more than once, the last match decides the rank.
                myRank = i + 1;
            }
        }
        // A rank past the display cap is reported as 0, the same as not being ranked; with a cap
        // of 100, rank 120 becomes 0.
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
