/*
 * Sends the requesting role one display entry for each of arena ranks 1 to 5. Robots are built
 * from their config; real roles from their properties, arena record, colour project and equipment.
 * Appearance pieces go into a components map keyed by byte slot, each value marshalled into an
 * octets stream: slot 1 holds the weapon and slot 8 the fashion item.
 */
package ares.logic.battle.arena;

import ares.logic.PropRole;
import ares.logic.battle.ArenaPanelRole;
import ares.logic.battle.STopRank;
import ares.logic.game.SArenaRobotConfig;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.move.ComponentBasicOctets;
import ares.logic.move.WeaponOctets;
import ares.logic.role.RoleColorProject;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.ArenaRankFighterInfo;

import xdb.Procedure;

/**
 * 发送水晶前5名信息
 * 
 */
public class PSendTopRank extends Procedure {

	private long roleId;

	public PSendTopRank(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		ArenaRank arenaRank = ArenaRank.getArenaRank(true);
		STopRank send = new STopRank();

		for (int rank = 1; rank <= 5; ++rank) {
			ArenaRankFighterInfo fighter = arenaRank.get(rank);
			ArenaPanelRole ret = new ArenaPanelRole();
			long rid = fighter.getUniqueid();
			ret.roleid = rid;
			ret.rank = rank;
			if (ArenaManager.isRobit(rid)) {
				SArenaRobotConfig conf = ArenaManager.getRobitConf(arenaRank
						.getRobitConf(rid));
				ret.name = arenaRank.getRoleName(rid);
				ret.level = conf.getNpclevel();
				ret.school = conf.getSchool();
				ret.shape = conf.getShapeid();
				ret.fight = conf.getScore();
				// A robot's weapon shows the configured weapon id with both extra bytes set to 0.
				ret.components.put(Conv.toByte(1), new WeaponOctets(conf.getWeaponid(),
						Conv.toByte(0),Conv.toByte(0)).marshal(new OctetsStream()));
			} else {
				ArenaRole arenaRole = ArenaRole.getArenaRole(rid, true);
				PropRole propRole = PropRole.getPropRole(rid, true);

				ret.name = propRole.getName();
				ret.school = propRole.getSchool();
				ret.level = propRole.getLevel();
				// A stored shape of 0 is shown as shape 2.
				ret.shape = arenaRole.getShape() == 0 ? 2 : arenaRole.getShape();
				ret.fight = arenaRole.getFightPower();
				// 颜色方案
				RoleColorProject roleColor = RoleColorProject
						.getRoleColorProject(rid, true);
				ret.colorproject = RoleColorProject.structConv(roleColor
						.getCurrentColorProject());

				// Weapon and fashion are added only when the equipped item is an EquipItem.
				Equip equip = new Equip(rid, true);
				BasicItem bi = equip.getWeapon();
				if (bi != null && bi instanceof EquipItem) {
					EquipItem ei = EquipItem.class.cast(bi);
					// A real weapon carries its god-equip level and the equipTurned value as
					// bytes.
					ret.components.put(Conv.toByte(1), new WeaponOctets(ei.getItemid(),
							Conv.toByte(ei.getGodEquipItemLevel()),
							Conv.toByte((short) ei.equipTurned())).marshal(new OctetsStream()));
				}
				bi = equip.getFashion();
				if (bi != null && bi instanceof EquipItem) {
					EquipItem ei = EquipItem.class.cast(bi);
					// A timed-out fashion item still fills slot 8, but with item id 0; a role
					// without a fashion item gets no slot 8 entry.
					if (!ei.isEquipTimeOut()) {
						ret.components.put(Conv.toByte(8), new ComponentBasicOctets(
								ei.getItemid()).marshal(new OctetsStream()));
					} else {
						ret.components.put(Conv.toByte(8), new ComponentBasicOctets(0)
								.marshal(new OctetsStream()));
					}
				}
			}

			send.roles.add(ret);
		}

		psend(roleId, send);
		return true;
	}

}
