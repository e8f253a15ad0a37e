/*
 * Mutable config record keyed by an int id. It holds ints such as npctype, modelID, hide and two
 * speeds, Strings such as name and titles, and two lists, chitchatidlist of Integers and voices of
 * Strings. Instances order by id and can be duplicated through the copy constructor. Every column
 * is a public field with its own getter and setter, so both access paths must be treated as the
 * same state.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CNPCConfig 
	implements ConvMain.Checkable, Comparable<CNPCConfig> {
	/**
	 * The sign of this.id minus o.id decides the order; ids 100 and 40 give 60, so 40 sorts first.
	 */
	@Override
	public int compareTo(CNPCConfig o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CNPCConfig() {}

	/**
	 * Copies every field; chitchatidlist and voices are copied by reference, so an edit to either
	 * list through one record shows in the other.
	 */
	public CNPCConfig(CNPCConfig arg){
		this.id = arg.id;
		this.npctype = arg.npctype;
		this.modelID = arg.modelID;
		this.name = arg.name;
		this.foottitle = arg.foottitle;
		this.AddressType = arg.AddressType;
		this.headtitle = arg.headtitle;
		this.headtitle1 = arg.headtitle1;
		this.chitchatidlist = arg.chitchatidlist;
		this.leaveservice = arg.leaveservice;
		this.hide = arg.hide;
		this.voices = arg.voices;
		this.showinUI = arg.showinUI;
		this.dlgID = arg.dlgID;
		this.destroy = arg.destroy;
		this.create = arg.create;
		this.actionscript = arg.actionscript;
		this.movespeed = arg.movespeed;
		this.runspeed = arg.runspeed;
		this.combinenpc = arg.combinenpc;
	}

	/**
	 * Applies no checks and ignores objs.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		// int pk
	}
	public int id=0;
	public int getId(){ return id; }
	public void setId(int v){ id=v; }
	public int npctype=0;
	public int getNpctype(){ return npctype; }
	public void setNpctype(int v){ npctype=v; }
	public int modelID=0;
	public int getModelID(){ return modelID; }
	public void setModelID(int v){ modelID=v; }
	public String name=null;
	public String getName(){ return name; }
	public void setName(String v){ name=v; }
	public String foottitle=null;
	public String getFoottitle(){ return foottitle; }
	public void setFoottitle(String v){ foottitle=v; }
	/**
	 * Unlike the other fields, AddressType starts with a capital letter; renaming it means
	 * updating the getter, the setter and the copy constructor together.
	 */
	public int AddressType=0;
	public int getAddressType(){ return AddressType; }
	public void setAddressType(int v){ AddressType=v; }
	public String headtitle=null;
	public String getHeadtitle(){ return headtitle; }
	public void setHeadtitle(String v){ headtitle=v; }
	public String headtitle1=null;
	/**
	 * Declared among the String columns but holds Integers; it is null until setChitchatidlist is
	 * called.
	 */
	public ArrayList<Integer> chitchatidlist;
	public String getHeadtitle1(){ return headtitle1; }
	public void setHeadtitle1(String v){ headtitle1=v; }
	public ArrayList<Integer> getChitchatidlist() { return chitchatidlist; }
	public void setChitchatidlist(ArrayList<Integer> v){ chitchatidlist=v; }
	public String leaveservice=null;
	public String getLeaveservice(){ return leaveservice; }
	public void setLeaveservice(String v){ leaveservice=v; }
	public int hide=0;
	/**
	 * Null until setVoices is called, so code that calls getVoices must handle null.
	 */
	public ArrayList<String> voices;
	public int getHide(){ return hide; }
	public void setHide(int v){ hide=v; }
	public ArrayList<String> getVoices() { return voices; }
	public void setVoices(ArrayList<String> v){ voices=v; }
	public int showinUI=0;
	public int getShowinUI(){ return showinUI; }
	public void setShowinUI(int v){ showinUI=v; }
	public int dlgID=0;
	public int getDlgID(){ return dlgID; }
	public void setDlgID(int v){ dlgID=v; }
	public int destroy=0;
	public int getDestroy(){ return destroy; }
	public void setDestroy(int v){ destroy=v; }
	public int create=0;
	public int getCreate(){ return create; }
	public void setCreate(int v){ create=v; }
	public int actionscript=0;
	public int getActionscript(){ return actionscript; }
	public void setActionscript(int v){ actionscript=v; }
	/**
	 * movespeed and runspeed are separate int columns, and both default to zero.
	 */
	public int movespeed=0;
	public int getMovespeed(){ return movespeed; }
	public void setMovespeed(int v){ movespeed=v; }
	public int runspeed=0;
	public int getRunspeed(){ return runspeed; }
	public void setRunspeed(int v){ runspeed=v; }
	public String combinenpc=null;
	public String getCombinenpc(){ return combinenpc; }
	public void setCombinenpc(String v){ combinenpc=v; }
}
