/*
 * Orders items by their bean's stall time in ascending order; equal stall times compare as equal.
 */
package ares.logic.item;

import java.util.Comparator;

class BasicItemComparator implements Comparator<BasicItem>{
	@Override
	public int compare(BasicItem first, BasicItem second) {
		int r;
		r = Long.valueOf(first.getDataItem().getStalltime()).compareTo(Long.valueOf(second.getDataItem().getStalltime()));
		return r;
	}
}
