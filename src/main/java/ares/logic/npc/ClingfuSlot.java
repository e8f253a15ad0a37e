/*
 * Holds one id-keyed record with lingfuType, typeSlot and unlockLv ints, all 0 until set;
 * compareTo sorts ascending by id, the copy constructor copies all four fields and checkValid
 * accepts anything.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public    class ClingfuSlot  implements ConvMain.Checkable, Comparable<ClingfuSlot> {
	
	/**
	 * Ids 5 and 2 give 3, so id 2 sorts before id 5; lingfuType and typeSlot play no part in the
	 * order.
	 */
	public int compareTo(ClingfuSlot arg1){
		return this.id-arg1.id;
	}
	
	static  class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
		}

	public ClingfuSlot()  {}

	public ClingfuSlot(ClingfuSlot arg)  {
		id = arg.id;
    			lingfuType = arg.lingfuType;
    			typeSlot = arg.typeSlot;
    			unlockLv = arg.unlockLv;
    	}

	public void  checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}


	public   int id=0;
	public int getId(){
		return id;
	}
	public void setId(int arg){
		 id=arg;
	}


	public   int lingfuType=0;
	public int getLingfuType(){
		return lingfuType;
	}
	public void setLingfuType(int arg){
		 lingfuType=arg;
	}


	public   int typeSlot=0;
	public int getTypeSlot(){
		return typeSlot;
	}
	public void setTypeSlot(int arg){
		 typeSlot=arg;
	}


	public   int unlockLv=0;
	public int getUnlockLv(){
		return unlockLv;
	}
	public void setUnlockLv(int arg){
		 unlockLv=arg;
	}

}
