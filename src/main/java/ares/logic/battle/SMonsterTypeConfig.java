/*
 * Holds one monster type record as public fields with getters and setters, sortable by ascending
 * id and copyable from another record.
 */
package ares.logic.battle;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SMonsterTypeConfig implements ConvMain.Checkable, Comparable<SMonsterTypeConfig>
{
	@Override
	public int compareTo(SMonsterTypeConfig o)
	{
		// Returns the id difference, so the sign follows ascending id order; for example, 2 minus
		// 9 gives -7.
		return id - o.id;
	}
	
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}
	
	public SMonsterTypeConfig() {
	}
	
	/**
	 * Copies each field. Afterwards monsterids is the same list object in both records, so edits
	 * to it reach both.
	 */
	public SMonsterTypeConfig(SMonsterTypeConfig other) {

		this.id = other.id;

		this.petid = other.petid;

		this.monstertypename = other.monstertypename;

		this.monsterids = other.monsterids;

	}
	
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
			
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
	
		
	public int petid = 0;

	
	public int getPetid()
	{
		return this.petid;
	}
	
	public void setPetid(int v)
	{
		this.petid = v;
	}
	
		
	public String monstertypename = null;

	public ArrayList<Integer> monsterids ;

	
	public String getMonstertypename()
	{
		return this.monstertypename;
	}
	
	public void setMonstertypename(String v)
	{
		this.monstertypename = v;
	}
	
	
	public ArrayList<Integer> getMonsterids()
	{
		return this.monsterids ;
	}
	
	public void setMonsterids(ArrayList<Integer> v)
	{
		this.monsterids  = v;
	}
	
	
}
