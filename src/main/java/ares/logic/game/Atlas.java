/*
 * Holds one int, one double and two String values; the numbers start at 0 and the Strings at null.
 * The copy constructor carries all four over, and checkValid leaves every object as it is.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Atlas implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public Atlas()
	{

	}

	public Atlas(Atlas arg)
	{


		atlasatvalue			= arg.atlasatvalue			;
		atlasattributes			= arg.atlasattributes			;
		attributesdescription			= arg.attributesdescription			;
		attributesimage			= arg.attributesimage			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int atlasatvalue	 = 0;
	public int getAtlasatvalue(){return atlasatvalue;};
	public void setAtlasatvalue(int v){atlasatvalue=v;};
	/**
	 * Unlike atlasatvalue this is a double, so a value such as 1.5 keeps its fraction rather than
	 * being cut to 1.
	 */
	public double atlasattributes = 0.0;
	public double getAtlasattributes(){return atlasattributes;};
	public void setAtlasattributes(double v){atlasattributes=v;};
	public String attributesdescription	 = null;
	public String getAttributesdescription(){return attributesdescription;};
	public void setAttributesdescription(String v){attributesdescription=v;};
	public String attributesimage	 = null;
	public String getAttributesimage(){return attributesimage;};
	public void setAttributesimage(String v){attributesimage=v;};

}
