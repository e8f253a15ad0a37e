/*
 * Maps an id to a list of integer npc ids; entries sort by id, and checkValid does not look those
 * ids up in objs.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CFengYaoConfig implements ConvMain.Checkable, Comparable<CFengYaoConfig>{
	@Override
	public int compareTo(CFengYaoConfig o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	public CFengYaoConfig(){
	}
	public CFengYaoConfig(CFengYaoConfig arg){
		this.id = arg.id;
		// Shares the list with arg rather than copying its elements.
		this.npcid = arg.npcid;
    }
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public int id = 0;
	/**
	 * Null until setNpcid assigns a list.
	 */
	public ArrayList<Integer> npcid;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id = v;
	}
	public ArrayList<Integer> getNpcid(){
		return npcid;
	}
	public void setNpcid(ArrayList<Integer> v){
		npcid = v;
	}
}
