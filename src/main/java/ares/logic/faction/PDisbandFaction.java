/*
 * Disbands one faction as a single procedure. process ends its diplomacy, removes it from the
 * index set and rank list and divides its booty. It then deletes its event log, camp-change timers
 * and rows, main record and name mapping. Member kicks (PLeaveFactionWhileDisbandFaction, carrying
 * moveToNeutral) and PRemoveFactionInfo for its index run after commit. The animal rank record and
 * each owned territory are cleared through separately executed procedures. Returns false only when
 * the faction does not exist.
 */
package ares.logic.faction;

import ares.log.Logger;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.camp.FactionCamp;
import ares.logic.faction.animal.PRemoveFactionAnimalRank;
import ares.logic.faction.booty.FactionBooty;
import ares.logic.faction.diplomacy.FactionDiplomacy;
import ares.logic.util.CommonUtil;

import java.util.List;

import xbean.FactionIndex;
import xbean.FactionInfo;
import xbean.FactionRankList;
import xbean.FactionRankRecord;

import xdb.Procedure;

import xtable.Changecamp;
import xtable.Changecampfuture;
import xtable.Factionanimal;
import xtable.Factionconstructions;
import xtable.Factioncontribute;
import xtable.Factioneventlog;
import xtable.Factionindex;
import xtable.Factionlasthongbao;
import xtable.Factionlist;
import xtable.Factionname2index;
import xtable.Factionnpc;
import xtable.Factions;
import xtable.Factionsatiety;
import xtable.Factionstockshopitems;
import xtable.Factionweektask;
import xtable.Territory;

/**
 * @Description 解散帮派
 * 
 */
public class PDisbandFaction extends Procedure {

	private static final Logger logger = Logger.getLogger(PDisbandFaction.class);

	private final long factionKey;
	private final boolean moveToNeutral;
	
	public PDisbandFaction(long factionKey, boolean moveToNeutral) {
		this.factionKey = factionKey;
		this.moveToNeutral = moveToNeutral;
	}

	@Override
	protected boolean process() throws Exception {
		return disbandFaction(factionKey);
	}

	private boolean disbandFaction(long factionId) {

		// Fetched for update; the same object is still read for members, name and index after its
		// row is removed further down.
		FactionInfo factionInfo = Factions.get(factionId);
		if (factionInfo == null) {
			return false;
		}
		
		// 终止帮派之间的外交关系
		FactionDiplomacy factionDiplomacy = FactionDiplomacy.getFactionDiplomacy(factionKey, false);
		factionDiplomacy.terminateRelations(147, 151, false);

		FactionIndex factionIndex = Factionindex.get(1);
		if (factionIndex != null) {
			factionIndex.getIndex().remove(Integer.valueOf(factionInfo.getIndex()));
		}
		
		// 移除排行榜中帮派
		FactionRankList ranlListBean = Factionlist.get(1);
		if (null != ranlListBean) {
			List<FactionRankRecord> factionRankList = ranlListBean.getRecords();
			FactionRankRecord toRemove = null;
			for (FactionRankRecord record : factionRankList) {
				if (record.getFactionkey() == factionInfo.getKey()) {
					toRemove = record;
					break;
				}
			}
			factionRankList.remove(toRemove);
		}

		// 帮派分红
		FactionBooty.getFactionBooty(factionId, false).divideBooty();
		
		// The name is captured before the rows are deleted so it can clear the name mapping and be
		// passed to each member's leave procedure.
		String factionName = factionInfo.getFactionname();

		// 删除帮派事件
		Factioneventlog.remove(factionId);

		// 清除改投定时器
		FactionCamp.removeChangeCampFuture(factionId);
		// 清除改投成功定时器
		FactionCamp.removeChangeCampSuccessFuture(factionId);
		// 清除数据库表里的改投信息
		Changecamp.remove(factionId);
		Changecampfuture.remove(factionId);

		// 删除帮派信息
		Factions.remove(factionId);

		// 删除 帮派名字与帮派id的一一关联关系
		Factionname2index.remove(factionName);
		
		// 踢出该帮派的所有玩家
		for (long rid : factionInfo.getMembers().keySet())
			pexecuteWhileCommit(new PLeaveFactionWhileDisbandFaction(rid, factionId, factionName,0L,  moveToNeutral));
		
		// 删除帮建表中此帮派
		Factionconstructions.remove(factionId);

		// 删除帮派信息表里的帮派Index
		int facIndex = factionInfo.getIndex();
		
		pexecuteWhileCommit(new PRemoveFactionInfo(facIndex));

		// 删除帮贡信息
		Factioncontribute.remove(factionId);

		// 删除每周任务数据
		Factionweektask.remove(factionId);

		// 删除帮派最近的红包数据
		Factionlasthongbao.remove(factionId);

		// 删除帮派饱腹度
		Factionsatiety.remove(factionId);

		// 删除帮派商店购买的商品信息
		Factionstockshopitems.remove(factionId);

		// 删除帮派本地NPC记录
		Factionnpc.remove(factionId);

		// 删除帮派异兽记录
		Factionanimal.remove(factionId);
		
		//删除帮派异兽排行榜记录
		CommonUtil.executeProcedure(new PRemoveFactionAnimalRank(factionId));
		
		// 清除领地
		removeTerritory(factionId);
		
		
		
		logger.info("PDisbandFaction执行 " + " factionKey = " + factionKey + " factionName = " + factionName);
		return true;
	}
	
	/** 删除领地 */
	private void removeTerritory(final long factionKey){
		// Each configured territory id is checked in its own procedure and removed only when its
		// owner key equals this faction's key; a missing owner is skipped.
		for(final int id : TerritoryManager.getConfs().keySet()){
			CommonUtil.executeProcedure(new Procedure() {
				@Override
				protected boolean process() throws Exception {
					Long key = Territory.select(id);
					
					if(key != null && key == factionKey)
						Territory.remove(id);
					
					return true;
				}
			});
		}
	}
}
