/*
 * Holds one row of settings: an id, ints, two doubles and two lists of Integer, each field
 * reachable directly or through its getter and setter. Rows order by id through compareTo. The
 * copy constructor duplicates the scalar fields but shares both lists with the source row. Unset
 * ints read 0, doubles 0.0 and lists null. Nothing relates the two lists to each other, and
 * nothing checks that they have the same length or hold only non-null elements.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SVIPconfig implements ConvMain.Checkable, Comparable<SVIPconfig> {
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SVIPconfig() {
	}

	/**
	 * The ints and doubles are copied by value. altrafubenrichang and fubenrichangprice are
	 * reference assignments, so both lists are shared with arg, and changing an element through
	 * either row changes it for both.
	 */
	public SVIPconfig(SVIPconfig arg) {
		this.id = arg.id;
		this.awardid = arg.awardid;
		this.moneytreebonus = arg.moneytreebonus;
		this.wuxunbonus = arg.wuxunbonus;
		this.altrafubenrichang = arg.altrafubenrichang;
		this.fubenrichangprice = arg.fubenrichangprice;
		this.altrawubei = arg.altrawubei;
		this.altramicheng = arg.altramicheng;
		this.altrachouka = arg.altrachouka;
		this.physicalbuynum = arg.physicalbuynum;
		this.instancingbuynum = arg.instancingbuynum;
		this.moneybuycount = arg.moneybuycount;
		this.getstone = arg.getstone;
	}

	@Override
	public int compareTo(SVIPconfig o) {
		// Returns the id difference. Ids 0 and 15 give -15, so the row with id 0 sorts first.
		return this.id - o.id;
	}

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

	public int awardid = 0;

	public int getAwardid() {
		return this.awardid;
	}

	public void setAwardid(int v) {
		this.awardid = v;
	}

	/**
	 * A double defaulting to 0.0. No range is enforced, so negative values are accepted.
	 */
	public double moneytreebonus = 0.0;

	public double getMoneytreebonus() {
		return this.moneytreebonus;
	}

	public void setMoneytreebonus(double v) {
		this.moneytreebonus = v;
	}

	public double wuxunbonus = 0.0;

	public double getWuxunbonus() {
		return this.wuxunbonus;
	}

	public void setWuxunbonus(double v) {
		this.wuxunbonus = v;
	}

	/**
	 * A list of boxed Integer, null until set. Its elements can be null, so unboxing one into an
	 * int throws NullPointerException.
	 */
	public ArrayList<Integer> altrafubenrichang = null;

	public ArrayList<Integer> getAltrafubenrichang() {
		return this.altrafubenrichang;
	}

	public void setAltrafubenrichang(ArrayList<Integer> v) {
		this.altrafubenrichang = v;
	}

	/**
	 * Same shape and null default as the list above. The getter returns the live list, not a copy.
	 */
	public ArrayList<Integer> fubenrichangprice = null;

	public ArrayList<Integer> getFubenrichangprice() {
		return this.fubenrichangprice;
	}

	public void setFubenrichangprice(ArrayList<Integer> v) {
		this.fubenrichangprice = v;
	}

	public int altrawubei = 0;

	public int getAltrawubei() {
		return this.altrawubei;
	}

	public void setAltrawubei(int v) {
		this.altrawubei = v;
	}

	public int altramicheng = 0;

	public int getAltramicheng() {
		return this.altramicheng;
	}

	public void setAltramicheng(int v) {
		this.altramicheng = v;
	}

	public int altrachouka = 0;

	public int getAltrachouka() {
		return this.altrachouka;
	}

	public void setAltrachouka(int v) {
		this.altrachouka = v;
	}

	public int physicalbuynum = 0;

	public int getPhysicalbuynum() {
		return this.physicalbuynum;
	}

	public void setPhysicalbuynum(int v) {
		this.physicalbuynum = v;
	}

	public int instancingbuynum = 0;

	public int getInstancingbuynum() {
		return this.instancingbuynum;
	}

	public void setInstancingbuynum(int v) {
		this.instancingbuynum = v;
	}

	/**
	 * Any int is accepted. An unset row reads 0.
	 */
	public int moneybuycount = 0;

	public int getMoneybuycount() {
		return this.moneybuycount;
	}

	public void setMoneybuycount(int v) {
		this.moneybuycount = v;
	}

	/**
	 * Because the field itself is named getstone, the bean-style accessors become getGetstone and
	 * setGetstone.
	 */
	public int getstone = 0;

	public int getGetstone() {
		return this.getstone;
	}

	public void setGetstone(int v) {
		this.getstone = v;
	}

}
