/*
 * One server-side title config row with public fields and bean accessors. ConvMain fills it,
 * checkValid accepts every row, and rows order by ascending id. Title and TitleManager read these
 * fields to grant titles, set their expiry, pick buffs and add up scores.
 */
package ares.logic.title;

import java.util.Map;

import mytools.ConvMain;

/**
 * Server side title config row, sorted by id.
 */
public class STitleConfig implements ConvMain.Checkable, Comparable<STitleConfig>
{
	@Override
	public int compareTo(STitleConfig o) {
		// Ascending by id: a row with id 3 sorts before one with id 8.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

        @Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public STitleConfig()
	{
	}

	/**
	 * Copies every field; the String fields refer to the same string objects.
	 */
	public STitleConfig(STitleConfig arg)
	{
                this.id = arg.id;
                this.titlename = arg.titlename;
                this.availtime = arg.availtime;
                this.daoqishijian = arg.daoqishijian;
                this.fugai = arg.fugai;
                this.buffid = arg.buffid;
                this.categoryid = arg.categoryid;
                this.score = arg.score;
	}

	/**
	 * 唯一ID*/
	public int id = 0;

	public int getId() { return id; }

	public void setId(int v) { id = v; }

	/**
	 * 称号客户端显示*/
	public String titlename = null;

	public String getTitlename() { return titlename; }

	public void setTitlename(String v) { titlename = v; }

	/**
	 * 限时类型（0永久、1限时）*/
	public int availtime = 0;

	public int getAvailtime() { return availtime; }

	public void setAvailtime(int v) { availtime = v; }

	/**
	 * 到期时间（yyyy-MM-dd HH:mm:ss），限时称号用*/
	public String daoqishijian = null;

	public String getDaoqishijian() { return daoqishijian; }

	public void setDaoqishijian(String v) { daoqishijian = v; }

	/**
	 * 覆盖规则：（1直接叠加、2不叠加，不覆盖、 3覆盖、）同分类的称号之间*/
	public String fugai = null;

	public String getFugai() { return fugai; }

	public void setFugai(String v) { fugai = v; }

	/**
	 * Buff_加成*/
	public int buffid = 0;

	public int getBuffid() { return buffid; }

	public void setBuffid(int v) { buffid = v; }

	/**
	 * 归属分类ID*/
	public int categoryid = 0;

	public int getCategoryid() { return categoryid; }

	public void setCategoryid(int v) { categoryid = v; }

	/**
	 * 战斗力评分*/
	public int score = 0;

	public int getScore() { return score; }

	public void setScore(int v) { score = v; }

}
