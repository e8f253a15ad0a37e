/*
 * Wraps the single ranking record stored under KEY in the Weiwangrank table. It is loaded either
 * read-only, using select and a blank unsaved record when the row is absent, or writable, using
 * get and inserting a new record when absent. Per-faction entries live in an infos map keyed by
 * faction key and are created lazily with the faction's name and level. tryInsertRank sets an
 * entry's score and passes a copy to RankListManager, ordered by descending score and matched by
 * faction key. The query methods read the front of that rank list: the winners, the following
 * frozen slice, the top three, or a client protocol holding every entry.
 */
package ares.logic.faction.lasttimebattle;

import ares.logic.EnumerManager;
import ares.logic.ranklist.proc.RankListManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Pod;

import xtable.Factions;
import xtable.Weiwangrank;

public class WeiWangRank {
	public static final int KEY = 1;
	private xbean.WeiWangRank xRank;
	/**
	 * Decides whether lazily created entries come from the Data factory or the table-bound factory
	 * in getInfo.
	 */
	private boolean readOnly;
	private WeiWangRank(xbean.WeiWangRank xRank,boolean readOnly){
		this.xRank = xRank;
		this.readOnly = readOnly;
	}
	
	public static WeiWangRank getWeiWangRank(boolean readOnly){
		xbean.WeiWangRank xRank = null;
		if(readOnly){
			xRank = Weiwangrank.select(KEY);
		}else{
			xRank = Weiwangrank.get(KEY);
		}
		if(xRank == null){
			if(readOnly){
				xRank = Pod.newWeiWangRankData();
			}else{
				xRank = Pod.newWeiWangRank();
				Weiwangrank.insert(KEY, xRank);
			}
		}
		return new WeiWangRank(xRank,readOnly);
	}
	
	public void tryInsertRank(long factionkey,int score){
		// Neutral factions are skipped, and scores are only recorded while LastTimeBattleManager
		// reports the battle as running.
		if(LastTimeBattleManager.isZhongLiFaction(factionkey)){
			return;
		}
		if(!LastTimeBattleManager.isRunTime())
			return;
		xbean.WeiWangInfo info = getInfo(factionkey);
		info.setScore(score);
		RankListManager.tryInsertRankRecord(this.getRank(), info.copy(), new RankListManager.Comparator<xbean.WeiWangInfo>() {
			@Override
			public int compare(xbean.WeiWangInfo o1, xbean.WeiWangInfo o2) {
				// Higher score sorts first: for o1 with 50 and o2 with 80 the result is 30, so o1
				// is placed after o2.
				return o2.getScore() - o1.getScore();
			}

			@Override
			public boolean equalsTo(xbean.WeiWangInfo o1, xbean.WeiWangInfo o2) {
				// Entries are matched by faction key, not by score or name.
				return o1.getFaction() == o2.getFaction();
			}
		});
	}
	
	public List<xbean.WeiWangInfo> getRank(){
		return xRank.getRank();
	}
	
	public xbean.WeiWangInfo getInfo(long factionkey){
		xbean.WeiWangInfo weiWangInfo = xRank.getInfos().get(factionkey);
		// A missing entry is stored in the infos map before its faction, name and level are filled
		// from the Factions table.
		if(weiWangInfo==null){
			if(readOnly){
				weiWangInfo = Pod.newWeiWangInfoData();
			}else{
				weiWangInfo = Pod.newWeiWangInfo();
			}
			xRank.getInfos().put(factionkey, weiWangInfo);
			weiWangInfo.setFaction(factionkey);
			weiWangInfo.setName(Factions.selectFactionname(factionkey));
			weiWangInfo.setLevel(Factions.selectFactionlevel(factionkey));
		}
		return weiWangInfo;
	}
	/**
	 * keep num 前凝结的帮派 的 前几名
	 */
	public Map<Integer,xbean.WeiWangInfo> getWinFaction(){
		Map<Integer,xbean.WeiWangInfo> top = new HashMap<Integer, xbean.WeiWangInfo>();
		int rank = 1;
		// Rank numbers start at 1, so a configured value of 2 yields keys 1 and 2, or fewer when
		// the list is shorter.
		int winNum = EnumerManager.getIntegerValue("NEUTRALFACTION_KEEP_NUM");
		for(xbean.WeiWangInfo faction : xRank.getRank()){
			if(rank>winNum){
				break;
			}
			top.put(rank, faction);
			rank++;
		}
		return top;
	}
	
	public Set<Long> getTop3Factions(){
		Set<Long> top3 = new HashSet<Long>();
		int rank = 1;
		for(xbean.WeiWangInfo faction : xRank.getRank()){
			// Collects at most three faction keys; a shorter list yields a smaller set.
			if(rank>3){
				break;
			}
			top3.add(faction.getFaction());
			rank++;
		}
		return top3;
	}
	public List<Long> getWinKeys(int winNum){
		List<Long> rightFactions = new ArrayList<Long>();
		int maxSize = winNum;
		// Clamps to the list size so get(i) stays in range: winNum 5 with 3 entries reads indexes
		// 0 to 2.
		if(this.getRank().size()<=maxSize){
			maxSize = this.getRank().size();
		}
		for(int i=0 ;i<maxSize;i++){
			long factionKey = getRank().get(i).getFaction();
			rightFactions.add(factionKey);
		}
		return rightFactions;
	}
	
	/**
	 * 冰冻空白帮派
	 */
	public List<Long> getFreezeKeys(int winNum,int freezeNum){
		List<Long> rightFactions = new ArrayList<Long>();
		// Example: winNum 3, freezeNum 2 and 4 entries give size 4 > 3, maxSize 5 clamped to 4, so
		// only index 3 is returned; a list no longer than winNum returns empty.
		if(this.getRank().size()<=winNum){
			return rightFactions;
		}
		int maxSize = winNum+freezeNum;
		if(this.getRank().size()<=maxSize){
			maxSize = this.getRank().size();
		}
		for(int i=winNum ;i<maxSize;i++){
			long factionKey = getRank().get(i).getFaction();
			rightFactions.add(factionKey);
			// Each returned key is also registered with LastTimeBattleManager as frozen.
			LastTimeBattleManager.addFreezeFaction(factionKey);
		}
		return rightFactions;
	}
	
	public SWeiWangRank getRankProtocal(){
		SWeiWangRank send = new SWeiWangRank();
		for(xbean.WeiWangInfo info : getRank()){
			send.rank.add(new WeiWangInfo(info.getFaction(), info.getName(), info.getScore(), info.getLevel()));
		}
		return send;
	}
}
