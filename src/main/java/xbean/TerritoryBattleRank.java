/*
 * Declares a bean with four RankInfo collections: long-keyed maps named factioninfos and
 * roleinfos, and lists named factionrank and rolerank.
 */
package xbean;

import java.util.List;
import java.util.Map;

 public interface TerritoryBattleRank extends xdb.Bean {
 
 	 @Override
	 public TerritoryBattleRank copy();
	 @Override
	 public TerritoryBattleRank toPoolData(); 
	 @Override
	 public TerritoryBattleRank toData(); 
	 @Override
	 public TerritoryBattleRank toBean(); 
	 @Override
	 public TerritoryBattleRank toDataIf(); 
	 @Override
	 public TerritoryBattleRank toBeanIf(); 
	 
	 public Map<Long, RankInfo> getFactioninfos(); 
	 
	 public Map<Long, RankInfo> getFactioninfosAsData(); 
	 
	 /**
	  * The maps and lists hold the same RankInfo type, so one RankInfo value can sit in both a map
	  * and a list. None of the four collections has a setter.
	  */
	 public List<RankInfo> getFactionrank(); 
	 
	 public List<RankInfo> getFactionrankAsData(); 
	 
	 public Map<Long, RankInfo> getRoleinfos(); 
	 
	 public Map<Long, RankInfo> getRoleinfosAsData(); 
	 
	 public List<RankInfo> getRolerank(); 
	 
	 public List<RankInfo> getRolerankAsData(); 
}
