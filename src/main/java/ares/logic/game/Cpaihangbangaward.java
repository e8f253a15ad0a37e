/*
 * Holds one reward row of a ranking list as public fields with getters and setters; ints default
 * to 0 and Strings to null. paihangbangid and the high/low pair are plain ints that nothing here
 * resolves or checks. Records compare by id only, and the Checkable hook is empty. A second set of
 * activity-prefixed String fields sits beside the plain ones and is copied and accessed the same
 * way.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Cpaihangbangaward implements ConvMain.Checkable , Comparable<Cpaihangbangaward> {
	/**
	 * Subtracts the other id from this one; equal ids give 0 whatever the other fields hold.
	 */
	@Override
	public int compareTo(Cpaihangbangaward o) {
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public Cpaihangbangaward (){}
	
	/**
	 * Field-by-field copy; a new field must be listed here or copies fall back to its default.
	 * Shared String references stay independent under later setter calls because Strings are
	 * immutable.
	 */
	public Cpaihangbangaward(Cpaihangbangaward arg) {
		this.id = arg.id;
		this.paihangbangid = arg.paihangbangid;
		this.high = arg.high;
		this.low = arg.low;
		this.awardid = arg.awardid;
		this.title = arg.title;
		this.ride = arg.ride;
		this.mail = arg.mail;
		this.minipic = arg.minipic;
		this.view = arg.view;
		this.viewnum = arg.viewnum;
		this.viewrank = arg.viewrank;
		this.activityawardid = arg.activityawardid;
		this.activitytitle = arg.activitytitle;
		this.activityride = arg.activityride;
		this.activitymail = arg.activitymail;
		this.activityminipic = arg.activityminipic;
		this.activityview = arg.activityview;
		this.activityviewnum = arg.activityviewnum;
	}
	
	/**
	 * Does nothing, so any paihangbangid and any high/low pair are accepted as given.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		public int id = 0;
		/**
		 * id is the sole key for compareTo; records left unset all share 0.
		 */
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id=id;
		}
	
		/* Q_INT -- 对应活动id   */
		public int paihangbangid = 0;
		public int getPaihangbangid() {
			return paihangbangid;
		}
		public void setPaihangbangid(int paihangbangid) {
			this.paihangbangid=paihangbangid;
		}
	
		/* Q_INT -- 排名上限   */
		public int high = 0;
		/**
		 * high and low are stored independently, so a row where high exceeds low is kept
		 * unchanged.
		 */
		public int getHigh() {
			return high;
		}
		public void setHigh(int high) {
			this.high=high;
		}
	
		/* Q_INT -- 排名下限   */
		public int low = 0;
		public int getLow() {
			return low;
		}
		public void setLow(int low) {
			this.low=low;
		}
	
		/* Q_STRING -- 奖励Id   */
		public String awardid = null;
		/**
		 * awardid is a String here, unlike the int awardid in the other award records, so callers
		 * must not assume it is numeric.
		 */
		public String getAwardid() {
			return awardid;
		}
		public void setAwardid(String awardid) {
			this.awardid=awardid;
		}
	
		/* Q_STRING -- 图纸标题   */
		public String title = null;
		public String getTitle() {
			return title;
		}
		public void setTitle(String title) {
			this.title=title;
		}
	
		/* Q_STRING -- 坐骑标题   */
		public String ride = null;
		public String getRide() {
			return ride;
		}
		public void setRide(String ride) {
			this.ride=ride;
		}
	
		/* Q_STRING -- 邮件标题   */
		public String mail = null;
		public String getMail() {
			return mail;
		}
		public void setMail(String mail) {
			this.mail=mail;
		}
	
		/* Q_STRING -- 挂件显示(预留)   */
		public String minipic = null;
		public String getMinipic() {
			return minipic;
		}
		public void setMinipic(String minipic) {
			this.minipic=minipic;
		}
	
		/* Q_STRING -- 玩家列表显示项(预留)   */
		public String view = null;
		public String getView() {
			return view;
		}
		public void setView(String view) {
			this.view=view;
		}
	
		/* Q_STRING -- (排行榜)列表显示项   */
		public String viewnum = null;
		public String getViewnum() {
			return viewnum;
		}
		public void setViewnum(String viewnum) {
			this.viewnum=viewnum;
		}
	
		/* Q_STRING -- 玩家数量   */
		public String viewrank = null;
		public String getViewrank() {
			return viewrank;
		}
		public void setViewrank(String viewrank) {
			this.viewrank=viewrank;
		}
	
		public String activityawardid = null;
		/**
		 * The activity-prefixed fields parallel awardid, title, ride, mail, minipic, view and
		 * viewnum, with no counterpart for viewrank. Each is its own value, not derived from its
		 * plain twin.
		 */
		public String getActivityawardid() {
			return activityawardid;
		}
		public void setActivityawardid(String activityawardid) {
			this.activityawardid=activityawardid;
		}
	
		public String activitytitle = null;
		public String getActivitytitle() {
			return activitytitle;
		}
		public void setActivitytitle(String activitytitle) {
			this.activitytitle=activitytitle;
		}
	
		public String activityride = null;
		public String getActivityride() {
			return activityride;
		}
		public void setActivityride(String activityride) {
			this.activityride=activityride;
		}
	
		public String activitymail = null;
		public String getActivitymail() {
			return activitymail;
		}
		public void setActivitymail(String activitymail) {
			this.activitymail=activitymail;
		}
	
		public String activityminipic = null;
		public String getActivityminipic() {
			return activityminipic;
		}
		public void setActivityminipic(String activityminipic) {
			this.activityminipic=activityminipic;
		}
	
		public String activityview = null;
		public String getActivityview() {
			return activityview;
		}
		public void setActivityview(String activityview) {
			this.activityview=activityview;
		}
	
		public String activityviewnum = null;
		public String getActivityviewnum() {
			return activityviewnum;
		}
		public void setActivityviewnum(String activityviewnum) {
			this.activityviewnum=activityviewnum;
		}
}
