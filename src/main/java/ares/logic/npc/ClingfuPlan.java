/*
 * Holds one id-keyed record pairing an unlockType with an int unlockpara; instances order
 * ascending by id through compareTo, the copy constructor copies all three ints, and checkValid
 * performs no checks.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public    class ClingfuPlan  implements ConvMain.Checkable, Comparable<ClingfuPlan> {
	
	public int compareTo(ClingfuPlan arg1){
		return this.id-arg1.id;
	}
	
	static  class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
		}

	public ClingfuPlan()  {}

	/**
	 * Only ints are copied, so the result shares nothing with arg; a null arg throws
	 * NullPointerException.
	 */
	public ClingfuPlan(ClingfuPlan arg)  {
		id = arg.id;
    			unlockType = arg.unlockType;
    			unlockpara = arg.unlockpara;
    	}

	public void  checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}


	public   int id=0;
	public int getId(){
		return id;
	}
	public void setId(int arg){
		 id=arg;
	}


	public   int unlockType=0;
	public int getUnlockType(){
		return unlockType;
	}
	public void setUnlockType(int arg){
		 unlockType=arg;
	}


	public   int unlockpara=0;
	public int getUnlockpara(){
		return unlockpara;
	}
	public void setUnlockpara(int arg){
		 unlockpara=arg;
	}

}
