/*
 * Holds one record of seventeen fields: nine ints, four Strings and four lists of award entry
 * types, each public and mirrored by a getter and setter. compareTo orders records by id, the copy
 * constructor carries every field across, and checkValid, required by ConvMain.Checkable, does
 * nothing.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")

public class SWinterSeeking implements ConvMain.Checkable, Comparable<SWinterSeeking> {
	/**
	 * Subtracts o.id from this.id, so ids 10 and 4 give 6 and the id-10 record sorts after the
	 * other.
	 */
	@Override
	public int compareTo(SWinterSeeking o) {
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SWinterSeeking() {

	}
	/**
	 * Assigns all seventeen fields: the ints are copied by value, while the Strings and the four
	 * lists are shared references. Changing award1 on the copy therefore also changes it on arg.
	 */
	public SWinterSeeking(SWinterSeeking arg) {
	id = arg.id;
	grpoupid = arg.grpoupid;
	starttime = arg.starttime;
	endtime = arg.endtime;
	itemid1 = arg.itemid1;
	itemnum1 = arg.itemnum1;
	itemid2 = arg.itemid2;
	itemnum2 = arg.itemnum2;
	tentimesitem1 = arg.tentimesitem1;
	tentimesitem2 = arg.tentimesitem2;
	activityid = arg.activityid;
	msgitemid = arg.msgitemid;
	msgid = arg.msgid;
	award1 = arg.award1;
	award2 = arg.award2;
	extaward2 = arg.extaward2;
	extaward1 = arg.extaward1;
	}

	/**
	 * Has an empty body, so no field of this record is checked against objs, whatever the map
	 * holds.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {

	}


	public int id=0;
	public int getId() { return id; }
	public void setId(int v) { this.id = v; }
	public String grpoupid=null;
	public String getGrpoupid() { return grpoupid; }
	public void setGrpoupid(String v) { this.grpoupid = v; }
	public String starttime=null;
	public String getStarttime() { return starttime; }
	public void setStarttime(String v) { this.starttime = v; }
	public String endtime=null;
	public String getEndtime() { return endtime; }
	public void setEndtime(String v) { this.endtime = v; }
	/**
	 * itemid1 with itemnum1 and itemid2 with itemnum2 are set independently, so whoever fills them
	 * keeps each pair consistent.
	 */
	public int itemid1=0;
	public int getItemid1() { return itemid1; }
	public void setItemid1(int v) { this.itemid1 = v; }
	public int itemnum1=0;
	public int getItemnum1() { return itemnum1; }
	public void setItemnum1(int v) { this.itemnum1 = v; }
	public int itemid2=0;
	public int getItemid2() { return itemid2; }
	public void setItemid2(int v) { this.itemid2 = v; }
	public int itemnum2=0;
	public int getItemnum2() { return itemnum2; }
	public void setItemnum2(int v) { this.itemnum2 = v; }
	public int tentimesitem1=0;
	public int getTentimesitem1() { return tentimesitem1; }
	public void setTentimesitem1(int v) { this.tentimesitem1 = v; }
	public int tentimesitem2=0;
	public int getTentimesitem2() { return tentimesitem2; }
	public void setTentimesitem2(int v) { this.tentimesitem2 = v; }
	public int activityid=0;
	public int getActivityid() { return activityid; }
	public void setActivityid(int v) { this.activityid = v; }
	public String msgitemid=null;
	public String getMsgitemid() { return msgitemid; }
	public void setMsgitemid(String v) { this.msgitemid = v; }
	public int msgid=0;
	/**
	 * The four list fields have no initializer and stay null until set. extaward2 is declared and
	 * copied before extaward1, which changes nothing because each is assigned on its own.
	 */
	public ArrayList<SeekingAwardlist1> award1;
	public ArrayList<SeekingAwardlist2> award2;
	public ArrayList<ExtSeekingAwardlist2> extaward2;
	public ArrayList<ExtSeekingAwardlist1> extaward1;
	public int getMsgid() { return msgid; }
	public void setMsgid(int v) { this.msgid = v; }
	public ArrayList<SeekingAwardlist1> getAward1() { return award1; }
	public void setAward1(ArrayList<SeekingAwardlist1> v) { this.award1 = v; }
	public ArrayList<SeekingAwardlist2> getAward2() { return award2; }
	public void setAward2(ArrayList<SeekingAwardlist2> v) { this.award2 = v; }
	public ArrayList<ExtSeekingAwardlist2> getExtaward2() { return extaward2; }
	public void setExtaward2(ArrayList<ExtSeekingAwardlist2> v) { this.extaward2 = v; }
	public ArrayList<ExtSeekingAwardlist1> getExtaward1() { return extaward1; }
	public void setExtaward1(ArrayList<ExtSeekingAwardlist1> v) { this.extaward1 = v; }
}
