/*
 * Holds one configuration record of six fields keyed by id; four of the field names start with a
 * capital letter, while the getters and setters use bean-style names (getName reads Name,
 * getTypeid reads Typeid). Records sort by ascending id, and the copy constructor copies every
 * field and shares the String references.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class SFactionpetCharacter implements ConvMain.Checkable,Comparable<SFactionpetCharacter>{

	public int id;
	public String Name;
	public int increase;
	public String SpecialEffect;
	public String Show;
	public int Typeid;
	
	/**
	 * Returns the difference of the ids, so a negative result puts this record first; equal ids
	 * give 0 whatever the other fields hold.
	 */
	public int compareTo(SFactionpetCharacter arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionpetCharacter() { }
	
	public SFactionpetCharacter(SFactionpetCharacter arg) {
		id = arg.id;
		Name = arg.Name;
		increase = arg.increase;
		SpecialEffect = arg.SpecialEffect;
		Show = arg.Show;
		Typeid = arg.Typeid;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public String getName(){return this.Name;}
	public void setName(String arg) {Name = arg;}
	public int getIncrease(){return this.increase;}
	public void setIncrease(int arg) {increase = arg;}
	public String getSpecialEffect(){return this.SpecialEffect;}
	public void setSpecialEffect(String arg) {SpecialEffect = arg;}
	public String getShow(){return this.Show;}
	public void setShow(String arg) {Show = arg;}
	public int getTypeid(){return this.Typeid;}
	public void setTypeid(int arg) {Typeid = arg;}
}
