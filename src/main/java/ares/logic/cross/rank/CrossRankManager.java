/*
 * Exchanges the seven local rank lists with the other servers of the cross group. On a game
 * server, broadcastRanks queues one task per list through CrossManager.addSleepTask. Each task
 * reads row 1 of its table, copies every record into a RankInfo of an SBroadcastRankInfo tagged
 * with the cross type, and broadcasts it to the group. On receipt, process reads the sender's
 * server id from the packet context and inserts each entry through CrossRankListManager, inside an
 * xdb procedure, using a provider chosen for that type and server.
 */
package ares.logic.cross.rank;

import ares.logic.cross.CrossManager;
import ares.logic.cross.rank.provider.CrossRankProviderFactory;
import ares.logic.cross.rank.provider.ICrossRankProvider;
import ares.logic.cross.view.ViewManager;
import ares.logic.util.Conv;

import cross.client.CrossClient;
import cross.rsp.rank.RankInfo;
import cross.rsp.rank.SBroadcastRankInfo;

import org.apache.log4j.Logger;

import xbean.EquipScoreRankList;
import xbean.EquipScoreRankRecord;
import xbean.FormationRankList;
import xbean.FormationRankRecord;
import xbean.GodWingScoreRank;
import xbean.GodWingScoreRankRecord;
import xbean.MarshalXiakeScoreRecord;
import xbean.PetScoreListRecord;
import xbean.PetScoreRankList;
import xbean.RoleZongheRankList;
import xbean.RoleZongheRankRecord;
import xbean.ZuoqiRankList;
import xbean.ZuoqiRankRecord;
import xbean.xiakeScoreRankList;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Equipscorelist;
import xtable.Formationlist;
import xtable.Godwingscorerank;
import xtable.Petscorelist;
import xtable.Rolezonghelist;
import xtable.Xiakescorelist;
import xtable.Zuoqilist;

public class CrossRankManager {
	/**
	 * Public so that PCSDelCrossRankData and PSCInsertCrossRankRecord log through the same logger.
	 */
	public static final Logger logger = Logger.getLogger(CrossRankManager.class);
	
	private CrossRankManager(){}
	
	public static void process(final SBroadcastRankInfo p) {
		// The packet context is expected to print as the sender's decimal server id; any other
		// text makes Integer.valueOf throw NumberFormatException before anything is queued.
		final int srcServerId = Integer.valueOf(p.getContext().toString());
		logger.info("收到跨服排行数据, 排行榜type:" + p.ranktype + ", 来自服务器:" + srcServerId);
		Procedure rankP = new Procedure() {
			protected boolean process() throws Exception {
				// The provider is resolved once per packet and reused for every entry in
				// rankinfos.
				ICrossRankProvider provider = CrossRankProviderFactory.getInstance().getProvider(p.ranktype, srcServerId);
				for(RankInfo rankInfo : p.rankinfos) {
					// The enum is looked up by ranktype, so a ranktype absent from RankEnum yields
					// null here.
					CrossRankListManager.tryInsertRecord(CrossRankListManager.RankEnum.getRankType(p.ranktype), rankInfo, srcServerId, provider);
				}
				return true;
			}
		};
		// Inside a running transaction, the procedure is handed to Procedure.pexecuteWhileCommit
		// and tied to that transaction's commit; otherwise it is submitted on its own.
		if(Transaction.current() != null) {
			Procedure.pexecuteWhileCommit(rankP);
		} else {
			rankP.submit();
		}
	}
	
