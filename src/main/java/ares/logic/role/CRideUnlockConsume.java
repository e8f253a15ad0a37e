/*
 * Holds one config row keyed by id with three integer lists, day, item and num, each null until
 * set. compareTo orders rows by id, and the copy constructor copies the list references, so a copy
 * and its source share the same lists.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CRideUnlockConsume implements ConvMain.Checkable ,Comparable<CRideUnlockConsume> {
	
	@Override
	public int compareTo(CRideUnlockConsume o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	
	public CRideUnlockConsume(){
		super();
	}
	
	public CRideUnlockConsume(CRideUnlockConsume arg) {
		super();
		this.id = arg.id;
		this.day = arg.day;
		this.item = arg.item;
		this.num = arg.num;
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
	

	// 字段 day
	public ArrayList<Integer> day = null;
	
	// 获取 day 
	public ArrayList<Integer> getDay() {
		// Returns the stored list itself, so changes made by the caller show in this row and in
		// any copy made from it.
		return this.day ;
	}
	
	// 设置 day 
	public void setDay( ArrayList<Integer> v) { 
		this.day = v ;
	}
	

	// 字段 item
	public ArrayList<Integer> item = null;
	
	// 获取 item 
	public ArrayList<Integer> getItem() {
		return this.item ;
	}
	
	// 设置 item 
	public void setItem( ArrayList<Integer> v) { 
		this.item = v ;
	}
	

	// 字段 num
	public ArrayList<Integer> num = null;
	
	// 获取 num 
	public ArrayList<Integer> getNum() {
		return this.num ;
	}
	
	// 设置 num 
	public void setNum( ArrayList<Integer> v) { 
		this.num = v ;
	}
	

}
