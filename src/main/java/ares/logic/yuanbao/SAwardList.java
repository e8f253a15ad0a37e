/*
 * Pairs an int id with a list of AwardVector entries, exposed as public fields and accessors;
 * records sort by ascending id.
 */
package ares.logic.yuanbao;

import java.util.ArrayList;
import java.util.Map;

import mytools.ConvMain;

public class SAwardList implements ConvMain.Checkable,Comparable<SAwardList>
{
	public int compareTo(SAwardList other) { return this.id - other.id; }
	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public SAwardList() {}
	/**
	 * The copy receives the same awarddetail list reference, so both objects see later edits to
	 * that list.
	 */
	public SAwardList(final SAwardList _o_)
	{
		id = _o_.id;
		awarddetail = _o_.awarddetail;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) { }

	public int id = 0;
	public int getId() { return id; }
	public void setId(int _v_) { id = _v_; }

	public ArrayList<AwardVector> awarddetail;
	public ArrayList<AwardVector> getAwarddetail() { return awarddetail; }
	public void setAwarddetail(ArrayList<AwardVector> _v_) { awarddetail = _v_; }

}
