/*
 * Holds one compensation condition: an integer id plus whichever data the chosen constructor
 * fills, either integer arguments parsed from strings or filter values such as zone ids, OS and
 * platform types, a role-create time or a last-offline window. Fields the chosen constructor does
 * not set stay null.
 */
package ares.logic.compensation;

import java.util.List;

/**
 * 补偿条件
 * 
 *
 */
public class CompensationCondition {
	
	private final int conditionid;
	private int[] args; //参数
	
	//以下为存储一些待处理的临时信息
	private List<Integer> zoneids;
	private List<Integer> osTypes;
	private List<String> platTypes;
	private String roleCreateTime;
	private String lastOfflineAfter;
	private String lastOfflineBefore;
	
	/**
	 * ss[0] is the id and the rest become args, so {"1","10","20"} gives id 1 and args {10,20}; an
	 * empty array or a non-numeric entry throws.
	 */
	public CompensationCondition(String[] ss){
		this.conditionid = Integer.parseInt(ss[0]);
		args = new int[ss.length-1];
		for(int i=0;i<ss.length-1;i++){
			args[i] = Integer.parseInt(ss[i+1]);
		}
	}
	
	public CompensationCondition(int conditionid, List<Integer> zoneids, List<Integer> osTypes, List<String> platTypes){
		this.conditionid = conditionid;
		this.zoneids = zoneids;
		this.osTypes = osTypes;
		this.platTypes = platTypes;
	}
	
	public CompensationCondition(int conditionid, String roleCreateTime){
		this.conditionid = conditionid;
		this.roleCreateTime = roleCreateTime;
	}
	
	public CompensationCondition(int conditionid, String lastOfflineAfter, String lastOfflineBefore){
		this.conditionid = conditionid;
		this.lastOfflineAfter = lastOfflineAfter;
		this.lastOfflineBefore = lastOfflineBefore;
	}

	public String getLastOfflineAfter() {
		return lastOfflineAfter;
	}

	public String getLastOfflineBefore() {
		return lastOfflineBefore;
	}
	
	public String getRoleCreateTime(){
		return roleCreateTime;
	}
	
	public List<Integer> getZoneids(){
		return zoneids;
	}
	
	public List<Integer> getOsTypes(){
		return osTypes;
	}
	
	public List<String> getPlatTypes(){
		return platTypes;
	}
	
	public int getConditionid(){
		return this.conditionid;
	}
	
	/**
	 * Null unless the string-array constructor built this object.
	 */
	public int[] getArgs(){
		return args;
	}
}
