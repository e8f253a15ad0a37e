/*
 * Merges partial stacks of the same item id in a role's bag. A stack qualifies when it is
 * stackable, below its limit and unbound. BasicItem.checkItemStallTimeEnd splits the stacks into a
 * plain group and a timed group, each keyed by item id. Ids with fewer than two stacks are
 * dropped. Plain groups are then repacked by arithmetic, and timed groups are merged pairwise
 * after sorting. Stacks that empty out are removed from the bag's item map by key.
 */
package ares.logic.item;

import ares.logic.WorldTime;
import ares.logic.util.CommonUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

public class PTidyBag extends Procedure{

	private final long roleId;
	
	/**
	 * The Bag is built once in the constructor, so every merge in process works on that one
	 * instance.
	 */
	private final Bag bag;
	
	public PTidyBag(long roleId) {
		super();
		this.roleId = roleId;
		this.bag = new Bag(this.roleId, false);
	}

	@Override
	protected boolean process() throws Exception {
		Map<Integer, List<BasicItem>> allCanPileItems = new HashMap<Integer, List<BasicItem>>();
		Map<Integer, List<BasicItem>> allCanPileItemsStallTime = new HashMap<Integer, List<BasicItem>>();
		getAllCanPileItems(allCanPileItems, allCanPileItemsStallTime);
		
		Map<Integer, List<BasicItem>> needPileItems = getNeedPileItems(allCanPileItems);
		Map<Integer, List<BasicItem>> needPileItemsStallTime = getNeedPileItems(allCanPileItemsStallTime);
		for (List<BasicItem> items : needPileItems.values()) {
			doMerge(items);
		}
		for (List<BasicItem> items : needPileItemsStallTime.values()) {
			doMergeStallTime(items);
		}
		return true;
	}
	
	private void getAllCanPileItems(Map<Integer, List<BasicItem>> allCanPileItems, Map<Integer, List<BasicItem>> allCanPileItemsStallTime) {
		long curTime = WorldTime.getInstance().getTimeInMillis();
		for (BasicItem bi : this.bag) {
			if(null == bi) {
				continue;
			}
			if (!canPile(bi) ) {
				continue;
			}
			
			// A true result puts the stack in the plain group; false sends it to the timed group,
			// whose stacks only merge pairwise.
			if ( BasicItem.checkItemStallTimeEnd(bi.getDataItem().getId(), curTime, bi.getDataItem().getStalltime()) ) {
				List<BasicItem> oldKeys = allCanPileItems.get(bi.getItemid());
				if (CommonUtil.isEmpty(oldKeys)) {
					oldKeys = new LinkedList<BasicItem>();
					allCanPileItems.put(bi.getItemid(), oldKeys);
				}
				
				oldKeys.add(bi);
			}else {
				List<BasicItem> oldKeys = allCanPileItemsStallTime.get(bi.getItemid());
				if (CommonUtil.isEmpty(oldKeys)) {
					oldKeys = new LinkedList<BasicItem>();
					allCanPileItemsStallTime.put(bi.getItemid(), oldKeys);
				}
				
				oldKeys.add(bi);
			}
		}
	}
	
	/**
	 * 获得需要合并的物品keys
	 * @param allCanPileItems
	 * @return
	 */
	private Map<Integer, List<BasicItem>> getNeedPileItems(Map<Integer, List<BasicItem>> allCanPileItems) {
		// Mutates the given map in place and returns the same object; every list left in it has at
		// least two stacks.
		Iterator<Map.Entry<Integer, List<BasicItem>> > it = allCanPileItems.entrySet().iterator();
		while(it.hasNext()) {
			Map.Entry<Integer, List<BasicItem>> entry = it.next();
			if (entry.getValue().size() < 2) {
				it.remove();
			}
		}
		
		return allCanPileItems;
	}
	
	/**
	 * 判断物品是否是可堆叠且没达到堆叠上限而且处于没被绑定状态
	 * @param bi
	 * @return
	 */
	private boolean canPile(BasicItem bi) {
		return bi.getAttr().最大堆叠数量 > 1 && bi.getNumber() < bi.getAttr().最大堆叠数量 && !bi.isBind();
	}
	
	private void doMerge(List<BasicItem> items) {
		//item个数
		int totalItemNum = 0;
		//item最大堆叠上限
		int maxPileNum = 0;
		for (BasicItem bi : items) {
			totalItemNum += bi.getNumber();
			// Every stack in a list shares one item id, so the last limit read stands for all of
			// them.
			maxPileNum = bi.getAttr().最大堆叠数量;
		}
		
		//最后是否有剩余量
		if( allNewPileIsFull(maxPileNum, totalItemNum) ) {
			allPileFullMerge(items, totalItemNum, maxPileNum);
		}else {
			haveLeftMerge(items, totalItemNum, maxPileNum);
		}
	}
	
