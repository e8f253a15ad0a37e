/*
 * Holds one row of three integer counts keyed by id: num, maxnum and fillnum. The class only
 * stores these values and does no arithmetic on them. Rows order by id and can be duplicated with
 * the copy constructor.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class SBangpaiQiangdaoNumConfig implements ConvMain.Checkable, Comparable<SBangpaiQiangdaoNumConfig> {
	/**
	 * Returns id minus o.id, so comparing ids 1 and 1 yields 0.
	 */
	public int compareTo(SBangpaiQiangdaoNumConfig o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;}
	
	public SBangpaiQiangdaoNumConfig(){
	}
	
	public SBangpaiQiangdaoNumConfig(SBangpaiQiangdaoNumConfig arg){ 
		this.id=arg.id;
		this.num=arg.num;
		this.maxnum=arg.maxnum;
		this.fillnum=arg.fillnum;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}
	
	 
	/// 配置编号
	public int id = 0;  
	public int getId() { return id; }
	public void setId(int v) {id = v;}
	 
	/// 检测次数
	public int num = 0;  
	public int getNum() { return num; }
	public void setNum(int v) {num = v;}
	 
	/// 每次增加数
	public int maxnum = 0;  
	public int getMaxnum() { return maxnum; }
	public void setMaxnum(int v) {maxnum = v;}
	 
	/// 填充数
	public int fillnum = 0;  
	public int getFillnum() { return fillnum; }
	public void setFillnum(int v) {fillnum = v;}
}
