/*
 * Holds one friend-event config row, pairing an id with an event text; rows sort by ascending id.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class CeventConfig implements ConvMain.Checkable, Comparable<CeventConfig> {
	public int compareTo(CeventConfig o) { return id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CeventConfig() {}
	/**
	 * Copies both fields; the event String is shared with the source.
	 */
	public CeventConfig(CeventConfig arg) {
		this.id = arg.id;
		this.event = arg.event;
	}
	/**
	 * Empty, so loading checks nothing on this row.
	 */
	public void checkValid(final Map<String, Map<Integer, ? extends Object>> objs /* Class.SimpleName -> ( rowkey -> Object ) */) {
	}
	// Properties
	public   int id = 0;                                    /* 词条id */
		public   int getId() { return this.id; }
		public   void setId(int v)  { this.id = v; }

    public   String event = null;                           /* 事件 */
		public   String getEvent() { return this.event; }
		public   void setEvent(String v)  { this.event = v; }

}
