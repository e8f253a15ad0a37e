/*
 * Holds one record keyed by id plus three string fields, sortable by id and copyable field by
 * field.
 */
package ares.logic.pet;

import java.util.Map;

import mytools.ConvMain;

public class CPettaskunlock implements ConvMain.Checkable ,Comparable<CPettaskunlock>//人兽任务组
{
	@Override
	public int compareTo(CPettaskunlock obj)
	{
		// Sorts ascending by id: ids 4 and 4 give 0, and ids 1 and 6 give -5.
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CPettaskunlock() {}
	
	public CPettaskunlock(CPettaskunlock arg) {
		this.id = arg.id;
		this.progresstasks = arg.progresstasks;
		this.progressnum = arg.progressnum;
		this.allunlocktasks = arg.allunlocktasks;
	}
	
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


	/**
	 * The three fields are kept as raw strings; this class neither splits nor parses them.
	 */
	public String progresstasks;

	
	public String getProgresstasks()
	{
		return progresstasks;
	}

	
	public void setProgresstasks(String value)
	{
		progresstasks=value;
	}

	


	public String progressnum;

	
	public String getProgressnum()
	{
		return progressnum;
	}

	
	public void setProgressnum(String value)
	{
		progressnum=value;
	}

	


	public String allunlocktasks;

	
	public String getAllunlocktasks()
	{
		return allunlocktasks;
	}

	
	public void setAllunlocktasks(String value)
	{
		allunlocktasks=value;
	}

	


}
