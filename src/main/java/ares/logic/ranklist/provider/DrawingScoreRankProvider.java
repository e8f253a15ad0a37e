/*
 * Serves the drawing-score ranking stored under key 1 of Drawingscorelist in two forms.
 * getMarshalOctets builds one 15-row page of marshalled DrawingRankData, sets the requester's
 * capped rank, and uses the role's own drawing score as the title. getScoreRankList instead maps
 * every 1-based rank to a role id and score, alongside the requester's rank and the total count.
 * Both methods scan the full list to locate the requesting role.
 */
package ares.logic.ranklist.provider;

import ares.logic.activity.drawing.DrawingRole;
import ares.logic.ranklist.DrawingRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.DrawingScoreRankList;
import xbean.DrawingScoreRankRecord;

import xtable.Drawingscorelist;

public class DrawingScoreRankProvider extends RankProvider implements IProvider {
    DrawingScoreRankProvider(int rankType, long requestRoleid) {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response,
            int page) {
        // When the list is absent, this method returns null, while getScoreRankList returns an
        // empty RankData instead.
        DrawingScoreRankList recordListBean =  Drawingscorelist.select(1);
        if(null == recordListBean) {
            return null;
        }
        List<DrawingScoreRankRecord> drawingScoreList = recordListBean.getRecords();
        
        int start = page * 15;
        int end = (page + 1) * 15;
        // Example with 20 records: page 0 gives 15 < 20, so hasmore is 0; page 1 gives 30 < 20
        // false, so hasmore is 1.
        int hasMorePage = ((page + 1) * 15) < drawingScoreList.size() ? 0 : 1;
        
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(rankType);
                
        List<Octets> octets = new ArrayList<Octets>();
        int myRank = 0;
        for(int i = 0; i < drawingScoreList.size(); ++i) {
            DrawingScoreRankRecord current = drawingScoreList.get(i);
            // A row is sent only when its index is inside this page and below the configured
            // maximum; ranks are index + 1.
            if(i >= start && i < end && i < maxNum) {
                DrawingRankData data = new DrawingRankData();
                data.roleid = current.getRoleid();
                data.rolename = current.getRolename();
                data.level = current.getLevel();
                data.drawingnum = current.getDrawingnum();
                data.drawingscore = current.getScore();
                data.rank = i+1;
                octets.add( new OctetsStream().marshal(data));
            }
            if(current.getRoleid() == requestRoleid) {
                myRank = i + 1;
            }
        }
        // A role beyond maxNum, or one not found, gets myrank 0.
        if(myRank > maxNum) {
            response.myrank = 0;
        }
        else {
            response.myrank = myRank;
        }
              
        // The title shows the requester's current drawing score from DrawingRole, which is read on
        // its own and can be set even when the role has no rank.
        response.mytitle = String.valueOf(DrawingRole.getDrawingRole(requestRoleid, true).getDrawingScore());
        
        response.hasmore = hasMorePage;
        response.page = page;
        
        return octets;
    }

    @Override
    public RankData getScoreRankList() {
        Map<Integer, RankData.RoleData> rankList = new HashMap<Integer, RankData.RoleData>();
        DrawingScoreRankList drawingScoreRankList = Drawingscorelist.select(1);
        
        // Stays 0 if the requester is not in the list.
        int myRank =  0;
        if(null == drawingScoreRankList) {
            return new RankData(myRank, 0, rankList);
        }
        
        List<DrawingScoreRankRecord> drawingScoreRankRecords = drawingScoreRankList.getRecords();
        for(int i = 0; i < drawingScoreRankRecords.size(); i++) {
            DrawingScoreRankRecord current = drawingScoreRankRecords.get(i);
            // Keys run from 1 to the record count with no gaps and no maxNum cap, unlike the paged
            // view.
            rankList.put(i+1, new RankData.RoleData(current.getRoleid(), current.getScore()));
            if(current.getRoleid() == this.requestRoleid) {
                myRank = i + 1;
            }
        }
        // Total is the full record count, for example 120 records gives total 120 even if only 100
        // can be displayed.
        return new RankData(myRank, drawingScoreRankRecords.size(), rankList);
    }


}
