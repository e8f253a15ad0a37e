/*
 * Wraps one territory's battle state: faction spawn assignments and score rankings for roles and
 * factions, read through TerritoryBattleData, which loads each record on first use. A score update
 * adds to a per-id RankInfo record, then offers the record's toBean() form to RankListManager.
 * That insert uses a comparator that orders by descending score and matches entries by id. If a
 * faction update leaves that faction among the top three, a fresh SRealTimeRank goes to the
 * territory. Read-only instances work on detached records, and randomBorn throws on them.
 * sendRankAward mails rank rewards by configured position ranges, plus a win or lose reward to
 * each role with a record.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.EnumerManager;
import ares.logic.faction.Bron;
import ares.logic.faction.SNumberreward;
import ares.logic.faction.STerritoryConfig;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.MailManager;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.TerritoryBattleRank;

import xio.Protocol;

import xtable.Factions;
import xtable.Properties;

//领土战数据
public class TerritoryBattle
{
	/**
	 * Number of top faction rows sent in real-time broadcasts and scanned by needRealTimeUpdate.
	 */
	private static final int SRealTimeRank_MAX = 3;	//实时排行榜大小
	private int id;
	private TerritoryBattleData xTerritoryBattle;
	private boolean readonly;
	
	/**
	 * Building the data helper locks this territory when the instance is writable.
	 */
	private TerritoryBattle(int territoryID,boolean readonly)
	{
		this.id = territoryID;
		this.readonly = readonly;
		xTerritoryBattle = new TerritoryBattleData(territoryID,readonly);
	}
	
	public static TerritoryBattle getTerritoryBattle(int territoryID,boolean readonly)
	{
		return new TerritoryBattle(territoryID, readonly);
	}
	
	//重置数据
	public void init()
	{
		// Clears spawn assignments, the per-id score records and both ranked lists.
		xTerritoryBattle.getBorn().getBorn().clear();
		xTerritoryBattle.getRank().getFactioninfos().clear();
		xTerritoryBattle.getRank().getFactionrank().clear();
		xTerritoryBattle.getRank().getRoleinfos().clear();
		xTerritoryBattle.getRank().getRolerank().clear();
	}
	
	//获取出生点
	public int getBorn(long leaderFaction)
	{
		// A faction keeps the first spawn point it receives; only that first call stores a value.
		Integer born = xTerritoryBattle.getBorn().getBorn().get(leaderFaction);
		if (born == null)
		{
			born = randomBorn(leaderFaction);
			xTerritoryBattle.getBorn().getBorn().put(leaderFaction, born);
		}
		return born;
	}

	// 随机出生点
	public int randomBorn(long leaderFaction)
	{
		if (readonly)
		{
			throw new RuntimeException();
		}
		STerritoryConfig conf = TerritoryManager.getConf(id);
		ArrayList<Bron> bron = conf.getBron();
		// Spawn points are handed out in order until all are used. With 4 configured points and 2
		// already assigned, the next faction gets 3. Once all 4 are taken, later factions get
		// Misc.getRandomBetween(1, 4), so points can repeat.
		if (xTerritoryBattle.getBorn().getBorn().size() < bron.size())
			return xTerritoryBattle.getBorn().getBorn().size() + 1;
		return Misc.getRandomBetween(1, bron.size());
	}
	
	//更新个人排行榜
	public void updateRoleRank(long roleID,int score,int killNum)
	{
		xbean.RankInfo roleInfo = getRoleInfo(roleID);
		roleInfo.setScore(roleInfo.getScore() + score);
		roleInfo.setKill(roleInfo.getKill()+killNum);
		int max = EnumerManager.getIntegerValue("FACTIONSTEAL_LIST_MAX");
		// Score and kills are added to the record before the ranking update, so the list sees the
		// new total. The list length limit is the FACTIONSTEAL_LIST_MAX enum value.
		RankListManager.tryInsertRankRecord(max, getRank().getRolerank(),roleInfo.toBean(), comparator);
	}
	
	//更新帮派排行榜
	public void updateFactionRank(Long faction,int score,int killNum)
	{
		xbean.RankInfo info = getFactionInfo(faction);
		info.setScore(info.getScore()+score);
		info.setKill(info.getKill()+killNum);
		int max = EnumerManager.getIntegerValue("FACTIONSTEAL_LIST_MAX");
		RankListManager.tryInsertRankRecord(max, getRank().getFactionrank(),info.toBean(), comparator);
		// A broadcast goes out only when this faction is among the first three entries after the
		// update. Changes lower in the ranking send nothing.
		if (needRealTimeUpdate(faction)) 
		{
			TerritoryManager.broadcastProtocol(id, bulidSRealTimeRank());
		}
	}
	
	//获取帮派排行榜
	public Protocol bulidSRealTimeRank()
	{
		SRealTimeRank send = new SRealTimeRank();
		// At most three entries are sent, fewer when the ranking is shorter. An empty ranking
		// gives a message with an empty list.
		int max = Math.min(SRealTimeRank_MAX, getRank().getFactionrank().size());
		for (int i = 0; i < max; i++)
		{
			xbean.RankInfo info = getRank().getFactionrank().get(i);
			// A null slot ends the list early and returns the entries gathered so far.
			if (info == null)
			{
				return send;
			}
			send.rank.add(getRankInfoProtocal(info));
		}
		return send;
	}
	
	//获取排行榜协议
	public RankInfo getRankInfoProtocal(xbean.RankInfo info)
	{
		return new RankInfo(info.getId(), info.getName(), info.getScore(), info.getKill());
	}
	
	/**
	 * Scans at most the first SRealTimeRank_MAX entries of the faction ranking for the given id.
	 * With entries A, B, C, D, asking for D returns false, because max reaches 0 first.
	 */
	public boolean needRealTimeUpdate(Long faction)
	{
		int max = SRealTimeRank_MAX;
		for (xbean.RankInfo rankinfo : getRank().getFactionrank())
		{
			if (max-- <= 0) 
			{
				break;
			}
			if (rankinfo.getId() == faction) 
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the stored record for a role, or creates one stamped with the role id and role name.
	 * Writable instances store the new record in the role map. Read-only instances return it
	 * detached.
	 */
	private xbean.RankInfo getRoleInfo(long roleid)
	{
		xbean.RankInfo rankInfo = getRank().getRoleinfos().get(roleid);
		if (rankInfo == null) 
		{
			if (readonly)
			{
				rankInfo = Pod.newRankInfoData();
			}
			else
			{
				rankInfo = Pod.newRankInfo();
				getRank().getRoleinfos().put(roleid, rankInfo);
			}
			rankInfo.setId(roleid);
			rankInfo.setName(Properties.selectRolename(roleid));
		}
		return rankInfo;
	}
	
	/**
	 * Same lookup-or-create as getRoleInfo, keyed by faction id and named from the faction table.
	 */
	private xbean.RankInfo getFactionInfo(long factionid)
	{
		xbean.RankInfo rankInfo = getRank().getFactioninfos().get(factionid);
		if (rankInfo == null) 
		{
			if (readonly)
			{
				rankInfo = Pod.newRankInfoData();
			}
			else
			{
				rankInfo = Pod.newRankInfo();
				getRank().getFactioninfos().put(factionid, rankInfo);
			}
			rankInfo.setId(factionid);
			rankInfo.setName(Factions.selectFactionname(factionid));
		}
		return rankInfo;
	}
	
	private TerritoryBattleRank getRank()
	{
		return xTerritoryBattle.getRank();
	}
	
	//获取排行榜消息
	public SRankInfo buildRankInfo(int rankType,long id)
	{
		// Type 1 lists the faction ranking with the given faction's record as self. Type 2 lists
		// the role ranking with the role's record. Any other type throws. On a writable instance,
		// a missing self record is created and stored.
		SRankInfo send = new SRankInfo();
		send.ranktype = rankType;
		
		switch (rankType)
		{
			case 1:
				{
					for (xbean.RankInfo info : getRank().getFactionrank())
					{
						send.rank.add(getRankInfoProtocal(info));
					}
					send.self = getRankInfoProtocal(getFactionInfo(id));
				}
			break;
			case 2:
				{
					for (xbean.RankInfo info : getRank().getRolerank())
					{
						send.rank.add(getRankInfoProtocal(info));
					}
					send.self = getRankInfoProtocal(getRoleInfo(id));
				}
			break;
			default:throw new RuntimeException("不存在的排行榜类型"+rankType);	
		}		
		return send;
	}
	
	private static final RankListManager.Comparator<xbean.RankInfo> comparator = new RankListManager.Comparator<xbean.RankInfo>()
	{
		@Override
		public int compare(xbean.RankInfo o1, xbean.RankInfo o2)
		{
			// Higher scores sort first. For example, scores 50 and 80 give 80 - 50 = 30, placing
			// the 80 ahead. equalsTo matches entries by id alone and ignores score.
			return o2.getScore() - o1.getScore();
		}

		@Override
		public boolean equalsTo(xbean.RankInfo o1, xbean.RankInfo o2)
		{
			return o1.getId() == o2.getId();
		}
	};

	//第一名帮派id
	public long getFactionNo1ID()
	{
		List<xbean.RankInfo> factionrank = xTerritoryBattle.getRank().getFactionrank();
		// 0 stands for no ranked faction.
		if (CommonUtil.isEmpty(factionrank))
			return 0;
		return factionrank.get(0).getId();
	}
	//领土战发奖励
	public void sendRankAward()
	{	
		List<xbean.RankInfo> rolerank = getRank().getRolerank();
		for (SNumberreward conf : ConfigManager.getInstance().getConf(SNumberreward.class).values())
		{
			// Each SNumberreward row covers ranks startnumber to endnumber inclusive, and rank i
			// reads list index i-1. The loop stops once i exceeds the list size. For example, a
			// row 4..10 with 6 ranked roles mails ranks 4, 5 and 6.
			for (int i=conf.startnumber;i<=conf.endnumber;i++)
			{
				if (rolerank.size()<i) 
				{
					break;
				}
				xbean.RankInfo info = rolerank.get(i-1);
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
				// Parameter slot 3 carries the score and the rank position as strings.
				allParams.put(3, Arrays.asList(info.getScore()+"",i+""));
				MailManager.getInstance().pSendWhileCommit(info.getId(), 433, conf.rewardid, allParams);
			}	
		}
		//领土战胜利帮派奖励
		long factionNo1ID = getFactionNo1ID();
		STerritoryConfig conf = TerritoryManager.getConf(id);
		// Every role with a score record is checked, ranked or not. A role whose current faction
		// is the top faction gets the win mail; any other role gets the lose mail. A reward id of
		// 0 or less skips that role.
		for (xbean.RankInfo info: getRank().getRoleinfos().values())
		{
			Long faction = Properties.selectFactionkey(info.getId());
			if (faction == factionNo1ID)
			{
				if (conf.WinRewardid<=0) 
				{
					continue;
				}
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
				allParams.put(3, Arrays.asList(TerritoryManager.getMapName(id)));
				MailManager.getInstance().pSendWhileCommit(info.getId(), 434, conf.WinRewardid, allParams);
			}else
			{
		
				if (conf.LoseRewardid<=0) 
				{
					continue;
				}
				MailManager.getInstance().pSendWhileCommit(info.getId(), 435, conf.LoseRewardid, null);
			}
		}
	}
}
