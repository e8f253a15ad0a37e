/*
 * Holds an int id and npc, a list of MissonNPCConfig entries that starts null; instances sort
 * ascending by id.
 */
package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CMissionNPCConfig implements ConvMain.Checkable, Comparable<CMissionNPCConfig> {
	@Override
	public int compareTo(CMissionNPCConfig x) {
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CMissionNPCConfig() {
		//默认无参构造函数
	}
	
	public CMissionNPCConfig(CMissionNPCConfig x) {
		this.id = x.id;
		// The list is shared by reference, so the copy and the source see the same entries and any
		// change made through either.
		this.npc = x.npc;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		//不需要检查
	}
	
	public int id = 0; 
	public ArrayList<MissonNPCConfig> npc = null; 

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public ArrayList<MissonNPCConfig> getNpc() {
		return npc;
	}

	public void setNpc(ArrayList<MissonNPCConfig> npc) {
		this.npc = npc;
	}
	
}
