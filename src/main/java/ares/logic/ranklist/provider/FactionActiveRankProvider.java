/*
 * Builds one page of the faction-activity ranking stored under key 1 of Factionactiveranklist for
 * SRequestRankList. The requester is located by its faction key from Properties, not by role id,
 * so myrank is the position of the role's faction. Pages are 15 rows, capped at the configured
 * maximum for the rank type. getScoreRankList returns null.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.FactionActiveRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionActiveRecord;
import xbean.FactionActiveRecordList;

import xtable.Factionactiveranklist;
import xtable.Properties;

public class FactionActiveRankProvider extends RankProvider implements IProvider {
    public FactionActiveRankProvider(int rankType, long requestRoleid) {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response,
            int page) {
         // Created before the lookup so that a missing list returns an empty list rather than
         // null.
         List<Octets> octets = new ArrayList<Octets>();
         FactionActiveRecordList rankListBean =  Factionactiveranklist.select(1);
         if (rankListBean == null) return octets;
         List<FactionActiveRecord> recordList = rankListBean.getRecords();
         
         int start = page * 15;
         int end = (page + 1) * 15;
         // hasmore becomes 1 once (page + 1) * 15 reaches the record count; for example, 16
         // records on page 1 gives 30 < 16 false, so 1.
         int hasMorePage = ((page + 1) * 15) < recordList.size() ? 0 : 1;
         
         int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
          
         int myRank = 0; //默认不在排行榜
         
         // Read once before the loop, and each record's faction key is compared against it.
         long myFactionKey = Properties.selectFactionkey(requestRoleid);
         for(int i = 0; i < recordList.size(); ++i) {
             FactionActiveRecord current = recordList.get(i);
             // Each row carries the faction key, name, score, level and a rank equal to index + 1.
             if(i >= start && i < end && i < maxNum) {
                 FactionActiveRankData data = new FactionActiveRankData();
                 data.factionkey = current.getFactionkey();
                 data.factionname = current.getFactionname();
                 data.score = current.getScore();
                 data.rank = i+1;
                 data.level = current.getLevel();
                 octets.add( new OctetsStream().marshal(data));
             }
             if(current.getFactionkey() == myFactionKey) {
                 myRank = i + 1;
             }
         }
         // If the faction sits past maxNum, for instance at 60 with a maximum of 50, myrank is
         // sent as 0.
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
