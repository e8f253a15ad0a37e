/*
 * Config row for a gather point. It holds ints for progress time, the two chances and their ids,
 * and a list of task ids, each with a getter and setter. checkValid accepts every row.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;
import mytools.ConvMain;

/**
 * Gather point row: the progress time in seconds, the tasks it serves, the chance (of 1000) of a
 * battle and its battle id, and the chance (of 1000) and award id of a reward.
 */
public class SGatherConfig implements ConvMain.Checkable {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SGatherConfig() {
	}

	public SGatherConfig(SGatherConfig arg) {
		this.id = arg.id;
		this.progresstime = arg.progresstime;
		// tasks is shared with arg rather than copied, so both rows hold one list.
		this.tasks = arg.tasks;
		this.战斗概率 = arg.战斗概率;
		this.战斗ID = arg.战斗ID;
		this.获得概率 = arg.获得概率;
		this.奖励 = arg.奖励;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int progresstime = 0;

	public int getProgresstime() {
		return progresstime;
	}

	public void setProgresstime(int v) {
		progresstime = v;
	}

	public ArrayList<Integer> tasks = new ArrayList<Integer>();

	public ArrayList<Integer> getTasks() {
		return tasks;
	}

	public void setTasks(ArrayList<Integer> v) {
		tasks = v;
	}

	/**
	 * A value of 250 stands for 250 in 1000, a quarter. Values above 1000 are stored as given,
	 * since nothing here checks the range.
	 */
	public int 战斗概率 = 0;

	public int get战斗概率() {
		return 战斗概率;
	}

	public void set战斗概率(int v) {
		战斗概率 = v;
	}

	public int 战斗ID = 0;

	public int get战斗ID() {
		return 战斗ID;
	}

	public void set战斗ID(int v) {
		战斗ID = v;
	}

	/**
	 * Same scale as 战斗概率, and it is also stored unchecked.
	 */
	public int 获得概率 = 0;

	public int get获得概率() {
		return 获得概率;
	}

	public void set获得概率(int v) {
		获得概率 = v;
	}

	public int 奖励 = 0;

	public int get奖励() {
		return 奖励;
	}

	public void set奖励(int v) {
		奖励 = v;
	}
}
