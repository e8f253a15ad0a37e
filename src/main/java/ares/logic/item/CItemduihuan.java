/*
 * Plain record holding an int id and four int amounts named wencai, wuxun, gongde and zhongqiu,
 * all defaulting to 0. It has bean getters and setters, a copy constructor and ordering by id.
 */
package ares.logic.item;

import java.util.Map;

import mytools.ConvMain;

public class CItemduihuan implements ConvMain.Checkable, Comparable<CItemduihuan>
{
	@Override
	public int compareTo(CItemduihuan o)
	{
		// Orders ascending by id only; the four amounts play no part, so two records with the same
		// id compare as 0.
		return id - o.id;
	}

	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}

	public CItemduihuan()
	{
	}
	
	/**
	 * Copies all five int fields, so the result shares no state with arg.
	 */
	public CItemduihuan(CItemduihuan arg)
	{
		id = arg.id;
		wencai = arg.wencai;
		wuxun = arg.wuxun;
		gongde = arg.gongde;
		zhongqiu = arg.zhongqiu;
	}
	
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}
	
	public int id = 0;
	public int getId()
	{
		return id;
	}
	public void setId(int v)
	{
		id = v;
	}
	public int wencai = 0;
	public int getWencai()
	{
		return wencai;
	}
	public void setWencai(int v)
	{
		wencai = v;
	}
	public int wuxun = 0;
	public int getWuxun()
	{
		return wuxun;
	}
	public void setWuxun(int v)
	{
		wuxun = v;
	}
	public int gongde = 0;
	public int getGongde()
	{
		return gongde;
	}
	public void setGongde(int v)
	{
		gongde = v;
	}
	public int zhongqiu = 0;
	public int getZhongqiu()
	{
		return zhongqiu;
	}
	public void setZhongqiu(int v)
	{
		zhongqiu = v;
	}

}
