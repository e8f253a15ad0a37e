/*
 * Carries out a role's change of school and shape. It clears the pending target and strips
 * equipment and fashion. It then converts basic info, skills, base equipment, the point plan,
 * colour items and auto skills, stopping at the first step that fails. After that it schedules the
 * arena and rank refreshes, records the time, broadcasts, notifies online friends and logs the old
 * and new school and shape.
 */
package ares.logic.school.transformrole;

import ares.log.LogDataType;
import ares.logic.battle.arena.PCopyArenaRoleDataProc;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PStartTransform extends Procedure
{
	private long roleId;
	private int school;
	private int shape;
	
	public PStartTransform(long roleId, int school, int shape)
	{
		this.roleId = roleId;
		this.school = school;
		this.shape = shape;
	}

	@Override
	protected boolean process() throws Exception
	{
		TransformRole role = TransformRole.getTransformRole(roleId, false);
		if (role == null)
			return false;
		
		// 清除转职目标信息
		role.cleanTransformAim();
		// 脱掉时装和装备
		role.putOffEquipAndFashion();
		// 转换角色基本信息：外形，职业
		if(!role.transformBasicInfo(school, shape))
			return false;
		// 转换技能
		if(!role.transformSkill(school))
			return false;
		// 改变基础装备
		if(!role.transformBasicEquip(school, shape))
			return false;
		// 重置加点方案
		if(!role.resetPointProject())
			return false;
		// 返还颜色道具
		if(!role.returnColorItem())
			return false;
		// 清除自动技能
		if(!role.clearAutoSkill())
			return false;
		// 刷新擂台赛数据
		CommonUtil.executeProcedure(new PCopyArenaRoleDataProc(roleId));
		// 更新角色在各个排行榜中的数据,包括刷新排名
		CommonUtil.executeProcedure(new PFreshRank(roleId, role.getOldSchool()));
		// 刷新转职时间戳
		role.recordTime();
		// 广播消息
		role.broadMsg();
		// 广播新的形象给在线好友
		CommonUtil.executeProcedure(new PSend2OnlineFriend(roleId));
		// 记录转职日志
		LogDataType.CUSTOMIZE_TRANSFORM_ROLE.logWhileCommit(ConfigManager.getGsZoneId(), roleId, role.getOldSchool(), role.getOldShape(), school, shape);
		// Reached only after every conversion step has succeeded; the follow-up procedures are
		// issued without checking their results.
		return true;
	}
}
