package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

/**
 * Config row with double bounds floor and top and an int addsp. It is ordered by id.
 */
public class CDamageToSp implements ConvMain.Checkable ,Comparable<CDamageToSp> {
	
	@Override
	public int compareTo(CDamageToSp o) {
		// Orders by id difference, e.g. ids 2 and 7 give -5.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	
	public CDamageToSp(){
		super();
	}
	
	/**
	 * All four fields are primitives, so the copy shares nothing with arg.
	 */
	public CDamageToSp(CDamageToSp arg) {
		super();
		this.id = arg.id;
		this.floor = arg.floor;
		this.top = arg.top;
		this.addsp = arg.addsp;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {


	}

	// 字段 id
	public int id = 0 ;
	
	// 获取 id 
	public int getId() {
		return this.id ;
	}
	
	// 设置 id 
	public void setId( int v) { 
		this.id = v ;
	}
	

	// 字段 floor
	public double floor = 0 ;
	
	// 获取 floor 
	public double getFloor() {
		return this.floor ;
	}
	
	// 设置 floor 
	public void setFloor( double v) { 
		this.floor = v ;
	}
	

	// 字段 top
	public double top = 0 ;
	
	// 获取 top 
	public double getTop() {
		return this.top ;
	}
	
	// 设置 top 
	public void setTop( double v) { 
		this.top = v ;
	}
	

	// 字段 addsp
	public int addsp = 0 ;
	
	// 获取 addsp 
	public int getAddsp() {
		return this.addsp ;
	}
	
	// 设置 addsp 
	public void setAddsp( int v) { 
		this.addsp = v ;
	}
	

}
