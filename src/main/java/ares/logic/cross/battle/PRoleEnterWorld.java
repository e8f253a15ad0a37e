/*
 * Handles a role entering the world, with different outcomes on a game server and on the battle
 * server, and exposes the result through isRelogin after process has run. On a game server,
 * relogin is set when a cross battle role exists and gsServerEnterWorld accepts the connection. On
 * the battle server, relogin is set when no role data exists; in that case the source server is
 * told with BSOnlineBattleFail and the client gets an SToServer reply.
 */
package ares.logic.cross.battle;

import ares.logic.cross.CrossManager;
import ares.logic.cross.SToServer;
import ares.logic.main.ConfigManager;

import cross.client.CrossClient;
import cross.rsp.battle.BSOnlineBattleFail;

import gnet.link.Onlines;

import xdb.Procedure;

import xio.Protocol;

public class PRoleEnterWorld extends Procedure
{
    private final long roleId;
    private final Protocol p;
    /**
     * Stays false unless one of the branches sets it.
     */
    private boolean relogin = false;

    public PRoleEnterWorld(long roleId, Protocol p)
    {
        this.roleId = roleId;
        this.p = p;
    }

    @Override
    protected boolean process() throws Exception
    {
    	if(CrossManager.isGs())
    	{
    		CrossBattleRole role = CrossBattleRole.getCrossBattleRole(roleId);
    		if(null != role && role.gsServerEnterWorld(p)) // 本服重联成功
    			relogin = true;
    	}
    	else if(CrossManager.isBattleServer())
    	{
    		CrossBattleRole role = CrossBattleRole.getCrossBattleRole(roleId);
    		// The role's home server is computed from the role id.
    		int srcServerId = CrossManager.calServerId(roleId);
    		if(null == role)
    		{
    			relogin = true;
    			// 跨服服务器上没有该角色数据，通知源服并返回
    			CrossClient.getInstance().sendToServer(srcServerId, new BSOnlineBattleFail(roleId));
    			SToServer snd = new SToServer((byte) 2, srcServerId, roleId, 0, ConfigManager.getGsZoneId());
    			// The reply goes out on the connection p that the entry arrived on.
    			Onlines.getInstance().sendResponse(p, snd);
    			BattleGsManager.logger.error("PRoleOnline, null == role:" + roleId);
    		}
    	}
    	
        // The procedure itself always reports true, and the outcome is carried only by relogin.
        return true;
    }
    
    public boolean isRelogin()
    {
    	return this.relogin;
    }
}
