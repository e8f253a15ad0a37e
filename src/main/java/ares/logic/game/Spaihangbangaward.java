/*
 * Holds one record keyed by an int id that pairs a serverid string and an int servergroup with
 * starttime and endtime strings, a paihangbangid, a high and low pair of ints, and two sets of
 * award, title, ride and mail strings, the second set prefixed with activity. Each field is public
 * and also has a plain getter and setter, the copy constructor copies all sixteen fields, and
 * compareTo orders records by id.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Spaihangbangaward implements ConvMain.Checkable,Comparable<Spaihangbangaward> {
	@Override
	public int compareTo(Spaihangbangaward o) {
			// Negative, zero or positive as this id is below, equal to or above the other; ids 7
			// and 7 give 0, so a sorted set would treat two such records as the same element.
			return this.id - o.id;
	}	

	static class NeedId extends RuntimeException{
    	private static final long serialVersionUID = 1L;
    }
	
	
	public Spaihangbangaward() {} 
	
	/**
	 * Copies all sixteen fields one by one, so a new field must be added here too, or copies will
	 * hold its default of 0 or null.
	 */
	public Spaihangbangaward(Spaihangbangaward arg) {
			this.id = arg.id;
			this.serverid = arg.serverid;
			this.servergroup = arg.servergroup;
			this.starttime = arg.starttime;
			this.endtime = arg.endtime;
			this.paihangbangid = arg.paihangbangid;
			this.high = arg.high;
			this.low = arg.low;
			this.awardid = arg.awardid;
			this.title = arg.title;
			this.ride = arg.ride;
			this.mail = arg.mail;
			this.activityawardid = arg.activityawardid;
			this.activitytitle = arg.activitytitle;
			this.activityride = arg.activityride;
			this.activitymail = arg.activitymail;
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
		
		public String serverid = null;
		
		public String getServerid() {
			return this.serverid;
		}
	
	
		public void setServerid(String v) {
			this.serverid = v;
		}
		
		/**
		 * servergroup is an int here, while Spaihangbang declares a field of the same name as a
		 * String, so values can't be compared between the two without conversion.
		 */
		public int servergroup = 0;
		
		public int getServergroup() {
			return this.servergroup;
		}
	
	
		public void setServergroup(int v) {
			this.servergroup = v;
		}
		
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
		
		public int paihangbangid = 0;
		
		public int getPaihangbangid() {
			return this.paihangbangid;
		}
	
	
		public void setPaihangbangid(int v) {
			this.paihangbangid = v;
		}
		
		/**
		 * high and low are stored exactly as given; nothing in this class relates one to the
		 * other.
		 */
		public int high = 0;
		
		public int getHigh() {
			return this.high;
		}
	
	
		public void setHigh(int v) {
			this.high = v;
		}
		
		public int low = 0;
		
		public int getLow() {
			return this.low;
		}
	
	
		public void setLow(int v) {
			this.low = v;
		}
		
		public String awardid = null;
		
		public String getAwardid() {
			return this.awardid;
		}
	
	
		public void setAwardid(String v) {
			this.awardid = v;
		}
		
		public String title = null;
		
		public String getTitle() {
			return this.title;
		}
	
	
		public void setTitle(String v) {
			this.title = v;
		}
		
		public String ride = null;
		
		public String getRide() {
			return this.ride;
		}
	
	
		public void setRide(String v) {
			this.ride = v;
		}
		
		public String mail = null;
		
		public String getMail() {
			return this.mail;
		}
	
	
		public void setMail(String v) {
			this.mail = v;
		}
		
		public String activityawardid = null;
		
		public String getActivityawardid() {
			return this.activityawardid;
		}
	
	
		public void setActivityawardid(String v) {
			this.activityawardid = v;
		}
		
		public String activitytitle = null;
		
		public String getActivitytitle() {
			return this.activitytitle;
		}
	
	
		public void setActivitytitle(String v) {
			this.activitytitle = v;
		}
		
		public String activityride = null;
		
		public String getActivityride() {
			return this.activityride;
		}
	
	
		public void setActivityride(String v) {
			this.activityride = v;
		}
		
		public String activitymail = null;
		
		public String getActivitymail() {
			return this.activitymail;
		}
	
	
		public void setActivitymail(String v) {
			this.activitymail = v;
		}
		
	}
