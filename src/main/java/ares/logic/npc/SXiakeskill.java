/*
 * Holds one row of skill data as public fields with getters and setters, and sorts rows by
 * ascending id through compareTo. The copy constructor duplicates a row field by field. checkValid
 * accepts the row without reading the table map it is given. The two ArrayList fields start null,
 * while every numeric field starts at zero.
 */
package ares.logic.npc;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class SXiakeskill implements ConvMain.Checkable ,Comparable<SXiakeskill>
{

	@Override
	public int compareTo(SXiakeskill o) {
		// Returns the id difference, so sorting gives ascending ids: for ids 7 and 3 it returns 4,
		// which puts 3 first. Rows with equal ids compare as 0 whatever their other fields hold.
		return id-o.id;
	}


	/**
	 * A RuntimeException subtype that carries no data beyond what RuntimeException itself
	 * provides.
	 */
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public SXiakeskill()
	{
	}
	
	
	/**
	 * Copies every field from arg. The two lists are copied by reference, so adding to needitem on
	 * the copy also changes arg's list.
	 */
	public SXiakeskill(SXiakeskill arg)
	{
		id=arg.id;
		skillname=arg.skillname;
		skilllevel=arg.skilllevel;
		born=arg.born;
		color=arg.color;
		score=arg.score;
		nextskillid=arg.nextskillid;
		needexp=arg.needexp;
		bookid=arg.bookid;
		offerexp=arg.offerexp;
		effectid=arg.effectid;
		effectnum=arg.effectnum;
		AIid=arg.AIid;
		needitem=arg.needitem;
		nedditemnum=arg.nedditemnum;
		needmoney=arg.needmoney;
		needpinjie=arg.needpinjie;
	}
	
	/**
	 * The body is empty, so every row passes whatever the objs map holds, null included.
	 */
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	

	public int id=0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id=v;
	}
	

	public String skillname=null;
	public String getSkillname()
	{
		return skillname;
	}
	public void setSkillname(String v)
	{
		skillname=v;
	}
	

	public int skilllevel=0;
	public int getSkilllevel()
	{
		return skilllevel;
	}
	public void setSkilllevel(int v)
	{
		skilllevel=v;
	}
	

	public int born=0;
	public int getBorn()
	{
		return born;
	}
	public void setBorn(int v)
	{
		born=v;
	}
	

	public int color=0;
	public int getColor()
	{
		return color;
	}
	public void setColor(int v)
	{
		color=v;
	}
	

	public int score=0;
	public int getScore()
	{
		return score;
	}
	public void setScore(int v)
	{
		score=v;
	}
	

	public int nextskillid=0;
	public int getNextskillid()
	{
		return nextskillid;
	}
	public void setNextskillid(int v)
	{
		nextskillid=v;
	}
	

	public int needexp=0;
	public int getNeedexp()
	{
		return needexp;
	}
	public void setNeedexp(int v)
	{
		needexp=v;
	}
	

	public int bookid=0;
	public int getBookid()
	{
		return bookid;
	}
	public void setBookid(int v)
	{
		bookid=v;
	}
	

	public int offerexp=0;
	public int getOfferexp()
	{
		return offerexp;
	}
	public void setOfferexp(int v)
	{
		offerexp=v;
	}
	

	public int effectid=0;
	public int getEffectid()
	{
		return effectid;
	}
	public void setEffectid(int v)
	{
		effectid=v;
	}
	

	public double effectnum=0;
	public double getEffectnum()
	{
		return effectnum;
	}
	public void setEffectnum(double v)
	{
		effectnum=v;
	}
	

	public int AIid=0;
	public int getAIid()
	{
		return AIid;
	}
	public void setAIid(int v)
	{
		AIid=v;
	}
	

	/**
	 * Null until set, so callers must check for null before iterating; nedditemnum follows the
	 * same rule.
	 */
	public ArrayList<Integer> needitem;
	public ArrayList<Integer> getNeeditem()
	{
		return needitem;
	}
	public void setNeeditem(ArrayList<Integer> v)
	{
		needitem=v;
	}
	

	public ArrayList<Integer> nedditemnum;
	public ArrayList<Integer> getNedditemnum()
	{
		return nedditemnum;
	}
	public void setNedditemnum(ArrayList<Integer> v)
	{
		nedditemnum=v;
	}
	

	public int needmoney=0;
	public int getNeedmoney()
	{
		return needmoney;
	}
	public void setNeedmoney(int v)
	{
		needmoney=v;
	}
	

	public int needpinjie=0;
	public int getNeedpinjie()
	{
		return needpinjie;
	}
	public void setNeedpinjie(int v)
	{
		needpinjie=v;
	}
	

}
