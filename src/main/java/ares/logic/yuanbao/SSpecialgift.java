/*
 * Holds one record made of an id, a buy type, a price, and two lists, one of SpecialVector and one
 * of SpecialItems. Fields are public and also have getters and setters. Records order by id, and
 * checkValid checks nothing.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SSpecialgift implements ConvMain.Checkable, Comparable<SSpecialgift> {
	@Override
	public int compareTo(SSpecialgift o) {
		// Ordering by id only; ids 10 and 12 give -2.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SSpecialgift(){}
	/**
	 * Copies the ints one by one, while item and itemlist stay shared with arg.
	 */
	public SSpecialgift(SSpecialgift arg){
		this.id = arg.id;
		this.buytype = arg.buytype;
		this.price = arg.price;
		this.item = arg.item;
		this.itemlist = arg.itemlist;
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

	public int buytype = 0;
	public int getBuytype(){
		return this.buytype;
	}

	public void setBuytype(int v){
		this.buytype = v;
	}

	public int price = 0;
	public int getPrice(){
		return this.price;
	}

	public void setPrice(int v){
		this.price = v;
	}

	/**
	 * Both lists start null until a setter or a direct assignment fills them.
	 */
	public ArrayList<SpecialVector> item;
	public ArrayList<SpecialVector> getItem(){
		return this.item;
	}

	public void setItem(ArrayList<SpecialVector> v){
		this.item = v;
	}

	public ArrayList<SpecialItems> itemlist;
	public ArrayList<SpecialItems> getItemlist(){
		return this.itemlist;
	}

	public void setItemlist(ArrayList<SpecialItems> v){
		this.itemlist = v;
	}

	}
