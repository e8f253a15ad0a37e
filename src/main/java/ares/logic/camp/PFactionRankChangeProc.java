/*
 * Sets a new camp value on one faction's entry in the faction rank list stored at key 1, matching
 * entries by faction key. It returns false if the list is missing or holds no such faction.
 */
package ares.logic.camp;

import java.util.List;

import xbean.FactionRankList;
import xbean.FactionRankRecord;

import xdb.Procedure;

import xtable.Factionlist;

/**
 * Description: 改变帮派在服务器阵营排行榜中对应的阵营信息
 */
public class PFactionRankChangeProc extends Procedure {

    private final long factionkey;

    private final int camp; //帮派的阵营信息

    public PFactionRankChangeProc(long factionkey, int camp) {
        this.factionkey = factionkey;
        this.camp = camp;
    }

    @Override
    protected boolean process() throws Exception {
        FactionRankList ranlListBean = Factionlist.get(1);
        if (null == ranlListBean) return false;
        List<FactionRankRecord> factionRankList = ranlListBean.getRecords(); //帮派在服务器阵营中的帮派排名信息

        for (int i = 0; i < factionRankList.size(); ++ i) {
            FactionRankRecord current = factionRankList.get(i);
            // Only the first matching record is changed, because the loop returns as soon as it
            // finds one.
            if (current.getFactionkey() == factionkey) {
                current.setCamp(camp);
                return true;
            }
        }

        return false;
    }
}
