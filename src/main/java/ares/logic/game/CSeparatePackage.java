/*
 * Describes one record with an int id, a stepname, four limit values stored as strings, three ints
 * (leaf, money, downloadspeed) and a list of PackageAward entries. All are public fields whose
 * getters and setters use the same storage. Records sort by ascending id. The copy constructor
 * copies the ints by value and the itemaward list by reference.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

/**
 * 分包配置
 */
public class CSeparatePackage implements ConvMain.Checkable, Comparable<CSeparatePackage> {

	@Override
	public int compareTo(CSeparatePackage o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public CSeparatePackage() {
	}

	public CSeparatePackage(CSeparatePackage arg) {
		id = arg.id;
		stepname = arg.stepname;
		jumplimit = arg.jumplimit;
		tasklimit = arg.tasklimit;
		displaylimit = arg.displaylimit;
		trickslimit = arg.trickslimit;
		leaf = arg.leaf;
		money = arg.money;
		// The copy and its source share one list object, so adding or removing awards through
		// either record changes both.
		itemaward = arg.itemaward;
		downloadspeed = arg.downloadspeed;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String stepname = null;

	public String getStepname() {
		return stepname;
	}

	public void setStepname(String v) {
		stepname = v;
	}

	/**
	 * This limit is held as a string rather than an int, and nothing here parses it.
	 */
	public String jumplimit = null;

	public String getJumplimit() {
		return jumplimit;
	}

	public void setJumplimit(String v) {
		jumplimit = v;
	}

	public String tasklimit = null;

	public String getTasklimit() {
		return tasklimit;
	}

	public void setTasklimit(String v) {
		tasklimit = v;
	}

	public String displaylimit = null;

	public String getDisplaylimit() {
		return displaylimit;
	}

	public void setDisplaylimit(String v) {
		displaylimit = v;
	}

	public String trickslimit = null;

	public String getTrickslimit() {
		return trickslimit;
	}

	public void setTrickslimit(String v) {
		trickslimit = v;
	}

	public int leaf = 0;

	public int getLeaf() {
		return leaf;
	}

	public void setLeaf(int v) {
		leaf = v;
	}

	public int money = 0;

	public int getMoney() {
		return money;
	}

	public void setMoney(int v) {
		money = v;
	}

	/**
	 * There is no initializer, so getItemaward returns null until a list is set.
	 */
	public ArrayList<PackageAward> itemaward;

	public ArrayList<PackageAward> getItemaward() {
		return itemaward;
	}

	public void setItemaward(ArrayList<PackageAward> v) {
		itemaward = v;
	}

	public int downloadspeed = 0;

	public int getDownloadspeed() {
		return downloadspeed;
	}

	public void setDownloadspeed(int v) {
		downloadspeed = v;
	}

}
