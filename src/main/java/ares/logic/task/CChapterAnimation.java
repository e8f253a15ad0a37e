/*
 * Holds one chapter-animation record of thirteen public fields: nine strings, three ints and one
 * double, each exposed through a getter and setter. Records sort by id through compareTo, the copy
 * constructor duplicates every field, and checkValid makes the type usable as a
 * mytools.ConvMain.Checkable.
 */
package ares.logic.task;

import java.util.Map;

public class CChapterAnimation implements mytools.ConvMain.Checkable, Comparable<CChapterAnimation>
{
	@Override
	public int compareTo(CChapterAnimation o)
	{
		// Returns this id minus the other's id; for ids 10 and 4 the result is 6, which is
		// positive, so the record with id 10 sorts after the one with id 4.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CChapterAnimation()
	{
	}

	/**
	 * Copies all thirteen fields one by one; any new field must be added here as well, or a copy
	 * keeps that field's default of 0, 0.0 or null.
	 */
	public CChapterAnimation(CChapterAnimation arg)
	{
		this.id = arg.id;
		this.animationtype = arg.animationtype;
		this.backgroundicon = arg.backgroundicon;
		this.chapterroundpic = arg.chapterroundpic;
		this.chaptername = arg.chaptername;
		this.letterpicture = arg.letterpicture;
		this.chaptericon = arg.chaptericon;
		this.titleicon = arg.titleicon;
		this.description = arg.description;
		this.isFinish = arg.isFinish;
		this.disappearshader = arg.disappearshader;
		this.disappeartime = arg.disappeartime;
		this.animationplot = arg.animationplot;
	}

	/**
	 * The objs argument is never read, so this check rejects no field value of this record.
	 */
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public int id = 0;

	public int getId()
	{
		return id;
	}

	public void setId(int id_)
	{
		this.id = id_;
	}

	public int animationtype = 0;

	public int getAnimationtype()
	{
		return animationtype;
	}

	public void setAnimationtype(int animationtype_)
	{
		this.animationtype = animationtype_;
	}

	/**
	 * String fields start as null rather than empty, so readers must allow for null whenever a
	 * record never had the value set.
	 */
	public String backgroundicon = null;

	public String getBackgroundicon()
	{
		return backgroundicon;
	}

	public void setBackgroundicon(String backgroundicon_)
	{
		this.backgroundicon = backgroundicon_;
	}

	public String chapterroundpic = null;

	public String getChapterroundpic()
	{
		return chapterroundpic;
	}

	public void setChapterroundpic(String chapterroundpic_)
	{
		this.chapterroundpic = chapterroundpic_;
	}

	public String chaptername = null;

	public String getChaptername()
	{
		return chaptername;
	}

	public void setChaptername(String chaptername_)
	{
		this.chaptername = chaptername_;
	}

	public String letterpicture = null;

	public String getLetterpicture()
	{
		return letterpicture;
	}

	public void setLetterpicture(String letterpicture_)
	{
		this.letterpicture = letterpicture_;
	}

	public String chaptericon = null;

	public String getChaptericon()
	{
		return chaptericon;
	}

	public void setChaptericon(String chaptericon_)
	{
		this.chaptericon = chaptericon_;
	}

	public String titleicon = null;

	public String getTitleicon()
	{
		return titleicon;
	}

	public void setTitleicon(String titleicon_)
	{
		this.titleicon = titleicon_;
	}

	public String description = null;

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description_)
	{
		this.description = description_;
	}

	/**
	 * isFinish is an int rather than a boolean, so it can hold any integer; nothing in this class
	 * gives a meaning to particular values.
	 */
	public int isFinish = 0;

	public int getIsFinish()
	{
		return isFinish;
	}

	public void setIsFinish(int isFinish_)
	{
		this.isFinish = isFinish_;
	}

	public String disappearshader = null;

	public String getDisappearshader()
	{
		return disappearshader;
	}

	public void setDisappearshader(String disappearshader_)
	{
		this.disappearshader = disappearshader_;
	}

	/**
	 * disappeartime is the only floating-point field here, and it keeps its default of 0.0 until
	 * setDisappeartime is called.
	 */
	public double disappeartime = 0.0;

	public double getDisappeartime()
	{
		return disappeartime;
	}

	public void setDisappeartime(double disappeartime_)
	{
		this.disappeartime = disappeartime_;
	}

	public String animationplot = null;

	public String getAnimationplot()
	{
		return animationplot;
	}

	public void setAnimationplot(String animationplot_)
	{
		this.animationplot = animationplot_;
	}
}
