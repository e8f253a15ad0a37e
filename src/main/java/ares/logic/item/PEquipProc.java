/*
 * Puts an equipment item from a role's bag onto an equip slot, displacing whatever occupied that
 * slot. process first applies the faction-event gate in checkCanUseEquip, then takes the item out
 * of the bag, checks it against the role's level, sex and shape through canEquip, and hands it
 * with any displaced item to putOnEquip. After a successful equip it queues the client, team and
 * fight-power updates. refreshEquip is public and static, so it can be called without a PEquipProc
 * instance.
 */
package ares.logic.item;

import ares.logic.GsClient;
import ares.logic.activity.faction.eventact.FactionEventAct;
import ares.logic.activity.faction.eventact.FactionEventActManager;
import ares.logic.event.CrossEquipEvent;
import ares.logic.event.Poster;
import ares.logic.item.equip.WeaponItem;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SceneSkillRole;
import ares.logic.skill.SkillManager;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.move.GRoleEquipChange;

import xbean.Properties;

import xdb.Procedure;

import xtable.Roleid2teamid;

public class PEquipProc extends Procedure {
	private final long roleid;
	private final int bagkey;
	private final int position;

	public PEquipProc(long roleid, int bagkey, int position) {
		this.roleid = roleid;
		this.bagkey = bagkey;
		this.position = position;
	}

	@Override
	protected boolean process() throws Exception {
		// 当前是否可以换装备
		if (!this.checkCanUseEquip()) {
			return false;
		}
		// The team is looked up before any item moves so that refreshTeamEquip can push the change
		// later; a role without a team gives null and that push is skipped.
		Team team = TeamManager.selectTeamByRoleId(roleid);

		final Bag bag = new Bag(roleid, false);
		final Equip equipBag = new Equip(roleid, false);
		// The item leaves the bag before any validation, and every later failure path only returns
		// false; a missing key or a non-equipment item ends the procedure here.
		BasicItem newBasicItem = bag.moveOut(bagkey, -1, ItemFromEnum.On_Equip);
		if (null == newBasicItem || !(newBasicItem instanceof EquipItem))
			return false;

		EquipItem newEquip = EquipItem.class.cast(newBasicItem);
		EquipItem.EquipError errorcode = canEquip(equipBag, newEquip, position);
		// Only LEVEL_NOT_SUIT and UNIDENTIFY send the role a notice; any other error code reaches
		// the final false silently.
		if (errorcode == EquipItem.EquipError.NO_ERROR) {
			BasicItem dstitem = equipBag.getItemByPos(position);
			// An occupied slot is emptied first and the old item is handed to putOnEquip with the
			// new one; if it cannot be taken out, the failure is logged and the procedure aborts.
			if (null != dstitem) {
				dstitem = equipBag.moveOut(dstitem.getKey(), -1, ItemFromEnum.Off_Equip);
				if (dstitem == null) {
					Module.logger
							.error("EquipItem Put On Equip is Error! oldItem is not exist! roleId:" + roleid);
					return false;
				}
			}
			if (!newEquip.putOnEquip(position, dstitem)) {
				return false;
			}

			if ((newBasicItem.getFlags() & 0) != 0) {
				return false;
			}
			newBasicItem.enableTimeout();
			refreshEquip(roleid, newEquip);
			refreshFighterPower(newBasicItem);
			refreshTeamEquip(team);
			return true;
		} else if (errorcode == EquipItem.EquipError.LEVEL_NOT_SUIT) {
			Message.psendMsgNotify(roleid, 161259, null);
			return false;
		} else if (errorcode == EquipItem.EquipError.UNIDENTIFY) {
			Message.psendMsgNotify(roleid, 142183, null);
			return false;
		}
		return false;
	}

	private void refreshTeamEquip(Team team) {
		if (team != null) {
			team.updateTeamMemberBasic2Others(roleid);
		}
	}

	// 穿上天命装备时提示并重新计算战斗力
	private void refreshFighterPower(BasicItem basicItem) {
		// Only GodEquipItem instances trigger the notice and the PCalFightPower run, both queued
		// through WhileCommit calls.
		if ((basicItem instanceof GodEquipItem)) {
			Message.psendMsgNotifyWhileCommit(roleid, 161261);
			PCalFightPower proc = new PCalFightPower(roleid, PCalFightPower.EQUIP_EQUIP);
			Procedure.pexecuteWhileCommit(proc);
		}
	}

	public static void refreshEquip(long roleid, EquipItem ei) {
		if (null == ei)
			return;

		// The client message carries position, item id, god-equip level and the turned flag;
		// itemcolor is filled only for weapons.
		GRoleEquipChange notifymap = new GRoleEquipChange();
		notifymap.roleid = roleid;
		notifymap.pos = ei.getPosition();
		notifymap.itemid = ei.getItemid();
		notifymap.itemrank = ei.getGodEquipItemLevel();
		notifymap.equipturned = ei.equipTurned();
		if (ei instanceof WeaponItem) {
			notifymap.itemcolor = ((WeaponItem) ei).getAttr().equipcolor; // 武器颜色
		}
		GsClient.pSendWhileCommit(notifymap);

		// 更新队伍中队员装备
		Long teamId = Roleid2teamid.get(roleid);
		// Team members' view of the role's components is updated by a separate queued procedure,
		// which selects the team again and does nothing if it is gone.
		if (teamId != null) {
			pexecuteWhileCommit(new Procedure() {

				@Override
				protected boolean process() throws Exception {
					Team team = TeamManager.selectTeamByRoleId(roleid);
					if (team != null) {
						team.updateTeamMemberComponents2Others(roleid);
					}
					return true;
				}
			});
		}

		// 刷新角色装备提示
		Equip equip = new Equip(roleid, true);
		equip.refreshTips(ei.getKey());

		// 发布更换装备事件
		Poster.getPoster().dispatchEvent(new CrossEquipEvent(roleid));

		SceneSkillRole role = SkillManager.getSceneSkillRole(roleid);
		role.addEquipEffectAndSkillWithSP(ei);
	}

	// 能否装备
	private static EquipItem.EquipError canEquip(Equip equip, EquipItem item, int dstpos) {
		Properties prop = xtable.Properties.select(equip.roleid);
		int rolelevel = prop.getLevel();
		int sex = prop.getSex();
		int shape = prop.getShape();
		EquipItem.EquipError ret;

		if ((ret = item.canEquip(dstpos, rolelevel, sex, shape)) == EquipItem.EquipError.NO_ERROR) {
		}
		return ret;
	}

	// 当前是否可以换装备
	public boolean checkCanUseEquip() {
		// 当前时间没在活动中
		if (!FactionEventActManager.isRunTime()) {
			// Equipping is blocked only when all three checks hold: the event is running, the role
			// is in its map, and the event's held item id is positive.
			return true;
		}

		// 没在活动地图中
		if (!FactionEventActManager.isInActMap(this.roleid)) {
			return true;
		}

		// 目前没有夺宝手持道具
		if (FactionEventAct.getFactionEventAct(false).getItemId() <= 0) {
			return true;
		}

		// 提示当前不能换装备
		Message.sendMsgNotify(this.roleid, 163471, null);
		return false;
	}

}
