/*
 * Runs the side effects of a role moving from originSceneId to dstSceneId. Scene ids are reduced
 * to base map ids for most feature managers, while magician start and the CG hook receive raw
 * scene ids. Mount, ornament and fashion expiry are handled, kite maps are entered or left, and
 * hang-up is cleared when the new map has no hang-up entry. Many steps are queued with
 * pexecuteWhileCommit, so they run only after this procedure commits.
 */
package ares.maplogic;

import ares.logic.activity.campbattle.CampBattleManager;
import ares.logic.activity.exprain.ExpRainManager;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.activity.faction.moneystolen.PRoleGotoOtherFactionScene;
import ares.logic.activity.faction.moneystolen.PRoleLeaveOtherFactionScene;
import ares.logic.activity.faction.robber.FactionRobberManager;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.activity.hangup.HangUpManager;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.begin.MagicianBeginManager;
import ares.logic.activity.precross.PPreCrossChampionShowInfos;
import ares.logic.battle.spvp.season.SeansonPvpManager;
import ares.logic.cross.pvp.PCrossPvpChampionShowInfos;
import ares.logic.item.PChangeFashionTimeOutProc;
import ares.logic.item.kite.KiteManager;
import ares.logic.item.ornament.PRefreshOrnaments;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.timer.AbstractScheduledActivity;
import ares.logic.util.CGPlayUtil;
import ares.logic.util.MapUtil;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.maplogic.move.PRoleGotoKiteMap;
import ares.maplogic.move.PRoleLeaveKiteMap;

import xdb.Procedure;

/**
 * 角色更改地图
 * 
 */
public class PRoleChangeMap extends Procedure
{

	private long roleId;
	private long originSceneId;
	private long dstSceneId;

	public PRoleChangeMap( long roleId, long originSceneId, long dstSceneId ) {
		this.roleId = roleId;
		this.originSceneId = originSceneId;
		this.dstSceneId = dstSceneId;
	}

	/**
	 * 处理角色更换地图的标准流程
	 */
	@Override
	protected boolean process()
	{
		AbstractScheduledActivity.sendActivityNpcToMiniMap( dstSceneId,roleId );
		// Several scenes can share one base map. The checks below against 1032 compare base ids,
		// while the scene-id comparison tells instances apart.
		int originalMapid = MapUtil.getBaseMapIdBySceneId( originSceneId );
		int newMapid = MapUtil.getBaseMapIdBySceneId( dstSceneId );
		
		// Deferred, so robber bookkeeping sees the change only after this procedure commits.
		Procedure.pexecuteWhileCommit(new Procedure() {
			protected boolean process() throws Exception {
				FactionRobberManager.getInstance().roleChangeMap(roleId, originalMapid, newMapid);
				return true;
			}
		});

		MagicianActivityManager.getInstance().roleChangeScene( roleId,originalMapid,newMapid,originSceneId,dstSceneId );
		MagicianBeginManager.getInstance().roleChangeMap( roleId,originSceneId,dstSceneId );
		SeansonPvpManager.getInstance().roleChangeMap( roleId,originalMapid,newMapid );
		CGPlayUtil.onRoleEnterMap( roleId,dstSceneId );
		//乘骑丢失
		ZuoqiColumn zuoqicolumn = ZuoqiColumn.getZuoqiColumn( roleId, false );
		zuoqicolumn.timeOutZuoqiHandle();
		//时效外形丢失
		Procedure.pexecuteWhileCommit( new PRefreshOrnaments( roleId, false ) );
		Procedure.pexecuteWhileCommit( new PChangeFashionTimeOutProc( roleId ) );

		// Raw casts, not base map ids. Kite handling applies only when the scene id survives the
		// int cast unchanged, e.g. 3005 becomes 3005, and that id has a kite scene config entry.
		int originMapId = ( int )originSceneId;
		int dstMapId = ( int )dstSceneId;
		if ( dstSceneId == dstMapId && null != KiteManager.kiteSceneConfig.get( dstMapId ) ) {
			Procedure.pexecuteWhileCommit( new PRoleGotoKiteMap( roleId, dstMapId ) );
		}
		if ( originMapId == originSceneId && null != KiteManager.kiteSceneConfig.get( ( int )originSceneId ) ) {
			Procedure.pexecuteWhileCommit( new PRoleLeaveKiteMap( roleId, originMapId ) );
		}

		if ( ExpRainManager.isExpRainMap( newMapid ) ) {
			int rainId = ExpRainManager.getConfId( newMapid );
			ExpRainManager.sendActivityState( roleId, rainId );
		}

		CampBattleManager.roleChangeScene( roleId,originalMapid,newMapid );

		TerritoryManager.roleChangeScene( roleId,originalMapid,newMapid );

		FactionEventActManager.roleChangeScene( roleId,originalMapid,newMapid );
		
		// Moving between two different scenes that both have base map 1032.
		if ( newMapid == 1032 && originalMapid == 1032 && dstSceneId!=originSceneId ){
			Procedure.pexecuteWhileCommit( new PRoleGotoOtherFactionScene( roleId,dstSceneId ) );//执行其他帮派场景流程
		}
		// Leaving base map 1032 while FactionMoneyStealManager reports the role as in another
		// faction.
		if ( originalMapid == 1032 && FactionMoneyStealManager.isInOtherFaction( roleId ) ){
			Procedure.pexecuteWhileCommit( new PRoleLeaveOtherFactionScene( roleId,originSceneId ) );//退出其他帮派场景
		}

		//通知跨服排行榜信息
		pexecuteWhileCommit( new PPreCrossChampionShowInfos( roleId,originMapId,dstMapId ) );
		pexecuteWhileCommit( new PCrossPvpChampionShowInfos( roleId,originMapId,dstMapId ) );
		Role role = RoleManager.getInstance().getRoleById( roleId );
		// Without a loaded role the hang-up step is skipped, but the procedure still returns true
		// so the queued steps commit.
		if(role==null){
			return true;
		}
		// Hang-up is cleared whenever the new base map is not a key in HangUpManager's map info.
		if(!HangUpManager.getMapInfo().containsKey(newMapid)){
			role.setHangUpStatus(false);
		}
		return true;
	}
}
