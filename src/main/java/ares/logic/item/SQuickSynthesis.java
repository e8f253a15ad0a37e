/*
 * A mutable record for one quick synthesis entry keyed by id. It exposes public fields with
 * getters and setters, a copy constructor, and ordering by id.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SQuickSynthesis implements ConvMain.Checkable,Comparable<SQuickSynthesis>{
	public int compareTo( SQuickSynthesis o){return this.id-o.id;}
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	public SQuickSynthesis(){}
	/**
	 * Copies the items reference, not the list, so the copy and arg share the same Material
	 * entries; the other fields are ints copied by value.
	 */
	public SQuickSynthesis(SQuickSynthesis arg)
	{
		this.id=arg.id;
		this.items=arg.items;
		this.Message=arg.Message;
		this.Vitality=arg.Vitality;
		this.Consumption=arg.Consumption;
		this.Multiple=arg.Multiple;
	}
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){}
	public int id;
	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}
	/**
	 * Null after the no-argument constructor until it is set. getItems returns the live list.
	 */
	public ArrayList<Material> items;
	public ArrayList<Material> getItems() {
		return items;
	}

	public void setItems(ArrayList<Material> v) {
		items = v;
	}
	public int Message;
	public int getMessage() {
		return Message;
	}

	public void setMessage(int v) {
		Message = v;
	}
	public int Vitality;
	public int getVitality() {
		return Vitality;
	}

	public void setVitality(int v) {
		Vitality = v;
	}
	public int Consumption;
	public int getConsumption() {
		return Consumption;
	}

	public void setConsumption(int v) {
		Consumption = v;
	}
	public int Multiple;
	public int getMultiple() {
		return Multiple;
	}

	public void setMultiple(int v) {
		Multiple = v;
	}
}
