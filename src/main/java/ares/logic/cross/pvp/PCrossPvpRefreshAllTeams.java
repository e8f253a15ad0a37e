/*
 * Runs only on the cross server; anywhere else it returns false and does nothing. It broadcasts
 * the activity's full team id list to the servers in its group. It then refreshes and broadcasts
 * every one of those teams by calling PCrossPvpRefreshTeamInfos inline, and returns that
 * procedure's result.
 */
package ares.logic.cross.pvp;

import ares.logic.cross.CrossManager;

import cross.client.CrossClient;
import cross.rsp.pvp.SCrossPvpRefreshActivityInfo;

import xdb.Procedure;

/**
 * 刷新跨服战所有战队信息
 */
public class PCrossPvpRefreshAllTeams extends Procedure
{
    private int crossPvpConfId;
    
    public PCrossPvpRefreshAllTeams(int configId)
    {
        crossPvpConfId = configId;
    }

    @Override
    protected boolean process() throws Exception
    {
        if(!CrossManager.isCrossServer())
        {
            return false;
        }
        
        CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(crossPvpConfId, true);
        
        SCrossPvpRefreshActivityInfo refreshAct = new SCrossPvpRefreshActivityInfo();
        refreshAct.configid = this.crossPvpConfId;
        refreshAct.stage = (byte)0x40;
        refreshAct.teamids.addAll(crossPvpAct.getAllTeamIds());
        CrossClient.getInstance().broadcastMyGroup(refreshAct);
        
        return new PCrossPvpRefreshTeamInfos(crossPvpAct.getAllTeamIds()).call();
    }

}
