/*
 * Holds one record of an id, a name string and five lists of strings or ints, with bean accessors,
 * a copy constructor and ordering by ascending id; checkValid performs no checks.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class Cbaoshizhanshi implements ConvMain.Checkable , Comparable<Cbaoshizhanshi>{
	/**
	 * Ordering subtracts the ids; 20 against 30 gives -10.
	 */
	@Override public int compareTo(Cbaoshizhanshi o) { return this.id - o.id; }
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L; 
	}

	public Cbaoshizhanshi() {}
	/**
	 * All five lists are copied by reference, so the copy and the source share them and a change
	 * to one list shows in both.
	 */
	public Cbaoshizhanshi(Cbaoshizhanshi _arg) { 
		id = _arg.id; 
		equipname = _arg.equipname; 
		propertyname = _arg.propertyname; 
		property = _arg.property; 
		icon = _arg.icon; 
		recommend = _arg.recommend; 
		gem = _arg.gem; 
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0;
	public String equipname = null;
	/**
	 * The list fields have no initializer and stay null until a setter or the copy constructor
	 * fills them.
	 */
	public ArrayList<String> propertyname;
	public ArrayList<Integer> property;
	public ArrayList<String> icon;
	public ArrayList<String> recommend;
	public ArrayList<Integer> gem;
	public int getId() { return this.id; }
	public void setId(int _v) { this.id = _v; }

	public String getEquipname() { return this.equipname; }
	public void setEquipname(String _v) { this.equipname = _v; }

	public ArrayList<String> getPropertyname() { return this.propertyname; }
	public void setPropertyname(ArrayList<String> _v) { this.propertyname = _v; }

	public ArrayList<Integer> getProperty() { return this.property; }
	public void setProperty(ArrayList<Integer> _v) { this.property = _v; }

	public ArrayList<String> getIcon() { return this.icon; }
	public void setIcon(ArrayList<String> _v) { this.icon = _v; }

	public ArrayList<String> getRecommend() { return this.recommend; }
	public void setRecommend(ArrayList<String> _v) { this.recommend = _v; }

	public ArrayList<Integer> getGem() { return this.gem; }
	public void setGem(ArrayList<Integer> _v) { this.gem = _v; }

}
