// Stand-in for the GM-tool service interface's RoleControlMBean: a small working replacement written from its
// callers. The operations of RoleControl as a standard MBean interface, the way the GM tool reaches them over JMX;
// RoleControl implements it.
package com.goldhuman.service.mhsdinterfaces;

import java.util.Vector;

@SuppressWarnings("rawtypes")
public interface RoleControlMBean {
	ResultBean forbidUserLogin(String userids, Integer forbid_time, String reason, LogInfo loginfo);

	ResultBean unforbidUserLogin(String userids, LogInfo loginfo);

	Vector getRoleList(Integer userid, LogInfo loginfo);

	RoleDetailBean getRoleDetail(Long roleid, LogInfo loginfo);

	Vector getPetList(Long roleid, Integer columntype, LogInfo loginfo);

	ResultBean shutup(Long roleid, Long forbid_time, String reason, LogInfo loginfo);

	ResultBean shutupInGS(Long roleid, Long forbid_time, String reason, LogInfo loginfo);

	ResultBean unshutup(Long roleid, LogInfo loginfo);

	Vector getPunishRecordsByRoleid(Long roleid, LogInfo loginfo);

	Vector getPunishRecordsByUserid(Integer userid, LogInfo loginfo);

	ResultBean cleanSecurityLock(Long roleid, LogInfo loginfo);

	ResultBean addMoney(Long roleid, Long addmoney, LogInfo loginfo);

	ResultBean addItem(Long roleid, Integer itemid, Integer num, LogInfo loginfo);

	ResultBean modRolename(Long roleid, String newrolename, LogInfo loginfo);

	YuanbaoInfoBean getYuanbaoInfo(Integer userid, LogInfo loginfo);

	ResultBean resetPetName(Long uniqueid, Long roleid, Integer columntype, LogInfo loginfo);

	ResultBean addLevel(Long roleid, Integer addlevel, LogInfo loginfo);

	ResultBean addExp(Long roleid, Long addexp, LogInfo loginfo);

	RoleSimpleBean getRoleSimple(Long roleid, LogInfo loginfo);

	RoleSimpleBean getRoleSimpleByName(String rolename, LogInfo loginfo);

	ResultBean kickRole(Long roleid, LogInfo loginfo);

	ResultBean recycleItem(Long roleid, Long itemuid, LogInfo loginfo);

	ResultBean createItemBySerialCode(Long roleId, String serialCode, LogInfo loginfo);

	ResultBean recyclePet(Long roleid, Long petuid, LogInfo loginfo);
}
