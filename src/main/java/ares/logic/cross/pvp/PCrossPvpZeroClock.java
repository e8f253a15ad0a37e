/*
 * Midnight handling with two paths. On a game server it unregisters, from the cross server's login
 * records, every candidate role of the pre-cross activity tied to the current config; it fails if
 * no config is current. On the cross server it locks every online role, then runs offline handling
 * for each one and kicks it.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.cross.CrossManager;
import ares.logic.cross.login.CrossLoginManager;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.state.PRoleOffline;

import gnet.link.Onlines;
import gnet.link.Role;

import java.util.LinkedList;
import java.util.List;

import xdb.Procedure;

import xtable.Locks;

/**
 * 跨服PVP零点处理
 */
public class PCrossPvpZeroClock extends Procedure
{

    @Override
    protected boolean process() throws Exception
    {
        // 如果是非跨服服务器，则注销所有跨服选手在跨服服的登录信息
        if(!CrossManager.isCrossServer())
        {
            CrossPvpConfig curConfig = CrossPvpManager.getCurCrossPvpConfig();
            if(null == curConfig)
            {
                return false;
            }
            
            List<Long> allCrossRoles = PreCrossRankManager.getCrossPvpCandidateRoles(curConfig.getRelatedPreCross());
            int crossGsId = CrossManager.getCrossGsId();
            for(long roleId : allCrossRoles)
            {
                CrossLoginManager.unregisterRole(crossGsId, roleId);
            }
            return true;
        }
        
        // 踢掉所有在线玩家并进行离线处理，涉及战队等多数据的操作，需要进行上锁处理
        List<Long> roleIds =  new LinkedList<Long>();
        for(Role r : Onlines.getInstance().getRoles())
        {
            roleIds.add(r.getRoleid());
        }
        // All collected online roles are locked at once, before any offline handling starts.
        lock(Locks.ROLELOCK, roleIds);
        
        // 这里只进行离线与踢人处理
        for(long roleId : roleIds)
        {
            try
            {
                // Each role's offline call is wrapped separately, so one failure is printed and
                // does not stop the others. The failing role is still kicked.
                PRoleOffline pOff = new PRoleOffline(roleId, 2);
                pOff.call();
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            
            Onlines.getInstance().kick(roleId, 2050);
        }
        
        return true;
    }

}
