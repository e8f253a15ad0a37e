/*
 * Holds one avatar frame row with an id, a name and two integer settings, exposed as public fields
 * plus accessors. Rows sort by id. The copy constructor produces an independent instance, because
 * every field is either an int or an immutable String.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SAvatarFrame implements ConvMain.Checkable, Comparable<SAvatarFrame> {
	/**
	 * Negative when this id is smaller. For example, ids 10 and 4 give 6.
	 */
	public int compareTo(SAvatarFrame o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SAvatarFrame(){
	}
	
	public SAvatarFrame(SAvatarFrame arg){ 
		this.id=arg.id;
		this.name=arg.name;
		this.CoveragePriority=arg.CoveragePriority;
		this.EffectiveTime=arg.EffectiveTime;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 掉落编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 名字
	public String name = null;  
	public String getName() { return name; }
	public void setName(String v) {name = v;}
	
	/// 覆盖优先级
	public int CoveragePriority = 0;
	public int getCoveragePriority() { return CoveragePriority; }
	public void setCoveragePriority(int v) {CoveragePriority = v;}
	
	/// 有效时间
	public int EffectiveTime = 0;
	public int getEffectiveTime() { return EffectiveTime; }
	public void setEffectiveTime(int v) {EffectiveTime = v;}
}
