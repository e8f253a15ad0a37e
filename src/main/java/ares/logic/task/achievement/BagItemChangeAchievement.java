/*
 * Tracks cumulative removals of specific items and completes a goal once any listed item's running
 * total reaches its required amount. beforeHandle ignores additions, and it adds the removed
 * quantity to the role's per-item tally only when some goal lists that item. conditionOk then
 * compares those tallies with the goal's thresholds. Goal parameters are parsed once per goal id
 * into two static caches, one for item ids and one for required counts, which stay aligned by
 * index.
 */
package ares.logic.task.achievement;

import ares.logic.event.BagItemRemove;
import ares.logic.event.Event;
import ares.logic.game.SchievementGoal;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 对应的成就为累计扣除N个指定物品
 */
public class BagItemChangeAchievement extends Achievement {
	public BagItemChangeAchievement() {
	}

	public BagItemChangeAchievement(long roleId) {
		this.roleId = roleId;
	}

	public BagItemChangeAchievement(Event event) {
		super(event);
	}

	@Override
	public boolean beforeHandle(AchievementRole achievementRole) {
		BagItemRemove bagItemChange = (BagItemRemove) event;
		if (bagItemChange.isAdd()) {
			return false;
		}
		// All goals are scanned first so that items no goal cares about stay out of the persisted
		// tally.
		boolean needAddtoDB = false;
		for (SchievementGoal config : getAchievements()) {
			if (getItemIds(config).contains(bagItemChange.getItemid())) {		//判断扣除的东西有没有和成就对应的东西id
				needAddtoDB = true;												//有 才向数据库中添加
				break;
			}
		}
		if (!needAddtoDB) {
			return false;
		}
		// A missing entry counts as 0, so a first removal of 3 stores 3 and a later removal of 2
		// makes it 5.
		Integer oldNum = achievementRole.getXpara().getItemsnum().get(bagItemChange.getItemid());//累加
		oldNum = null == oldNum ? 0 : oldNum;
		achievementRole.getXpara().getItemsnum().put(bagItemChange.getItemid(), oldNum + bagItemChange.getNum());
		return true;
	}

	/**
	 * Static and keyed by goal id, so every instance shares one parse of each goal; items holds
	 * parameter 0 and nums holds parameter 1.
	 */
	private static final Map<Integer, List<Integer>> items = new ConcurrentHashMap<Integer, List<Integer>>();
	private static final Map<Integer, List<Integer>> nums =  new ConcurrentHashMap<Integer, List<Integer>>();
	/**
	 * Fills both caches on the first lookup for a goal; nums is only populated here, so callers
	 * must go through getItemIds before reading nums.
	 */
	private List<Integer> getItemIds(SchievementGoal config) {
		List<Integer> itemids = items.get(config.id);
		if (null == itemids) {
			itemids = new LinkedList<Integer>();
			// For example, "1001;1002" becomes [1001, 1002], and a count parameter of "10;5" pairs
			// 10 with 1001 and 5 with 1002.
			String[] strItemids = config.getEventParameter().get(0).getParameter().split(";");//0：物品id
			for (String strItemid : strItemids) {
				itemids.add(Integer.valueOf(strItemid));
			}
			items.put(config.id, itemids);
			
			String[] numAry = config.getEventParameter().get(1).getParameter().split(";");//1：所需数量
            List<Integer> numlist = new ArrayList<Integer>();
            for (String num : numAry) {
                numlist.add(Integer.valueOf(num));
            }
            nums.put(config.id, numlist);
		}
		return itemids;
	}

	@Override
	public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
		BagItemRemove bagItemChange = (BagItemRemove) event;
		if (bagItemChange.isAdd()) {		//添加不处理
			return false;
		}
		// Any single item reaching its own count is enough; totals are not summed across items.
		// The getItemIds call in the loop condition also ensures nums already holds this goal
		// before it is read.
		for (int i =0 ; i < getItemIds(config).size(); i++){           //检查数量如果达到了完成条件则成就成为可达到
			Integer itemNum = achievementRole.getXpara().getItemsnum().get(getItemIds(config).get(i));
			if (itemNum != null && itemNum >= nums.get(config.id).get(i)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public int getType() {
		return 15;
	}

	@Override
	public void online(AchievementRole achievementRole) {
		//登录时不做检查
	}
}