	public static void broadcastRanks() {
		// Only game servers send their lists; the cross server returns at once.
		if(!CrossManager.isGs()) {
			return;
		}
		// Each send only passes a Runnable to CrossManager.addSleepTask; the table reads and
		// broadcasts happen inside those runnables, not in this try. The finally clears the view
		// cache whether or not queuing succeeds.
		try {
			sendFighterPower();
			sendEquip();
			sendPet();
			sendXiake();
			sendFormation();
			sendZuoqi();
			sendGodWing();
		} catch (Exception e) {
			// An exception stops the remaining sends. For example, a failure in sendPet skips
			// xiake, formation, zuoqi and godwing.
			e.printStackTrace();
			return;
		} finally{
			ViewManager.clearCache();
		}
		
	}
	
	
	/**
	 * Tagged with ranktype 1, which is FIGHTPOWER's crossType. Like every list here, the whole
	 * list is read from table key 1.
	 */
	private static void sendFighterPower() {
		CrossManager.addSleepTask(new Runnable() {
			public void run() {
				logger.info("开始发送综合战力榜");
				RoleZongheRankList rank = Rolezonghelist.select(1);
				// With no row there is no broadcast at all, so receivers keep whatever they last
				// got for this type.
				if(null == rank) {
					return;
				}
				SBroadcastRankInfo snd = new SBroadcastRankInfo();
				snd.ranktype = 1;
				for(RoleZongheRankRecord record : rank.getRecords()) {
					RankInfo rankInfo = new RankInfo();
					rankInfo.roleid = record.getRoleid();
					rankInfo.rolename = record.getRolename();
					// School is narrowed through Conv.toByte to fit the byte field of RankInfo.
					rankInfo.school = Conv.toByte(record.getSchool());
					rankInfo.score = record.getScore();
					snd.rankinfos.add(rankInfo);
				}
				CrossClient.getInstance().broadcastMyGroup(snd);
				logger.info("结束发送综合战力榜");
			}
		});
	}

	/**
	 * Tagged with ranktype 3 (PET). The score is the pet grade, and the pet key, name and unique
	 * id ride along so receivers can show the pet.
	 */
	private static void sendPet() {
		CrossManager.addSleepTask(new Runnable() {
			public void run() {
				logger.info("开始发送宠物榜");
				PetScoreRankList rank = Petscorelist.select(1);
				if(null == rank) {
					return;
				}
				SBroadcastRankInfo snd = new SBroadcastRankInfo();
				snd.ranktype = 3;
				for(PetScoreListRecord record : rank.getRecords()) {
					RankInfo rankInfo = new RankInfo();
					// Unlike the other lists, the role id and name come from the record's marshal
					// data rather than from the record itself.
					rankInfo.roleid = record.getMarshaldata().getRoleid();
					rankInfo.rolename = record.getMarshaldata().getNickname();
					rankInfo.score = record.getMarshaldata().getPetgrade();
					rankInfo.petkey = record.getMarshaldata().getPetkey();
					rankInfo.petname = record.getMarshaldata().getPetname();
					rankInfo.petuniqueid = record.getMarshaldata().getUniquepetid();
					snd.rankinfos.add(rankInfo);
				}
				CrossClient.getInstance().broadcastMyGroup(snd);
				logger.info("结束发送宠物榜");
			}
		});
	}
	
	/**
	 * Tagged with ranktype 4 (XIAKE); the score is the xiake score, and the role level is narrowed
	 * to short.
	 */
	private static void sendXiake() {
		CrossManager.addSleepTask(new Runnable() {
			public void run() {
				logger.info("开始发送侠客榜");
				xiakeScoreRankList rank = Xiakescorelist.select(1);
				if(null == rank) {
					return;
				}
				SBroadcastRankInfo snd = new SBroadcastRankInfo();
				snd.ranktype = 4;
				for(MarshalXiakeScoreRecord record : rank.getRecords()) {
					RankInfo rankInfo = new RankInfo();
					rankInfo.roleid = record.getRoleid();
					rankInfo.rolename = record.getRolename();
					rankInfo.rolelv = Conv.toShort(record.getRolelv());
					rankInfo.score = record.getXiakescore();
					snd.rankinfos.add(rankInfo);
				}
				CrossClient.getInstance().broadcastMyGroup(snd);
				logger.info("结束发送侠客榜");
			}
		});
	}
	