	private boolean allNewPileIsFull(int maxPileNum, int totalNum) {
		return calLeftNum(maxPileNum, totalNum) == 0;
	}
	
	private int calLeftNum(int maxPileNum, int totalNum) {
		return totalNum % maxPileNum;
	}
	
	/**
	 * 所有堆都满的合并
	 * @param items
	 * @param totalItemNum
	 * @param maxPileNum
	 */
	private void allPileFullMerge(List<BasicItem> items, int totalItemNum, int maxPileNum) {
		int curItemIndex = 0;
		int newPileNum = calNewPileNum(maxPileNum, totalItemNum);
		
		for (; curItemIndex < newPileNum; ++curItemIndex) {
			items.get(curItemIndex).getDataItem().setNumber( maxPileNum);
		}
		int size = items.size();
		for (; curItemIndex < size; ++curItemIndex) {
			// Stacks are dropped from the tail of the list, whose order follows bag iteration, so
			// the earliest stacks keep their slots.
			this.bag.bag.getItems().remove(items.get(curItemIndex).getKey());
		}
	}
	
	private int calNewPileNum(int maxPileNum, int totalNum) {
		if(totalNum % maxPileNum == 0) {
			return totalNum / maxPileNum;
		}else {
			return totalNum / maxPileNum + 1;
		}
	}
	
	/**
	 * 有剩余堆的合并
	 * @param items
	 * @param totalItemNum
	 * @param maxPileNum
	 */
	private void haveLeftMerge(List<BasicItem> items, int totalItemNum, int maxPileNum) {
		int curItemIndex = 0;
		// Example: limit 20 with stacks 15, 12, 8 totals 35, and calNewPileNum gives 2. The first
		// stack becomes 20, the second gets the remainder 15, and the third is removed.
		int fullPileNum = calNewPileNum(maxPileNum, totalItemNum) - 1;
		for (; curItemIndex < fullPileNum; ++curItemIndex) {
			items.get(curItemIndex).getDataItem().setNumber(maxPileNum);
		}
		items.get(curItemIndex).getDataItem().setNumber( calLeftNum(maxPileNum, totalItemNum) );
		
		curItemIndex++;
		int size = items.size();
		for (; curItemIndex < size; ++curItemIndex) {
			this.bag.bag.getItems().remove(items.get(curItemIndex).getKey());
		}
	}
	
	/**
	 * 有时限的物品需要按照堆叠规则（超时>永久），只有在时限结束时间相同的情况下才可以堆叠
	 * @param items
	 */
	private void doMergeStallTime(List<BasicItem> items) {
		// Sorting comes before the empty check. Lists reaching here from process hold two or more
		// stacks, so the throw is not hit on that path.
		Collections.sort(items, new BasicItemComparator());
		if (CommonUtil.isEmpty(items)) {
			throw new NullPointerException("items is empty！");
		}
		
		BasicItem firstItem = items.get(0);
		int maxPileNum = firstItem.getAttr().最大堆叠数量;
		for (int i = 1; i < items.size(); i++) {
			BasicItem secondItem = items.get(i);
			// firstItem is the stack currently receiving. A stack whose stall time cannot pile
			// with it becomes the new receiver instead.
			if (BasicItem.checkItemCanPile(firstItem.getDataItem().getStalltime(), secondItem.getDataItem().getStalltime())) {
				int firstNumber = firstItem.getDataItem().getNumber();
				int secondNumber = secondItem.getDataItem().getNumber();
				if (firstNumber + secondNumber <= maxPileNum) {
					firstItem.getDataItem().setNumber(firstNumber + secondNumber);
					// Removing index i shifts the list left, so i-- makes the loop read the next
					// stack at the same index.
					items.remove(i);
					this.bag.bag.getItems().remove(secondItem.getKey());
					i--;
				}else {
					// Example: limit 10, receiver 6, incoming 7. The receiver becomes 10, and the
					// incoming stack keeps 3, takes the receiver's stall time and then receives
					// further stacks.
					firstItem.getDataItem().setNumber(maxPileNum);
					secondItem.getDataItem().setNumber(firstNumber + secondNumber - maxPileNum);
					secondItem.getDataItem().setStalltime(firstItem.getDataItem().getStalltime());
					firstItem = secondItem;
				}
			}else {
				firstItem = secondItem;
			}
		}
	}
}
