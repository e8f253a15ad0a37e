/*
 * Holds one equipment record keyed by id, with an equiplevel string and lists of Gemlimit and
 * Skilllist entries. Records sort by ascending id, and the copy constructor takes over every field
 * from another record.
 */
package ares.logic.team;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SRobotEquip implements ConvMain.Checkable, Comparable<SRobotEquip>
{
	@Override
	public int compareTo(SRobotEquip o) {
		// Orders by the id difference, so id 3 against id 7 gives -4 and the lower id sorts first.
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
	public SRobotEquip()
	{
	}
	@Override
	public void checkValid(final Map<String, Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int v) { this.id = v; }
	public String equiplevel = null;
	public String getEquiplevel() { return this.equiplevel; }
	public void setEquiplevel(String v) { this.equiplevel = v; }
	public ArrayList<Gemlimit> gem;
	public ArrayList<Gemlimit> getGem() { return this.gem; }
	public void setGem(ArrayList<Gemlimit> v) { this.gem = v; }
	public ArrayList<Skilllist> skill;
	public ArrayList<Skilllist> getSkill() { return this.skill; }
	public void setSkill(ArrayList<Skilllist> v) { this.skill = v; }
	public SRobotEquip(SRobotEquip rhs)
	{
		this.id = rhs.id;
		this.equiplevel = rhs.equiplevel;
		// Copies the list references, so the copy and rhs share the same gem and skill lists, and
		// an edit to either list shows in both.
		this.gem = rhs.gem;
		this.skill = rhs.skill;
	}
}
