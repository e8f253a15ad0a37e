/*
 * Builds the cross-server flower ranking as a single list with no paging. Records are read by the
 * signed rank type, and the cap is looked up by the absolute value of that type. Each record up to
 * the cap becomes a CrossFlowerRankData entry with appearance components attached. Unlike the
 * paged lists, it writes nothing into the response. It returns null when either the table row or
 * its record list is missing.
 */
package ares.logic.ranklist.provider;

import ares.logic.cross.CrossManager;
import ares.logic.move.ComponentBasicOctets;
import ares.logic.move.WeaponOctets;
import ares.logic.ranklist.CrossFlowerRankData;
import ares.logic.ranklist.SRequestRankList;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.List;

import xbean.CrossFlowerRecord;
import xbean.CrossFlowerRecordList;

import xtable.Crossflowerrank;

public class CrossFlowerRankProvider extends RankProvider implements IProvider
{
    CrossFlowerRankProvider(int rankType, long requestRoleid)
    {
        super(rankType, requestRoleid);
    }

    @Override
    public List<Octets> getMarshalOctets(SRequestRankList response, int page)
    {
        // 数据库获取排行榜
        CrossFlowerRecordList records = Crossflowerrank.select(rankType);
        if(null == records)
        {
            return null;
        }
        List<CrossFlowerRecord> recordList = records.getRecords();
        if(recordList == null)
        {
            return null;
        }
        // 查询玩家请求的排行榜类型的玩家提供给客户端显示的人数
        int maxNum = RankListManager.getInstance().getPersonNumMaxByType(Math.abs(rankType));

        List<Octets> octets = new ArrayList<Octets>();
        // The loop stops at the smaller of list size and cap: 50 records with a cap of 30 gives
        // indices 0 to 29.
        for(int i = 0; i < Math.min(recordList.size(), maxNum); i++)
        {
            CrossFlowerRecord curRecord = recordList.get(i);
            // A null record is skipped, but its index still counts, so the next entry's rank
            // leaves a gap.
            if(curRecord != null)
            {
                CrossFlowerRankData recordData = new CrossFlowerRankData();
                recordData.roleid = curRecord.getRoleid();
                recordData.rolename = curRecord.getRolename();
                recordData.level = curRecord.getLevel();
                recordData.shapeid = curRecord.getShapeid();
                recordData.headurl = curRecord.getHeadurl();
                // The server id is derived from the role id and not read from the stored record.
                recordData.serverid = CrossManager.getBornServerId(curRecord.getRoleid());
                recordData.servername = RankListManager.getInstance().getServerName(
                        recordData.serverid);
                recordData.flowernum = curRecord.getNum();
                recordData.schoolid = curRecord.getSchoolid();
                recordData.rank = i + 1; // 需要从1开始

                // Components are keyed by byte: 1 holds the weapon item, level and turn count, 7
                // the equipment colour and 8 the faction id, and each is marshalled into its own
                // stream.
                recordData.components.put(Conv.toByte(1), (new WeaponOctets(curRecord.getEquipitemid(), Conv.toByte(curRecord.getEquiplevel()), Conv.toByte(curRecord.getEquipturned()))).marshal(new OctetsStream()));
                recordData.components.put(Conv.toByte(7), (new ComponentBasicOctets(curRecord.getEquipcolor())).marshal(new OctetsStream()));
                recordData.components.put(Conv.toByte(8), (new ComponentBasicOctets(curRecord.getFactionid())).marshal(new OctetsStream()));
                octets.add((new OctetsStream()).marshal(recordData));
                
            }
        }
        return octets;
    }

    @Override
    public RankData getScoreRankList()
    {
        return null;
    }
}
