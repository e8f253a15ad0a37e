/*
 * Holds one limited-sale pet record as a plain data object with getters and setters. The sale
 * window is kept twice, as start and end time strings and as start and end day numbers, and
 * nothing here relates the two. The copy constructor duplicates a record, and compareTo orders
 * records by id.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public
class SPetLimitSell
	implements ConvMain.Checkable,Comparable<SPetLimitSell>
{
	@Override
	public int compareTo(SPetLimitSell o)
    {
	    // Ascending by id: ids 10 and 4 give 6, so the record with id 4 comes first.
	    return this.id - o.id;
    }

    static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public SPetLimitSell(){
	}
	
	/**
	 * Copies field by field. The grpoupid and time strings are shared with the source, and the int
	 * fields are copied by value.
	 */
	public SPetLimitSell(SPetLimitSell other){
		this.id = other.id;
		this.grpoupid = other.grpoupid;
		this.starttime = other.starttime;
		this.endtime = other.endtime;
		this.startday = other.startday;
		this.endday = other.endday;
		this.itemid = other.itemid;
		this.petid = other.petid;
		this.buytype = other.buytype;
		this.petprice = other.petprice;
		this.original = other.original;
	}
	
	/**
	 * Reads nothing from the map, so this method does not check that start is before end or that
	 * prices are positive.
	 */
	public void checkValid(Map<String,Map<Integer,?>> objs){
	}
	
	public int id = 0;
	
	public int getId(){
		return this.id;
	}
	public void setId(int v){
		this.id = v;
	}
	
	public String grpoupid = null;
	
	public String getGrpoupid(){
		return this.grpoupid;
	}
	public void setGrpoupid(String v){
		this.grpoupid = v;
	}
	
	public String starttime = null;
	
	public String getStarttime(){
		return this.starttime;
	}
	public void setStarttime(String v){
		this.starttime = v;
	}
	
	public String endtime = null;
	
	public String getEndtime(){
		return this.endtime;
	}
	public void setEndtime(String v){
		this.endtime = v;
	}
	
	public int startday = 0;
	
	public int getStartday(){
		return this.startday;
	}
	public void setStartday(int v){
		this.startday = v;
	}
	
	public int endday = 0;
	
	public int getEndday(){
		return this.endday;
	}
	public void setEndday(int v){
		this.endday = v;
	}
	
	public int itemid = 0;
	
	public int getItemid(){
		return this.itemid;
	}
	public void setItemid(int v){
		this.itemid = v;
	}
	
	public int petid = 0;
	
	public int getPetid(){
		return this.petid;
	}
	public void setPetid(int v){
		this.petid = v;
	}
	
	public int buytype = 0;
	
	public int getBuytype(){
		return this.buytype;
	}
	public void setBuytype(int v){
		this.buytype = v;
	}
	
	public int petprice = 0;
	
	public int getPetprice(){
		return this.petprice;
	}
	public void setPetprice(int v){
		this.petprice = v;
	}
	
	public int original = 0;
	
	public int getOriginal(){
		return this.original;
	}
	public void setOriginal(int v){
		this.original = v;
	}
}
