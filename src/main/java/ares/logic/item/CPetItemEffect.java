/*
 * Plain record with an int id, an int petskillid, an effectdes string and an int addpetexp,
 * exposed as public fields and bean accessors, copied field by field and sorted by id.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CPetItemEffect implements ConvMain.Checkable, Comparable<CPetItemEffect>
{
	@Override
	public int compareTo(CPetItemEffect o)
	{
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CPetItemEffect()
	{
	}
	
	/**
	 * The three ints are copied by value; effectdes points at the same String object as arg.
	 */
	public CPetItemEffect(CPetItemEffect arg)
	{
		id = arg.id;
		petskillid = arg.petskillid;
		effectdes = arg.effectdes;
		addpetexp = arg.addpetexp;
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
	public int petskillid = 0;
	public int getPetskillid()
	{
		return petskillid;
	}
	public void setPetskillid(int v)
	{
		petskillid = v;
	}
	/**
	 * The only field that starts null; the ints default to 0.
	 */
	public String effectdes = null;
	public String getEffectdes()
	{
		return effectdes;
	}
	public void setEffectdes(String v)
	{
		effectdes = v;
	}
	public int addpetexp = 0;
	public int getAddpetexp()
	{
		return addpetexp;
	}
	public void setAddpetexp(int v)
	{
		addpetexp = v;
	}

}
