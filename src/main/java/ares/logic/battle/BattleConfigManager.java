/*
 * Singleton that holds monster-type configs keyed by monster type. init must run first; before it,
 * getMonsterTypeConfig throws NullPointerException because the map is still null.
 */
package ares.logic.battle;

import ares.logic.main.ConfigManager;

import java.util.Map;

public class BattleConfigManager {
    public static BattleConfigManager getInstance() {
        return instance;
    }

    private BattleConfigManager() {
    }

    void init(ConfigManager configManager) {
        monsterTypeConfigMap = configManager.getConf(SMonsterTypeConfig.class);
    }

    public SMonsterTypeConfig getMonsterTypeConfig(int monstertype) {
        return monsterTypeConfigMap.get(monstertype);
    }

    static BattleConfigManager instance = new BattleConfigManager();

    private Map<Integer, SMonsterTypeConfig> monsterTypeConfigMap;

}
