/*
 * Serves one fifteen-row page of the camp honour ranking and marshals each row field by field
 * instead of through a data class. Positive rank types also fill the requester's rank, camp title
 * and wuxun value. Negative rank types skip all of these personal fields. No display cap is
 * applied beyond paging.
 */
package ares.logic.ranklist.provider;

import ares.logic.camp.CampManager;
import ares.logic.camp.CampRanks;
import ares.logic.camp.CampRole;
import ares.logic.faction.FactionUtil;
import ares.logic.ranklist.SRequestRankList;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.HonourRecord;

public class CampRankProvider extends RankProvider implements IProvider
{
    CampRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // The camp type stays 0 when abs(rankType) is neither 14 nor 15, and it is used only for
        // the title lookup.
        byte campType = 0;
        // 数据库获取排行榜
        CampRanks campRank = CampRanks.getCampRank(true);
        List<HonourRecord> rankRecords = null;
        if(Math.abs(rankType) == 14)
        {
            campType = 1;
        }
        else if(Math.abs(rankType) == 15)
        {
            campType = 2;
        }
        // The same record list is read whatever camp type was chosen.
        rankRecords = campRank.getRanks();

        if(rankRecords == null)
        {
            return null;
        }

        int start = page * 15;
        int end = (page + 1) * 15;
        // 0 means more rows follow this page and 1 means this page is the last.
        int hasMorePage = ((page + 1) * 15 < rankRecords.size()) ? 0 : 1;

        List<Octets> octets = new ArrayList<Octets>();
        int i = 0;
        for(HonourRecord rs : rankRecords)
        {
            // Only positive rank types record the requester, and the title is looked up by their
            // 1-based rank together with the camp type.
            if(rankType > 0 && rs.getRoleid() == requestRoleid)
            {
                response.myrank = i + 1;
                response.mytitle = CampManager.getInstance().getTitleNameByRank(i + 1, campType);
                response.othervalue = Integer.toString(rs.getWuxun());
            }
            if(i >= start && i < end)
            {
                OctetsStream os = new OctetsStream();
                os.marshal(rs.getRoleid());
                os.marshal(i + 1);
                // Name and title go out as UTF-16LE strings between integer fields, in a fixed
                // order that the client must read the same way.
                os.marshal(rs.getName(), "UTF-16LE");
                os.marshal(rs.getLevel());
                os.marshal(rs.getSchool());
                os.marshal(rs.getWuxun());
                os.marshal(rs.getTitle(), "UTF-16LE");
                octets.add(os);
            }
            i++;
        }

        // When the loop left myrank at 0 but faction info exists for the requester, their own
        // wuxun is still shown, read from their camp record.
        if(rankType > 0
                && response.myrank == 0
                && FactionUtil.getFactionInfoById(requestRoleid, true) != null)
        {
            CampRole roleCamp = CampRole.getCampRole(requestRoleid, true);
            response.othervalue = Integer.toString(roleCamp.getWuxun());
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
