/*
 * Holds one record keyed by id with a pet string, an int petstar and a skill string. Records sort
 * by ascending id, and the copy constructor copies all four fields.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class SRobotPet implements ConvMain.Checkable, Comparable<SRobotPet>
{
	@Override
	public int compareTo(SRobotPet o) {
		return this.id - o.id;
	}
	static class NeedId extends RuntimeException {
        private static final long serialVersionUID = 1L;
    }
	public SRobotPet()
	{
	}
	@Override
	public void checkValid(final Map<String, Map<Integer,? extends Object>> objs)
	{
	}
	public int id = 0;
	public int getId() { return this.id; }
	public void setId(int v) { this.id = v; }
	public String pet = null;
	public String getPet() { return this.pet; }
	public void setPet(String v) { this.pet = v; }
	/**
	 * Defaults to 0 and accepts any int, because no setter or check limits it.
	 */
	public int petstar = 0;
	public int getPetstar() { return this.petstar; }
	public void setPetstar(int v) { this.petstar = v; }
	public String skill = null;
	public String getSkill() { return this.skill; }
	public void setSkill(String v) { this.skill = v; }
	/**
	 * pet and skill are Strings, which cannot change, so sharing them does not link the copy to
	 * rhs.
	 */
	public SRobotPet(SRobotPet rhs)
	{
		this.id = rhs.id;
		this.pet = rhs.pet;
		this.petstar = rhs.petstar;
		this.skill = rhs.skill;
	}
}
