/*
 * Looks up ornament configuration and checks whether a role meets the god-weapon level gate for a
 * shop-limited ornament. Both checks resolve the item through getShiPinConf with type 7. The level
 * check then scans the role's equipped items before its bag.
 */
package ares.logic.item.ornament;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.GodEquipItem;
import ares.logic.item.SShiPinConfig;
import ares.logic.item.godequip.GodWeaponItem;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import java.util.Map;

public class OrnamentManager {
    public static final int NOT_BUYLIMIT = 0;

    public static Logger logger = Logger.getLogger(OrnamentManager.class);

    /**
     *  判断道具是否为武器饰品
     * @param itemId
     * @return
     */
    public static boolean isWeaponOrnament(final int itemId){
        // Any config row with this item id and type 7 is enough.
        SShiPinConfig conf = getShiPinConf(itemId, 7);
        if (conf == null) {
            return false;
        }
        return true;
    }
    /**
     * 判断人物的装备中或背包中是否存在限制等级的武器
     * @param roleId
     * @param itemId
     * @return
     */
    public static boolean isHaveLimitLevelEquip(final long roleId,final int itemId){
        SShiPinConfig conf = getShiPinConf(itemId, 7);
        if (conf == null) {
            return false;
        }
        // Ornaments without a shop limit pass without scanning any items.
        if (conf.getShoplimit() == NOT_BUYLIMIT) {
            return true;
        }
        final int equipLevelLimit = EnumerManager.getIntegerValue("SHIPIN_WEAPON_LEVEL_LIMIT");

        Equip equip = new Equip(roleId, true);
        // Only GodWeaponItem entries count, and the first one at or above
        // SHIPIN_WEAPON_LEVEL_LIMIT ends the search; for example, limit 3 with a level-3 equipped
        // weapon returns true before the bag is opened.
        for (BasicItem basicItem : equip) {
            if (!(basicItem instanceof GodEquipItem)) {
                continue;
            }
            GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
            if (godEquipItem instanceof GodWeaponItem) {//神装 武器
                GodWeaponItem weaponItem = (GodWeaponItem) godEquipItem;
                if (weaponItem.getGodEquipAttr().getGodlevel() >= equipLevelLimit  ) {// 装备着神装武器，等级需要达到限定值；
                    return true;
                }
            }
        }
        // The bag is checked the same way, so a qualifying weapon need not be worn.
        Bag bag = new Bag(roleId, true);
        for (BasicItem basicItem : bag) {
            if (!(basicItem instanceof GodEquipItem)) {
                continue;
            }
            GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
            if (godEquipItem instanceof GodWeaponItem) {//神装 武器
                GodWeaponItem weaponItem = (GodWeaponItem) godEquipItem;
                if (weaponItem.getGodEquipAttr().getGodlevel() >= equipLevelLimit  ) {// 背包中的神装武器，等级需要达到限定值；
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 取得饰品配置表中对应 ItemId和饰品类型 
     * @param itemId
     * @param shipinType
     * @return
     */
    public static SShiPinConfig getShiPinConf(final int itemId, final int shipinType) {
        Map<Integer, SShiPinConfig> configs = ConfigManager.getInstance().getConf(SShiPinConfig.class);
        // An empty table is logged as an error and treated as no match.
        if (CommonUtil.isEmpty(configs)) {
            logger.error("饰品配置表SShiPinConfig内容为空");
            return null;
        }
        // Linear scan over every row; the first row matching both item id and type wins, so any
        // later duplicate is never returned.
        for (SShiPinConfig conf : configs.values()) {
            if (conf.getItemid() == itemId && conf.getShipintype() == shipinType) {
                return conf;
            }
        }
        return null;
    }
}
