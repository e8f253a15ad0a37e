/*
 * Builds one 15-entry page of a temple fair leaderboard from the Templefairlist table and fills
 * the response's myrank, hasmore and page fields. The row key follows the rank type.
 * RankListManager's per-type maximum caps both which entries may be sent and whether the
 * requester's rank is reported.
 */
package ares.logic.ranklist.provider;

import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.TemplefairRankData;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.TemplefairRankList;
import xbean.TemplefairRankRecord;

import xtable.Templefairlist;

public class WinterTempleFairRankProvider extends RankProvider implements IProvider {
	public WinterTempleFairRankProvider(int rankType, long requestRoleid) {
       super(rankType, requestRoleid);
   }
	
	@Override
	public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
		TemplefairRankList rankListBean = null;
		// Rank type -74 reads its own row under key -74; every other type shares row 1.
		if (rankType == (-74)) {
			rankListBean = Templefairlist.select(-74);
		} else {
			rankListBean = Templefairlist.select(1);
		}
        if (null == rankListBean){
            return null;
        }
       
        List<TemplefairRankRecord> recordList = rankListBean.getRecords();
        int start = page * 15;
        int end = (page + 1) * 15;
        // hasmore is 0 while records remain past this page and 1 otherwise. With 20 records, page
        // 0 gives 15 < 20, so 0; page 1 gives 30 < 20 false, so 1.
        int hasMorePage = (page + 1) * 15 < recordList.size() ? 0 : 1;

        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);

        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for (int i = 0; i < recordList.size(); i++) {
            TemplefairRankRecord current = recordList.get(i);
            if (i >= start && i < end && i < maxNum) {
                TemplefairRankData data = new TemplefairRankData();
                data.roleid = current.getRoleid();
                data.rolename = current.getRolename();
                data.score = current.getScore();
                data.rank = i + 1;
                octets.add(new OctetsStream().marshal(data));
            }
            // Checked on every record, not just those on the page, so myrank is found even when
            // the requester is on another page.
            if (current.getRoleid() == requestRoleid) {
                myRank = i + 1;
            }
        }
        // A rank beyond the cap is reported as 0, the same value as not ranked.
        if (myRank > maxNum) {
            response.myrank = 0;
        } else {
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
