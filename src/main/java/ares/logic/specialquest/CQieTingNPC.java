/*
 * Holds an int id and NPCCfg, a list of QieTingNPCConfig entries that starts null; instances sort
 * ascending by id.
 */
package ares.logic.specialquest;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CQieTingNPC implements ConvMain.Checkable, Comparable<CQieTingNPC> {
	@Override
	public int compareTo(CQieTingNPC x) {
		return this.id - x.id;
	}
	
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }
	
	public CQieTingNPC() {
		//默认无参构造函数
	}
	
	public CQieTingNPC(CQieTingNPC x) {
		this.id = x.id;
		// The list reference is copied, not the list, so both objects share the same NPCCfg
		// entries, while a later setNPCCfg on one replaces only its own reference.
		this.NPCCfg = x.NPCCfg;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		//不需要检查
	}
	
	public int id = 0; 
	public ArrayList<QieTingNPCConfig> NPCCfg = null; 

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public ArrayList<QieTingNPCConfig> getNPCCfg() {
		return NPCCfg;
	}

	public void setNPCCfg(ArrayList<QieTingNPCConfig> NPCCfg) {
		this.NPCCfg = NPCCfg;
	}
	
}
