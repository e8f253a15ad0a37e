/*
 * Extends ItemAttr with star data: a zhenfa flag, a star level, a list of star attribute numbers,
 * a star score and an isset value. The base checks and the remaining fields come from ItemAttr.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

public class SStarinfoAttr extends ItemAttr {
	/**
	 * Copies only the ItemAttr part; the star fields keep their defaults, 0 for the ints and null
	 * for attributeNum.
	 */
	public SStarinfoAttr(ItemAttr arg) {
		super(arg);
	}

	/**
	 * Not an override: it is chosen only when the argument is typed SStarinfoAttr, and it orders
	 * by the id inherited from ItemAttr.
	 */
	public int compareTo(SStarinfoAttr o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
		super.checkValid(objs);
	}
	public SStarinfoAttr() {

	}
	/**
	 * The copy shares the attributeNum list with arg.
	 */
	public SStarinfoAttr(SStarinfoAttr arg) {
		super(arg);
		this.setZhenFa = arg.setZhenFa;
		this.starlevel = arg.starlevel;
		this.attributeNum = arg.attributeNum;
		this.starscore = arg.starscore;
		this.isset = arg.isset;
	}
	/**
	 * 是否为阵法
	 */
	public int setZhenFa=0;
	public int    getSetZhenFa() {return this.setZhenFa;}
	public void    setSetZhenFa(int arg) {this.setZhenFa=arg;}
	/**
	 * 星级
	 */
	public int starlevel=0;
	public ArrayList<Integer> attributeNum;
	public int    getStarlevel() {return this.starlevel;}
	public void    setStarlevel(int arg) {this.starlevel=arg;}
	/**
	 * 星级属性
	 */
	public ArrayList<Integer>    getAttributeNum() {return this.attributeNum;}
	public void    setAttributeNum(ArrayList<Integer> arg) {this.attributeNum=arg;}
	/**
	 * 星级评分
	 */
	public int starscore=0;
	public int    getStarscore() {return this.starscore;}
	public void    setStarscore(int arg) {this.starscore=arg;}
	public int isset=0;
	public int    getIsset() {return this.isset;}
	public void    setIsset(int arg) {this.isset=arg;}
}
