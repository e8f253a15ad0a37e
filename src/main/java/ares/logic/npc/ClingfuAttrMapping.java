/*
 * Holds one id-keyed record with a description, a multiple kept as text, an int flag and an int
 * sort value; compareTo orders by id, the copy constructor copies all five fields and checkValid
 * does nothing.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

public    class ClingfuAttrMapping  implements ConvMain.Checkable, Comparable<ClingfuAttrMapping> {
	
	/**
	 * Sorting uses id, not the sort field, so the ascending id difference decides order even when
	 * sort values disagree.
	 */
	public int compareTo(ClingfuAttrMapping arg1){
		return this.id-arg1.id;
	}
	
	static  class NeedId extends RuntimeException{
		private static final long serialVersionUID=1L;
		}

	public ClingfuAttrMapping()  {}

	public ClingfuAttrMapping(ClingfuAttrMapping arg)  {
		id = arg.id;
    			attrDes = arg.attrDes;
    			multiple = arg.multiple;
    			ifPercent = arg.ifPercent;
    			sort = arg.sort;
    	}

	public void  checkValid(Map<String, Map<Integer, ? extends Object>> objs) {}


	public   int id=0;
	public int getId(){
		return id;
	}
	public void setId(int arg){
		 id=arg;
	}


	public   String attrDes=null;
	public String getAttrDes(){
		return attrDes;
	}
	public void setAttrDes(String arg){
		 attrDes=arg;
	}


	/**
	 * Kept as a String, so no numeric conversion happens in this class.
	 */
	public   String multiple=null;
	public String getMultiple(){
		return multiple;
	}
	public void setMultiple(String arg){
		 multiple=arg;
	}


	public   int ifPercent=0;
	public int getIfPercent(){
		return ifPercent;
	}
	public void setIfPercent(int arg){
		 ifPercent=arg;
	}


	public   int sort=0;
	public int getSort(){
		return sort;
	}
	public void setSort(int arg){
		 sort=arg;
	}

}
