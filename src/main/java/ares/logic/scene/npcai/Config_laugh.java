/*
 * Speaking AI configuration holding its words; toString prints them after the word laugh.
 */
package ares.logic.scene.npcai;

import ares.logic.scene.movable.NPC;

/**
 * 说话ai 的配置类
 */
public final class Config_laugh extends Config
{
	/** 说话内容 */
	private String words;
	
	
	
	@Override
	public String toString()
	{
		return "laugh " + words;
	}



	@Override
	public Action generateAction(NPC npc)
	{
		return null;
	}
}
