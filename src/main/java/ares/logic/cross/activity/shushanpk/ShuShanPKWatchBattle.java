/*
 * Keeps the stored list of watchable battles for one PK type and turns it into client messages.
 * The list lives in the Shushanpkwatchbattle table, keyed by the type's code. The factory fixes
 * once whether the wrapper may write: a writable wrapper creates and inserts the row when it is
 * absent, while a read-only one works on a detached empty object. addNewBattle places a record
 * through TryInsertRecord and may then broadcast a link to it. delOverBattle drops a record by
 * battle id, and sendBattleList converts every stored record for one role.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.EnumerManager;
import ares.logic.cross.CrossManager;
import ares.logic.msg.HyperLinkWatchBattleOctets;
import ares.logic.msg.Message;
import ares.logic.ranklist.TryInsertRecord;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 观战战报列表
 */
public class ShuShanPKWatchBattle {
	private final ShuShanPKTypeEnum pkType;
	private final xbean.ShuShanPKWatchBattle xWatchBattle;
	/**
	 * Fixed at construction; when true, addNewBattle and delOverBattle return false without
	 * touching the list or broadcasting.
	 */
	private final boolean readOnly;
	
	private ShuShanPKWatchBattle(
			ShuShanPKTypeEnum pkType,
			xbean.ShuShanPKWatchBattle xWatchBattle, 
			boolean readOnly
			){
		this.pkType = pkType;
		this.xWatchBattle = xWatchBattle;
		this.readOnly = readOnly;
	}
	
	public static ShuShanPKWatchBattle getShuShanPKWatchBattle(ShuShanPKTypeEnum pkType,boolean readOnly){
		xbean.ShuShanPKWatchBattle xWatchBattle = null;
		// select serves the read-only case and get the writable one.
		if(readOnly){
			xWatchBattle = xtable.Shushanpkwatchbattle.select(pkType.getType());
		}else{
			xWatchBattle = xtable.Shushanpkwatchbattle.get(pkType.getType());
		}
		
		if(null == xWatchBattle){
			if(readOnly){
				// A missing row in read-only mode is not inserted, so the wrapper sees an empty
				// list and sendBattleList sends no entries.
				xWatchBattle = xbean.Pod.newShuShanPKWatchBattleData();
			}else{
				xWatchBattle = xbean.Pod.newShuShanPKWatchBattle();
				// Writable mode inserts the new row so that later changes to its battle list go to
				// a stored row.
				xtable.Shushanpkwatchbattle.insert(pkType.getType(), xWatchBattle);
			}
		}
		return new ShuShanPKWatchBattle(pkType, xWatchBattle, readOnly);
	}
	
	/**
	 * 加入新的战报
	 * @param xNewWatchUnit
	 * @return 只读时返回false
	 */
	public boolean addNewBattle(xbean.ShuShanPKWatchUnit xNewWatchUnit){
		if(readOnly)
			return false;
		
		// TryInsertRecord receives 100, the stored list and the new record; records count as the
		// same when their battle ids match, and canInsert compares the new record with a
		// neighbouring one.
		TryInsertRecord<xbean.ShuShanPKWatchUnit> tryInsertRecord = 
				new TryInsertRecord<xbean.ShuShanPKWatchUnit>(100, xWatchBattle.getBattlelist(), xNewWatchUnit ) {
					@Override
					protected boolean isExist(xbean.ShuShanPKWatchUnit newRecord,xbean.ShuShanPKWatchUnit curRecord) {
						return newRecord.getBattleid() == curRecord.getBattleid();
					}
					@Override
					protected boolean canInsert(xbean.ShuShanPKWatchUnit newRecord, xbean.ShuShanPKWatchUnit beforeRecord) {
						// A lower average score goes first; on equal scores, fight power not above
						// the other's goes first. Example: new (1200, 5000) against before (1200,
						// 6000) gives true, and against (1100, 4000) gives false.
						if(newRecord.getAvgscore() < beforeRecord.getAvgscore()){
							return true;
						}
						else if(newRecord.getAvgscore() > beforeRecord.getAvgscore()){
							return false;
						}else if(newRecord.getAvgfightpower() <= beforeRecord.getAvgfightpower()){
							return true;
						}else{
							return false;
						}
					}
				};
		// The result of process is ignored, so the announcement below is tried whether or not the
		// record was placed.
		tryInsertRecord.process();
		
		//发送战报公告
		sendWatchHyperLinks(xNewWatchUnit);
		
		return true;
	}
	
