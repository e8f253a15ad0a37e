/*
 * Holds one row keyed by id with a target count, a shoutuptimesmin and shoutuptimesmax pair, a
 * type and a sealedTime. The class stores these values and compares none of them itself, and rows
 * sort by ascending id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SIDSealedConfig implements ConvMain.Checkable, Comparable<SIDSealedConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SIDSealedConfig o) {
		// Gives ascending id order. A row with id 1 sorts before id 4 because 1 - 4 is -3.
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SIDSealedConfig() {
	}
	
	/**
	 * Copies all six int fields, so the copy shares no state with arg.
	 */
	public SIDSealedConfig(SIDSealedConfig arg) {
		id = arg.id;
		target = arg.target;
		shoutuptimesmin = arg.shoutuptimesmin;
		shoutuptimesmax = arg.shoutuptimesmax;
		type = arg.type;
		sealedTime = arg.sealedTime;
	}

	/**
	 * This is the key that compareTo orders rows by.
	 */
	public int id;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 被管理员禁言的次数限制
	public int target;
	public int getTarget() {
		return target;
	}
	public void setTarget(int target) {
		this.target = target;
	}

	// 禁言的第一个范围最小值,次数>=最小值时,使用最小值这个范围内的最大时长
	public int shoutuptimesmin;
	public int getShoutuptimesmin() {
		return shoutuptimesmin;
	}
	public void setShoutuptimesmin(int shoutuptimesmin) {
		this.shoutuptimesmin = shoutuptimesmin;
	}

	// 禁言的第一个范围最大值,次数>=最大值时,使用最大值这个范围内的最大时长
	public int shoutuptimesmax;
	public int getShoutuptimesmax() {
		return shoutuptimesmax;
	}
	public void setShoutuptimesmax(int shoutuptimesmax) {
		this.shoutuptimesmax = shoutuptimesmax;
	}

	// 禁言type方案
	public int type;
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}

	// 禁言时长
	public int sealedTime;
	public int getSealedTime() {
		return sealedTime;
	}
	public void setSealedTime(int sealedTime) {
		this.sealedTime = sealedTime;
	}
}
