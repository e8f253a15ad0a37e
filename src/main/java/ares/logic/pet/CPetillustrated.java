/*
 * Holds one record keyed by id, made of six integer settings and three strings, each reachable as
 * a public field or through a getter and setter. compareTo sorts records by id, and checkValid is
 * the ConvMain.Checkable hook for checking a record against the other maps in setmap.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPetillustrated implements ConvMain.Checkable ,Comparable<CPetillustrated>//图鉴表
{
	@Override
	public int compareTo(CPetillustrated obj)
	{
		// Sorts ascending by id: ids 12 and 5 give 7, so this record sorts after obj.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CPetillustrated() {}
	
	/**
	 * All nine fields are ints or Strings, and Java Strings are immutable, so changing the copy
	 * later leaves arg as it was.
	 */
	public CPetillustrated(CPetillustrated arg) {
		this.id = arg.id;
		this.unlocktype = arg.unlocktype;
		this.unlocklabel = arg.unlocklabel;
		this.unlockcondition = arg.unlockcondition;
		this.npcid = arg.npcid;
		this.npcservice = arg.npcservice;
		this.illustrate = arg.illustrate;
		this.notesposition = arg.notesposition;
		this.notesimage = arg.notesimage;
	}
	
	/**
	 * Nothing is checked here, so every record is accepted as loaded.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> setmap)
	{
	
	}
	

	/**
	 * Used by compareTo as the only sort key; no other field affects ordering.
	 */
	public int id;

	
	public int getId()
	{
		return id;
	}

	
	public void setId(int value)
	{
		id=value;
	}


	public int unlocktype;

	
	public int getUnlocktype()
	{
		return unlocktype;
	}

	
	public void setUnlocktype(int value)
	{
		unlocktype=value;
	}


	public int unlocklabel;

	
	public int getUnlocklabel()
	{
		return unlocklabel;
	}

	
	public void setUnlocklabel(int value)
	{
		unlocklabel=value;
	}


	public int unlockcondition;

	
	public int getUnlockcondition()
	{
		return unlockcondition;
	}

	
	public void setUnlockcondition(int value)
	{
		unlockcondition=value;
	}


	public int npcid;

	
	public int getNpcid()
	{
		return npcid;
	}

	
	public void setNpcid(int value)
	{
		npcid=value;
	}


	public int npcservice;

	
	public int getNpcservice()
	{
		return npcservice;
	}

	
	public void setNpcservice(int value)
	{
		npcservice=value;
	}


	public String illustrate;

	
	public String getIllustrate()
	{
		return illustrate;
	}

	
	public void setIllustrate(String value)
	{
		illustrate=value;
	}

	


	public String notesposition;

	
	public String getNotesposition()
	{
		return notesposition;
	}

	
	public void setNotesposition(String value)
	{
		notesposition=value;
	}

	


	public String notesimage;

	
	public String getNotesimage()
	{
		return notesimage;
	}

	
	public void setNotesimage(String value)
	{
		notesimage=value;
	}

	


}
