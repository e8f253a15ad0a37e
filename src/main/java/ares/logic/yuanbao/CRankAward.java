/*
 * Holds one configuration row keyed by an integer id, carrying mostly display strings plus titleId
 * and RankId, all public and paired with getters and setters. compareTo sorts rows by id, and the
 * copy constructor clones every field from another row. Field names mix capitalized and lowercase
 * forms, and each accessor follows the field's spelling, for example getActivityName for
 * ActivityName and getTitleId for titleId.
 */
package ares.logic.yuanbao;

import java.util.Map;

import mytools.ConvMain;

public class CRankAward implements ConvMain.Checkable, Comparable<CRankAward>
{
	public int compareTo(CRankAward o) { return id-o.id; }
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CRankAward()
	{
	}

	/**
	 * Copies all thirteen fields besides id in declaration order. The strings are shared
	 * references, and since String is immutable, neither row can alter the other's text.
	 */
	public CRankAward(CRankAward arg)
	{
		this.id = arg.id;
		this.ActivityName = arg.ActivityName;
		this.ActivityDesc = arg.ActivityDesc;
		this.RankDesc = arg.RankDesc;
		this.RankImproveDesc = arg.RankImproveDesc;
		this.AwardDetail = arg.AwardDetail;
		this.titleId = arg.titleId;
		this.SpecialDesc = arg.SpecialDesc;
		this.RankName = arg.RankName;
		this.RankId = arg.RankId;
		this.name1 = arg.name1;
		this.name2 = arg.name2;
		this.name3 = arg.name3;
		this.name4 = arg.name4;
	}

	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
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
	public String ActivityName = null;
	public String getActivityName()
	{
		return this.ActivityName;
	}
	public void setActivityName(String v)
	{
		this.ActivityName = v;
	}
	public String ActivityDesc = null;
	public String getActivityDesc()
	{
		return this.ActivityDesc;
	}
	public void setActivityDesc(String v)
	{
		this.ActivityDesc = v;
	}
	public String RankDesc = null;
	public String getRankDesc()
	{
		return this.RankDesc;
	}
	public void setRankDesc(String v)
	{
		this.RankDesc = v;
	}
	public String RankImproveDesc = null;
	public String getRankImproveDesc()
	{
		return this.RankImproveDesc;
	}
	public void setRankImproveDesc(String v)
	{
		this.RankImproveDesc = v;
	}
	public String AwardDetail = null;
	public String getAwardDetail()
	{
		return this.AwardDetail;
	}
	public void setAwardDetail(String v)
	{
		this.AwardDetail = v;
	}
	public int titleId = 0;
	public int getTitleId()
	{
		return this.titleId;
	}
	public void setTitleId(int v)
	{
		this.titleId = v;
	}
	public String SpecialDesc = null;
	public String getSpecialDesc()
	{
		return this.SpecialDesc;
	}
	public void setSpecialDesc(String v)
	{
		this.SpecialDesc = v;
	}
	public String RankName = null;
	public String getRankName()
	{
		return this.RankName;
	}
	public void setRankName(String v)
	{
		this.RankName = v;
	}
	/**
	 * RankId is a separate value from id. compareTo and getId use id, so two rows with equal
	 * RankId still sort by their own id.
	 */
	public int RankId = 0;
	public int getRankId()
	{
		return this.RankId;
	}
	public void setRankId(int v)
	{
		this.RankId = v;
	}
	/**
	 * name1 through name4, like every String field here, start null. Readers of a row that never
	 * set them get null rather than empty text.
	 */
	public String name1 = null;
	public String getName1()
	{
		return this.name1;
	}
	public void setName1(String v)
	{
		this.name1 = v;
	}
	public String name2 = null;
	public String getName2()
	{
		return this.name2;
	}
	public void setName2(String v)
	{
		this.name2 = v;
	}
	public String name3 = null;
	public String getName3()
	{
		return this.name3;
	}
	public void setName3(String v)
	{
		this.name3 = v;
	}
	public String name4 = null;
	public String getName4()
	{
		return this.name4;
	}
	public void setName4(String v)
	{
		this.name4 = v;
	}
}
