/*
 * Per-activity settings copied once from a calendar config row: id, clear type, and the activeness
 * granted per completion with its cap.
 */
package ares.logic.activity.activelist;

import ares.logic.task.SActiveCalenderConfig;

import java.util.HashMap;
import java.util.Map;

public class PlayActiveConfig{
	private final int id;
	private final int cleartype;
	/**
	 * The constructor leaves this empty, and the getter returns the live map, so callers that add
	 * entries change this config directly.
	 */
	private final Map<Integer,Integer> awardcount = new HashMap<Integer,Integer>();
	private final int perAddActive;
	private final int maxAddActive;
	public PlayActiveConfig(SActiveCalenderConfig scfg){
		this.id=scfg.id;
		this.cleartype=scfg.cleartype;
		this.perAddActive=scfg.livenessReward;
		this.maxAddActive=scfg.livenessCeiling;
	}
	public int getId() {
		return id;
	}
	
	public int getCleartype() {
		return cleartype;
	}
	public Map<Integer, Integer> getAwardcount() {
		return awardcount;
	}
	public int getPerAddActive() {
		return perAddActive;
	}
	public int getMaxAddActive() {
		return maxAddActive;
	}
	
	
}
