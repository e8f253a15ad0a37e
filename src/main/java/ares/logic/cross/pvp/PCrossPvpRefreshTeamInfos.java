/*
 * Reloads a list of cross PVP teams and broadcasts their serialized records to the server group in
 * one SCrossPvpRefreshTeamInfos. Once stage 1 of the current config has started, it first
 * recomputes and stores each team's total power from its members' role ids. Teams missing from the
 * Crosspvpteams table are logged and left out. The message is still broadcast even if it ends up
 * empty.
 */
package ares.logic.cross.pvp;

import ares.logic.WorldTime;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.pvp.SCrossPvpRefreshTeamInfos;

import java.util.LinkedList;
import java.util.List;

import xbean.CrossPvpTeamInfo;
import xbean.PreCrossTeamMember;

import xdb.Procedure;

import xtable.Crosspvpteams;

/**
 * 刷新并广播跨服战指定战队列表信息
 */
public class PCrossPvpRefreshTeamInfos extends Procedure
{
    private List<Long> crossTeamIds;
    
    public PCrossPvpRefreshTeamInfos(List<Long> crossTeamIds)
    {
        this.crossTeamIds = crossTeamIds;
    }

    @Override
    protected boolean process() throws Exception
    {
        // 第一阶段已开始，则需要统计战队总战力
        long now = WorldTime.getInstance().getTimeInMillis();
        CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
        // With no current config, no power is computed. The comparison is strict, so at the exact
        // start millisecond the totals are not yet recomputed.
        boolean setTotalPower =  (curConfig != null && 
                curConfig.getStageConfigById(1).getStartTime() < now); 
                    
        SCrossPvpRefreshTeamInfos send = new SCrossPvpRefreshTeamInfos();
        for(long teamId : crossTeamIds)
        {
            CrossPvpTeamInfo xTeamInfo = Crosspvpteams.select(teamId);
            if(null == xTeamInfo)
            {
                CrossPvpManager.logger.error("PCrossPvpRefreshTeamInfos: 刷新的战队信息不存在，teamId="+teamId);
                continue;
            }
            
            if(setTotalPower)
            {
                // 设置战队总战力
                List<Long> allMems = new LinkedList<Long>(); 
                for(PreCrossTeamMember xMem : xTeamInfo.getMembers())
                {
                    allMems.add(xMem.getRoleid());
                }
                // 为战队统计总战力
                xTeamInfo.setTotalpower(PreCrossRankManager.getTeamTotalPower(allMems));
            }

            // Entries are keyed by team id, so a team id listed twice yields a single entry.
            send.teaminfos.put(teamId, xTeamInfo.marshal(new OctetsStream()));
            CrossPvpManager.logger.info("发送刷新跨服PVP战队信息，"+xTeamInfo);
        }
        
        // 此处广播给同组成员
        CrossClient.getInstance().broadcastMyGroup(send);
        
        // Returns true even when some teams were missing.
        return true;
    }

}
