/*
 * Holds an int tokenType, starting at 0, and a String tokenNum, starting as null; the copy
 * constructor carries both over, and checkValid accepts every object.
 */
package ares.logic.game;

import java.util.Map;

import mytools.ConvMain;

public class AwardTokenConfig implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public AwardTokenConfig()
	{

	}

	public AwardTokenConfig(AwardTokenConfig arg)
	{


		tokenType			= arg.tokenType			;
		tokenNum			= arg.tokenNum			;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{


	}

	public int tokenType	 = 0;
	public int getTokenType(){return tokenType;};
	public void setTokenType(int v){tokenType=v;};
	/**
	 * Kept as a String, not an int, and this class never parses or checks it.
	 */
	public String tokenNum	 = null;
	public String getTokenNum(){return tokenNum;};
	public void setTokenNum(String v){tokenNum=v;};

}
