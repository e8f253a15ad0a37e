/*
 * Gives access to the single row of Worldlasthongbao under key 1: read-only callers get a default
 * object when the row is missing, writable callers get a new one inserted.
 */
package ares.logic.msg.hongbao;

import xbean.LastHongbao;
import xbean.Pod;

import xtable.Worldlasthongbao;

public class WorldLastHongbao extends LastHongbaos
{

	/**
	 * Private, so getWorldLastHongbao is the only way to build one.
	 */
	private WorldLastHongbao(LastHongbao xLastHongbao, boolean readOnly)
	{
		super(xLastHongbao, readOnly);
	}

	
	
	public static WorldLastHongbao getWorldLastHongbao(boolean readOnly)
	{
		LastHongbao xLastHongbao = null;
		if(readOnly)
		{
			xLastHongbao = Worldlasthongbao.select(1);
		} 
		else 
		{
			xLastHongbao = Worldlasthongbao.get(1);
		}
		if(null == xLastHongbao)
		{
			if(readOnly)
			{
				xLastHongbao = Pod.newLastHongbaoData();
			} 
			else 
			{
				xLastHongbao = Pod.newLastHongbao();
				Worldlasthongbao.insert(1, xLastHongbao);
			}
		}
		return new WorldLastHongbao(xLastHongbao, readOnly);
	}
}
