/*
 * Holds one configuration record keyed by id: a name, a model number, paired scale and rate
 * values, and a list of EvolutionType entries. Records sort by ascending id. The copy constructor
 * copies the scalar fields but assigns the same Evolution list, so adding to or removing from the
 * list through the copy also changes the original.
 */
package ares.logic.faction;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SFactionpetEvolution implements ConvMain.Checkable,Comparable<SFactionpetEvolution>{

	public int id;
	public String Name;
	public int Model;
	public int Maxscale;
	public int Increase;
	public int Minscale;
	public int Decrease;
	public ArrayList<EvolutionType> Evolution;
	
	public int compareTo(SFactionpetEvolution arg) {
		return this.id - arg.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public SFactionpetEvolution() { }
	
	public SFactionpetEvolution(SFactionpetEvolution arg) {
		id = arg.id;
		Name = arg.Name;
		Model = arg.Model;
		Maxscale = arg.Maxscale;
		Increase = arg.Increase;
		Minscale = arg.Minscale;
		Decrease = arg.Decrease;
		// This assigns the reference rather than building a new list, so both objects share one
		// ArrayList; a null source list stays null in the copy.
		Evolution = arg.Evolution;
	}

	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}
	
	public int getId(){return this.id;}
	public void setId(int arg) {id = arg;}
	public String getName(){return this.Name;}
	public void setName(String arg) {Name = arg;}
	public int getModel(){return this.Model;}
	public void setModel(int arg) {Model = arg;}
	public int getMaxscale(){return this.Maxscale;}
	public void setMaxscale(int arg) {Maxscale = arg;}
	public int getIncrease(){return this.Increase;}
	public void setIncrease(int arg) {Increase = arg;}
	public int getMinscale(){return this.Minscale;}
	public void setMinscale(int arg) {Minscale = arg;}
	public int getDecrease(){return this.Decrease;}
	public void setDecrease(int arg) {Decrease = arg;}
	/**
	 * Returns the live list, so a caller that modifies it changes this record's data.
	 */
	public ArrayList<EvolutionType> getEvolution(){return this.Evolution;}
	public void setEvolution(ArrayList<EvolutionType> arg) {Evolution = arg;}
}
