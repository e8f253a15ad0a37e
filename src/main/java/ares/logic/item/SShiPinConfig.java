/*
 * Holds one fashion-item config row: a name, a use time, the permanent shape id, a type, a shop
 * limit, a hunyu return amount, the linked item id and a list of addattrlist attributes. The list
 * is the only mutable reference. Both the copy constructor and setAttrs keep the list object they
 * are given rather than copying its contents.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SShiPinConfig implements ConvMain.Checkable,Comparable<SShiPinConfig> {
	/**
	 * Sorts by id by subtracting one id from the other.
	 */
	@Override
	public int compareTo(SShiPinConfig o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public SShiPinConfig() {

	}
	/**
	 * attrs is assigned by reference, so adding to or removing from the list through one copy also
	 * changes the other.
	 */
	public SShiPinConfig(SShiPinConfig arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.time = arg.time;
		this.Permanentshapeid = arg.Permanentshapeid;
		this.shipintype = arg.shipintype;
		this.shoplimit = arg.shoplimit;
		this.hunyureturn = arg.hunyureturn;
		this.itemid = arg.itemid;
		this.attrs = arg.attrs;
	}
	/**
	 * id
	 */
	public int id=0;
	public int    getId() {return this.id;}
	public void    setId(int arg) {this.id=arg;}
	/**
	 * 名字
	 */
	public String name=null;
	public String    getName() {return this.name;}
	public void    setName(String arg) {this.name=arg;}
	/**
	 * 使用时间
	 */
	public int time=0;
	public int    getTime() {return this.time;}
	public void    setTime(int arg) {this.time=arg;}
	/**
	 * 永久时装ID
	 */
	public int Permanentshapeid=0;
	public int    getPermanentshapeid() {return this.Permanentshapeid;}
	public void    setPermanentshapeid(int arg) {this.Permanentshapeid=arg;}
	/**
	 * 时装类型
	 */
	public int shipintype=0;
	public int    getShipintype() {return this.shipintype;}
	public void    setShipintype(int arg) {this.shipintype=arg;}
	/**
	 * 时装商店上限
	 */
	public int shoplimit=0;
	public int    getShoplimit() {return this.shoplimit;}
	public void    setShoplimit(int arg) {this.shoplimit=arg;}
	/**
	 * 时装混元返还
	 */
	public int hunyureturn=0;
	public int    getHunyureturn() {return this.hunyureturn;}
	public void    setHunyureturn(int arg) {this.hunyureturn=arg;}
	/**
	 * 对应时装物品ID
	 */
	public int itemid=0;
	public int    getItemid() {return this.itemid;}
	public void    setItemid(int arg) {this.itemid=arg;}
	/**
	 * 属性列表
	 */
	public ArrayList<addattrlist> attrs;
	/**
	 * attrs stays null until it is set, because the default constructor creates no list; callers
	 * must check for null before iterating.
	 */
	public ArrayList<addattrlist>    getAttrs() {return this.attrs;}
	public void    setAttrs(ArrayList<addattrlist> arg) {this.attrs=arg;}
}
