/*
 * Holds one sell-type row: an id, a name and an int named priceArray, which stores a single
 * number, not an array.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SSellType implements ConvMain.Checkable,Comparable<SSellType> {
	/**
	 * Sorts rows by id, returning the difference of the two ids.
	 */
	@Override
	public int compareTo(SSellType o) {
		return id-o.id;
	}
	static class NeedId extends RuntimeException{
		private static final long serialVersionUID = 1L;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	public SSellType() {

	}
	/**
	 * Copies all three fields; none of them is a mutable reference.
	 */
	public SSellType(SSellType arg) {
		this.id = arg.id;
		this.name = arg.name;
		this.priceArray = arg.priceArray;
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
	public int priceArray=0;
	public int    getPriceArray() {return this.priceArray;}
	public void    setPriceArray(int arg) {this.priceArray=arg;}
}
