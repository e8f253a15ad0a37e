/*
 * Serves the equipment-score ranking stored under key 1 of Equipscorelist, both as a paged,
 * marshalled view for SRequestRankList and as a full rank-to-score map. The paged view sends at
 * most 15 rows per page, stops at the configured maximum for the rank type, and fills myrank,
 * hasmore and page. It also uses the requesting role's own equip score from PropRole as the title.
 * The map view has no cap and also gives the requester's rank and the list size.
 */
package ares.logic.ranklist.provider;

import ares.logic.PropRole;
import ares.logic.ranklist.EquipScoreRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.EquipScoreRankList;
import xbean.EquipScoreRankRecord;

import xtable.Equipscorelist;

public class EquipScoreRankProvider extends RankProvider implements IProvider {
    EquipScoreRankProvider(int rankType, long requestRoleid) {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page) {
        // A missing list yields null here but an empty RankData in getScoreRankList.
        EquipScoreRankList recordListBean = Equipscorelist.select(1);
        if(null == recordListBean) {
            return null;
        }
        List<EquipScoreRankRecord> equipScoreList = recordListBean.getRecords();
        
        int start = page * 15;
        int end = (page + 1) * 15;
        // Example: 15 records on page 0 gives 15 < 15 false, so hasmore is 1 and the client is
        // told this is the final page.
        int hasMorePage = ((page + 1) * 15) < equipScoreList.size() ? 0 : 1;
        
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
                
        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < equipScoreList.size(); ++i) {
            EquipScoreRankRecord current = equipScoreList.get(i);
            // For page 1 this selects indices 15 to 29, sent as ranks 16 to 30, provided they are
            // below maxNum.
            if(i >= start && i < end && i < maxNum) {
                EquipScoreRankData data = new EquipScoreRankData();
                data.roleid = current.getRoleid();
                data.rolename = current.getRolename();
                data.level = current.getLevel();
                data.equipscore = current.getScore();
                data.rank = i+1;
                octets.add( new OctetsStream().marshal(data));
            }
            if(current.getRoleid() == requestRoleid) {
                myRank = i + 1;
            }
        }
        // With maxNum 100, a role at position 101 is reported as 0, just like one that is absent.
        if(myRank > maxNum) {
            response.myrank = 0;
        } else {
            response.myrank = myRank;
        }
        // PropRole is read for the title even when the requester is unranked.
        response.mytitle = String.valueOf(PropRole.getPropRole(requestRoleid, true).getEquipScore());
        
        response.hasmore = hasMorePage;
        response.page = page;
        
        return octets;
    }

    @Override
    public RankData getScoreRankList() {
        Map<Integer, RankData.RoleData> rankList = new HashMap<Integer, RankData.RoleData>();
        EquipScoreRankList equipScoreRankList = Equipscorelist.select(1);
        
        int myRank =  0;
        if(null == equipScoreRankList) {
            return new RankData(myRank, 0, rankList);
        }
        
        List<EquipScoreRankRecord> equipScoreRankRecords = equipScoreRankList.getRecords();
        // Every record is mapped, from rank 1 upward, and the requester's position is kept as
        // 1-based.
        for(int i = 0; i < equipScoreRankRecords.size(); i++) {
            EquipScoreRankRecord current = equipScoreRankRecords.get(i);
            rankList.put(i+1, new RankData.RoleData(current.getRoleid(), current.getScore()));
            if(current.getRoleid() == this.requestRoleid) {
                myRank = i + 1;
            }
        }
        // Returns the requester's rank (0 if absent), the full record count and the map.
        return new RankData(myRank, equipScoreRankRecords.size(), rankList);
    }
    
}
