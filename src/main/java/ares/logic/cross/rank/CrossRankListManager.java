/*
 * Routes cross-server rank packets to procedures and inserts received rank entries into per-type
 * rank lists. The nested enum pairs each cross type id carried in packets with the local rank type
 * RankListManager uses. Each process overload wraps its packet in a procedure run through
 * CommonUtil.executeProcedure. tryInsertRecord takes a provider, or looks one up, and hands that
 * provider's bean list and converted record to RankListManager.
 */
package ares.logic.cross.rank;

import ares.logic.cross.CrossManager;
import ares.logic.cross.rank.provider.CrossRankProviderFactory;
import ares.logic.cross.rank.provider.ICrossRankProvider;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.ranklist.rankaward.PCSSendCrossRankAward;
import ares.logic.util.CommonUtil;

import cross.rsp.rank.CSDelCrossRankData;
import cross.rsp.rank.CSSendCrossRankAward;
import cross.rsp.rank.RankInfo;
import cross.rsp.rank.SCInsertCrossRankRecord;

public class CrossRankListManager {
	public enum RankEnum {
		FIGHTPOWER(1, 301),
		EQUIP(2, 302),
		PET(3, 303),
		XIAKE(4, 304),
		FORMATION(5, 305),
		ZUOQI(6, 306),
		GODWING(14, 307);
		
		private final int crossType;
		private final int rankType;
		RankEnum(int crossType, int rankType){
			this.crossType = crossType;
			this.rankType = rankType;
		}
		public int getCrossType(){
			return this.crossType;
		}
		public int getRankType(){
			return this.rankType;
		}
		
		/**
		 * Linear scan over the values by cross id. An id with no constant, such as 50, returns
		 * null, and passing that null to tryInsertRecord fails when it calls
		 * rankEnum.getRankType().
		 */
		public static RankEnum getRankType(int crossType){
			for (RankEnum rt : RankEnum.values()) {
				if (rt.crossType == crossType) {
					return rt;
				}
			}
			return null;
		}
	}
	
	public static void process(SCInsertCrossRankRecord p) {
		// Insert-record packets are acted on only when this process is the cross server; anywhere
		// else they are dropped silently.
		if(!CrossManager.isCrossServer()) {
			return;
		}
		CommonUtil.executeProcedure(new PSCInsertCrossRankRecord(p));
	}
	
	public static void process(CSDelCrossRankData p) {
		CommonUtil.executeProcedure(new PCSDelCrossRankData(p));
	}

	public static void process(CSSendCrossRankAward p) {
		CommonUtil.executeProcedure(new PCSSendCrossRankAward(p));
	}
	
	/**
	 * 将记录插入对应的排行榜
	 * 
	 * @param rankEnum
	 * @param rankInfo
	 * @param srcServerid
	 * @param provider
	 *            具体的list provider
	 * 
	 * @return
	 */
	public static boolean tryInsertRecord(RankEnum rankEnum, RankInfo rankInfo, int srcServerid, ICrossRankProvider provider) {
		// The provider supplies both the target list and the conversion of a RankInfo into that
		// list's record type; the boolean returned is RankListManager's insert result.
		return RankListManager.getInstance().tryInsertRecord(rankEnum.getRankType(), provider.getBeanList(), provider.getNewRecord(rankInfo));
	}
	
	public static boolean tryInsertRecord(RankEnum rankEnum, RankInfo rankInfo, int srcServerid) {
		// The provider lookup is keyed by both cross type and source server id.
		ICrossRankProvider  provider = CrossRankProviderFactory.getInstance().getProvider(rankEnum.getCrossType(), srcServerid);
		return tryInsertRecord(rankEnum, rankInfo, srcServerid, provider);
	}
}
