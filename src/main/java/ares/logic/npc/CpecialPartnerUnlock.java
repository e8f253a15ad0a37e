/*
 * Holds one id-keyed record linking an unlockpartnerid int to an unlockexplain string; compareTo
 * sorts ascending by id, the copy constructor copies the three fields, and checkValid leaves objs
 * untouched.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public    class CpecialPartnerUnlock  implements ConvMain.Checkable, Comparable<CpecialPartnerUnlock> {
	
	public int compareTo(CpecialPartnerUnlock arg1){
		return this.id-arg1.id;
	}
	
	static  class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
		}

	public CpecialPartnerUnlock()  {}

	public CpecialPartnerUnlock(CpecialPartnerUnlock arg)  {
		id = arg.id;
    			unlockpartnerid = arg.unlockpartnerid;
    			unlockexplain = arg.unlockexplain;
    	}

	public void  checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}


	public   int id=0;
	public int getId(){
		return id;
	}
	public void setId(int arg){
		 id=arg;
	}


	public   int unlockpartnerid=0;
	public int getUnlockpartnerid(){
		return unlockpartnerid;
	}
	public void setUnlockpartnerid(int arg){
		 unlockpartnerid=arg;
	}


	/**
	 * Null until set; a copy shares the same String object, and since String is immutable neither
	 * record can change it through the other.
	 */
	public   String unlockexplain=null;
	public String getUnlockexplain(){
		return unlockexplain;
	}
	public void setUnlockexplain(String arg){
		 unlockexplain=arg;
	}

}
