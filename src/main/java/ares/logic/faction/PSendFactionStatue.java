/*
 * Builds the faction leader's appearance for the statue panel and sends it to the requester. The
 * leader id is read from the Factions table by faction key, and a missing or non-positive id
 * returns false. The leader's name, shape, current title and title name, equipment components and
 * current color scheme are packed into one RoleShowInfos inside SFactionLeaderView.
 */
package ares.logic.faction;

import ares.logic.RoleShowInfos;
import ares.logic.map.Role;
import ares.logic.role.RoleColorProject;
import ares.logic.util.CommonUtil;

import xbean.TitleInfo;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

/**
 * 打开帮派雕像面板时，向客户端发送雕像的信息
 * 
 *
 */
public class PSendFactionStatue extends Procedure
{
	// 请求者的id
	private final long roleId;

	// 帮派键
	private final long factionKey;

	/**
	 * 打开帮派雕像面板时，向客户端发送雕像的信息
	 * 
	 * @param roleId
	 * @param factionKey 帮派键
	 */
	public PSendFactionStatue(long roleId, long factionKey)
	{
		this.roleId = roleId;
		this.factionKey = factionKey;
	}

	@Override
	protected boolean process() throws Exception
	{

		Long factionmaster = Factions.selectFactionmaster(factionKey);
		if (factionmaster == null || factionmaster <= 0)
			return false;
		SFactionLeaderView snd = new SFactionLeaderView();
		RoleShowInfos roleinfo = new RoleShowInfos();
		roleinfo.roleid = factionmaster;
		// 名字
		roleinfo.rolename = Properties.selectRolename(factionmaster);
		// 体型
		roleinfo.shape = Properties.selectShape(factionmaster);
		int titleId = Properties.selectTitle(factionmaster);
		// 称号编号
		roleinfo.title = titleId;
		// 称号的名字
		TitleInfo titleInfo = Properties.selectTitles(factionmaster).get(titleId);
		if (titleInfo != null)
			roleinfo.titlename = titleInfo.getTitlename();

		// 装备,各组件信息
		Role.getPlayerComponents(factionmaster, roleinfo.components);
		// 配色
		RoleColorProject roleColor = RoleColorProject.getRoleColorProject(factionmaster, true);
		// 配色方案
		roleinfo.colorproject = RoleColorProject.structConv(roleColor.getCurrentColorProject());
		snd.roleinfo = roleinfo;

		CommonUtil.sendProtocol(roleId, snd);

		return true;
	}

}