	/**
	 * Tagged with ranktype 2 (EQUIP); it carries level and score.
	 */
	private static void sendEquip() {
		CrossManager.addSleepTask(new Runnable() {
			public void run() {
				logger.info("开始发送装备榜");
				EquipScoreRankList rank = Equipscorelist.select(1);
				if(null == rank) {
					return;
				}
				SBroadcastRankInfo snd = new SBroadcastRankInfo();
				snd.ranktype = 2;
				for(EquipScoreRankRecord record : rank.getRecords()) {
					RankInfo rankInfo = new RankInfo();
					rankInfo.roleid = record.getRoleid();
					rankInfo.rolename = record.getRolename();
					rankInfo.rolelv = Conv.toShort(record.getLevel());
					rankInfo.score = record.getScore();
					snd.rankinfos.add(rankInfo);
				}
				CrossClient.getInstance().broadcastMyGroup(snd);
				logger.info("结束发送装备榜");
			}
		});
	}
	
	/**
	 * Tagged with ranktype 5 (FORMATION); like the fighting-power list, it carries school instead
	 * of level.
	 */
	private static void sendFormation() {
		CrossManager.addSleepTask(new Runnable() {
			public void run() {
				logger.info("开始发送阵法榜");
				FormationRankList rank = Formationlist.select(1);
				if(null == rank) {
					return;
				}
				SBroadcastRankInfo snd = new SBroadcastRankInfo();
				snd.ranktype = 5;
				for(FormationRankRecord record : rank.getRecords()) {
					RankInfo rankInfo = new RankInfo();
					rankInfo.roleid = record.getRoleid();
					rankInfo.rolename = record.getRolename();
					rankInfo.school = Conv.toByte(record.getSchool());
					rankInfo.score = record.getScore();
					snd.rankinfos.add(rankInfo);
				}
				CrossClient.getInstance().broadcastMyGroup(snd);
				logger.info("结束发送阵法榜");
			}
		});
	}
	
	/**
	 * Tagged with ranktype 6 (ZUOQI); it carries level and score.
	 */
	private static void sendZuoqi() {
		CrossManager.addSleepTask(new Runnable() {
			public void run() {
				logger.info("开始发送坐骑榜");
				ZuoqiRankList rank = Zuoqilist.select(1);
				if(null == rank) {
					return;
				}
				SBroadcastRankInfo snd = new SBroadcastRankInfo();
				snd.ranktype = 6;
				for(ZuoqiRankRecord record : rank.getRecords()) {
					RankInfo rankInfo = new RankInfo();
					rankInfo.roleid = record.getRoleid();
					rankInfo.rolename = record.getRolename();
					rankInfo.rolelv = Conv.toShort(record.getLevel());
					rankInfo.score = record.getScore();
					snd.rankinfos.add(rankInfo);
				}
				CrossClient.getInstance().broadcastMyGroup(snd);
				logger.info("结束发送坐骑榜");
			}
		});
	}
	
	
	/**
	 * Tagged with ranktype 14, GODWING's crossType, which is not its position in the enum. The tag
	 * must equal a RankEnum crossType, or the receiver's enum lookup returns null.
	 */
	private static void sendGodWing() {
		CrossManager.addSleepTask(new Runnable() {
			public void run() {
				logger.info("开始发送灵翼榜");
				GodWingScoreRank rank = Godwingscorerank.select(1);
				if(null == rank) {
					return;
				}
				SBroadcastRankInfo snd = new SBroadcastRankInfo();
				snd.ranktype = 14;
				for(GodWingScoreRankRecord record : rank.getRecords()) {
					RankInfo rankInfo = new RankInfo();
					rankInfo.roleid = record.getRoleid();
					rankInfo.rolename = record.getRolename();
					rankInfo.rolelv = Conv.toShort(record.getLevel());
					rankInfo.score = record.getScore();
					snd.rankinfos.add(rankInfo);
				}
				CrossClient.getInstance().broadcastMyGroup(snd);
				logger.info("结束发送灵翼榜");
			}
		});
	}

}
