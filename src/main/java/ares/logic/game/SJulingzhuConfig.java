/*
 * Holds one row keyed by id with a name, a cost, a score and a list of SAttributeAddition entries.
 * Rows sort by ascending id.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SJulingzhuConfig implements ConvMain.Checkable, Comparable<SJulingzhuConfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1;
	}
	
	@Override
	public int compareTo(SJulingzhuConfig o) {
		return this.id - o.id;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ?>> objs) {
	}
	
	public SJulingzhuConfig() {
	}
	
	public SJulingzhuConfig(SJulingzhuConfig arg) {
		id = arg.id;
		name = arg.name;
		cost = arg.cost;
		score = arg.score;
		// Copies only the list reference, so both objects share one AttributeAddition list, and a
		// change to its contents through either is seen by both.
		AttributeAddition = arg.AttributeAddition;
	}

	// 主键，类型
	public int id;			
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}

	// 名字
	public String name;
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	// 花费，打造、重新打造每次
	public int cost;
	public int getCost() {
		return cost;
	}
	public void setCost(int cost) {
		this.cost = cost;
	}

	// 评分
	public int score;
	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	// 属性加成
	public ArrayList<SAttributeAddition> AttributeAddition; 
	public ArrayList<SAttributeAddition> getAttributeAddition() {
		return AttributeAddition;
	}
	/**
	 * Stores the given list reference without copying it. The field name starts with a capital
	 * letter, so the assignment needs no this to tell it from the parameter.
	 */
	public void setAttributeAddition(ArrayList<SAttributeAddition> attributeAddition) {
		AttributeAddition = attributeAddition;
	}
}
