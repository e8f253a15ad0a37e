/*
 * Holds one row with a name string, several int fields and a taskid list of Integer values, each
 * exposed through a getter and setter and ordered by id. The default constructor sets numbers to
 * zero and both references to null. The copy constructor copies every field and shares the taskid
 * list with its source.
 */
package ares.logic.game;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CYaBiaoRandom implements ConvMain.Checkable, Comparable<CYaBiaoRandom>
{
	@Override
	public int compareTo(CYaBiaoRandom o) {
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public CYaBiaoRandom()
	{
		id = 0;
		biaochename = null;
		awardid = 0;
		partnerid = 0;
		taskid = null;
		timeLimit = 0;
		biaocheIcon = 0;
		yabiaoling = 0;
		biaochenpc = 0;
	}
	
	/**
	 * Copies references, so this object and arg hold the same taskid list afterwards; replacing it
	 * with setTaskid on one leaves the other unchanged, but adding an element affects both.
	 */
	public CYaBiaoRandom(CYaBiaoRandom arg)
	{
		this.id = arg.id;
		this.biaochename = arg.biaochename;
		this.awardid = arg.awardid;
		this.partnerid = arg.partnerid;
		this.taskid = arg.taskid;
		this.timeLimit = arg.timeLimit;
		this.biaocheIcon = arg.biaocheIcon;
		this.yabiaoling = arg.yabiaoling;
		this.biaochenpc = arg.biaochenpc;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
		
	}

	public int id = 0;
	public int getId()
	{
		return this.id;
	}
	public void setId(int v)
	{
		this.id = v;
	}
	public String biaochename = null;
	public String getBiaochename()
	{
		return this.biaochename;
	}
	public void setBiaochename(String v)
	{
		this.biaochename = v;
	}
	public int awardid = 0;
	public int getAwardid()
	{
		return this.awardid;
	}
	public void setAwardid(int v)
	{
		this.awardid = v;
	}
	public int partnerid = 0;
	/**
	 * Declared between partnerid and its accessors; it has no initializer and stays null until
	 * set, and its boxed Integer elements may also be null.
	 */
	public ArrayList<Integer> taskid;
	public int getPartnerid()
	{
		return this.partnerid;
	}
	public void setPartnerid(int v)
	{
		this.partnerid = v;
	}
	public ArrayList<Integer> getTaskid()
	{
		return this.taskid;
	}
	public void setTaskid(ArrayList<Integer> v)
	{
		this.taskid = v;
	}
	public int timeLimit = 0;
	public int getTimeLimit()
	{
		return this.timeLimit;
	}
	public void setTimeLimit(int v)
	{
		this.timeLimit = v;
	}
	public int biaocheIcon = 0;
	public int getBiaocheIcon()
	{
		return this.biaocheIcon;
	}
	public void setBiaocheIcon(int v)
	{
		this.biaocheIcon = v;
	}
	public int yabiaoling = 0;
	public int getYabiaoling()
	{
		return this.yabiaoling;
	}
	public void setYabiaoling(int v)
	{
		this.yabiaoling = v;
	}
	public int biaochenpc = 0;
	public int getBiaochenpc()
	{
		return this.biaochenpc;
	}
	public void setBiaochenpc(int v)
	{
		this.biaochenpc = v;
	}
}
