/*
 * Completes one sub-save for the role that started the act, looking up the save and sub-save
 * configs of the zone.
 */
package ares.logic.instancezone.act;

import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.conf.InstanceSaveConfig;
import ares.logic.instancezone.conf.SubSaveConfig;

import java.util.Map;

/**
 * 完成副本关卡: fills the sub-save "subsaveid" (its save is the id / 100) for the role.
 */
public class CompleteSubsaveAct extends ServiceAct
{
	public final int subSaveId;

	public CompleteSubsaveAct(int actId, Map<String, Object> params)
	{
		super(actId, params);
		// Construction fails when "subsaveid" is missing or is not an Integer.
		subSaveId = (Integer) params.get("subsaveid");
	}

	@Override
	public int getType()
	{
		return 2;
	}

	@Override
	public boolean defaultprocess(InstanceZone t_instzone)
	{
		// For example, 2010301 / 100 gives save 20103. A missing save or sub-save config fails the
		// act; otherwise updateSubSave gets the sub-save's maxCount.
		int saveId = subSaveId / 100;
		InstanceSaveConfig saveCfg = t_instzone.getZoneConfig().instSaveConfigs.get(saveId);
		SubSaveConfig subSaveCfg = null == saveCfg ? null : saveCfg.subSaveConfigs.get(subSaveId);
		if (null == subSaveCfg)
			return false;
		return t_instzone.updateSubSave(roleId, saveId, subSaveId, subSaveCfg.maxCount);
	}
}
