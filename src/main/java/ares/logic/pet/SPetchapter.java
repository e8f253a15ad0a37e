/*
 * Holds a config row of seven int fields and one integer list, Petlist, each with a plain getter
 * and setter. The copy constructor fills every field from another row, and compareTo orders rows
 * by ascending id.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SPetchapter implements ConvMain.Checkable,Comparable<SPetchapter> 
{	
	@Override
	public int compareTo(SPetchapter o) 
	{	
		// Ids 4 and 11 give -7, placing id 4 before id 11.
		return this.id - o.id;
	}
	
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;		
	}

	public SPetchapter() 
	{		
	}

	public SPetchapter(SPetchapter arg) 
	{
		this.id = arg.id;
		this.unlockid = arg.unlockid;
		this.unlocklevel = arg.unlocklevel;
		// Only this field is shared rather than copied: the copy holds the same list object as the
		// source, so edits to either row's Petlist show in both.
		this.Petlist = arg.Petlist;
		this.awardid = arg.awardid;
		this.challengeaward = arg.challengeaward;
		this.limitlevel = arg.limitlevel;
		this.helprewardID = arg.helprewardID;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) 
	{
		
	}

		
	
	public int	id	=	0;

	public int getId() 
	{
		return	id	;	
	}

	public void setId(int v) 
	{
		this.id = v;
	}

	public int	unlockid	=	0;

	public int getUnlockid() 
	{
		return	unlockid	;	
	}

	public void setUnlockid(int v) 
	{
		this.unlockid = v;
	}

	public int	unlocklevel	=	0;

	public int getUnlocklevel() 
	{
		return	unlocklevel	;	
	}

	public void setUnlocklevel(int v) 
	{
		this.unlocklevel = v;
	}

	/**
	 * Has no initializer, so it stays null until setPetlist or the copy constructor assigns it.
	 */
	public ArrayList<Integer>	Petlist	;

	public ArrayList<Integer>		getPetlist() 
	{
		return	Petlist	;	
	}

	public void setPetlist(ArrayList<Integer> v) 
	{
		this.Petlist = v;
	}

	public int	awardid	=	0;

	public int getAwardid() 
	{
		return	awardid	;	
	}

	public void setAwardid(int v) 
	{
		this.awardid = v;
	}

	public int	challengeaward	=	0;

	public int getChallengeaward() 
	{
		return	challengeaward	;	
	}

	public void setChallengeaward(int v) 
	{
		this.challengeaward = v;
	}

	public int	limitlevel	=	0;

	public int getLimitlevel() 
	{
		return	limitlevel	;	
	}

	public void setLimitlevel(int v) 
	{
		this.limitlevel = v;
	}

	public int	helprewardID	=	0;

	public int getHelprewardID() 
	{
		return	helprewardID	;	
	}

	public void setHelprewardID(int v) 
	{
		this.helprewardID = v;
	}	
	

	
}
