/*
 * Looks up role settings in the ConfigManager singleton: school settings by id, role-creation
 * settings by shape id, and a filtered list of creation settings.
 */
package ares.logic;

import ares.logic.main.ConfigManager;
import ares.logic.role.RoleConfig;
import ares.logic.role.SCreateRoleConfig;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

/**
 * 角色配置管理器
 */
public class RoleConfigManager {
    /**
     * 获取门派配置信息
     */
    public static RoleConfig getRoleConfigBySchoolID(int id) {
        return ConfigManager.getInstance().getConf(RoleConfig.class).get(id);
    }

    /**
     * 获取角色创建配置信息
     */
    public static SCreateRoleConfig getCreateRoleConfig(Integer shapeid) {
        return ConfigManager.getInstance().getConf(SCreateRoleConfig.class).get(shapeid);
    }

    /**
     * Scans every creation setting and keeps those whose schools field equals schoolId, in the
     * order values() returns them; when none match, the result is an empty new list, never null.
     */
    public static List<SCreateRoleConfig> getCreateRoleConfigsBySchoolId(int schoolId){
        List<SCreateRoleConfig> confs = new LinkedList<SCreateRoleConfig>();

        Collection<SCreateRoleConfig> values = ConfigManager.getInstance().getConf(SCreateRoleConfig.class).values();
        for(SCreateRoleConfig value : values){
            if(value.schools == schoolId){
                confs.add(value);
            }
        }
        return confs;
    }
}
