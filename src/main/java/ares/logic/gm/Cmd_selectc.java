/*
 * Reads the GM's fighting pet key and fetches that pet from a PetColumn built with arguments 1 and
 * true. It reports the pet's understandnum value, or replies that there is no fighting pet when
 * the key finds none.
 */
package ares.logic.gm;

import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;

import xtable.Properties;

/**
 * 查询当前宠物的战斗胜利存货次数
 * 
 */
public class Cmd_selectc extends GMCommand {

    @Override
    boolean exec(String[] args) {
        int petKey = Properties.selectFightpetkey(this.getGmroleid());
        PetColumn petColumn = new PetColumn(this.getGmroleid(), 1, true);
        Pet pet = petColumn.getPet(petKey);
        if (null == pet) {
            return sendToGM("没有出战宠物！");
        }
        sendToGM("宠物战斗胜利存货次数：" + pet.getPetInfo().getUnderstandnum());
        return true;
    }

    @Override
    String usage() {
        return "//selectc 获取出战宠物的战斗胜利存货次数";
    }

}
