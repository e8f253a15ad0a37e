/*
 * Holds one record made of an int id, server and group strings, mutex, limit and tip ints, start
 * and end times as strings and as day numbers, two gift lists, an item-limit string, an activity
 * type and two message ids. Records sort by id through compareTo. checkValid does nothing, so any
 * field values are accepted. Every field is public and can also be reached through a plain getter
 * and setter pair.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SShopdail implements ConvMain.Checkable, Comparable<SShopdail> {
	@Override
	public int compareTo(SShopdail o) {
		// Orders by id alone. For example, ids 7 and 3 give 4, so 7 sorts after 3. Two records
		// with the same id compare as 0 whatever their other fields hold.
		return this.id - o.id;
	}
	/**
	 * Unchecked exception type with no members of its own; nothing in this class throws it.
	 */
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SShopdail(){}
	/**
	 * Copies each field one by one. The gifts and thougifts lists are shared by reference, so a
	 * change made to a list through the copy is also seen by the original.
	 */
	public SShopdail(SShopdail arg){
		this.id = arg.id;
		this.serverid = arg.serverid;
		this.grpoupid = arg.grpoupid;
		this.ismutex = arg.ismutex;
		this.limit = arg.limit;
		this.thoulimit = arg.thoulimit;
		this.tipstype = arg.tipstype;
		this.starttime = arg.starttime;
		this.endtime = arg.endtime;
		this.EndDay = arg.EndDay;
		this.StartDay = arg.StartDay;
		this.gifts = arg.gifts;
		this.thougifts = arg.thougifts;
		this.itemslimit = arg.itemslimit;
		this.acttype = arg.acttype;
		this.msgitemid = arg.msgitemid;
		this.msgid = arg.msgid;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		
	}

	public int id = 0;
	public int getId(){
		return this.id;
	}

	public void setId(int v){
		this.id = v;
	}

	public String serverid = null;
	public String getServerid(){
		return this.serverid;
	}

	public void setServerid(String v){
		this.serverid = v;
	}

	public String grpoupid = null;
	public String getGrpoupid(){
		return this.grpoupid;
	}

	public void setGrpoupid(String v){
		this.grpoupid = v;
	}

	public int ismutex = 0;
	public int getIsmutex(){
		return this.ismutex;
	}

	public void setIsmutex(int v){
		this.ismutex = v;
	}

	public int limit = 0;
	public int getLimit(){
		return this.limit;
	}

	public void setLimit(int v){
		this.limit = v;
	}

	public int thoulimit = 0;
	public int getThoulimit(){
		return this.thoulimit;
	}

	public void setThoulimit(int v){
		this.thoulimit = v;
	}

	public int tipstype = 0;
	public int getTipstype(){
		return this.tipstype;
	}

	public void setTipstype(int v){
		this.tipstype = v;
	}

	public String starttime = null;
	public String getStarttime(){
		return this.starttime;
	}

	public void setStarttime(String v){
		this.starttime = v;
	}

	public String endtime = null;
	public String getEndtime(){
		return this.endtime;
	}

	public void setEndtime(String v){
		this.endtime = v;
	}

	public int EndDay = 0;
	public int getEndDay(){
		return this.EndDay;
	}

	public void setEndDay(int v){
		this.EndDay = v;
	}

	public int StartDay = 0;
	public int getStartDay(){
		return this.StartDay;
	}

	public void setStartDay(int v){
		this.StartDay = v;
	}

	/**
	 * No initializer, so gifts stays null until it is set, unlike the int fields, which start at
	 * 0.
	 */
	public ArrayList<shopdailitems> gifts;
	public ArrayList<shopdailitems> getGifts(){
		return this.gifts;
	}

	public void setGifts(ArrayList<shopdailitems> v){
		this.gifts = v;
	}

	/**
	 * Also starts null; it is a separate list type from gifts and is copied by reference in the
	 * copy constructor.
	 */
	public ArrayList<thoushopdailitems> thougifts;
	public ArrayList<thoushopdailitems> getThougifts(){
		return this.thougifts;
	}

	public void setThougifts(ArrayList<thoushopdailitems> v){
		this.thougifts = v;
	}

	public String itemslimit = null;
	public String getItemslimit(){
		return this.itemslimit;
	}

	public void setItemslimit(String v){
		this.itemslimit = v;
	}

	public int acttype = 0;
	public int getActtype(){
		return this.acttype;
	}

	public void setActtype(int v){
		this.acttype = v;
	}

	public String msgitemid = null;
	public String getMsgitemid(){
		return this.msgitemid;
	}

	public void setMsgitemid(String v){
		this.msgitemid = v;
	}

	public int msgid = 0;
	public int getMsgid(){
		return this.msgid;
	}

	public void setMsgid(int v){
		this.msgid = v;
	}

	}
