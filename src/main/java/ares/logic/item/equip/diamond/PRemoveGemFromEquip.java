/*
 * Takes the gem out of one socket of an equipment item, in the bag or among worn gear, and returns
 * it to the bag. Unlike the insert, it checks no level, position or flag. It checks only that the
 * item exists, is unlocked, is equipment and has a gem in that socket. On success it syncs tips,
 * refreshes skills for worn gear, sends a notice and queues a fight-power recalculation.
 */
package ares.logic.item.equip.diamond;

import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SItemTips;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SceneSkillRole;

import com.goldhuman.Common.Octets;

import xdb.Procedure;

/**
 * 装备上取宝石
 * 
 */
public class PRemoveGemFromEquip extends Procedure {

    private final long roleid;
    private final int equipKey;
    private final int diamondIdx;
    private final int equipbag;

    /**
     * The diamondKey argument is stored as diamondIdx and used as a socket index, not as an item
     * key.
     */
    public PRemoveGemFromEquip(long roleid, int equipKey, int diamondKey, int equipbag) {
        this.roleid = roleid;
        this.equipKey = equipKey;
        this.diamondIdx = diamondKey;
        this.equipbag = equipbag;
    }

    @Override
    protected boolean process() throws Exception {
        Bag bag = null;
        Equip equip = null;
        BasicItem equipItem = null;

        bag = new Bag(roleid, false);
        if (equipbag == 0) {
            equipItem = bag.getItem(equipKey);
        } else if (equipbag == 1) {
            equip = (Equip) Module.getInstance().getItemColumn(roleid, 3, false);
            equipItem = equip.getItem(equipKey);
        } else {
            // Other equipbag values return true with no change.
            return true;
        }
        if (equipItem == null) {
            return false;
        }
        if (equipItem.isLocked() != -1L) {
            Message.psendMsgNotify(roleid, BasicItem.ITEM_LOCK_ERROR, null);
            return false;
        }

        if (!(equipItem instanceof EquipItem)) {
            return false;
        }
        xbean.Equip equipAttr = ((EquipItem) equipItem).getEquipAttr();
        // Reads the socket map of the item found by key directly, without calling
        // getRealEquipItem.
        Integer itemid = equipAttr.getDiamondonequip().get(diamondIdx);
        if (itemid == null) {
            return false;
        }

        // The socket is cleared before the bag add. If the bag does not take exactly 1 gem, notice
        // 144915 is sent and false is returned.
        equipAttr.getDiamondonequip().remove(diamondIdx);

        // 拿掉宝石放背包中
        int realAdd = bag.addItem(itemid, 1, ItemFromEnum.Gem_Remove);
        if (realAdd != 1) {
            Message.psendMsgNotify(roleid, 144915, null);
            return false;
        }

        // 同步装备tips
        Octets tips = ((EquipItem) equipItem).getTips();
        // The type is 1 for the bag and 3 for worn equipment, matching the insert path.
        int bagType = (equipbag == 0) ? 1 : 3;
        SItemTips send = new SItemTips(bagType, equipKey, tips);
        psendWhileCommit(roleid, send);

        if (equipbag == 1) {
        	//同步技能
            SceneSkillRole sceneSkillRole = new SceneSkillRole(roleid);
   			sceneSkillRole.addEquipEffectAndSkillWithSP((EquipItem)equipItem);
        }

        Message.sendMsgNotify(roleid, 160644, null);
    	//刷新战斗力（拿下宝石，战斗力变化）
  		Procedure.pexecuteWhileCommit(new PCalFightPower(roleid, PCalFightPower.EQUIP_GEM_REMOVE));
        return true;
    }
}
