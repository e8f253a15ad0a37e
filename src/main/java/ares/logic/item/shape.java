package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

/**
 * Two int fields, both zero by default, readable and writable directly or through accessors, and
 * implementing ConvMain.Checkable.
 */
public class shape implements ConvMain.Checkable
{
	public shape()
	{
	}

	/**
	 * Value copy of both ints into the new object.
	 */
	public shape(shape __arg)
	{
		shapeid = __arg.shapeid;
		shapeweight = __arg.shapeweight;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * No field is checked, so every instance passes, and the map argument is ignored.
	 */
	public void checkValid(Map<String, Map<Integer, ? extends Object>> __all__)
	{
	}

	public int shapeid = 0;

	public int getShapeid()
	{
		return shapeid;
	}

	public void setShapeid(int __v__)
	{
		shapeid = __v__;
	}
	public int shapeweight = 0;

	public int getShapeweight()
	{
		return shapeweight;
	}

	public void setShapeweight(int __v__)
	{
		shapeweight = __v__;
	}
}
