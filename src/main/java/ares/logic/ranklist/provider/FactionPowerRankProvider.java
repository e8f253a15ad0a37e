/*
 * Builds one page of the faction-power ranking stored under key 1 of Factionpowerranklist for
 * SRequestRankList. The requester is matched by its faction key from Properties, so myrank
 * reflects the faction's position. Each row carries faction key, name, camp, score, level and a
 * 1-based rank. Pages hold 15 rows, limited by the configured maximum for the rank type.
 * getScoreRankList returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.FactionPowerRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionPowerRankList;
import xbean.FactionPowerRankRecord;

import xtable.Factionpowerranklist;
import xtable.Properties;

public class FactionPowerRankProvider extends RankProvider implements IProvider {
    public FactionPowerRankProvider(int rankType, long requestRoleid) {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response,
            int page) {
        // Allocated first so that a missing list yields an empty list instead of null.
        List<Octets> octets = new ArrayList<Octets>();
        FactionPowerRankList rankListBean =  Factionpowerranklist.select(1);
        if (rankListBean == null) return octets;
        // Read once and compared against each record's faction key during the loop.
        long myFactionKey = Properties.selectFactionkey(requestRoleid);
        
        List<FactionPowerRankRecord> recordList = rankListBean.getRecords();
        
        int start = page * 15;
        int end = (page + 1) * 15;
        // For 45 records, page 2 gives 45 < 45 false, so hasmore is 1; page 1 gives 30 < 45, so
        // hasmore is 0.
        int hasMorePage = ((page + 1) * 15) < recordList.size() ? 0 : 1;
        
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
         
        int myRank = 0; //默认不在排行榜
        for(int i = 0; i < recordList.size(); ++i) {
            FactionPowerRankRecord current = recordList.get(i);
            // The loop covers every record so the faction's position is found even when it lies
            // outside this page.
            if(i >= start && i < end && i < maxNum) {
                FactionPowerRankData data = new FactionPowerRankData();
                data.factionkey = current.getFactionkey();
                data.factionname = current.getFactionname();
                data.camp = current.getCamp();
                data.score = current.getScore();
                data.level  = current.getLevel();
                data.rank = i+1;
                octets.add( new OctetsStream().marshal(data));
            }
            if(current.getFactionkey() == myFactionKey) {
                myRank = i + 1;
            }
        }
        // A faction ranked past maxNum is sent as 0, the same as a faction not in the list.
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
