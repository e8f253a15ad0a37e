/*
 * Holds one skill configuration row: id, name and description strings, numeric icon, color, score,
 * experience, effect, money and level values, a next-skill id, and two integer lists for required
 * items and their counts. Rows compare by ascending id, so sorted collections order skills by id.
 * The copy constructor copies every field, the two lists by reference. checkValid is an empty
 * Checkable hook, so no field, nextskillid included, is checked against other tables.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CXiakeskill implements ConvMain.Checkable, Comparable<CXiakeskill> {
	@Override
	public int compareTo(CXiakeskill o) {
		// Negative when this id is smaller: ids 10 and 12 give -2, which puts this row first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CXiakeskill() {
	}

	/**
	 * Copies all 21 fields; a newly added field must also be assigned here, or copies keep its
	 * default value.
	 */
	public CXiakeskill(CXiakeskill arg) {
		this.id = arg.id;
		this.skillname = arg.skillname;
		this.born = arg.born;
		this.skilltypedesc = arg.skilltypedesc;
		this.icon = arg.icon;
		this.color = arg.color;
		this.score = arg.score;
		this.describe1 = arg.describe1;
		this.describe2 = arg.describe2;
		this.nextskillid = arg.nextskillid;
		this.needexp = arg.needexp;
		this.bookid = arg.bookid;
		this.offerexp = arg.offerexp;
		this.effectid = arg.effectid;
		this.effectnum = arg.effectnum;
		this.AIid = arg.AIid;
		this.skilllevel = arg.skilllevel;
		this.needitem = arg.needitem;
		this.nedditemnum = arg.nedditemnum;
		this.needmoney = arg.needmoney;
		this.needpinjie = arg.needpinjie;
	}

	/**
	 * Receives a string-keyed map of id-keyed row maps but reads none of them and throws nothing.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int v) {
		this.id = v;
	}

	public String skillname = null;

	public String getSkillname() {
		return this.skillname;
	}

	public void setSkillname(String v) {
		this.skillname = v;
	}

	public int born = 0;

	public int getBorn() {
		return this.born;
	}

	public void setBorn(int v) {
		this.born = v;
	}

	public String skilltypedesc = null;

	public String getSkilltypedesc() {
		return this.skilltypedesc;
	}

	public void setSkilltypedesc(String v) {
		this.skilltypedesc = v;
	}

	public int icon = 0;

	public int getIcon() {
		return this.icon;
	}

	public void setIcon(int v) {
		this.icon = v;
	}

	public int color = 0;

	public int getColor() {
		return this.color;
	}

	public void setColor(int v) {
		this.color = v;
	}

	public int score = 0;

	public int getScore() {
		return this.score;
	}

	public void setScore(int v) {
		this.score = v;
	}

	public String describe1 = null;

	public String getDescribe1() {
		return this.describe1;
	}

	public void setDescribe1(String v) {
		this.describe1 = v;
	}

	public String describe2 = null;

	public String getDescribe2() {
		return this.describe2;
	}

	public void setDescribe2(String v) {
		this.describe2 = v;
	}

	/**
	 * Stored as a plain int; because checkValid is empty, a value of 0 or an id missing from the
	 * table is accepted as it stands.
	 */
	public int nextskillid = 0;

	public int getNextskillid() {
		return this.nextskillid;
	}

	public void setNextskillid(int v) {
		this.nextskillid = v;
	}

	public int needexp = 0;

	public int getNeedexp() {
		return this.needexp;
	}

	public void setNeedexp(int v) {
		this.needexp = v;
	}

	public int bookid = 0;

	public int getBookid() {
		return this.bookid;
	}

	public void setBookid(int v) {
		this.bookid = v;
	}

	public int offerexp = 0;

	public int getOfferexp() {
		return this.offerexp;
	}

	public void setOfferexp(int v) {
		this.offerexp = v;
	}

	public int effectid = 0;

	public int getEffectid() {
		return this.effectid;
	}

	public void setEffectid(int v) {
		this.effectid = v;
	}

	public int effectnum = 0;

	public int getEffectnum() {
		return this.effectnum;
	}

	public void setEffectnum(int v) {
		this.effectnum = v;
	}

	public int AIid = 0;

	public int getAIid() {
		return this.AIid;
	}

	public void setAIid(int v) {
		this.AIid = v;
	}

	public int skilllevel = 0;
	/**
	 * Both lists start null and are set separately; nothing here checks that needitem and
	 * nedditemnum have equal lengths, so pairing them by index relies on the data alone.
	 */
	public ArrayList<Integer> needitem;
	public ArrayList<Integer> nedditemnum;

	public int getSkilllevel() {
		return this.skilllevel;
	}

	public void setSkilllevel(int v) {
		this.skilllevel = v;
	}

	/**
	 * Returns the stored list itself, so changes made through it alter this row and any copy that
	 * shares the list.
	 */
	public ArrayList<Integer> getNeeditem() {
		return this.needitem;
	}

	public void setNeeditem(ArrayList<Integer> v) {
		this.needitem = v;
	}

	public ArrayList<Integer> getNedditemnum() {
		return this.nedditemnum;
	}

	public void setNedditemnum(ArrayList<Integer> v) {
		this.nedditemnum = v;
	}

	public int needmoney = 0;

	public int getNeedmoney() {
		return this.needmoney;
	}

	public void setNeedmoney(int v) {
		this.needmoney = v;
	}

	public int needpinjie = 0;

	public int getNeedpinjie() {
		return this.needpinjie;
	}

	public void setNeedpinjie(int v) {
		this.needpinjie = v;
	}

}
