/*
 * Holds one row of trading-permission settings: a zone group, a contact number, VIP state and
 * level, real-name status, total recharge, and separate sell and buy power values. It follows the
 * same pattern as the other config rows here: int fields that default to 0, sorting by id, and a
 * copy constructor that copies each field.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SSalepower implements ConvMain.Checkable,Comparable<SSalepower> {
	/**
	 * Sorts by id using the difference of the two ids.
	 */
	@Override
	public int compareTo(SSalepower o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Performs no cross-table checks, so any values pass, including a null zonegroup.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public SSalepower() {

	}
	/**
	 * The copy shares only the zonegroup String, which is immutable, so a setter called on either
	 * object does not affect the other.
	 */
	public SSalepower(SSalepower arg) {
		this.id = arg.id;
		this.zonegroup = arg.zonegroup;
		this.phonenum = arg.phonenum;
		this.isVIP = arg.isVIP;
		this.level = arg.level;
		this.realname = arg.realname;
		this.recharge = arg.recharge;
		this.sellpower = arg.sellpower;
		this.buypower = arg.buypower;
	}
	/**
	 * id
	 */
	public int id=0;
	public int    getId() {return this.id;}
	public void    setId(int arg) {this.id=arg;}
	/**
	 * 区服
	 */
	public String zonegroup=null;
	public String    getZonegroup() {return this.zonegroup;}
	public void    setZonegroup(String arg) {this.zonegroup=arg;}
	/**
	 * 手机号码
	 */
	public int phonenum=0;
	public int    getPhonenum() {return this.phonenum;}
	public void    setPhonenum(int arg) {this.phonenum=arg;}
	/**
	 * 月VIP
	 */
	public int isVIP=0;
	public int    getIsVIP() {return this.isVIP;}
	public void    setIsVIP(int arg) {this.isVIP=arg;}
	/**
	 * VIP等级
	 */
	public int level=0;
	public int    getLevel() {return this.level;}
	public void    setLevel(int arg) {this.level=arg;}
	/**
	 * 实名认证
	 */
	public int realname=0;
	public int    getRealname() {return this.realname;}
	public void    setRealname(int arg) {this.realname=arg;}
	/**
	 * 累计充值
	 */
	public int recharge=0;
	public int    getRecharge() {return this.recharge;}
	public void    setRecharge(int arg) {this.recharge=arg;}
	/**
	 * 出售权限
	 */
	public int sellpower=0;
	public int    getSellpower() {return this.sellpower;}
	public void    setSellpower(int arg) {this.sellpower=arg;}
	/**
	 * 求购权限
	 */
	public int buypower=0;
	public int    getBuypower() {return this.buypower;}
	public void    setBuypower(int arg) {this.buypower=arg;}
}
