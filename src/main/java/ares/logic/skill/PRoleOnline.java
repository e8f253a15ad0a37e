/*
 * On login, within one procedure, sends the role its skills and then its acupoint schemes; the
 * procedure always reports success.
 */
package ares.logic.skill;

import xdb.Procedure;

/**
 * 玩家上线时需要初始化的技能信息: sends the role its skills and acupoint schemes.
 */
public class PRoleOnline extends Procedure
{
	private final long roleId;

	public PRoleOnline(long roleId)
	{
		this.roleId = roleId;
	}

	@Override
	protected boolean process()
	{
		SkillRole skillRole = new SkillRole(roleId, true);
		skillRole.sendAllSkillsWhileOnline();
		skillRole.sendSAcupointList();
		return true;
	}
}
