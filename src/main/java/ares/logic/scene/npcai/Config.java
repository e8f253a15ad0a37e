package ares.logic.scene.npcai;

import ares.logic.scene.movable.NPC;

/**
 * ai基类
 */
public abstract class Config
{
	/**
	 * 用来生成对应ai实现的动作
	 * @param npc 执行此ai的 npc
	 */
	public abstract Action generateAction(NPC npc);
}
