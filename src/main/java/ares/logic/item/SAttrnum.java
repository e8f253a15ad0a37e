/*
 * Data record of an id, a level, a basic attribute count and an extra attribute count, all ints,
 * ordered by id through compareTo. The copy constructor copies each of the four values, so a copy
 * is fully independent of its source. checkValid performs no checks.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SAttrnum implements ConvMain.Checkable, Comparable<SAttrnum>
{

	@Override
	public int compareTo(SAttrnum o)
	{
		// A negative result means this id is smaller, e.g. 1 against 4 gives -3.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public SAttrnum(){
	}

	public SAttrnum(SAttrnum arg){
			id = arg.id;
			level = arg.level;
			basicattrnum = arg.basicattrnum;
			extraattrnum = arg.extraattrnum;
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

	public int level = 0;
	public int getLevel(){
		return level;
	}

	public void setLevel(int v){
		level = v;
	}

	public int basicattrnum = 0;
	public int getBasicattrnum(){
		return basicattrnum;
	}

	public void setBasicattrnum(int v){
		basicattrnum = v;
	}

	public int extraattrnum = 0;
	public int getExtraattrnum(){
		return extraattrnum;
	}

	public void setExtraattrnum(int v){
		extraattrnum = v;
	}

}
