/*
 * Data record for an id with a time, a count, a name prefix and a list of shape entries, ordered
 * by id through compareTo. The copy constructor copies references for the string and the list, so
 * the shape list is shared between the copy and the source. checkValid is empty.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAnonyCard implements ConvMain.Checkable, Comparable<SAnonyCard>
{

	@Override
	public int compareTo(SAnonyCard o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public SAnonyCard(){
	}

	public SAnonyCard(SAnonyCard arg){
			id = arg.id;
			time = arg.time;
			count = arg.count;
			nameprefix = arg.nameprefix;
			// Only the reference is copied, so adding to or removing from either list affects both
			// objects.
			shape = arg.shape;
	}



	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){
	}

	public int id = 0;
	public int getId(){
		return id;
	}

	public void setId(int v){
		id = v;
	}

	public int time = 0;
	public int getTime(){
		return time;
	}

	public void setTime(int v){
		time = v;
	}

	public int count = 0;
	public int getCount(){
		return count;
	}

	public void setCount(int v){
		count = v;
	}

	public String nameprefix = null;
	public String getNameprefix(){
		return nameprefix;
	}

	public void setNameprefix(String v){
		nameprefix = v;
	}

	/**
	 * Stays null until it is set or copied, so callers must handle a null list.
	 */
	public ArrayList<shape> shape;
	public ArrayList<shape> getShape(){
		return shape;
	}

	public void setShape(ArrayList<shape> v){
		shape = v;
	}

}
