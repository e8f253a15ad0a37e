/*
 * Holds a mail-award record: an id, an award id, start and end times as Strings, a further int id
 * and a zone list String. Records compare by id only. The Checkable hook is empty, so neither the
 * times nor the zone list is parsed or checked.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class ExternalAward implements ConvMain.Checkable , Comparable<ExternalAward> {
	@Override
	public int compareTo(ExternalAward o) {
		// Equal ids give 0, so two records sharing an id count as the same key in sorted
		// collections.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public ExternalAward (){}
	
	public ExternalAward(ExternalAward arg) {
		this.id = arg.id;
		this.awardid = arg.awardid;
		this.StartTime = arg.StartTime;
		this.EndTime = arg.EndTime;
		this.newid = arg.newid;
		this.zoneid = arg.zoneid;
	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }
	
		public int id = 0;
		public int getId() {
			return id;
		}
		public void setId(int id) {
			this.id=id;
		}
	
		/* Q_INT -- 邮件奖励ID   */
		public int awardid = 0;
		public int getAwardid() {
			return awardid;
		}
		public void setAwardid(int awardid) {
			this.awardid=awardid;
		}
	
		/* Q_STRING -- 开始时间    */
		public String StartTime = null;
		/**
		 * StartTime and EndTime are raw Strings; no ordering between them is checked.
		 */
		public String getStartTime() {
			return StartTime;
		}
		public void setStartTime(String StartTime) {
			this.StartTime=StartTime;
		}
	
		/* Q_STRING -- 结束时间   */
		public String EndTime = null;
		public String getEndTime() {
			return EndTime;
		}
		public void setEndTime(String EndTime) {
			this.EndTime=EndTime;
		}
	
		/* Q_INT -- 邮件id  如 3  */
		public int newid = 0;
		public int getNewid() {
			return newid;
		}
		public void setNewid(int newid) {
			this.newid=newid;
		}
	
		/* Q_STRING -- 领取大区填区号区号 如 5, 10   */
		public String zoneid = null;
		/**
		 * zoneid keeps the whole zone list as one String; splitting it into zone numbers is left
		 * to callers.
		 */
		public String getZoneid() {
			return zoneid;
		}
		public void setZoneid(String zoneid) {
			this.zoneid=zoneid;
		}
}
