/*
 * Buys up to CELLNUM extra pet-column slots at once, adding the per-slot prices from the
 * SPetColumn config. Then it deducts the total and grows the capacity by the number of slots
 * priced.
 */
package ares.logic.pet;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;

import xdb.Procedure;

public class PRequestPetBag extends Procedure {
    /**每次扩容的格子数*/
    public static final int CELLNUM = 5;

    private final long roleId;

    public PRequestPetBag(long roleId) {

        this.roleId = roleId;
    }

    @Override
    protected boolean process() {
        boolean isLowLevel;
        int usemoney = 0;
        int petbagNum = 0;

        PetColumn petColumn = new PetColumn(roleId, 1, false);
        for (int index = 1; index <= CELLNUM; index++) {
            SPetColumn config;

            // 判断是否达到上限
            int newCapacity = petColumn.getxPets().getCapacity() + index;
            config = ConfigManager.getInstance().getConf(SPetColumn.class)
                    .get(newCapacity);
            isLowLevel = newCapacity <= petColumn.getCapacity() && null == config;
            // A slot at or below the limit but with no config row also stops the loop, so only
            // slots up to the first gap are bought.
            if (isLowLevel || newCapacity > petColumn.getCapacity()) {
                break;
            }

            // 计算费用
            usemoney += config.usemoney;
            petbagNum = index;
        }

        Bag bag = new Bag(roleId, false);
        // The total is passed negated, and success requires the returned amount to match that
        // negated total exactly.
        long deductMoney = bag.subMoney(-usemoney,
                ItemFromEnum.Request_Pet_Bag);
        if (deductMoney != -usemoney) {
            return false;
        }
        petColumn.incCapacity(petbagNum);
        petColumn.refreshCapacity();

        return true;
    }
}
