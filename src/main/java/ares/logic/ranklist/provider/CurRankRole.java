/*
 * Collects a role's current standing in several rankings and sends it to that role as one
 * SGetCurRank message. online reads the Gongdelist ranking under key 1, the Roselist rankings
 * under keys 22 and 24, and the camp ranking when the role has a nonzero camp type. Each source
 * yields one RankInfo through buildRankInfo, and addRankList keeps the non-null ones. Stored lists
 * are scanned for the role's index, while the displayed value comes from RankListManager or from
 * the role's CampRole wuxun.
 */
package ares.logic.ranklist.provider;

import ares.logic.PropRole;
import ares.logic.camp.CampRanks;
import ares.logic.camp.CampRole;
import ares.logic.ranklist.RankInfo;
import ares.logic.ranklist.SGetCurRank;
import ares.logic.ranklist.proc.RankListManager;

import java.util.ArrayList;
import java.util.List;

import xbean.GongdeRankList;
import xbean.GongdeRankRecord;
import xbean.RoseListRecord;
import xbean.RoseRankList;

import xdb.Procedure;

import xtable.Gongdelist;
import xtable.Roselist;

public class CurRankRole {

    /**
     * Role whose ranks are gathered and who receives the message; every lookup in this class
     * matches records against it.
     */
    private final long roleId;
    
    public CurRankRole(long roleId) {
        this.roleId = roleId;
    }
    
    /**
     * Always returns true. A ranking is skipped only when its stored list is missing or, for the
     * camp entry, when the camp type is 0, so the message can carry anywhere from zero to four
     * entries.
     */
    public boolean online(int reqtype) {
        SGetCurRank sGetCurRank =  new SGetCurRank();
        sGetCurRank.reqtype=reqtype;
        
        ArrayList<RankInfo> rankinfolist=new ArrayList<RankInfo>();
        
        GongdeRankList gongdeRecordList = Gongdelist.select(1);
        if(null != gongdeRecordList) {
            addRankList(rankinfolist, getGongdeRankData(gongdeRecordList));
        }
        
        RoseRankList songhuaRankList = Roselist.select(22);
        if(null != songhuaRankList) {
            addRankList(rankinfolist, getFlowerRankData(songhuaRankList, 22));
        }
        
        RoseRankList shouhuaRankList = Roselist.select(24);
        if(null != shouhuaRankList) {
            addRankList(rankinfolist, getFlowerRankData(shouhuaRankList, 24));
        }
        
        PropRole prole = PropRole.getPropRole(roleId, true);
        int campType = prole.getProperties().getCamptype();
        if (campType != 0){
            addRankList(rankinfolist, getZhanGongRankData(campType));
        }
        
        sGetCurRank.rankinfolist=rankinfolist;
        // The message goes through Procedure.psendWhileCommit, addressed to roleId, rather than
        // being sent directly.
        Procedure.psendWhileCommit(roleId, sGetCurRank);
        
        return true;
    }
    
    private void addRankList(ArrayList<RankInfo> rankinfolist, RankInfo rankInfo) {
        if(null != rankInfo) {
            rankinfolist.add(rankInfo);
        }
    }

    private RankInfo getGongdeRankData(GongdeRankList gongdeRecordListBean) {
        // -1 stands for not found. buildRankInfo adds 1, so an absent role is sent as rank 0 and
        // the first record as rank 1.
        int rank = -1;
        List<GongdeRankRecord> gongdeList = gongdeRecordListBean.getRecords();
        for(int i = 0; i < gongdeList.size(); i++) {
            GongdeRankRecord current = gongdeList.get(i);
            if(current.getRoleid() == roleId) {
                rank = i;
                break;
            }
        }
        // The shown value comes from RankListManager and is looked up whether or not the role
        // appears in the list.
        int rankValue = RankListManager.getInstance().getGongdeRankValue(roleId);
        
        return buildRankInfo(30, rank, String.valueOf(rankValue));
    }
    
    
    /**
     * Shared by both Roselist rankings; rankType is both the table key the caller used and the
     * type reported in the RankInfo.
     */
    private RankInfo getFlowerRankData(RoseRankList shouhuaRankList, int rankType) {
        int rank = -1;
        List<RoseListRecord> shouhuaList = shouhuaRankList.getRecords();
        // The records list is null-checked here, so a null list leaves rank at -1 and still
        // produces an entry.
        if(null != shouhuaList) {
            for(int i = 0; i < shouhuaList.size(); ++i) {
                RoseListRecord current = shouhuaList.get(i);
                // Role ids are read from each record's marshaldata rather than from the record
                // itself.
                if(current.getMarshaldata().getRoleid() == roleId) {
                    rank = i;
                    break;
                }
            }
        }
       
        int rankValue = RankListManager.getInstance().getRoleFlowerRankValue(roleId, rankType);
        
        return buildRankInfo(rankType, rank, String.valueOf(rankValue));
    }
    
    
    private RankInfo getZhanGongRankData(int campType) {
        int rank = -1;
        CampRanks campRank = CampRanks.getCampRank(true);
        // Whatever index getRankByRoleId returns is passed through unchanged, and buildRankInfo
        // then adds 1 to it.
        rank = campRank.getRankByRoleId(roleId, campType);
    
        // Camp type 1 reports under rank type 14, and every other nonzero camp type reports under
        // 15.
        int rankType = 15;
        if(campType == 1) {
            rankType = 14;
        }
        
        long rankValue = CampRole.getCampRole(roleId, true).getWuxun();
        
        return buildRankInfo(rankType, rank, String.valueOf(rankValue));
    }
    
    /**
     * i is a 0-based index, or -1 when not found. isacttime is 1 when RankListManager says type is
     * in its activity time, otherwise 0.
     */
    private RankInfo buildRankInfo(int type, int i, String value) {
        int isacttime = RankListManager.getInstance().isActTime(type) ? 1 : 0;
        return new RankInfo(type, i + 1, value, isacttime);
    }

}
