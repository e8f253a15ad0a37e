/*
 * Holds one config row: an integer id and an experiencePlus value, both defaulting to zero.
 * compareTo orders rows by id, and the copy constructor duplicates both ints.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class CProsperityDegree implements ConvMain.Checkable ,Comparable<CProsperityDegree> {
	
	@Override
	public int compareTo(CProsperityDegree o) {
		// Ascending id order; for ids 3 and 7 the result is -4.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	
	public CProsperityDegree(){
		super();
	}
	
	public CProsperityDegree(CProsperityDegree arg) {
		super();
		this.id = arg.id;
		this.experiencePlus = arg.experiencePlus;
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
	

	// 字段 experiencePlus
	public int experiencePlus = 0 ;
	
	// 获取 experiencePlus 
	public int getExperiencePlus() {
		return this.experiencePlus ;
	}
	
	// 设置 experiencePlus 
	public void setExperiencePlus( int v) { 
		this.experiencePlus = v ;
	}
	

}
