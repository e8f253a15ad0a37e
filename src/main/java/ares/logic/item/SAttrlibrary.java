/*
 * Data record for an id with two zhenyushou values and a list of zhenyushouattr entries, ordered
 * by id through compareTo. The copy constructor copies the list reference, so a copy and its
 * source share one attribute list. checkValid is empty.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAttrlibrary implements ConvMain.Checkable, Comparable<SAttrlibrary>
{

	@Override
	public int compareTo(SAttrlibrary o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public SAttrlibrary(){
	}

	public SAttrlibrary(SAttrlibrary arg){
			id = arg.id;
			zhenyushoutype = arg.zhenyushoutype;
			zhenyushoulv = arg.zhenyushoulv;
			// Only the reference is copied, so edits made through either object's list show in
			// both.
			attrlist = arg.attrlist;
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

	public int zhenyushoutype = 0;
	public int getZhenyushoutype(){
		return zhenyushoutype;
	}

	public void setZhenyushoutype(int v){
		zhenyushoutype = v;
	}

	public int zhenyushoulv = 0;
	public int getZhenyushoulv(){
		return zhenyushoulv;
	}

	public void setZhenyushoulv(int v){
		zhenyushoulv = v;
	}

	/**
	 * Stays null until it is set or copied.
	 */
	public ArrayList<zhenyushouattr> attrlist;
	public ArrayList<zhenyushouattr> getAttrlist(){
		return attrlist;
	}

	public void setAttrlist(ArrayList<zhenyushouattr> v){
		attrlist = v;
	}

}
