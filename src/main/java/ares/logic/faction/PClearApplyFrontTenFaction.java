/*
 * Rebuilds the quick-join recommendation list held in ApplyFaction. process first marks entries
 * whose faction is gone, whose entry is three or more days old, or whose membership reaches 80% of
 * the level cap. It drops those while tracking the largest index in the list, then refills up to
 * FACTION_RECOMMOND_NUM in three passes. The passes take eligible factions with a higher index,
 * then eligible lower-index ones not present or just removed, then removed entries whose faction
 * still exists and is under the cap. Factions are visited in ascending index order, so each
 * rebuild favours indices past the current maximum.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.ApplyFactionBean;
import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 帮派 - 快速加入 - 清除申请列表不符合 和 排除<前十名>帮派
 *
 */
public class PClearApplyFrontTenFaction extends Procedure {
	// 3天
	private static final int EXPIRE_DAY = 3;
	// 帮派人数比例上限
	private static final float PERCENT_MEMBER = 0.8f;

	@Override
	public boolean process() {
		ApplyFaction applyFaction = ApplyFaction.getApplyFaction(false);
		
		// 推荐列表
		Map<Integer, ApplyFactionBean>curApplyFactionList = applyFaction.getCurApplyFactions();
		// remove部分
		Map<Integer, ApplyFactionBean> removed = new HashMap<>();
		for (ApplyFactionBean bean : curApplyFactionList.values()) {
			// 帮派被解散  | 已经过期 | 人数超过80%  三种情况 则清除
			FactionInfo factionInfo = Factions.select(bean.getFactionkey());
			// Marking is kept separate from removal, so the removed map can later exclude these
			// factions in the second pass and re-admit them in the third.
			if (null == factionInfo || isExpire(bean) || !canAddApplyFactionList(factionInfo)) {
				removed.put(bean.getFactionindex(), bean);
			}
		}
		
		List<FactionInfo> allFactions = getAllFactionsBySorted();
		// 最新推荐列表
		Map<Integer, ApplyFactionBean>newApplyFactions = applyFaction.getCurApplyFactions();
	
		// 当前推荐列表中的最大index
		int maxIndex = 0;
		for (Iterator<Map.Entry<Integer, ApplyFactionBean>> iterator = newApplyFactions.entrySet().iterator(); iterator.hasNext();) {
			Map.Entry<Integer, ApplyFactionBean> entry = iterator.next();
			Integer factionIndex = entry.getKey();
			if (removed.containsKey(factionIndex)) {
				// 过期人数满了 清除
				iterator.remove();
			}
			// The maximum also counts indices that were just removed. With keys 3, 7 and 9 and 9
			// removed, maxIndex is 9, so the first refill pass starts above 9.
			maxIndex = Math.max(maxIndex, factionIndex);
		}
		
		// 补充推荐列表部分
		// 大于当前maxindex 还未添加的部分
		for (FactionInfo faction : allFactions) {
			if (isFull(newApplyFactions)) {
				break;
			}
			if (faction.getIndex() > maxIndex && canAddApplyFactionList(faction)) {
				newApplyFactions.put(faction.getIndex(), ApplyFaction.toApplyFactionBean(faction));
			}
		}
		
		// 小于当前maxindex  还未添加的部分
		for (FactionInfo faction : allFactions) {
			// Because the list is sorted by index, the first faction at or above maxIndex ends
			// this pass.
			if (faction.getIndex() >= maxIndex || isFull(newApplyFactions)) {
				break;
			}
			ApplyFactionBean bean = ApplyFaction.toApplyFactionBean(faction);
			int factionIndex = bean.getFactionindex();
			// 可加入且不在列表中、也未被移除的才补充
			if (canAddApplyFactionList(faction) && !newApplyFactions.containsKey(factionIndex) && !removed.containsKey(factionIndex)) {
				newApplyFactions.put(factionIndex, bean);
			}
		}
		
		// 仍未满时用被移除的帮派补足
		for (ApplyFactionBean factionBean : removed.values()) {
			if (isFull(newApplyFactions)) {
				break;
			}
			FactionInfo factionInfo = Factions.select(factionBean.getFactionkey());
			if (null == factionInfo || !canAddApplyFactionList(factionInfo)) {
				continue;
			}
			newApplyFactions.put(factionBean.getFactionindex(), factionBean);
		}
		
		return true;
	}
	
	private boolean isFull(Map<Integer, ApplyFactionBean> curApplyFactionList) {
		return curApplyFactionList.size() >= EnumerManager.getIntegerValue("FACTION_RECOMMOND_NUM");
	}
	
	/**
	 * 判断推荐是否已超过3天
	 * @param applyBean
	 * @return
	 */
	private boolean isExpire(ApplyFactionBean applyBean) {
		// Both times are turned into day numbers with the same one-day offset, and a negative
		// difference counts as 0. With EXPIRE_DAY 3, an entry on day 10 expires on day 13 and is
		// kept on day 12.
		long offsetTime = -86400000;
		long lastEnterTime = applyBean.getEntertime();
		
		int lastEnterDay = TimeUtils.getOffsetDay(lastEnterTime, offsetTime);
		int nowDay = TimeUtils.getOffsetDay(WorldTime.getInstance().getTimeInMillis(), offsetTime);
		
		int subDay = nowDay - lastEnterDay;
		subDay = subDay > 0 ? subDay : 0;
		return subDay >= EXPIRE_DAY;
	}


	/**
	 * 获取所有帮派，按照index由小到大排序
	 * @return
	 */
	private List<FactionInfo> getAllFactionsBySorted() {
		List<FactionInfo> allFactions = new ArrayList<>();
		List<Long> allFactionKeys = FactionUtil.getAllFactionKeys();
		for (Long factionkey : allFactionKeys) {
			FactionInfo factionInfo = Factions.select(factionkey);
			allFactions.add(factionInfo);
		}
		
		// Indices are compared by subtraction, giving ascending index order.
		Collections.sort(allFactions, new Comparator<FactionInfo>(){

			@Override
			public int compare(FactionInfo faction1, FactionInfo faction2) {
				return faction1.getIndex() - faction2.getIndex();
			}
		});
		
		return allFactions;
	}
	
	/**
	 * 判断是否可以加入申请列表
	 * <br> 帮派当前成员数是否超过当前帮派开启等级最大成员数的80%
	 * @param factionInfo
	 * @return 可以加入快速加入列表返回true，否则返回false
	 */
	private boolean canAddApplyFactionList(FactionInfo factionInfo) {
		// With a cap of 50, 40 members gives 0.8 and is excluded, while 39 gives 0.78 and is
		// allowed.
		int maxNum = FactionUtil.getFactionMaxMemberSize(factionInfo.getFactionlevel());
		// 人数控制
		if (((float) factionInfo.getMembers().size() / maxNum) >= PERCENT_MEMBER) {
			return false;
		}
		
		return true;
	}
}
