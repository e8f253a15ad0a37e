/*
 * Gets a role's value for one system-setting type. The stored value is read from the role's
 * settings map when present; otherwise getDefaultValue is used, which returns 0 for every type.
 */
package ares.logic;

import ares.logic.SystemSetting.SFunctionConfigSetting;
import ares.logic.main.ConfigManager;

import java.util.Map;

public class SystemSettingConfig {
	//各系统设置config标签
	static SFunctionConfigSetting getConfig(Integer setType) {
		return ConfigManager.getInstance().getConf(SFunctionConfigSetting.class).get(setType);
	}
	
	//获得系统设置的默认值
	static int getDefaultValue(Integer setType) {
		return 0;
	}
	
	/**
	 * 取玩家当前的设置值，没有设置过则取默认值
	 * @param roleId
	 * @param setType
	 * @return
	 */
	public static int checkRoleSetting(long roleId, int setType)
	{
		int checkFlag = 0;
		Map<Integer, Integer> sysSet = PropRole.getPropRole(roleId, true).getSysSettings();
		// A null map and a missing key both fall back to the default. A stored 0 still counts as
		// set and is returned as is.
		if (null != sysSet && null != sysSet.get(setType)) {   //说明项存在,且的确设置了值.
			checkFlag = sysSet.get(setType);
		} else {	//说明没操作过值,取默认值
			checkFlag = getDefaultValue(setType);
		}
		return checkFlag;
	}
}
