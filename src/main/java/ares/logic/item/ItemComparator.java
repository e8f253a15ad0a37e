/*
 * Sorts BasicItem objects by the 排序id of each item's configured attribute. Ties fall through, in
 * order, to item id, to number with larger counts first, then to flags, to timeout, and finally to
 * key.
 */
package ares.logic.item;

import java.util.Comparator;

public class ItemComparator implements Comparator<BasicItem> {
	@Override
	public int compare(BasicItem o1, BasicItem o2) {

		// Each comparison fetches both attributes afresh from the module's item manager, so a sort
		// performs two lookups per compare.
		int sid1 = Module.getInstance().getItemManager().getAttr(o1.getDataItem().getId()).排序id;
		int sid2 = Module.getInstance().getItemManager().getAttr(o2.getDataItem().getId()).排序id;
		if (sid1 < sid2) return -1;
		if (sid1 > sid2) return 1;

		if (o1.getItemid() < o2.getItemid()) return -1;
		if (o1.getItemid() > o2.getItemid()) return 1;

		// The comparison is reversed here. For example, two items that agree on 排序id and item id,
		// with numbers 10 and 3, put the 10 first.
		if (o1.getNumber() > o2.getNumber()) return -1;
		if (o1.getNumber() < o2.getNumber()) return 1;

		if (o1.getFlags() < o2.getFlags()) return -1;
		if (o1.getFlags() > o2.getFlags()) return 1;

		if (o1.getTimeout() < o2.getTimeout()) return -1;
		if (o1.getTimeout() > o2.getTimeout()) return 1;

		return o1.getKey() - o2.getKey();
	}

}
