/*
 * Holds one record keyed by id with starttime and endtime strings plus int itemid, buytype and
 * price. Fields are public with plain getters and setters, the copy constructor copies all six,
 * and compareTo orders records by ascending id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Sxmaswishingitem implements ConvMain.Checkable,Comparable<Sxmaswishingitem> {
	@Override
	public int compareTo(Sxmaswishingitem o) {
			// For ids 12 and 5 this returns 7, so the record with id 12 sorts after the one with
			// id 5.
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public Sxmaswishingitem() {} 
	
	public Sxmaswishingitem(Sxmaswishingitem arg) {
			this.id = arg.id;
			this.starttime = arg.starttime;
			this.endtime = arg.endtime;
			this.itemid = arg.itemid;
			this.buytype = arg.buytype;
			this.price = arg.price;
					}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {
	}
	
					
		public int id = 0;
		
		public int getId() {
			return this.id;
		}
	
	
		public void setId(int v) {
			this.id = v;
		}
		
		/**
		 * The time bounds are held as strings and start null, so code reading them must handle a
		 * record whose times were never set.
		 */
		public String starttime = null;
		
		public String getStarttime() {
			return this.starttime;
		}
	
	
		public void setStarttime(String v) {
			this.starttime = v;
		}
		
		public String endtime = null;
		
		public String getEndtime() {
			return this.endtime;
		}
	
	
		public void setEndtime(String v) {
			this.endtime = v;
		}
		
		public int itemid = 0;
		
		public int getItemid() {
			return this.itemid;
		}
	
	
		public void setItemid(int v) {
			this.itemid = v;
		}
		
		public int buytype = 0;
		
		public int getBuytype() {
			return this.buytype;
		}
	
	
		public void setBuytype(int v) {
			this.buytype = v;
		}
		
		public int price = 0;
		
		public int getPrice() {
			return this.price;
		}
	
	
		public void setPrice(int v) {
			this.price = v;
		}
		
	}
