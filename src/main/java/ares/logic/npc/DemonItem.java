/*
 * Holds one id-keyed record whose DemonMonsterID field is a list of DemonConfig entries, alongside
 * int award, challenge and team values, a callDemonMap string and a type. compareTo sorts
 * ascending by id, and the copy constructor makes a shallow copy in which the list and its
 * DemonConfig entries are shared with the source. checkValid does nothing with objs, so the list's
 * contents are not checked.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public    class DemonItem  implements ConvMain.Checkable, Comparable<DemonItem> {
	
	public int compareTo(DemonItem arg1){
		return this.id-arg1.id;
	}
	
	static  class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
		}

	public DemonItem()  {}

	/**
	 * A DemonConfig changed through either record's list is changed for both; an independent list
	 * needs a new ArrayList filled with new DemonConfig(...) copies.
	 */
	public DemonItem(DemonItem arg)  {
		id = arg.id;
    			DemonMonsterID = arg.DemonMonsterID;
    			belongtotime = arg.belongtotime;
    			existtime = arg.existtime;
    			awardid = arg.awardid;
    			callDemonMap = arg.callDemonMap;
    			chanllengetype = arg.chanllengetype;
    			chanllengelevel = arg.chanllengelevel;
    			chanllengeteamnum = arg.chanllengeteamnum;
    			teamnummin = arg.teamnummin;
    			iscampsame = arg.iscampsame;
    			type = arg.type;
    	}

	public void  checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}


	public   int id=0;
	
	/**
	 * Declared between id and getId with no initializer, so it is null until setDemonMonsterID
	 * runs, and getDemonMonsterID returns it without copying.
	 */
	public   ArrayList<DemonConfig> DemonMonsterID;
	public int getId(){
		return id;
	}
	public void setId(int arg){
		 id=arg;
	}

	public ArrayList<DemonConfig> getDemonMonsterID(){
		return DemonMonsterID;
	}
	public void setDemonMonsterID(ArrayList<DemonConfig> arg){
		 DemonMonsterID=arg;
	}


	public   int belongtotime=0;
	public int getBelongtotime(){
		return belongtotime;
	}
	public void setBelongtotime(int arg){
		 belongtotime=arg;
	}


	public   int existtime=0;
	public int getExisttime(){
		return existtime;
	}
	public void setExisttime(int arg){
		 existtime=arg;
	}


	public   int awardid=0;
	public int getAwardid(){
		return awardid;
	}
	public void setAwardid(int arg){
		 awardid=arg;
	}


	public   String callDemonMap=null;
	public String getCallDemonMap(){
		return callDemonMap;
	}
	public void setCallDemonMap(String arg){
		 callDemonMap=arg;
	}


	public   int chanllengetype=0;
	public int getChanllengetype(){
		return chanllengetype;
	}
	public void setChanllengetype(int arg){
		 chanllengetype=arg;
	}


	public   int chanllengelevel=0;
	public int getChanllengelevel(){
		return chanllengelevel;
	}
	public void setChanllengelevel(int arg){
		 chanllengelevel=arg;
	}


	public   int chanllengeteamnum=0;
	public int getChanllengeteamnum(){
		return chanllengeteamnum;
	}
	public void setChanllengeteamnum(int arg){
		 chanllengeteamnum=arg;
	}


	/**
	 * teamnummin and chanllengeteamnum are stored separately; the class does not check that one is
	 * at most the other.
	 */
	public   int teamnummin=0;
	public int getTeamnummin(){
		return teamnummin;
	}
	public void setTeamnummin(int arg){
		 teamnummin=arg;
	}


	public   int iscampsame=0;
	public int getIscampsame(){
		return iscampsame;
	}
	public void setIscampsame(int arg){
		 iscampsame=arg;
	}


	public   int type=0;
	public int getType(){
		return type;
	}
	public void setType(int arg){
		 type=arg;
	}

}
