/*
 * Inserts one record into a caller-owned ordered list capped at maxListSize, and reports its
 * 1-based rank or -1. Subclasses decide identity through isExist and ordering through canInsert.
 * Both hooks return false here, so a plain instance always puts the new record at the front.
 */
package ares.logic.ranklist;

import java.util.List;

public class TryInsertRecord<R> {

	private final int maxListSize;

	private final List<R> recordList;

	private final R newRecord;

	public TryInsertRecord(int maxListSize, List<R> recordList, R newRecord) {
		this.maxListSize = maxListSize;
		this.recordList = recordList;
		this.newRecord = newRecord;
	}

	/**
	 * 排行第一名：1
	 * 
	 * 不在排行榜中：-1
	 * 
	 * @return
	 */
	public int process() {
		int rankIndex = -1;

		int rankSize = recordList.size();
		if (rankSize == 0) {
			// 空的，直接加入
			recordList.add(newRecord);

			return rankSize + 1;
		}
		{
			// 删除已经存在的
			{
				int myIndex = -1;
				for (int i = 0; i < rankSize; i++) {
					R curRecord = recordList.get(i);

					if (isExist(newRecord, curRecord)) {
						myIndex = i;
						break;
					}
				}
				if (myIndex != -1) {
					recordList.remove(myIndex);
				}
			}

			if (recordList.size() == 0) {
				// 空的，直接加入
				recordList.add(newRecord);
				return recordList.size();
			}

			// Scans from the tail toward the head; the new record lands after the first record
			// from the bottom that canInsert accepts, or else at index 0. Example: with scores
			// [100,80,50], cap 3 and canInsert true when the earlier score is at least the new
			// one, 70 goes to index 2, 50 is dropped and the result is 3; 40 goes to index 3, is
			// itself dropped and the result is -1.
			for (int i = recordList.size() - 1; i >= 0; i--) {
				R beforeRecord = recordList.get(i);

				if (canInsert(newRecord, beforeRecord)) {
					recordList.add(i + 1, newRecord);
					rankIndex = i + 1;
					break;
				}

				if (i == 0) {
					recordList.add(i, newRecord);
					rankIndex = i;
				}

			}

			// Only one record is removed, so the cap holds only if the list was no longer than
			// maxListSize beforehand.
			if (recordList.size() > maxListSize) {
				// 超过范围的删除
				recordList.remove(maxListSize);
				if (rankIndex == maxListSize) {
					rankIndex = -1;
				}
			}
		}

		return rankIndex == -1 ? -1 : rankIndex + 1;
	}

	/**
	 * 是否已经存在
	 * 
	 * @param curRecord
	 * @return
	 */
	protected boolean isExist(R newRecord, R curRecord) {
		return false;
	}

	/**
	 * 是否可以插入某条记录之后
	 * 
	 * @param beforeRecord
	 * @return
	 */
	protected boolean canInsert(R newRecord, R beforeRecord) {
		return false;
	}

}
