/*
 * Transactional procedure that holds a hot-deploy type and a parameter map; process branches on
 * that type and then returns false.
 */
package ares.logic.hotdeploy;

import java.util.Map;

import xdb.Procedure;

public class PHotDeploy extends Procedure
{
	// 热部署类型
	private final int type;
	
	// 处理的参数
	private final Map<Object, Object> paras;
	
	public PHotDeploy(int type, Map<Object, Object> paras)
	{
		this.type  = type;
		this.paras = paras;
	}
	
	@Override
	protected boolean process() throws Exception 
	{
		switch(type)
		{
		case 1:
			paras.get("");
			break;
		}
		
		return false;
	}
	
}
