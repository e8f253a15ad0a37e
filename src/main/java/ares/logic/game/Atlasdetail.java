/*
 * Pairs two int values, atlas and atlasgrade, both 0 until set; the copy constructor carries both
 * over, and checkValid accepts every object, so no range, such as a nonnegative grade, is
 * enforced.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class Atlasdetail implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public Atlasdetail()
	{

	}

	public Atlasdetail(Atlasdetail arg)
	{


		atlas			= arg.atlas			;
		atlasgrade			= arg.atlasgrade			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int atlas	 = 0;
	public int getAtlas(){return atlas;};
	public void setAtlas(int v){atlas=v;};
	public int atlasgrade	 = 0;
	public int getAtlasgrade(){return atlasgrade;};
	public void setAtlasgrade(int v){atlasgrade=v;};

}
