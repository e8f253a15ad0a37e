/*
 * Config record holding an id, an Interval string, a RandomRate and a Score, ordered by id through
 * compareTo. checkValid does nothing, and Interval is kept as raw text that nothing here parses.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SYinjibaseRandom implements ConvMain.Checkable, Comparable<SYinjibaseRandom> {

	@Override
	public int compareTo(SYinjibaseRandom o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SYinjibaseRandom() {
	}

	/**
	 * Copies all four fields. Interval stays null unless it is set or copied from a non-null
	 * value.
	 */
	public SYinjibaseRandom(SYinjibaseRandom arg) {
		this.id = arg.id;
		this.Interval = arg.Interval;
		this.RandomRate = arg.RandomRate;
		this.Score = arg.Score;
	}

	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {

	}

	// 序列ID
	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	// 对应区间段
	public String Interval = null;

	public String getInterval() {
		return this.Interval;
	}

	public void setInterval(String v) {
		this.Interval = v;
	}

	// 随机的概率
	public int RandomRate = 0;

	public int getRandomRate() {
		return this.RandomRate;
	}

	public void setRandomRate(int v) {
		this.RandomRate = v;
	}

	// 评分
	public int Score = 0;

	public int getScore() {
		return this.Score;
	}

	public void setScore(int v) {
		this.Score = v;
	}

}
