/*
 * Per-role spirit and soul logic, built fresh by each getSpiritRole call and holding only the role
 * id and a read-only flag. online and soulStateHandle each turn a flag on at most once, when
 * GodEquipSpiritManager reports the role qualifies and the flag is still off, and send a mail on
 * commit. equipChange builds the spirit buff from the role's ShuanhuaConfig and adds it when an
 * illusion god equipment is worn. equipChangeWithSp also sends the buff result and the fullHp and
 * fullMp data to the client.
 */
package ares.logic.item.godequip.spirit;

import ares.logic.attr.SRefreshRoleData;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.RoleImpl;
import ares.logic.item.GodEquipSpiritManager;
import ares.logic.item.SSpiritStatus;
import ares.logic.item.ShuanhuaAttribute;
import ares.logic.item.ShuanhuaConfig;
import ares.logic.item.godequip.GodEquipManager;
import ares.logic.item.godequip.GodIllusionRole;
import ares.logic.msg.mail.MailManager;
import ares.logic.skill.Result;
import ares.logic.util.CommonUtil;

/**
 * 角色神兵标记
 */
public class GodEquipSpiritRole {

	private long roleid;// 角色id
	private boolean readOnly;

	private GodEquipSpiritRole(long roleid, boolean readOnly) {
		this.roleid = roleid;
		this.readOnly = readOnly;
	}

	public static GodEquipSpiritRole getSpiritRole(long roleid,
			boolean readOnly) {
		return new GodEquipSpiritRole(roleid, readOnly);
	}

	public void turnOrBuyGodEquip() {
		online();
	}

	/**
	 * 上线处理
	 */
	public void online() {
		try {
			// Opened writable whatever this object's readOnly flag is, because setSpirit throws on
			// a read-only wrapper.
			GodIllusionRole godIllusionRole = GodIllusionRole.getGodIllusionRole(roleid, false);
			if (!godIllusionRole.isSpirit() && GodEquipSpiritManager.checkSpirit(roleid, false)) {
				godIllusionRole.setSpirit(true);
				MailManager.getInstance().pSendWhileCommit(roleid, GodEquipSpiritManager.SPIRIT_MAIL_ID, null);
				GodEquipManager.logger.info("开启神兵灵化，roleid=" + roleid);
			}
			SSpiritStatus send = new SSpiritStatus();
			// The status is sent on every call, whether or not spirit was just granted: 1 if
			// spirit is on, otherwise 0.
			send.status = godIllusionRole.isSpirit()?1: 0;
			CommonUtil.sendProtocol(roleid, send);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void soulStateHandle() {
		// Unlike online, this has no try/catch, so exceptions reach the caller.
		GodIllusionRole godIllusionRole = GodIllusionRole.getGodIllusionRole(roleid, false);
		if (!godIllusionRole.isSoul() && GodEquipSpiritManager.checkSoulState(roleid)) {
			godIllusionRole.setSoul(true);
			MailManager.getInstance().pSendWhileCommit(roleid, GodEquipSpiritManager.SOUL_MAIL_ID, null);
		}
	}

	public Result equipChange() {
		Result result = new Result(true);
		try {
			// With no illusion god equipment worn, the result stays successful and no buff is
			// added.
			if (!GodEquipManager.isUpIllusionGodEquip(roleid))
				return result;
			ShuanhuaConfig conf = GodEquipSpiritManager.getConfByRoleid(roleid,
					readOnly);
			if (conf == null)
				return result;
			BuffRoleImpl brole = new BuffRoleImpl(roleid);
			result.updateResult(brole.addCBuff(getBuff(conf)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public boolean equipChangeWithSp() {
		Result result = equipChange();
		// Sends nothing if adding the buff failed.
		if (!result.isSuccess())
			return false;
		BuffAgent buffRole = new BuffRoleImpl(roleid, readOnly);
		buffRole.psendSBuffChangeResult(result);
		RoleImpl role = new RoleImpl(roleid, readOnly);
		SRefreshRoleData roleData = new SRefreshRoleData();
		// The maps returned by fullHp and fullMp are merged into one SRefreshRoleData message.
		roleData.datas.putAll(role.fullHp());
		roleData.datas.putAll(role.fullMp());
		CommonUtil.sendProtocol(roleid, roleData);
		return true;
	}

	/**
	 * 获取神兵BUFF信息
	 */
	public ContinualBuff getBuff(ShuanhuaConfig conf) {
		ContinualBuff cb = Module.getInstance().createContinualBuff(GodEquipSpiritManager.SPIRIT_BUFF_ID);
		for (ShuanhuaAttribute attrs : conf.getAttribute()) {
			// An entry may list several ids separated by ';', and each id gets the entry's value.
			// Values for the same id are summed across entries: entries "1;2"=10 and "2"=5 give id
			// 1 → 10 and id 2 → 15. A non-numeric id throws NumberFormatException.
			String[] attrids = attrs.getAttributeId().split(";");
			for (String attrid : attrids) {
				int attr = Integer.valueOf(attrid);
				Float oldValue = cb.getEffects().get(attr);
				if (oldValue == null)
					cb.getEffects().put(attr, (float) attrs.getValue());
				else
					cb.getEffects().put(attr, (float) attrs.getValue() + oldValue);
			}
		}
		return cb;
	}
}
