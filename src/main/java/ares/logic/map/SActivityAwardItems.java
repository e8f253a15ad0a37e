/*
 * Holds one configuration row made of an integer id and a list of integer items, with getters and
 * setters. Instances sort by ascending id, and checkValid performs no checks.
 */
package ares.logic.map;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SActivityAwardItems implements ConvMain.Checkable, Comparable<SActivityAwardItems> {
  	
	@Override
	public int compareTo(SActivityAwardItems o) {
		return this.id - o.id;
	}
  	
  	static class NeedId extends RuntimeException {
  		private static final long serialVersionUID = 1L;
  	}
  	public SActivityAwardItems() {
  	}

  	/**
  	 * Copy constructor shares x's items list rather than copying it, so changes made through
  	 * either object show in both.
  	 */
  	public SActivityAwardItems(SActivityAwardItems x) {
  		id = x.id;
  		items = x.items;
  	}
  	
  	@Override
  	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
  	}
  
  	
  	public int id = 0;
  	public ArrayList<Integer> items;	
  	public int getId() {
   		return this.id;
   	}
   	
   	public void setId(int value) {
   		this.id = value;
   	}
  	
  	public ArrayList<Integer> getItems() {
   		return this.items;
   	}
   	
   	public void setItems(ArrayList<Integer> value) {
   		this.items = value;
   	}
  	
}
