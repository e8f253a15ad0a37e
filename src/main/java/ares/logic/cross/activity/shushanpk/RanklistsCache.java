/*
 * Keeps the latest season ranklist for each season id and serves it only while it is at most
 * 120000 ms old by WorldTime. updateCache stores a ranklist and restarts its timer.
 * getRanklistBySeasonId returns null when the season has no entry or its entry has expired, so
 * callers must rebuild the list and call updateCache again.
 */
package ares.logic.cross.activity.shushanpk;

import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RanklistsCache {

	/**
	 * Expired entries are not removed from the map; the next updateCache for that season
	 * overwrites them.
	 */
	private final Map<Integer, RanklistCache> cache = new ConcurrentHashMap<Integer, RanklistCache>();
	
	public ShuShanPKSeasonRanklist getRanklistBySeasonId(int seasonId) {
		RanklistCache ranklistCache = cache.get(seasonId);
		if (null != ranklistCache) {
			return ranklistCache.getProtocol();
		}
		
		return null;
	}
	
	public void updateCache(ShuShanPKSeasonRanklist ranklist) {
		RanklistCache ranklistCache = cache.get(ranklist.seasonid);
		if (null == ranklistCache) {
			ranklistCache = new RanklistCache();
			cache.put(ranklist.seasonid, ranklistCache);
		}
		ranklistCache.updateCache(ranklist);
	}
	
	public static final class RanklistCache {
		// 缓存120秒
		public static final long CACHE_TIME = 120000;
		private volatile long cacheTime;
		
		private volatile ShuShanPKSeasonRanklist ranklist;
		
		public RanklistCache() {
			cacheTime = WorldTime.getInstance().getTimeInMillis();
		}
		
		/**
		 * 返回缓存，可能返回一个null
		 */
		private ShuShanPKSeasonRanklist getProtocol() {
			if (!cacheTimeout()) {
				return this.ranklist;
			}

			if (ShuShanPKManager.logger.isDebugEnabled()) {
				ShuShanPKManager.logger.debug("蜀山论剑，排行榜缓存超时。lastcachetime = " + TimeUtils.formatTimeByType(cacheTime, null));
			}
			return null;
		}

		private boolean cacheTimeout() {
			// An entry is stale only when it is strictly over the limit: stored at 1000 ms, a read
			// at 121000 still returns the list, while a read at 121001 gets null.
			return (WorldTime.getInstance().getTimeInMillis() - cacheTime) > CACHE_TIME;
		}

		private void resetCacheTime() {
			this.cacheTime = WorldTime.getInstance().getTimeInMillis();
		}
		
		private void updateCache(ShuShanPKSeasonRanklist ranklist) {
			this.ranklist = ranklist;
			resetCacheTime();
		}
		
	}
	
}
