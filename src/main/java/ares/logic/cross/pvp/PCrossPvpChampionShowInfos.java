/*
 * On a normal game server, when a role moves from another map into the champion display map, sends
 * that role the champion information. If it is not cached, the information is requested from the
 * cross server instead. Nothing is sent while the recent champion team id is negative.
 */
package ares.logic.cross.pvp;

import ares.logic.cross.CrossManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xio.Protocol;

/**
 * 玩家进入冠军展示地图时，发送冠军信息
 */
public class PCrossPvpChampionShowInfos extends Procedure {
	
	private long roleId = 0L;
	private int srcMapId = 0;
	private int destMapId = 0;
	
	public PCrossPvpChampionShowInfos(long roleId, int srcMapId, int destMapId) {
		super();
		this.roleId = roleId;
		this.srcMapId = srcMapId;
		this.destMapId = destMapId;
	}

	@Override
	protected boolean process() throws Exception {
		if(CrossManager.isCrossServer()) {
			return false;
		}
		if(srcMapId == destMapId) {
			return false;
		}
		if(CrossPvpManager.CROSS_PVP_CHAMPIONS_MAPID == srcMapId || CrossPvpManager.CROSS_PVP_CHAMPIONS_MAPID != destMapId) {
			return false;
		}
		if(CrossPvpManager.getRecentChampionTeamId() < 0L) {
			return true;
		}
		
		Protocol send = CrossPvpManager.getChampionRoleInfos();
		if(null == send) {
			CrossPvpManager.requestChampionRoleInfosFromCrossGs(roleId);
			return true;
		}
		CommonUtil.sendProtocol(roleId, send);
		
		return true;
	}

}
