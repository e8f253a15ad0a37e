/*
 * Holds a list of AI configurations; the no-argument constructor leaves that list null.
 */
package ares.logic.scene.npcai;

import java.util.List;

/**
 * 描述 AI 配置列表的类
 */
public final class AIConfigList
{
	private List<AIConfig> ais;
	
	public AIConfigList()
	{
		
	}
	
	AIConfigList(List<AIConfig> ais)
	{
		this.ais = ais;
	}
	
	public final List<AIConfig> getAis()
	{
		return ais;
	}
}
