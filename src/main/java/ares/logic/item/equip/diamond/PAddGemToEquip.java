/*
 * Inserts one gem from the role's bag into a chosen socket of an equipment item, which sits either
 * in the bag or among worn gear. process checks that both items exist, are unlocked and unflagged,
 * and are of the right classes. It also checks that the gem fits the equipment position, that the
 * role's level opens enough sockets and allows the gem's level, and that the target socket is
 * free. Only then does it take the gem from the bag and write its item id into the socket map.
 * Logging, tips sync, a broadcast for high-level gems, skill refresh, an event and fight-power
 * recalculation follow.
 */
package ares.logic.item.equip.diamond;

import ares.log.LogDataType;
import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.event.AddGemToEquip;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.GemItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SDiamondProp;
import ares.logic.item.SItemTips;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.SceneSkillRole;

import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xdb.Procedure;

import xtable.Properties;

/**
 * 装备上镶嵌宝石
 * 
 */
public class PAddGemToEquip extends Procedure {

    /**
     * equipKey and diamondKey are item keys; equipbag picks where the equipment is found (0 bag, 1
     * worn), and index is the socket to fill.
     */
    private final long roleid;
    private final int equipKey;
    private final int diamondKey;
    private final int equipbag;
    private final int index;

    public PAddGemToEquip(long roleid, int equipKey, int diamondKey, int equipbag, int index) {
        this.roleid = roleid;
        this.equipKey = equipKey;
        this.diamondKey = diamondKey;
        this.equipbag = equipbag;
        this.index = index;
    }

