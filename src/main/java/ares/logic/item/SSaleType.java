/*
 * Holds one row of sale-type settings: a name, trade and item categories, a listing time, a
 * fast-sell value, a notice price range with its allow flag, a limit-price flag and a starting
 * price. Rows sort by id through compareTo. Every field is an int or an immutable String, so the
 * copy constructor gives a fully independent object.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SSaleType implements ConvMain.Checkable,Comparable<SSaleType> {
	/**
	 * Orders rows by id by returning the difference of the two ids, so equal ids compare as 0.
	 */
	@Override
	public int compareTo(SSaleType o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	/**
	 * Leaves every row as it is; no field is compared with the tables passed in objs.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public SSaleType() {

	}
	public SSaleType(SSaleType arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.type = arg.type;
		this.time = arg.time;
		this.itemType = arg.itemType;
		this.fastSell = arg.fastSell;
		this.noticePriceMin = arg.noticePriceMin;
		this.noticePriceMax = arg.noticePriceMax;
		this.allownotice = arg.allownotice;
		this.isLimitPrice = arg.isLimitPrice;
		this.initPrice = arg.initPrice;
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
	 * 交易类型
	 */
	public int type=0;
	public int    getType() {return this.type;}
	public void    setType(int arg) {this.type=arg;}
	/**
	 * 上架时间
	 */
	public int time=0;
	public int    getTime() {return this.time;}
	public void    setTime(int arg) {this.time=arg;}
	/**
	 * 商品类型
	 */
	public int itemType=0;
	public int    getItemType() {return this.itemType;}
	public void    setItemType(int arg) {this.itemType=arg;}
	/**
	 * 即时出售
	 */
	public int fastSell=0;
	public int    getFastSell() {return this.fastSell;}
	public void    setFastSell(int arg) {this.fastSell=arg;}
	/**
	 * 价格下限
	 */
	public int noticePriceMin=0;
	public int    getNoticePriceMin() {return this.noticePriceMin;}
	public void    setNoticePriceMin(int arg) {this.noticePriceMin=arg;}
	/**
	 * 价格上限
	 */
	public int noticePriceMax=0;
	public int    getNoticePriceMax() {return this.noticePriceMax;}
	public void    setNoticePriceMax(int arg) {this.noticePriceMax=arg;}
	/**
	 * Has no descriptive comment of its own; like the other flag-style fields here it is a plain
	 * int that defaults to 0.
	 */
	public int allownotice=0;
	public int    getAllownotice() {return this.allownotice;}
	public void    setAllownotice(int arg) {this.allownotice=arg;}
	/**
	 * 是否限价
	 */
	public int isLimitPrice=0;
	public int    getIsLimitPrice() {return this.isLimitPrice;}
	public void    setIsLimitPrice(int arg) {this.isLimitPrice=arg;}
	/**
	 * 初始出价
	 */
	public int initPrice=0;
	public int    getInitPrice() {return this.initPrice;}
	public void    setInitPrice(int arg) {this.initPrice=arg;}
}
