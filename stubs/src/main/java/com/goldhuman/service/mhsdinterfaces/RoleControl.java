// Stand-in for the GM-tool service interface's RoleControl: a small working replacement written from its
// callers. The per-account and per-role operations a GM tool may ask of the game; the game
// implements them. The Vector results hold RoleSimpleBean, PetDetailBean or PunishRecordBean.
package com.goldhuman.service.mhsdinterfaces;

public abstract class RoleControl implements RoleControlMBean {
	// its operations are those of RoleControlMBean, the interface the GM tool reaches over JMX
}
