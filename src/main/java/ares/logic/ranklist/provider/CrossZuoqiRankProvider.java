/*
 * Turns the ranking stored under key 1 of Crosszuoqilist into one page of marshalled rows for a
 * rank-list response. Each row also carries the record's server id and the server name that
 * RankListManager resolves for it. One pass over the whole list fills the page and finds the
 * requesting role's 1-based position, which goes into the response with the page number and the
 * hasmore flag. getScoreRankList supplies no score data and returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.CrossZuoqiRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossZuoqiRankList;
import xbean.CrossZuoqiRankRecord;

import xtable.Crosszuoqilist;

public class CrossZuoqiRankProvider extends RankProvider implements IProvider {
    public CrossZuoqiRankProvider(int rankType, long requestRoleid) {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response,
            int page) {
        // Returns null, not an empty list, when nothing is stored under key 1.
        CrossZuoqiRankList rankListBean =  Crosszuoqilist.select(1);
        if(null == rankListBean) {
            return null;
        }
        List<CrossZuoqiRankRecord> recordList = rankListBean.getRecords();
        
        // Pages hold 15 rows: page 0 covers indices 0 to 14 (ranks 1 to 15), and page 2 covers
        // indices 30 to 44.
        int start = page * 15;
        int end = (page + 1) * 15;
        // hasmore is 0 while records remain past this page and 1 once the page reaches the end.
        // With 40 records, page 1 gives 30 < 40, so 0; page 2 gives 45 < 40 false, so 1.
        int hasMorePage = ((page + 1) * 15) < recordList.size() ? 0 : 1;
        
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
                
        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < recordList.size(); ++i) {
            CrossZuoqiRankRecord current = recordList.get(i);
            // Rows are also capped at the configured maximum for this rank type, so with maxNum
            // 50, page 3 sends only indices 45 to 49. The loop still visits every record so the
            // role's position is found even off this page.
            if(i >= start && i < end && i < maxNum) {
                CrossZuoqiRankData data = new CrossZuoqiRankData();
                data.roleid = current.getRoleid();
                data.rolename = current.getRolename();
                data.level = current.getLevel();
                data.score = current.getScore();
                data.rank = i+1;
                data.serverid = current.getServerid();
                data.servername =  RankListManager.getInstance().getServerName(data.serverid);
                octets.add( new OctetsStream().marshal(data));
            }
            if(current.getRoleid() == requestRoleid) {
                myRank = i + 1;
            }
        }
        // A position past the configured maximum is reported as 0, the same value as not being
        // listed at all.
        if(myRank > maxNum) {
            response.myrank = 0;
        }
        else {
            response.myrank = myRank;
        }
        response.hasmore = hasMorePage;
        response.page = page;
        
        return octets;
    }

    @Override
    public RankData getScoreRankList() {
        return null;
    }


}
