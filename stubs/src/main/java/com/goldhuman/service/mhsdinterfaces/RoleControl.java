// Stand-in for the GM-tool service interface's RoleControl: a small working replacement written from its
// callers. The per-account and per-role operations a GM tool may ask of the game; the game
// implements them. The Vector results hold RoleSimpleBean, PetDetailBean or PunishRecordBean.
package com.goldhuman.service.mhsdinterfaces;

import java.util.Vector;

@SuppressWarnings("rawtypes")
public abstract class RoleControl implements RoleControlMBean {
	public abstract ResultBean forbidUserLogin(String userids, Integer forbid_time, String reason, LogInfo loginfo);

	public abstract ResultBean unforbidUserLogin(String userids, LogInfo loginfo);

	public abstract Vector getRoleList(Integer userid, LogInfo loginfo);

	public abstract RoleDetailBean getRoleDetail(Long roleid, LogInfo loginfo);

	public abstract Vector getPetList(Long roleid, Integer columntype, LogInfo loginfo);

	public abstract ResultBean shutup(Long roleid, Long forbid_time, String reason, LogInfo loginfo);

	public abstract ResultBean shutupInGS(Long roleid, Long forbid_time, String reason, LogInfo loginfo);

	public abstract ResultBean unshutup(Long roleid, LogInfo loginfo);

	public abstract Vector getPunishRecordsByRoleid(Long roleid, LogInfo loginfo);

	public abstract Vector getPunishRecordsByUserid(Integer userid, LogInfo loginfo);

	public abstract ResultBean cleanSecurityLock(Long roleid, LogInfo loginfo);

	public abstract ResultBean addMoney(Long roleid, Long addmoney, LogInfo loginfo);

	public abstract ResultBean addItem(Long roleid, Integer itemid, Integer num, LogInfo loginfo);

	public abstract ResultBean modRolename(Long roleid, String newrolename, LogInfo loginfo);

	public abstract YuanbaoInfoBean getYuanbaoInfo(Integer userid, LogInfo loginfo);

	public abstract ResultBean resetPetName(Long uniqueid, Long roleid, Integer columntype, LogInfo loginfo);

	public abstract ResultBean addLevel(Long roleid, Integer addlevel, LogInfo loginfo);

	public abstract ResultBean addExp(Long roleid, Long addexp, LogInfo loginfo);

	public abstract RoleSimpleBean getRoleSimple(Long roleid, LogInfo loginfo);

	public abstract RoleSimpleBean getRoleSimpleByName(String rolename, LogInfo loginfo);

	public abstract ResultBean kickRole(Long roleid, LogInfo loginfo);

	public abstract ResultBean recycleItem(Long roleid, Long itemuid, LogInfo loginfo);

	public abstract ResultBean createItemBySerialCode(Long roleId, String serialCode, LogInfo loginfo);

	public abstract ResultBean recyclePet(Long roleid, Long petuid, LogInfo loginfo);
}
