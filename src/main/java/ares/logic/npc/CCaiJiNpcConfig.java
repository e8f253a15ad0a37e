/*
 * Mutable config record keyed by an int id that combines int columns, String columns and a tasks
 * list of Integers, ordered by id. Each field is public with a matching getter and setter, so
 * direct writes and setter calls reach the same storage. The copy constructor and compareTo are
 * the only members with logic.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CCaiJiNpcConfig 
	implements ConvMain.Checkable, Comparable<CCaiJiNpcConfig> {
	/**
	 * Order comes from the id difference: ids 10 and 4 give 6, so 4 sorts first.
	 */
	@Override
	public int compareTo(CCaiJiNpcConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CCaiJiNpcConfig() {}

	/**
	 * Copies each field one to one; for tasks only the list reference is copied, so both records
	 * share one ArrayList and a change through either shows in both.
	 */
	public CCaiJiNpcConfig(CCaiJiNpcConfig arg){
		this.id = arg.id;
		this.itemid = arg.itemid;
		this.progresstime = arg.progresstime;
		this.readtext = arg.readtext;
		this.readpicture = arg.readpicture;
		this.gathereffect = arg.gathereffect;
		this.coolingtime = arg.coolingtime;
		this.tasks = arg.tasks;
		this.coolingvisible = arg.coolingvisible;
		this.incooltip = arg.incooltip;
		this.gathertip = arg.gathertip;
		this.notgathertip = arg.notgathertip;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public int itemid=0;
	public int getItemid(){ return itemid; }
	public void setItemid(int v){ itemid=v; }
	public int progresstime=0;
	public int getProgresstime(){ return progresstime; }
	public void setProgresstime(int v){ progresstime=v; }
	public String readtext=null;
	public String getReadtext(){ return readtext; }
	public void setReadtext(String v){ readtext=v; }
	public String readpicture=null;
	public String getReadpicture(){ return readpicture; }
	public void setReadpicture(String v){ readpicture=v; }
	public int gathereffect=0;
	public int getGathereffect(){ return gathereffect; }
	public void setGathereffect(int v){ gathereffect=v; }
	public int coolingtime=0;
	/**
	 * Starts as null, not empty, so reading tasks before setTasks or loading yields null.
	 */
	public ArrayList<Integer> tasks;
	public int getCoolingtime(){ return coolingtime; }
	public void setCoolingtime(int v){ coolingtime=v; }
	public ArrayList<Integer> getTasks() { return tasks; }
	public void setTasks(ArrayList<Integer> v){ tasks=v; }
	public int coolingvisible=0;
	public int getCoolingvisible(){ return coolingvisible; }
	public void setCoolingvisible(int v){ coolingvisible=v; }
	public String incooltip=null;
	public String getIncooltip(){ return incooltip; }
	public void setIncooltip(String v){ incooltip=v; }
	public String gathertip=null;
	public String getGathertip(){ return gathertip; }
	public void setGathertip(String v){ gathertip=v; }
	public String notgathertip=null;
	public String getNotgathertip(){ return notgathertip; }
	public void setNotgathertip(String v){ notgathertip=v; }
}
