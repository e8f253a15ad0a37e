/*
 * Wraps one pk type's season rank data, stored in the Shushanpkranklist table under the type's
 * code. Callers get an instance through getShuShanPKRanklist, choosing a read-only view or a
 * writable one. insert puts a role's rank unit into the current season's list, records the role as
 * a season participant and may notify the role's server of a special grade. sendRanklistBySeasonId
 * and sendSeasonAward read one season's entry and send protocols to game servers through
 * CrossClient.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.WorldTime;
import ares.logic.cross.CrossManager;
import ares.logic.ranklist.TryInsertRecord;

import cross.client.CrossClient;
import cross.rsp.activity.CSShuShanPKSeasonAward;
import cross.rsp.activity.CSShuShanPKSeasonRanklist;
import cross.rsp.activity.CSShuShanPKSeasonSpecialGrade;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.ShuShanPKRank;
import xbean.ShuShanPKRanklists;

import xtable.Shushanpkranklist;

public class ShuShanPKRanklist {

	private final ShuShanPKTypeEnum pkType;
	private ShuShanPKRanklists xRanklists;
	private final boolean readOnly;
		
	private ShuShanPKRanklist(ShuShanPKTypeEnum pkType, ShuShanPKRanklists xRanklists, boolean readOnly){
		this.pkType = pkType;
		this.xRanklists = xRanklists;
		this.readOnly = readOnly;
	}
	
	/**
	 * The read-only path uses select and, on a missing record, builds an empty one without writing
	 * it to the table; the writable path uses get and inserts a new record when none exists.
	 */
	public static ShuShanPKRanklist getShuShanPKRanklist(ShuShanPKTypeEnum pkType, boolean readOnly){
		ShuShanPKRanklists xRanklists = null;
		if(readOnly){
			xRanklists = Shushanpkranklist.select(pkType.getType());
		}else{
			xRanklists = Shushanpkranklist.get(pkType.getType());
		}
		if(null == xRanklists){
			if(readOnly){
				xRanklists = Pod.newShuShanPKRanklistsData();
			}else{
				xRanklists = Pod.newShuShanPKRanklists();
				Shushanpkranklist.insert(pkType.getType(), xRanklists);
			}
		}
		return new ShuShanPKRanklist(pkType, xRanklists, readOnly);
	}
	
	/**
	 * Returns false when read-only or when no season is current; otherwise true, whatever index
	 * the unit ended up at.
	 */
	public boolean insert(xbean.ShuShanPKRankUnit xRankUnit, boolean hadReceive){
		if(readOnly){
			return false;
		}
		ShuShanPKSeasonConfig curSeasonConf = ShuShanPKManager.getCurSeasonConf();
		if(null == curSeasonConf){
			return false;
		}
		// Each season's entry is created lazily, keyed by the season config id.
		ShuShanPKRank xCurSeasonRank = xRanklists.getRanks().get(curSeasonConf.getId());
		if(null == xCurSeasonRank){
			xCurSeasonRank = Pod.newShuShanPKRank();
			xRanklists.getRanks().put(curSeasonConf.getId(), xCurSeasonRank);
			xCurSeasonRank.setSeasonid(curSeasonConf.getId());
		}
		int rankIndex = tryInsertRecord(xCurSeasonRank.getRanklist(), xRankUnit);
		// The role is recorded as a participant whatever rankIndex comes back; a later insert for
		// the same role overwrites the stored time with the newer one.
		addSeasonJoinRoles(xCurSeasonRank, xRankUnit.getRoleid());
		sendSeasonFirstSpecialGrade(xRankUnit, rankIndex, hadReceive);
		return true;
	}
	
	private void sendSeasonFirstSpecialGrade(xbean.ShuShanPKRankUnit xRankUnit, int rankIndex, boolean hadReceive){
		if(hadReceive){
			return;
		}
		int specialGradeIndex = ShuShanPKManager.getSpecialGradeNum();
		// Indices 0 through getSpecialGradeNum pass this check, e.g. with 10 the index 10 passes
		// and 11 returns; a negative index also returns.
		if(rankIndex < 0 || rankIndex > specialGradeIndex){
			return;
		}
		if(!ShuShanPKManager.isSpecialGrade(xRankUnit.getScore())){
			return;
		}
		// The notice goes to the server computed from the role id.
		int reqServerId = CrossManager.calServerId(xRankUnit.getRoleid());
		CrossClient.getInstance().sendToServer(reqServerId, new CSShuShanPKSeasonSpecialGrade(this.pkType.getType(), xRankUnit.getRoleid()));
	}
	
	private void addSeasonJoinRoles(ShuShanPKRank xCurSeasonRank, long roleId) {
		xCurSeasonRank.getSeasonjoinroles().put(roleId, WorldTime.getInstance().getTimeInMillis());
	}
	
	private int tryInsertRecord(List<xbean.ShuShanPKRankUnit> ranklist, xbean.ShuShanPKRankUnit xRankUnit){
		// The list holds at most 300 entries; isExist matches entries by role id, and canInsert
		// accepts a position only when the entry before it scores at least as high, e.g. new score
		// 500 after 500 or 600 passes, after 400 fails.
		TryInsertRecord<xbean.ShuShanPKRankUnit> tryInsertRecord = new TryInsertRecord<xbean.ShuShanPKRankUnit>(300, ranklist, xRankUnit) {

			@Override
			protected boolean isExist(xbean.ShuShanPKRankUnit newRecord, xbean.ShuShanPKRankUnit curRecord) {
				return newRecord.getRoleid() == curRecord.getRoleid();
			}

			@Override
			protected boolean canInsert(xbean.ShuShanPKRankUnit newRecord, xbean.ShuShanPKRankUnit beforeRecord) {
				return newRecord.getScore() <= beforeRecord.getScore();
			}
			
		};
		
		return tryInsertRecord.process();
	}
	
	/**
	 * Sends a reply even when the season has no entry, carrying only the season id and an empty
	 * list.
	 */
	public void sendRanklistBySeasonId(long reqRoleId, int seasonId){
		ShuShanPKSeasonRanklist pRanklist = new ShuShanPKSeasonRanklist();
		pRanklist.seasonid = seasonId;
		ShuShanPKRank xSeasonRank = xRanklists.getRanks().get(seasonId);
		if(null != xSeasonRank){
			for(int i = 0; i < xSeasonRank.getRanklist().size(); i++){
				xbean.ShuShanPKRankUnit xRankUnit = xSeasonRank.getRanklist().get(i);
				// List index 0 becomes rank 1.
				pRanklist.ranks.add(makeProtocolRankUnit(xRankUnit, i + 1));
			}
		}
		CSShuShanPKSeasonRanklist csnd = new CSShuShanPKSeasonRanklist();
		csnd.pktype = this.pkType.getType();
		csnd.reqroleid = reqRoleId;
		csnd.ranklist = pRanklist;
		int reqServerId = CrossManager.calServerId(reqRoleId);
		CrossClient.getInstance().sendToServer(reqServerId, csnd);
	}
	
	private ShuShanPKRankUnit makeProtocolRankUnit(xbean.ShuShanPKRankUnit xRankUnit, int rank){
		ShuShanPKRankUnit pRankUnit = new ShuShanPKRankUnit();
		pRankUnit.rank = rank;
		pRankUnit.roleid = xRankUnit.getRoleid();
		pRankUnit.rolename = xRankUnit.getRolename();
		pRankUnit.school = xRankUnit.getSchool();
		// The server name comes from the role's birth server, not the one calServerId picks for
		// sending.
		pRankUnit.servername = CrossManager.getServerNameById(CrossManager.getBornServerId(xRankUnit.getRoleid()));
		pRankUnit.score = xRankUnit.getScore();
		pRankUnit.battlenum = xRankUnit.getBattlenum();
		return pRankUnit;
	}
	
	/**
	 * Top special-grade entries get award flag 1 and every other season participant gets flag 0;
	 * nothing is sent when the season has no entry.
	 */
	public void sendSeasonAward(int seasonId){
		ShuShanPKRank xSeasonRank = xRanklists.getRanks().get(seasonId);
		if(null == xSeasonRank){
			ShuShanPKManager.logger.error("蜀山论剑，发放赛季奖励失败，排行榜表中没有赛季数据。pktype = " + this.pkType + ", seasonId = " + seasonId);
			return;
		}
		int specialSize = ShuShanPKManager.getSpecialGradeNum();
		Map<Long, Long> specialRoleIds = new HashMap<Long, Long>();
		// Only min(getSpecialGradeNum, list size) entries are checked, e.g. 10 and a 4-entry list
		// checks 4; a null entry ends the scan early.
		for(int i = 0, size = Math.min(specialSize, xSeasonRank.getRanklist().size()); i < size; i++){
			xbean.ShuShanPKRankUnit shuShanPKRankUnit = xSeasonRank.getRanklist().get(i);
			if(null == shuShanPKRankUnit){
				break;
			}
			if(ShuShanPKManager.isSpecialGrade(shuShanPKRankUnit.getScore())){
				// The map acts as a set so the loop below skips these roles and none gets both
				// flags.
				specialRoleIds.put(shuShanPKRankUnit.getRoleid(), shuShanPKRankUnit.getRoleid());
				int srcServerId = CrossManager.calServerId(shuShanPKRankUnit.getRoleid());
				CrossClient.getInstance().sendToServer(srcServerId, new CSShuShanPKSeasonAward(this.pkType.getType(), shuShanPKRankUnit.getRoleid(), 1));
			}
		}
		for (Long roleId : xSeasonRank.getSeasonjoinroles().keySet()) {
			if(specialRoleIds.containsKey(roleId)){
				continue;
			}
			int srcServerId = CrossManager.calServerId(roleId);
			CrossClient.getInstance().sendToServer(srcServerId, new CSShuShanPKSeasonAward(this.pkType.getType(), roleId, 0));
		}
		// The count covers every participant, including those sent flag 1.
		ShuShanPKManager.logger.info("蜀山论剑，发放赛季奖励完成。pktype = " + this.pkType + ", seasonId = " + seasonId + ", joinRoleNum = " + xSeasonRank.getSeasonjoinroles().size());
	}

	public ShuShanPKTypeEnum getPkType() {
		return pkType;
	}

}