	/**
	 * 删除已结束的战报
	 * @param battleId
	 * @return 是否删除
	 */
	public boolean delOverBattle(long battleId){
		if(readOnly)
			return false;
		
		Iterator<xbean.ShuShanPKWatchUnit> iter = xWatchBattle.getBattlelist().iterator();
		while (iter.hasNext()) {
			xbean.ShuShanPKWatchUnit xWatchUnit = iter.next();
			// Only the first record with this id is removed, because the method returns at once.
			if(xWatchUnit.getBattleid() == battleId){
				iter.remove();
				return true;
			}
		}
		return false;
	}
	
	public void sendBattleList(long roleId){
		SShuShanPKWatchList snd = new SShuShanPKWatchList();
		snd.pktype = this.pkType.getType();
		for (xbean.ShuShanPKWatchUnit xWatchUnit : xWatchBattle.getBattlelist()) {
			snd.watchlist.add(makeProtcolWatchUnit(xWatchUnit));
		}
		CommonUtil.sendProtocol(roleId,snd);
	}

	private ShuShanPKWatchUnit makeProtcolWatchUnit(
			xbean.ShuShanPKWatchUnit xWatchUnit) {
		ShuShanPKWatchUnit pWatchUnit = new ShuShanPKWatchUnit();
		// The server id is derived from the battle id by CrossManager; avgscore and avgfightpower
		// are not copied and stay zero in the message.
		pWatchUnit.battleserverid = CrossManager.calServerId(xWatchUnit.getBattleid());
		pWatchUnit.battleid = xWatchUnit.getBattleid();
		pWatchUnit.left = makeProtocolWatchUnitOneSide(xWatchUnit.getLeft());
		pWatchUnit.right = makeProtocolWatchUnitOneSide(xWatchUnit.getRight());
		return pWatchUnit;
	}

	private ShuShanPKWatchUnitOneSide makeProtocolWatchUnitOneSide(
			xbean.ShuShanPKWatchUnitOneSide xOneSide) {
		ShuShanPKWatchUnitOneSide pOneSide = new ShuShanPKWatchUnitOneSide();
		// The side's leader stands for the whole side: the leader's id and name fill the role
		// fields.
		pOneSide.roleid = xOneSide.getLeaderid();
		pOneSide.rolename = xOneSide.getLeadername();
		pOneSide.school = xOneSide.getSchool();
		pOneSide.score = xOneSide.getScore();
		pOneSide.battlenum = xOneSide.getBattlenum();
		pOneSide.servername = CrossManager.getServerNameById(xOneSide.getServerid());
		return pOneSide;
	}
	
	public ShuShanPKTypeEnum getPKType() {
		return pkType;
	}
	
	/**
	 * 发送战报
	 * @param xNewWatchUnit
	 */
	private void sendWatchHyperLinks(xbean.ShuShanPKWatchUnit xNewWatchUnit) {
		int watchFighterPowerLimit = EnumerManager.getIntegerValue("SHUSHAN_WATCH_POWERDEMAND");
		int watchELOScoreLimit = EnumerManager.getIntegerValue("SHUSHAN_WATCH_ELODEMAND");
		
		// Both thresholds must be met. With limits of 1500 score and 10000 power, a record at 1600
		// score and 9000 power is not announced.
		if(!(xNewWatchUnit.getAvgscore() >= watchELOScoreLimit
				&& xNewWatchUnit.getAvgfightpower() >= watchFighterPowerLimit))
			return;
		
		// 发送超链接
		List<String> params = new LinkedList<String>();
		// Parameters go in this order: left server, left leader, right server, right leader.
		params.add(CrossManager.getServerNameById(xNewWatchUnit.getLeft().getServerid()));
		params.add(xNewWatchUnit.getLeft().getLeadername());
		params.add(CrossManager.getServerNameById(xNewWatchUnit.getRight().getServerid()));
		params.add(xNewWatchUnit.getRight().getLeadername());
		
		long leftLeaderId = xNewWatchUnit.getLeft().getLeaderid();
		
		HyperLinkWatchBattleOctets hyperLinkOctets = new HyperLinkWatchBattleOctets(leftLeaderId, xNewWatchUnit.getBattleid());

		int msgId = 163077;
		// The Five and Two types share one message id; every other type uses the other id.
		if(pkType == ShuShanPKTypeEnum.Five || pkType == ShuShanPKTypeEnum.Two)
			msgId = 163076;

		if(msgId > 0){
			Message.pbroadcastMsgNotify(msgId, 0,
				params, 3,
				hyperLinkOctets.marshal(new OctetsStream()));
		}
	}

}
