/*
 * Holds one config row keyed by id, with a list of action strings and a list of integer music
 * entries, both null until set. compareTo orders by id, and the copy constructor shares the two
 * lists with its source rather than duplicating them.
 */
package ares.logic.role;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CRoleActionConfig implements ConvMain.Checkable ,Comparable<CRoleActionConfig> {
	
	@Override
	public int compareTo(CRoleActionConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException{private static final long serialVersionUID = 1L;}
	
	public CRoleActionConfig(){
		super();
	}
	
	public CRoleActionConfig(CRoleActionConfig arg) {
		super();
		this.id = arg.id;
		// Assigning the reference means later edits to either object's action list show in both.
		this.action = arg.action;
		this.music = arg.music;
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
	

	// 字段 action
	public ArrayList<String> action = null;
	
	// 获取 action 
	public ArrayList<String> getAction() {
		return this.action ;
	}
	
	// 设置 action 
	public void setAction( ArrayList<String> v) { 
		this.action = v ;
	}
	

	// 字段 music
	public ArrayList<Integer> music = null;
	
	// 获取 music 
	public ArrayList<Integer> getMusic() {
		return this.music ;
	}
	
	// 设置 music 
	public void setMusic( ArrayList<Integer> v) { 
		this.music = v ;
	}
	

}
