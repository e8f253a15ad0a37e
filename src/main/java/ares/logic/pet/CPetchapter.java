/*
 * Holds one record keyed by an integer id, made of five strings, a list of integers and five
 * integer settings, each readable as a public field or through its getter and setter. Records sort
 * by id through compareTo, and the copy constructor duplicates a record field by field.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CPetchapter implements ConvMain.Checkable ,Comparable<CPetchapter>
{
	@Override
	public int compareTo(CPetchapter obj)
	{
		// Sorts ascending by id: ids 3 and 7 give -4, so the record with id 3 comes first, and
		// equal ids give 0.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CPetchapter() {}
	
	public CPetchapter(CPetchapter arg) {
		this.id = arg.id;
		this.title = arg.title;
		this.background = arg.background;
		this.shenqiname = arg.shenqiname;
		this.shenqistory = arg.shenqistory;
		this.shenqiid = arg.shenqiid;
		// Only the list reference is copied, so both records share one ArrayList and adding to it
		// through either is seen by both.
		this.Petlist = arg.Petlist;
		this.awardid = arg.awardid;
		this.awardtype = arg.awardtype;
		this.unlockedtips = arg.unlockedtips;
		this.limitlevel = arg.limitlevel;
		this.challengeaward = arg.challengeaward;
	}
	
	/**
	 * The body is empty, so any record passes whatever setmap holds.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> setmap)
	{
	
	}
	

	public int id;

	
	public int getId()
	{
		return id;
	}

	
	public void setId(int value)
	{
		id=value;
	}


	public String title;

	
	public String getTitle()
	{
		return title;
	}

	
	public void setTitle(String value)
	{
		title=value;
	}

	


	public String background;

	
	public String getBackground()
	{
		return background;
	}

	
	public void setBackground(String value)
	{
		background=value;
	}

	


	public String shenqiname;

	
	public String getShenqiname()
	{
		return shenqiname;
	}

	
	public void setShenqiname(String value)
	{
		shenqiname=value;
	}

	


	public String shenqistory;

	
	public String getShenqistory()
	{
		return shenqistory;
	}

	
	public void setShenqistory(String value)
	{
		shenqistory=value;
	}

	


	public String shenqiid;

	
	public String getShenqiid()
	{
		return shenqiid;
	}

	
	public void setShenqiid(String value)
	{
		shenqiid=value;
	}

	


	/**
	 * Stays null after the no-argument constructor until setPetlist is called, so code iterating
	 * it must allow for null.
	 */
	public ArrayList<Integer> Petlist;

	public ArrayList<Integer> getPetlist()
	{
		return Petlist;
	}

	
	public void setPetlist(ArrayList<Integer> value)
	{
		Petlist=value;
	}

	


	public int awardid;

	
	public int getAwardid()
	{
		return awardid;
	}

	
	public void setAwardid(int value)
	{
		awardid=value;
	}


	public int awardtype;

	
	public int getAwardtype()
	{
		return awardtype;
	}

	
	public void setAwardtype(int value)
	{
		awardtype=value;
	}


	public int unlockedtips;

	
	public int getUnlockedtips()
	{
		return unlockedtips;
	}

	
	public void setUnlockedtips(int value)
	{
		unlockedtips=value;
	}


	public int limitlevel;

	
	public int getLimitlevel()
	{
		return limitlevel;
	}

	
	public void setLimitlevel(int value)
	{
		limitlevel=value;
	}


	public int challengeaward;

	
	public int getChallengeaward()
	{
		return challengeaward;
	}

	
	public void setChallengeaward(int value)
	{
		challengeaward=value;
	}


}
