/*
 * Plain record tying an int id to an ArrayList of Integer buffids, with getters, setters, a copy
 * constructor and ordering by id.
 */
package ares.logic.item;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CItembuffids implements ConvMain.Checkable, Comparable<CItembuffids>
{
	@Override
	public int compareTo(CItembuffids o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CItembuffids()
	{
	}
	
	public CItembuffids(CItembuffids arg)
	{
		id = arg.id;
		// Copies only the list reference, so a change made to the list through either object shows
		// in both.
		buffids = arg.buffids;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	
	public int id = 0;

	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id = v;
	}
	/**
	 * Starts null, unlike the int fields, until a setter or direct assignment supplies a list.
	 */
	public ArrayList< Integer > buffids;
	public ArrayList< Integer > getBuffids()
	{
		return buffids;
	}
	public void setBuffids(ArrayList< Integer> v)
	{
		buffids = v;
	}

}
