/*
 * Holds one record with a large set of values: four itemN and numN int pairs, several further
 * ints, a title string and a des string, a wuxunbonus double and two Integer lists, all as public
 * fields with getters and setters. compareTo sorts records by ascending id, the copy constructor
 * copies every field, and checkValid accepts any input without checking it.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

public class CVIPconfig implements mytools.ConvMain.Checkable, Comparable<ares.logic.game.CVIPconfig> {

	/**
	 * Ids 5 and 2 give 3, so the record with id 5 sorts after the one with id 2.
	 */
	@Override
	public int compareTo(ares.logic.game.CVIPconfig o) {
		return this.id - o.id;
	}


	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CVIPconfig() {
	}

	/**
	 * The ints, the double and the strings are copied by value or by immutable reference, while
	 * altrafubenrichang and fubenrichangprice are assigned by reference, so the copy and the
	 * source see each other's list edits.
	 */
	public CVIPconfig(CVIPconfig other) {
		id=other.id;

		item1=other.item1;

		num1=other.num1;

		item2=other.item2;

		num2=other.num2;

		item3=other.item3;

		num3=other.num3;

		item4=other.item4;

		num4=other.num4;

		moneybuycount=other.moneybuycount;

		title=other.title;

		des=other.des;

		altrafubenrichang=other.altrafubenrichang;

		fubenrichangprice=other.fubenrichangprice;

		wuxunbonus=other.wuxunbonus;

		instancingbuynum=other.instancingbuynum;

		getstone=other.getstone;

	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public int getId(){
		return id;
	}
	public void setId(int v){
		id=v;
	}

	/**
	 * The four itemN and numN pairs are separate fields with no array behind them, so code that
	 * walks them must name each pair; all start at 0.
	 */
	public int item1 = 0;
	public int getItem1(){
		return item1;
	}
	public void setItem1(int v){
		item1=v;
	}

	public int num1 = 0;
	public int getNum1(){
		return num1;
	}
	public void setNum1(int v){
		num1=v;
	}

	public int item2 = 0;
	public int getItem2(){
		return item2;
	}
	public void setItem2(int v){
		item2=v;
	}

	public int num2 = 0;
	public int getNum2(){
		return num2;
	}
	public void setNum2(int v){
		num2=v;
	}

	public int item3 = 0;
	public int getItem3(){
		return item3;
	}
	public void setItem3(int v){
		item3=v;
	}

	public int num3 = 0;
	public int getNum3(){
		return num3;
	}
	public void setNum3(int v){
		num3=v;
	}

	public int item4 = 0;
	public int getItem4(){
		return item4;
	}
	public void setItem4(int v){
		item4=v;
	}

	public int num4 = 0;
	public int getNum4(){
		return num4;
	}
	public void setNum4(int v){
		num4=v;
	}

	public int moneybuycount = 0;
	public int getMoneybuycount(){
		return moneybuycount;
	}
	public void setMoneybuycount(int v){
		moneybuycount=v;
	}

	public String title = null;
	public String getTitle(){
		return title;
	}
	public void setTitle(String v){
		title=v;
	}

	public String des = null;
	/**
	 * Both lists start as null, and the getters return the stored list itself, not a copy, so
	 * changes a caller makes land in this record.
	 */
	public ArrayList<Integer> altrafubenrichang;
	public ArrayList<Integer> fubenrichangprice;

	public String getDes(){
		return des;
	}
	public void setDes(String v){
		des=v;
	}
	public ArrayList<Integer> getAltrafubenrichang(){
		return altrafubenrichang;
	}
	@SuppressWarnings("unchecked")
	public void setAltrafubenrichang(ArrayList<Integer> v){
		altrafubenrichang=v;
	}
	public ArrayList<Integer> getFubenrichangprice(){
		return fubenrichangprice;
	}
	@SuppressWarnings("unchecked")
	public void setFubenrichangprice(ArrayList<Integer> v){
		fubenrichangprice=v;
	}

	public double wuxunbonus = 0.0;
	public double getWuxunbonus(){
		return wuxunbonus;
	}
	public void setWuxunbonus(double v){
		wuxunbonus=v;
	}

	public int instancingbuynum = 0;
	public int getInstancingbuynum(){
		return instancingbuynum;
	}
	public void setInstancingbuynum(int v){
		instancingbuynum=v;
	}

	public int getstone = 0;
	public int getGetstone(){
		return getstone;
	}
	public void setGetstone(int v){
		getstone=v;
	}

}
