/*
 * Grants an ornament to a role within one procedure, then wears it at once unless the worn entry
 * of its type already shows that shape. The role's team is refreshed only when that wear change
 * sent an update.
 */
package ares.logic.item.ornament;

import ares.logic.item.SShiPinConfig;
import ares.logic.main.ConfigManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;

import xdb.Procedure;

public class PAddOrnament extends Procedure
{
	private final long roleId;
	private int ornamentId;
	public PAddOrnament(long roleId, int ornamentId)
	{
		this.roleId = roleId;
		this.ornamentId = ornamentId;
	}
	
	@Override
	protected boolean process() throws Exception
	{
		// 根据原始角色模型id取得饰品
		SShiPinConfig config = ConfigManager.getInstance().getConf(SShiPinConfig.class).get(ornamentId);
		if (config == null)
		{
			OrnamentManager.logger.error("roleId: " + roleId + " 饰品ID: " + ornamentId + "  在SShiPinConfig中不存在");
			return false;
		}
		
		// 查询玩家的队伍
		Team team = TeamManager.selectTeamByRoleId(roleId);
		final OrnamentRole ornamentRole = OrnamentRole.getOrnamentRole(roleId, false);
		
		// 玩家获得装饰品就是获得相应的模型
		if (!ornamentRole.addOrnament(ornamentId))
		{
			return false;
		}
		
		// 玩家获得装饰品的状态, 如果是当前应用饰品, 直接使模型更改生效
		xbean.OrnamentInfo appliedOrnamentInfo = ornamentRole.getAppliedOrnamentInfo(config.getShipintype());
		// The worn entry already being the granted permanent shape means no wear change is needed.
		if (appliedOrnamentInfo != null && appliedOrnamentInfo.getOrnamentid() == config.getPermanentshapeid())
		{
			return true;
		}
		else
		{
			// Teammates are refreshed only when the wear change sent a client update and the role
			// has a team; a failed wear change still returns true, so the grant stands.
			if (ornamentRole.changeOrnament(ornamentId, OrnamentRole.STATUS_UP) && team != null)
			{
				team.updateTeamMemberBasic2Others(roleId);
			}
			
			return true;
		}
	}
}