    @Override
    protected boolean process() throws Exception {
        Bag bag = null;
        Equip equip = null;
        BasicItem equipItem = null;
        BasicItem diamondItem = null;

        bag = new Bag(roleid, false);
        // Any equipbag other than 0 or 1 returns true without changing anything; the gem is always
        // taken from the bag.
        if (equipbag == 0) {
            equipItem = bag.getItem(equipKey);
            diamondItem = bag.getItem(diamondKey);
        } else if (equipbag == 1) {
            // Column 3 is read as the worn-equipment source; the later tips sync also uses 3 for
            // this source.
            equip = (Equip) Module.getInstance().getItemColumn(roleid, 3, false);
            equipItem = equip.getItem(equipKey);
            diamondItem = bag.getItem(diamondKey);
        } else {
            return true;
        }
        if (equipItem == null || diamondItem == null) {
            return false;
        }
        // 合成装备的判断
        if (!equipItem.checkCanMakeEquipItem()) {
            return false;
        }
        // isLocked returns -1 for an unlocked item; any other value rejects with the lock notice.
        if (equipItem.isLocked() != -1L || diamondItem.isLocked() != -1L) {
            Message.psendMsgNotify(roleid, BasicItem.ITEM_LOCK_ERROR, null);
            return false;
        }
        if (!(equipItem instanceof EquipItem) || !(diamondItem instanceof GemItem)) {
            return false;
        }
        // Flag bit 4 on either item blocks the insert with CANT_OPERATE.
        if (((equipItem.getFlags() & 4) != 0)
                || ((diamondItem.getFlags() & 4) != 0)) {
            Message.sendMsgNotify(roleid, DiamondConst.CANT_OPERATE, null);
            return false;
        }

        //获取真正的装备道具
        EquipItem baseEquipItem = ((EquipItem) equipItem).getRealEquipItem();
        
        // The socket map and position come from the real item, while tips, logging and skill
        // refresh use the item found by key.
        xbean.Equip equipAttr = baseEquipItem.getEquipAttr();

        // 比较装备的部位是否符合宝石要求的类型
        int equipType = baseEquipItem.getEquipPos();
        int equipGem = 0;
        boolean canSet = false;
        // The gem's config lists the positions it may go on. With a list of 1 and 3 and an
        // equipment position of 3, canSet becomes true.
        List<Integer> equips = EquipDiamondManager.getDiamondPropMap().get(diamondItem.getItemid()).getEquip();
        for (int i = 0; i < equips.size(); i++) {
            equipGem = equips.get(i);
            if (equipGem == equipType) {
                canSet = true;
            }
        }
        if (!canSet) {
            return false;
        }

        Integer roleLevel = Properties.selectLevel(roleid);
        if (roleLevel == null) {
            return false;
        }
        // 比较现有用户开放的宝石
        int diamondLevel = diamondItem.getAttr().get等级();
        int holeNum = EquipDiamondManager.getDiamondsOpenNumber(roleLevel);
        if (holeNum == 0) {
            return false;
        }
        // Both limits are derived from the role's level, not from the equipment's level.
        int maxGemLevel = EquipDiamondManager.getDiamondsLevelByEquip(roleLevel);
        if (diamondLevel > maxGemLevel) {
            return false;
        }
        // Sockets are numbered from 0, so with 2 open sockets only index 0 or 1 passes.
        if (index < 0 || index + 1 > holeNum) {
            return false;
        }

        // A socket map that already holds as many gems as there are open sockets leaves no room,
        // even if the index itself is free.
        if (equipAttr.getDiamondonequip().size() >= holeNum) {
            return false;
        }

        
        Integer hasGemId = equipAttr.getDiamondonequip().get(index);
        if (hasGemId != null) {
            return false;
        }

        // 拿掉宝石插装备上
        int realRemove = bag.removeItemByKey(diamondKey, 1, ItemFromEnum.Add_Diamond_To_Equip);
        if (realRemove != 1) {
            return false;
        }
        equipAttr.getDiamondonequip().put(index, diamondItem.getItemid());

        //log
        Map<String, Object> param = new HashMap<String, Object>();
        LogUtil.putRoleBasicParams(roleid, param);
        LogUtil.putEquipBasicParams((EquipItem)equipItem, param);
        // The logged item list is the gem's item id, a count of 1 and its unique id, recorded
        // under log type 71.
        List<Number> itemStrList = new ArrayList<Number>();
        itemStrList.add(diamondItem.getItemid());
        itemStrList.add(1);
        itemStrList.add(diamondItem.getUniqId());
        param.put("items", LogUtil.convertIntToString(itemStrList));
        LogManager.getInstance().doLogWhileCommit(71, param);

        // 同步装备tips
        Octets tips = ((EquipItem) equipItem).getTips();
        // The tips target type is 1 for the bag and 3 for worn equipment.
        int bagType = (equipbag == 0) ? 1 : 3;
        SItemTips send = new SItemTips(bagType, equipKey, tips);
        psendWhileCommit(roleid, send);

        // 7级及以上宝石镶嵌后，广播一下，并加上装备的tips
        if (diamondLevel >= 7) {
            AnonyRole pRole = AnonyRole.getAnonyRole(roleid, true);
            Message.sendSysMsgContainItemTips(
                    143369
                    , roleid
                    , 1
                    , equipbag == 0 ? 1 : 3
                    , equipKey, pRole.getRoleName(143369)
                    , String.valueOf(diamondLevel));
        }

        // 同步技能，身上可能增加了新的技能
        if ( equipbag == 1 )
        {
            SceneSkillRole sceneSkillRole = new SceneSkillRole(roleid);
    		sceneSkillRole.addEquipEffectAndSkillWithSP((EquipItem)equipItem);
        }
        //派发镶嵌宝石事件
        Poster.getPoster().dispatchEvent(new AddGemToEquip(roleid,equipItem.getItemid() ,diamondItem.getItemid()));
    	//刷新战斗力（镶上宝石，战斗力变化）
  		Procedure.pexecuteWhileCommit(new PCalFightPower(roleid, PCalFightPower.EQUIP_GEM_ADD));
        
  		LogDataType.CUSTOMIZE_GEMEQUIP.logWhileCommit(roleid, diamondItem.getItemid(), equipItem.getItemid(), baseEquipItem.getEquipAttr().getDiamondonequip().toString());
        return true;
    }
}
