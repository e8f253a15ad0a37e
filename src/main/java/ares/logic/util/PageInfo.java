/*
 * A mutable pair of start and end indexes for one page of a list; both start at 0, and nothing
 * here checks their order.
 */
package ares.logic.util;

/** One page of a list: the indexes of its first and last entries. */
public class PageInfo {
	private int startIndex;
	private int endIndex;

	public int getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(int startIndex) {
		this.startIndex = startIndex;
	}

	public int getEndIndex() {
		return endIndex;
	}

	public void setEndIndex(int endIndex) {
		this.endIndex = endIndex;
	}
}
