/*
 * Holds one record keyed by id with a list of CPETSOULAttr entries and a string, sortable by id
 * and copyable field by field.
 */
package ares.logic.pet;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class CSoulAttrishow implements ConvMain.Checkable ,Comparable<CSoulAttrishow>
{
	@Override
	public int compareTo(CSoulAttrishow obj)
	{
		return id - obj.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public CSoulAttrishow() {}
	
	public CSoulAttrishow(CSoulAttrishow arg) {
		this.id = arg.id;
		// Only the list reference is copied, so the copy and arg share one ArrayList.
		this.Attri = arg.Attri;
		this.chuanma = arg.chuanma;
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


	public ArrayList<CPETSOULAttr> Attri;

	
	public ArrayList<CPETSOULAttr> getAttri()
	{
		return Attri;
	}

	
	public void setAttri(ArrayList<CPETSOULAttr> value)
	{
		Attri=value;
	}

	


	public String chuanma;

	
	public String getChuanma()
	{
		return chuanma;
	}

	
	public void setChuanma(String value)
	{
		chuanma=value;
	}

	


}
