/*
 * Holds one plot-animation UI record of ten public fields, each with a getter and setter. The
 * fields are an id, a type id, a name, a text, four path strings, an audio time stored as a
 * double, and an int named isprotagonistdubbing. Records sort by id, and the copy constructor
 * duplicates every field.
 */
package ares.logic.task;

import java.util.Map;

public class CPlotAnimationUI implements mytools.ConvMain.Checkable, Comparable<CPlotAnimationUI>
{
	@Override
	public int compareTo(CPlotAnimationUI o)
	{
		// Returns this id minus the other's id; for ids 8 and 12 the result is -4, so the record
		// with id 8 sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CPlotAnimationUI()
	{
	}

	/**
	 * Copies all ten fields; because strings are immutable, sharing them between a copy and its
	 * source is harmless.
	 */
	public CPlotAnimationUI(CPlotAnimationUI arg)
	{
		this.id = arg.id;
		this.typeId = arg.typeId;
		this.name = arg.name;
		this.text = arg.text;
		this.imagePath = arg.imagePath;
		this.animationPath = arg.animationPath;
		this.effectPath = arg.effectPath;
		this.audioPath = arg.audioPath;
		this.audiotime = arg.audiotime;
		this.isprotagonistdubbing = arg.isprotagonistdubbing;
	}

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

	/**
	 * typeId is separate from id, and only id is used for ordering.
	 */
	public int typeId = 0;

	public int getTypeId()
	{
		return typeId;
	}

	public void setTypeId(int typeId_)
	{
		this.typeId = typeId_;
	}

	public String name = null;

	public String getName()
	{
		return name;
	}

	public void setName(String name_)
	{
		this.name = name_;
	}

	public String text = null;

	public String getText()
	{
		return text;
	}

	public void setText(String text_)
	{
		this.text = text_;
	}

	public String imagePath = null;

	public String getImagePath()
	{
		return imagePath;
	}

	public void setImagePath(String imagePath_)
	{
		this.imagePath = imagePath_;
	}

	public String animationPath = null;

	public String getAnimationPath()
	{
		return animationPath;
	}

	public void setAnimationPath(String animationPath_)
	{
		this.animationPath = animationPath_;
	}

	public String effectPath = null;

	public String getEffectPath()
	{
		return effectPath;
	}

	public void setEffectPath(String effectPath_)
	{
		this.effectPath = effectPath_;
	}

	/**
	 * The path fields default to null, and nothing in this class checks what they point to.
	 */
	public String audioPath = null;

	public String getAudioPath()
	{
		return audioPath;
	}

	public void setAudioPath(String audioPath_)
	{
		this.audioPath = audioPath_;
	}

	public double audiotime = 0.0;

	public double getAudiotime()
	{
		return audiotime;
	}

	public void setAudiotime(double audiotime_)
	{
		this.audiotime = audiotime_;
	}

	public int isprotagonistdubbing = 0;

	public int getIsprotagonistdubbing()
	{
		return isprotagonistdubbing;
	}

	public void setIsprotagonistdubbing(int isprotagonistdubbing_)
	{
		this.isprotagonistdubbing = isprotagonistdubbing_;
	}
}
