/*
 * Config record pairing a plan id with an award id, ordered by id and copied field by field.
 */
package ares.logic.yuanbao;

import java.util.Map;

public class CkaifuPlan implements mytools.ConvMain.Checkable,Comparable<CkaifuPlan>{
	/**
	 * Negative when this id is lower, e.g. 1 versus 2 gives -1.
	 */
	@Override public int compareTo(CkaifuPlan o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException{	private static final long serialVersionUID = 1;  };
	public CkaifuPlan() { }
	public CkaifuPlan(CkaifuPlan arg) {
		this.id = arg.id;
		this.awardId = arg.awardId;
	}
	
	/**
	 * Empty body: any plan and award id pass.
	 */
	@Override public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// 方案ID
	public int id = 0; //0 = default
	public int getId() { return id; }
	public void setId(int v) {  id = v; }

	// 奖励ID
	public int awardId = 0; //0 = default
	public int getAwardId() { return awardId; }
	public void setAwardId(int v) {  awardId = v; }
}
