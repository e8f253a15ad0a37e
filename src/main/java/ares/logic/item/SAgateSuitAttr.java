/*
 * Data record mapping an id to a list of suitattrlist entries, ordered by id. The copy constructor
 * copies the list reference, so the copy and the source share one list and changes through either
 * show in both.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAgateSuitAttr implements ConvMain.Checkable, Comparable<SAgateSuitAttr>
{

	@Override
	public int compareTo(SAgateSuitAttr o)
	{
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public SAgateSuitAttr(){
	}

	public SAgateSuitAttr(SAgateSuitAttr arg){
			id = arg.id;
			suitattr = arg.suitattr;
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

	/**
	 * Stays null until it is set or copied.
	 */
	public ArrayList<suitattrlist> suitattr;
	public ArrayList<suitattrlist> getSuitattr(){
		return suitattr;
	}

	public void setSuitattr(ArrayList<suitattrlist> v){
		suitattr = v;
	}

}
