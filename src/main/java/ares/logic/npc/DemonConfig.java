/*
 * Holds three ints, monsterid, battleid and shenmoid, and is the element type of DemonItem's
 * DemonMonsterID list; it has no id and no compareTo, so it has no natural ordering.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public    class DemonConfig  implements ConvMain.Checkable {
	
	static  class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
		}

	public DemonConfig()  {}

	/**
	 * Copies all three ints, so the new instance is independent of arg.
	 */
	public DemonConfig(DemonConfig arg)  {
		monsterid = arg.monsterid;
    			battleid = arg.battleid;
    			shenmoid = arg.shenmoid;
    	}

	public void  checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}


	public   int monsterid=0;
	public int getMonsterid(){
		return monsterid;
	}
	public void setMonsterid(int arg){
		 monsterid=arg;
	}


	public   int battleid=0;
	public int getBattleid(){
		return battleid;
	}
	public void setBattleid(int arg){
		 battleid=arg;
	}


	public   int shenmoid=0;
	public int getShenmoid(){
		return shenmoid;
	}
	public void setShenmoid(int arg){
		 shenmoid=arg;
	}

}
