/*
 * Refreshes the stage of god equipment whose equip type is listed in upStageTypes. For bag types
 * 1, 2 and 3 in turn, each matching GodEquipItem has its current exp processed and its stage
 * rechecked against its column. process always returns true.
 */
package ares.logic.item;

import ares.logic.role.PCalFightPower;

import java.util.Set;

import xdb.Procedure;

public class PGodEquipUpStageProc extends Procedure {

    private final long roleId;
    private final Set<Integer> upStageTypes;

    public PGodEquipUpStageProc(long roleId, Set<Integer> upStageTypes) {
        this.roleId = roleId;
        this.upStageTypes = upStageTypes;
    }

    @Override
    protected boolean process() throws Exception {
        dealGodEquipByBagType(1);
        dealGodEquipByBagType(2);
        dealGodEquipByBagType(3);
        return true;
    }

    private void dealGodEquipByBagType(int bagType) {
        ItemColumn itemCol = Module.getInstance().getItemColumn(roleId, bagType, false);
        boolean needUpStage = false;
        for (BasicItem basicItem : itemCol) {
            if (!(basicItem instanceof GodEquipItem)) {
                continue;
            }
            GodEquipItem godEquipItem = GodEquipItem.class.cast(basicItem);
            int equipType = godEquipItem.getEquipType();
            if (upStageTypes.contains(equipType)) {
                // The level is read before dealCurExp runs and is passed on to upStageRefresh.
                int oldGodEquipLevel = godEquipItem.getGodEquipItemLevel();
                godEquipItem.dealCurExp(false);
                boolean isUpStage = godEquipItem.upStageRefresh(itemCol, oldGodEquipLevel, false);
                // The |= keeps the flag set once any item in the column steps up.
                needUpStage |= isUpStage;
            }
        }
        // 只有第3类背包升阶后才重新计算战斗力
        if (needUpStage && 3 == bagType) {
            Procedure.pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.EQUIP_GOD_UP));
        }
    }
}
