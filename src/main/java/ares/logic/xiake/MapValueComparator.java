/*
 * Orders map entries of xiake info by score, highest first, for sorting.
 */
package ares.logic.xiake;

import java.util.Comparator;
import java.util.Map;

public class MapValueComparator implements Comparator<Map.Entry<Integer, xbean.XiaKeInfo>> {
	/**
	 *  比较器用于对象的排序。
	 */
	@Override
	public int compare(Map.Entry<Integer, xbean.XiaKeInfo> o1,
			Map.Entry<Integer, xbean.XiaKeInfo> o2) {
		// 按分数排序，分数高的前。
		int score1 = o1.getValue().getScore();
		int score2 = o2.getValue().getScore();
		// For scores 80 and 50 this returns -1, so the entry with 80 sorts first.
		return (score1 > score2) ? -1 : ((score1 == score2) ? 0 : 1);
	}
}
