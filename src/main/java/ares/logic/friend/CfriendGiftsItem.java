/*
 * Holds one friend-gift blessing row, pairing an id with the blessing text sent with a gift; rows
 * sort by ascending id.
 */
package ares.logic.friend;

import java.util.Map;

import mytools.ConvMain;

public class CfriendGiftsItem implements ConvMain.Checkable, Comparable<CfriendGiftsItem> {
	public int compareTo(CfriendGiftsItem o) { return id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public CfriendGiftsItem() {}
	/**
	 * Copies both fields; the blessing String is shared with the source.
	 */
	public CfriendGiftsItem(CfriendGiftsItem arg) {
		this.id = arg.id;
		this.blessing = arg.blessing;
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

    public   String blessing = null;                        /* 赠送祝词 */
		public   String getBlessing() { return this.blessing; }
		public   void setBlessing(String v)  { this.blessing = v; }

}
