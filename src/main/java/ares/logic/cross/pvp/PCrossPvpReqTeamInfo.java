/*
 * Serves a role's request to view one cross PVP team, and fails when no config is active. On a
 * game server, when the zone computed from the team id differs from this server's zone, the
 * request is forwarded there as CSReqCrossPvpTeamInfo and the procedure ends. Otherwise the team
 * is loaded and its protocol is sent to the requester.
 */
package ares.logic.cross.pvp;

import ares.logic.cross.CrossManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.pvp.CSReqCrossPvpTeamInfo;

import xdb.Procedure;

/**
 * 请求跨服战队信息
 */
public class PCrossPvpReqTeamInfo extends Procedure
{
    private long reqRoleId;
    
    private long crossTeamId;
    
    public PCrossPvpReqTeamInfo(long roleId, long teamId)
    {
        reqRoleId = roleId;
        crossTeamId = teamId;
    }

    @Override
    protected boolean process() throws Exception
    {
        CrossPvpConfig curConfig = CrossPvpManager.getAllCurCrossPvpConfig();
        if(null == curConfig)
        {
            return false;
        }
        
        // 非跨服服且战队不属于本服时，转发给战队所在服务器
        int destServerId = CrossManager.calServerId(crossTeamId);
        // The cross server never forwards and always answers from its own data. Example: a team
        // whose id maps to zone 5, requested on zone 3, is forwarded to zone 5.
        if(!CrossManager.isCrossServer() && (destServerId != ConfigManager.getGsZoneId()))
        {
            CSReqCrossPvpTeamInfo send = new CSReqCrossPvpTeamInfo();
            send.reqroleid = reqRoleId;
            send.crossteamid = crossTeamId;
            CrossClient.getInstance().sendToServer(destServerId, send);
            return true;
        }
        
        CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam(crossTeamId, true);
        if(null == crossTeam)
        {
            // A missing team is logged and the procedure still returns true; the requester gets no
            // reply.
            CrossPvpManager.logger.error("PCrossPvpReqTeamInfo: 请求的战队数据不存在？？？teamId="+crossTeamId);
            // 战队不存在直接返回
            return true;
        }
        
        // 发送战队信息给请求者
        CommonUtil.sendProtocol(reqRoleId, crossTeam.toProtocol());
        
        return true;
    }

}
