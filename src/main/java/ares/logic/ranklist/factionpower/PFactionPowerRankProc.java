/*
 * Rebuilds the faction power ranking in one procedure. It clears FactionPowerColumn and snapshots
 * the camp honour ranks and the arena ranks into FactionPowerRankDatas. Then it scores every
 * non-neutral faction and writes the positive scores in descending order. A faction's score adds
 * its members' fight power, weighted per rank bracket, to level and member-count terms. That sum
 * is multiplied by 1 plus the honour and arena bracket ratios. All config brackets come from
 * FactionPowerManager.getShilibangByType.
 */
package ares.logic.ranklist.factionpower;

import ares.logic.WorldTime;
import ares.logic.battle.arena.ArenaRank;
import ares.logic.camp.CampRanks;
import ares.logic.faction.FactionUtil;
import ares.logic.game.Sbangpaishilibang;
import ares.logic.ranklist.RankType;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.util.Conv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionMemberInfo;
import xbean.FactionPowerRankRecord;
import xbean.HonourRecord;
import xbean.Pod;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class PFactionPowerRankProc extends Procedure
{

	@Override
	protected boolean process() throws Exception 
	{
		long startTime = WorldTime.getInstance().getTimeInMillis();
		// The writable column is needed because the clear and inserts below must persist.
		FactionPowerColumn factionColumn = FactionPowerColumn.getInstance(false);
		factionColumn.clearAll();
		
		FactionPowerRankDatas datas = new FactionPowerRankDatas();
		// Camp 2 data goes to setXmDatas and is read back by getNanTingDatas for camp 2 roles, and
		// camp 1 pairs the same way.
		datas.setXmDatas(getCampDatasByType(2));
		datas.setJmDatas(getCampDatasByType(1));
		datas.setArenaDatas(getArenaDatas());
		
		Set<Long> factionkeys = FactionUtil.getFactionKeysWithoutNeutral();
		List<Map.Entry<Long,Integer>> allFacScore = getAllFacScore(factionkeys,datas);
		
		int personNumMax = RankListManager.getInstance().getPersonNumMaxByType(RankType.FACTION_POWER_RANK)   ;
		int count = 0;
		for(Map.Entry<Long,Integer> each:allFacScore)
		{
			// getAllFacScore already drops scores of zero or less, so ranks stay contiguous from
			// 1.
			if(each.getValue() <= 0)
			{
				continue;
			}
			count++;
			
			FactionPowerRankRecord record = Pod.newFactionPowerRankRecord();
			record.setFactionkey(each.getKey());
			record.setCamp(Factions.selectCamp(each.getKey()));
			record.setFactionname(Factions.selectFactionname(each.getKey()));
			record.setRank(count);
			record.setScore(each.getValue());
			record.setLevel(Factions.selectFactionlevel(each.getKey()));
			
			// Every faction is kept in the map with its rank, but only the first personNumMax go
			// into the display list. With a max of 50, rank 51 and beyond are map-only.
			if(count > personNumMax)
			{
				factionColumn.insertMap(each.getKey(), record);
			}else
			{
				factionColumn.insertList(record.copy());
				factionColumn.insertMap(each.getKey(), record);
			}		
		}			
		
		long endTime = WorldTime.getInstance().getTimeInMillis();
		FactionPowerManager.logger.info("共"+String.valueOf(allFacScore.size())+"个帮派，帮派实力榜计算耗时为:"+String.valueOf(endTime - startTime)+"(毫秒ms)");
		return true;
	}
	
	/**
	 * 返回从大到小排序分数的一个list
	 */
	public List<Map.Entry<Long, Integer>> getAllFacScore(Set<Long> factionkeys,FactionPowerRankDatas datas)
	{
		Map<Long,Integer> allFacScore = new HashMap<Long,Integer>();
		for(long factionkey:factionkeys)
		{
			int score = getFactionScore(factionkey,datas);
			if(score > 0)
			{
				allFacScore.put(factionkey, score);
			}
			
		}	
		List<Map.Entry<Long,Integer>> tempList = new LinkedList<Map.Entry<Long, Integer>>(allFacScore.entrySet());
		Collections.sort(tempList, new Comparator<Map.Entry<Long, Integer>>()
		{
			@Override
			public int compare(Map.Entry<Long, Integer> currnet,Map.Entry<Long, Integer> other)
			{
				// other minus current sorts by descending score; ties keep no defined order
				// because the source is a HashMap.
				return other.getValue() - currnet.getValue();
			}
			
		});
		return tempList;
	}
	
	/**
	 * 获取帮派的总实力
	 */
	public int getFactionScore(long factionkey,FactionPowerRankDatas datas)
	{
		/** 帮众战力
		 * 1.个人战力总和自大到小排序，取对应玩家战力 * 该段系数
		 * 2.先对个人战力区间段进行划分（依照帮派实力配置表配置）int类型的id  范围 [top,low] （top,low都为名次）系数
		 */
		try {
			//获取帮派成员列表
			Set<Long> roleids = getFactionNormalMembers(factionkey);
			// Member ids come from the faction's member map, so the member count below is that
			// map's size.
			double factionFightPowerScore = getTotalFightScore(roleids);
			//帮派等级
			int factionLv = Factions.selectFactionlevel(factionkey);
			// Level and member terms use only the first configured bracket of their type; an empty
			// list throws, which the catch turns into score 0.
			Sbangpaishilibang lvBang = FactionPowerManager.getShilibangByType(FactionPowerManager.FACTION_LEVEL).get(0);
			double factionLvScore = factionLv*lvBang.getRatio();
			//帮众人数
			Sbangpaishilibang memberBang = FactionPowerManager.getShilibangByType(FactionPowerManager.FACTION_MEMBERS).get(0);
			// Example: fight 1000, level 5 at ratio 10 = 50, 20 members at ratio 2 = 40, total
			// ratio 1.15 gives 1090 × 1.15 = 1253.5 before Conv.toInt.
			double factionMembersScore = roleids.size()*memberBang.getRatio();
			
			/**
			 * 总系数
			 * 1 + 荣誉比例系数总和 + 竞技场比例系数总和
			 */
			double totalRatio = 1 + getHonourRatio(roleids,datas) + getArenaRatio(roleids,datas);		
			
			/**
			 * 帮派总战力 = (帮众战力 + 帮派等级 + 帮派人数) * 总系数
			 */
			double factionTotalScore = (factionFightPowerScore + factionLvScore + factionMembersScore)*totalRatio;		
			return Conv.toInt(factionTotalScore );
		} catch (Exception e) {			
			e.printStackTrace();
			return 0;
		}	
	}
	
	public Set<Long> getFactionNormalMembers(long factionkey)
	{
		Map<Long,FactionMemberInfo> allMembers = Factions.selectMembers(factionkey);
		return allMembers.keySet();
	}
	
	/**
	 * 个人战力榜的帮众战力计算
	 * @param roleids 帮派成员
	 */
	public double getTotalFightScore(Set<Long> roleids)
	{
		double totalScore = 0;
		
		List<Integer> totalScoreList = new ArrayList<Integer>();
		//获取每个人总战力, 存储到totalScoreList
		for(long roleid:roleids)
		{
			totalScoreList.add(getRoleTotalScore(roleid));
		}
		//从大到小排列
		Collections.sort(totalScoreList, new Comparator<Integer>()
		{
			@Override
			public int compare(Integer o1, Integer o2)
			{
				return o2-o1;
			}
		});
		List<Sbangpaishilibang> shilibangs = FactionPowerManager.getShilibangByType(FactionPowerManager.FIGHT_POWER);
		for(Sbangpaishilibang bang:shilibangs)
		{
			// Each bracket adds the sum of the sorted powers at its rank positions, times its
			// ratio.
			totalScore += getEachBangScore(bang,totalScoreList);
		}
			
		return totalScore;
	}
	
	/**
	 * 每个能力区间的战力*比例
	 */
	public double getEachBangScore(Sbangpaishilibang bang,List<Integer> totalScoreList)
	{
		int score = 0;
		int size = totalScoreList.size();
		List<Integer> subList = new ArrayList<Integer>();
		// Ranks are 1-based and inclusive. With 5 members, bracket [3,10] takes indices 2..4,
		// ranks 3 to 5. Bracket [1,3] takes ranks 1 to 3. A bracket whose top is beyond the size
		// adds nothing.
		if(bang.topRank<=size && bang.lowRank>size)
		{
			subList = totalScoreList.subList(bang.topRank-1, size);
		}else if(bang.lowRank<=size)
		{
			subList = totalScoreList.subList(bang.topRank-1, bang.lowRank );
		}
		for(Integer each:subList)
		{
			score += each; 
		}
		return score * bang.getRatio();
	}
	
	/**
	 * 获取该玩家的总战力
	 */
	public int getRoleTotalScore(long roleid)
	{
		int total = 0;
		for(int val:Properties.selectFightpowers(roleid).values())
		{
			total += val;
		}
		return total;
	}
	
	/**
	 * 帮派荣誉比例
	 */
	public double getHonourRatio(Set<Long> roleids,FactionPowerRankDatas datas)
	{
		List<Sbangpaishilibang> shilibangs = FactionPowerManager.getShilibangByType(FactionPowerManager.HONOR);
		List<FactionRankBean> beans	= FactionPowerManager.getBeans(shilibangs);
		
		for(long roleid:roleids)
		{
			// A role counts only when it has a rank in its own camp's honour map, and rank 0 means
			// none.
			int rank = getCampRank(roleid,Properties.selectCamptype(roleid),datas);
			if(rank > 0)
			{
				updateBeans(rank,beans);
			}
		}
		return getRatio(beans);
	}
	
	/**
	 * 帮派竞技比例
	 */
	public double getArenaRatio(Set<Long> roleids,FactionPowerRankDatas datas)
	{
		List<Sbangpaishilibang> shilibangs = FactionPowerManager.getShilibangByType(FactionPowerManager.ARENA);
		List<FactionRankBean> beans	= FactionPowerManager.getBeans(shilibangs);
		for(long roleid:roleids)
		{
			int rank = getArenaRank(roleid,datas);					
			if(rank > 0)
			{
				updateBeans(rank,beans);
			}			
		}
		return getRatio(beans);
	}
	
	public double getRatio(List<FactionRankBean> beans)
	{
		double ratio = 0;
		for(FactionRankBean bean:beans)
		{
			// Example: 3 members in a bracket with ratio 0.02 add 0.06 to the multiplier.
			ratio += bean.getNum() * bean.getRatio();
		}
		return ratio;
	}
	
	public void updateBeans(int rank,List<FactionRankBean> beans)
	{
		for(FactionRankBean bean:beans)
		{
			// A rank inside several overlapping brackets is counted in each of them.
			if(bean.getTop()<=rank && rank <= bean.getLow())
			{
				bean.setNum(bean.getNum()+1);				
			}
		}
	}
	public int getCampRank(long roleid,int camp,FactionPowerRankDatas datas)
	{
		if(camp == 2)
		{
			return getRankByDatas(roleid,datas.getNanTingDatas());
		}
		if(camp == 1)
		{
			return getRankByDatas(roleid,datas.getBeiFuDatas());
		}
		return 0;
	}
	
	public int getRankByDatas(long roleid,HashMap<Long,Integer> datas)
	{
		Integer rank = datas.get(roleid);
		return rank == null?0:rank;
	}
	
	public int getArenaRank(long roleid,FactionPowerRankDatas datas)
	{
		Integer rank = datas.getArenaDatas().get(roleid);
		return rank == null?0:rank;
	}
	
	public Map<Long,Integer> getArenaDatas()
	{	
		Map<Long,Integer> rankMap = ArenaRank.getArenaRank(true).getRankMapToData();
		Set<Map.Entry<Long,Integer>> entrySet = rankMap.entrySet();
		Iterator<Map.Entry<Long, Integer>> iterator = entrySet.iterator();
		while (iterator.hasNext())
		{
			Map.Entry<Long, Integer> next = iterator.next();
			// Only arena ranks 1 to 100 are kept; any other role has no arena rank and adds
			// nothing.
			if(next.getValue() > 100)
			{
				iterator.remove();
			}			
		}
		return rankMap;
	}
	
	public HashMap<Long, Integer> getCampDatasByType(int camp)
	{
		HashMap<Long, Integer> 	xmdatas = new HashMap<Long,Integer>(200);
		CampRanks campRank = CampRanks.getCampRank(true);
		List<HonourRecord> list= campRank.getRanks();
		for(int i=0;i<list.size();i++)
		{
			// A role's honour rank is its 1-based position in the CampRanks list.
			xmdatas.put(list.get(i).getRoleid(), i+1);
		}
		return xmdatas;				
	}
	


}
