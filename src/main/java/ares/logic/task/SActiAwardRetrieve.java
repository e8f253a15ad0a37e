/*
 * Holds one configuration row for activity award retrieval, keyed by id, with experience and
 * Zhanling rates in free and paid forms plus a list of retrieve rewards. Rows order by id through
 * compareTo, and the copy constructor copies the row field by field.
 */
package ares.logic.task;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SActiAwardRetrieve implements ConvMain.Checkable, Comparable<SActiAwardRetrieve>{
	
	@Override
	public int compareTo(SActiAwardRetrieve o) {
		// Ordering subtracts ids, so the sign gives the order while the difference fits in an int;
		// ids 7 and 3 give 4, putting 7 after 3.
		return this.id-o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SActiAwardRetrieve() {

	}

	public SActiAwardRetrieve(SActiAwardRetrieve arg) {
		this.id = arg.id;
		this.ExpRetrieve = arg.ExpRetrieve;
		this.RetrieveitemNum = arg.RetrieveitemNum;
		this.ExpFreeRate = arg.ExpFreeRate;
		this.ExpPaidRate = arg.ExpPaidRate;
		this.ZhanlingFreeRate = arg.ZhanlingFreeRate;
		this.ZhanlingPaidRate = arg.ZhanlingPaidRate;
		// The reward list is assigned, not duplicated, so the copy and the source share one
		// ArrayList and a change made through either shows in both.
		this.Retriverewards = arg.Retriverewards;
	
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> cfgs) {

	}

	/**
	 * id
	 */
	public int id = 0;

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	/**
	 * ExpRetrieve
	 */
	public String ExpRetrieve = null;

	public String getExpRetrieve() {
		return ExpRetrieve;
	}

	public void setExpRetrieve(String v) {
		ExpRetrieve = v;
	}

	/**
	 * RetrieveitemNum
	 */
	public int RetrieveitemNum = 0;

	public int getRetrieveitemNum() {
		return RetrieveitemNum;
	}

	public void setRetrieveitemNum(int v) {
		RetrieveitemNum = v;
	}

	/**
	 * ExpFreeRate
	 */
	public int ExpFreeRate = 0;

	public int getExpFreeRate() {
		return ExpFreeRate;
	}

	public void setExpFreeRate(int v) {
		ExpFreeRate = v;
	}

	/**
	 * ExpPaidRate
	 */
	public int ExpPaidRate = 0;

	public int getExpPaidRate() {
		return ExpPaidRate;
	}

	public void setExpPaidRate(int v) {
		ExpPaidRate = v;
	}

	/**
	 * ZhanlingFreeRate
	 */
	public int ZhanlingFreeRate = 0;

	public int getZhanlingFreeRate() {
		return ZhanlingFreeRate;
	}

	public void setZhanlingFreeRate(int v) {
		ZhanlingFreeRate = v;
	}

	/**
	 * ZhanlingPaidRate
	 */
	public int ZhanlingPaidRate = 0;

	public int getZhanlingPaidRate() {
		return ZhanlingPaidRate;
	}

	public void setZhanlingPaidRate(int v) {
		ZhanlingPaidRate = v;
	}

	/**
	 * Retriverewards
	 */
	public ArrayList<ActivityRetriveAward> Retriverewards = null;

	public ArrayList<ActivityRetriveAward> getRetriverewards() {
		return Retriverewards;
	}

	public void setRetriverewards(ArrayList<ActivityRetriveAward> v) {
		Retriverewards = v;
	}

}
