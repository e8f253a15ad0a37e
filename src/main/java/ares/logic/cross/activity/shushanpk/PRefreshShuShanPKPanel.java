/*
 * Builds the PK panel for one role from the current season's config, or from the last season's
 * config when the current one is absent. If no ranklist cache exists for that type and season, it
 * asks the cross server for the ranklist and sends no panel now. Otherwise it sends the cached
 * ranklist together with the role's battle stats, first-win box state and own rank entry.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.cross.CrossManager;
import ares.logic.util.CommonUtil;

import cross.client.CrossClient;
import cross.rsp.activity.SCShuShanPKSeasonRanklist;

import xdb.Procedure;

/**
 * 刷新panel
 */
public class PRefreshShuShanPKPanel extends Procedure {
	
	private final ShuShanPKTypeEnum pkType;
	private final long roleId;
	public PRefreshShuShanPKPanel(ShuShanPKTypeEnum pkType, long roleId) {
		this.pkType = pkType;
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		// 读取配置，若当前赛季配置不存在，那么取上赛季配置
		ShuShanPKSeasonConfig seasonConfig = ShuShanPKManager.getCurSeasonConf();
		if (null == seasonConfig) {
			seasonConfig = ShuShanPKManager.getLastSeasonConf();
		}
		
		if (null == seasonConfig) {
			ShuShanPKManager.logger.error("蜀山论剑刷新pk面板时当前或上赛季配置不存在。 pktype = " + pkType + ", roleId = " + roleId);
			return false;
		}
		
		ShuShanPKSeasonRanklist ranklistCache;
		int seasonId = seasonConfig.getId();
		if (null == (ranklistCache = ShuShanPKManager.tryGetRanklistCache(pkType, seasonId))) { // 排行榜未刷新
			// The requesting role id and season id go out with the request, and this path returns
			// true without sending a panel.
			SCShuShanPKSeasonRanklist scnd = new SCShuShanPKSeasonRanklist();
			scnd.pktype = pkType.getType();
			scnd.reqroleid = roleId;
			scnd.seasonid = seasonId;
			CrossClient.getInstance().sendToServer(CrossManager.getCrossGsId(), scnd);
			return true;
		}
		
		// 发送协议给前端，读排行榜缓存数据
		ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(roleId, pkType, true);
		
		// 抽取前端数据
		SShuShanPKPanel snd = new SShuShanPKPanel();
		snd.pktype = pkType.getType();
		snd.seasonid = seasonConfig.getId();
		snd.seasonendtime = seasonConfig.getSeasonEndTime();
		snd.battlenum = pkRole.getBattleNum();
		snd.winnum = pkRole.getWinNum();
		snd.firstwinbox = pkRole.firstWinAwardStatus();
		snd.rank = ranklistCache;
		snd.myrank = getMyRank(ranklistCache, pkRole, roleId);
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}
	
	/**
	 * Scans the cached ranks in order and returns the role's own entry; when the role is not on
	 * the list, a new entry is built from its current data instead.
	 */
	private ShuShanPKRankUnit getMyRank(ShuShanPKSeasonRanklist ranklistCache, ShuShanPKRole pkRole, long roleId) {
		for (int i = 0; i < ranklistCache.ranks.size(); ++i) {
			ShuShanPKRankUnit rankUnit = ranklistCache.ranks.get(i);
			if (rankUnit.roleid == roleId) {
				return rankUnit;
			}
		}
		return makeProtocolRankUnit(pkRole, roleId);
	}
	
	private ShuShanPKRankUnit makeProtocolRankUnit(ShuShanPKRole pkRole, long roleId) {
		ShuShanPKRankUnit pRankUnit = new ShuShanPKRankUnit();
		pRankUnit.roleid = roleId;
		pRankUnit.rolename = xtable.Properties.selectRolename(roleId);
		pRankUnit.school = xtable.Properties.selectSchool(roleId);
		// The server name comes from the role's birth server id, not from the local zone id.
		pRankUnit.servername = CrossManager.getServerNameById(CrossManager.getBornServerId(roleId));
		pRankUnit.battlenum = pkRole.getBattleNum();
		pRankUnit.score = pkRole.getELOScore();
		return pRankUnit;
	}
}
