/*
 * Config record for a task entry: id, icon, description, a server parameter, task type, rank id
 * and award id. Entries order by id, copy field by field, and pass checkValid whatever their
 * values.
 */
package ares.logic.yuanbao;

import java.util.Map;

public class CkaifuFaction implements mytools.ConvMain.Checkable,Comparable<CkaifuFaction>{
	/**
	 * The difference of ids gives the order, e.g. 7 against 4 gives 3, so 4 sorts first.
	 */
	@Override public int compareTo(CkaifuFaction o) {
		return id-o.id;
	}

	static class NeedId extends RuntimeException{	private static final long serialVersionUID = 1;  };
	public CkaifuFaction() { }
	/**
	 * Copies all seven fields; info is the only reference type and is shared with arg.
	 */
	public CkaifuFaction(CkaifuFaction arg) {
		this.id = arg.id;
		this.icon = arg.icon;
		this.info = arg.info;
		this.param = arg.param;
		this.type = arg.type;
		this.rankId = arg.rankId;
		this.awardId = arg.awardId;
	}
	
	/**
	 * Empty body, so no field, including a null info, is rejected.
	 */
	@Override public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	// id
	public int id = 0; //0 = default
	public int getId() { return id; }
	public void setId(int v) {  id = v; }

	// 图标
	public int icon = 0; //0 = default
	public int getIcon() { return icon; }
	public void setIcon(int v) {  icon = v; }

	// 描述
	public String info = null; //null = default
	public String getInfo() { return info; }
	public void setInfo(String v) {  info = v; }

	// 服务器参数
	public int param = 0; //0 = default
	public int getParam() { return param; }
	public void setParam(int v) {  param = v; }

	// 任务类型
	public int type = 0; //0 = default
	public int getType() { return type; }
	public void setType(int v) {  type = v; }

	// 排行ID
	public int rankId = 0; //0 = default
	public int getRankId() { return rankId; }
	public void setRankId(int v) {  rankId = v; }

	// 奖励ID
	public int awardId = 0; //0 = default
	public int getAwardId() { return awardId; }
	public void setAwardId(int v) {  awardId = v; }
}
