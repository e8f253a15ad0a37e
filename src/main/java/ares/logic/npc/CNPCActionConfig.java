/*
 * Mutable config record that pairs an int id and an int loop with two lists, action of Integers
 * and para of Strings, ordered by id.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CNPCActionConfig 
	implements ConvMain.Checkable, Comparable<CNPCActionConfig> {
	/**
	 * Orders by id difference; 1 sorts before 9 because 1 - 9 = -8.
	 */
	@Override
	public int compareTo(CNPCActionConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CNPCActionConfig() {}

	/**
	 * action and para are copied by reference, so the new record shares both lists with arg.
	 */
	public CNPCActionConfig(CNPCActionConfig arg){
		this.id = arg.id;
		this.loop = arg.loop;
		this.action = arg.action;
		this.para = arg.para;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public int loop=0;
	/**
	 * Both lists stay null until they are set.
	 */
	public ArrayList<Integer> action;
	public ArrayList<String> para;
	public int getLoop(){ return loop; }
	public void setLoop(int v){ loop=v; }
	public ArrayList<Integer> getAction() { return action; }
	public void setAction(ArrayList<Integer> v){ action=v; }
	public ArrayList<String> getPara() { return para; }
	public void setPara(ArrayList<String> v){ para=v; }
}
