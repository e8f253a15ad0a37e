/*
 * Data record pairing an id with a skill id and a skill name, ordered by id through compareTo. The
 * copy constructor copies all three fields, and the string reference is shared between the copy
 * and the source.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class SAffixScreen implements ConvMain.Checkable, Comparable<SAffixScreen>
{

	@Override
	public int compareTo(SAffixScreen o)
	{
		// Orders by the difference of the ids, so a negative result means this id is the smaller
		// one.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{

		private static final long serialVersionUID = 1L;

	}



	public SAffixScreen(){
	}

	public SAffixScreen(SAffixScreen arg){
			id = arg.id;
			skillid = arg.skillid;
			skillname = arg.skillname;
	}



	/**
	 * The body is empty, so no field is validated against the other tables.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs){
	}

	public int id = 0;
	public int getId(){
		return id;
	}

	public void setId(int v){
		id = v;
	}

	public int skillid = 0;
	public int getSkillid(){
		return skillid;
	}

	public void setSkillid(int v){
		skillid = v;
	}

	public String skillname = null;
	public String getSkillname(){
		return skillname;
	}

	public void setSkillname(String v){
		skillname = v;
	}

}
