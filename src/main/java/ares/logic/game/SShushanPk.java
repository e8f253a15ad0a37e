/*
 * Holds one row of settings as public fields, each with a getter and a setter, and gives rows a
 * natural order by id. The no-argument constructor leaves every int at 0 and every reference at
 * null. The copy constructor duplicates a row. Callers may use the fields directly or go through
 * the accessors, since both reach the same storage. The time values and InitialELO stay as raw
 * strings, and nothing here parses or checks their format.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SShushanPk implements ConvMain.Checkable, Comparable<SShushanPk> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SShushanPk() {
	}

	/**
	 * Assigns field by field, so the ints become independent values, but OpenGap is a reference
	 * assignment: the copy and arg share one list, and adding to it through either object shows in
	 * both. A null arg throws NullPointerException on the first read.
	 */
	public SShushanPk(SShushanPk arg) {
		this.id = arg.id;
		this.serverId = arg.serverId;
		this.ActivityStartTime = arg.ActivityStartTime;
		this.ActivityEndTime = arg.ActivityEndTime;
		this.DailyStartTime = arg.DailyStartTime;
		this.DailyEndTime = arg.DailyEndTime;
		this.KValue = arg.KValue;
		this.Lvalue = arg.Lvalue;
		this.Powvalue = arg.Powvalue;
		this.InitialELO = arg.InitialELO;
		this.SinglePowerGap = arg.SinglePowerGap;
		this.SingleELOGap = arg.SingleELOGap;
		this.TeamPowerGap = arg.TeamPowerGap;
		this.TeamELOGap = arg.TeamELOGap;
		this.OpenGap = arg.OpenGap;
	}

	@Override
	public int compareTo(SShushanPk o) {
		// Orders ascending by the difference of ids. Ids 3 and 7 give -4, so the row with id 3
		// sorts first. Equal ids give 0, so a TreeSet keeps only one of two rows with the same id.
		return this.id - o.id;
	}

	/**
	 * The body is empty, so objs is ignored, the call never throws and no field is validated.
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

	public String serverId = null;

	public String getServerId() {
		return this.serverId;
	}

	public void setServerId(String v) {
		this.serverId = v;
	}

	/**
	 * Stored as unparsed text and null until set, so callers must handle both the null case and
	 * whatever format the text carries.
	 */
	public String ActivityStartTime = null;

	public String getActivityStartTime() {
		return this.ActivityStartTime;
	}

	public void setActivityStartTime(String v) {
		this.ActivityStartTime = v;
	}

	public String ActivityEndTime = null;

	public String getActivityEndTime() {
		return this.ActivityEndTime;
	}

	public void setActivityEndTime(String v) {
		this.ActivityEndTime = v;
	}

	public String DailyStartTime = null;

	public String getDailyStartTime() {
		return this.DailyStartTime;
	}

	public void setDailyStartTime(String v) {
		this.DailyStartTime = v;
	}

	public String DailyEndTime = null;

	public String getDailyEndTime() {
		return this.DailyEndTime;
	}

	public void setDailyEndTime(String v) {
		this.DailyEndTime = v;
	}

	public int KValue = 0;

	public int getKValue() {
		return this.KValue;
	}

	public void setKValue(int v) {
		this.KValue = v;
	}

	public int Lvalue = 0;

	public int getLvalue() {
		return this.Lvalue;
	}

	public void setLvalue(int v) {
		this.Lvalue = v;
	}

	public int Powvalue = 0;

	public int getPowvalue() {
		return this.Powvalue;
	}

	public void setPowvalue(int v) {
		this.Powvalue = v;
	}

	/**
	 * Unlike the int fields near it, this value is a String, so numeric use needs parsing by the
	 * caller, and null means it was never set.
	 */
	public String InitialELO = null;

	public String getInitialELO() {
		return this.InitialELO;
	}

	public void setInitialELO(String v) {
		this.InitialELO = v;
	}

	public int SinglePowerGap = 0;

	public int getSinglePowerGap() {
		return this.SinglePowerGap;
	}

	public void setSinglePowerGap(int v) {
		this.SinglePowerGap = v;
	}

	public int SingleELOGap = 0;

	public int getSingleELOGap() {
		return this.SingleELOGap;
	}

	public void setSingleELOGap(int v) {
		this.SingleELOGap = v;
	}

	public int TeamPowerGap = 0;

	public int getTeamPowerGap() {
		return this.TeamPowerGap;
	}

	public void setTeamPowerGap(int v) {
		this.TeamPowerGap = v;
	}

	public int TeamELOGap = 0;

	public int getTeamELOGap() {
		return this.TeamELOGap;
	}

	public void setTeamELOGap(int v) {
		this.TeamELOGap = v;
	}

	/**
	 * Stays null, not an empty list, until setOpenGap runs or a copy is made from a row that had
	 * one, so loops over it must check for null first. The getter returns the live list, not a
	 * copy.
	 */
	public ArrayList<ActivityOpenGap> OpenGap = null;

	public ArrayList<ActivityOpenGap> getOpenGap() {
		return this.OpenGap;
	}

	public void setOpenGap(ArrayList<ActivityOpenGap> v) {
		this.OpenGap = v;
	}

}
