/*
 * Holds a chapter's int status code and the list of stage ids finished in that chapter.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ChapterInfo extends Bean {
	// 未完成
	public static final int UNDONE = 0;

	// 已完成
	public static final int DONE = 1;

	public ChapterInfo copy();

	public ChapterInfo toPoolData();

	public ChapterInfo toData();

	public ChapterInfo toBean();

	public ChapterInfo toDataIf();

	public ChapterInfo toBeanIf();

	// 章节状态
	public int getChapterstatus();

	// 章节中已经完成的关卡
	public List<Integer> getStages();

	public List<Integer> getStagesAsData();

	/**
	 * Only the status has a setter. The finished stages live in the list returned by getStages,
	 * which as a List can hold the same stage more than once.
	 */
	public void setChapterstatus(int _v_);

}
