/*
 * Handles a client request to inlay (operation 1) or remove (operation 0) a rune in one slot of
 * one scheme; other operations and unknown scheme ids are rejected. Inlaying moves one item from
 * the bag into an empty slot, and removal returns the rune to the bag and empties the slot. On
 * success the role's top scores are recomputed and the updated scheme is sent to the client.
 */
package ares.logic.xiake.lingfu;

import ares.logic.event.InlayLingFuEvent;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.SlingfuInfo;
import ares.logic.item.equip.EquipFactory;
import ares.logic.msg.Message;

import java.util.List;

import org.apache.log4j.Logger;

import xdb.Procedure;

public class PLingFuOperation extends Procedure {
    private static final Logger log = Logger.getLogger(EquipFactory.class);

    private long roleId;
    private int operation;
    private int itemKey;
    private int schemeId;
    private int grooveId;

    public PLingFuOperation(long roleId, int operation, int itemkey, int schemeid, int grooveid) {
        this.roleId = roleId;
        this.operation = operation;
        this.itemKey = itemkey;
        this.schemeId = schemeid;
        this.grooveId = grooveid;
    }

    @Override
    protected boolean process() throws Exception {
        LingFuRole lfRole = LingFuRole.getLinfFuRole(roleId, false);
        LingFuRole.Scheme scheme = lfRole.getScheme(schemeId);
        if (scheme == null) {
            log.error("LingFu scheme is null roleId:" + roleId + " schemeId:" + schemeId);
            return false;
        }
        boolean suc = false;
        switch (operation) {
            case 0:
                suc = this.dismantle(scheme);
                break;
            case 1:
                suc = this.inlay(scheme);
                break;
            default:
                log.error("LingFu operation is wrong ! roleId:" + roleId + " operation:" + operation);
                return false;
        }
        // Both operations change the scheme score, so the top-score set and rank are refreshed
        // before the scheme is sent.
        if (suc) {
            lfRole.flushLingFuScore();
            psendWhileCommit(roleId, new SLingFuOperationResult(scheme.getProtocoInfo()));
        }
        return suc;
    }

    private boolean inlay(LingFuRole.Scheme scheme) {
        //检测槽位是否可用，内镶确定
        int lingFu = scheme.getLingFu(grooveId);
        if (lingFu != LingFuScheme.LINFFU_GROOVE_EMPTY) {
            return false;
        }
        Bag bag = new Bag(roleId, false);
        //检测背包物品
        BasicItem bi = bag.getItem(itemKey);
        if (bi == null) {
            return false;
        }
        if (bag.removeItemByKey(itemKey,
                             1,
                             ItemFromEnum.Activity_Active_Chest) != 1) {
            return false;
        }
        // The slot stores the item id, not the bag key, and removal later returns that item id to
        // the bag.
        int itemid = bi.getItemid();
        if (!LingFuManager.canAdd(grooveId, itemid)) {
            log.error("LingFu 槽位类型不匹配 ! roleId:" + roleId + " itemid:" + itemid
                    + " grooveid" + grooveId);
            return false;
        }
        scheme.addLingFu(grooveId, itemid);
        List<String> lingFuMsg = LingFuManager.getLingFuMsgParams(itemid);
        SlingfuInfo conf = LingFuManager.getLingFuConf(itemid);
        Poster.getPoster().dispatchEvent(new InlayLingFuEvent(roleId, conf.getLingfuLv()));
        Message.sendMsgNotify(roleId, 162507, lingFuMsg);
        return true;
    }

    private boolean dismantle(LingFuRole.Scheme scheme) {
        int lingFu = scheme.getLingFu(grooveId);
        // Only a positive slot value is a rune; empty (0) and locked (-1) slots have nothing to
        // remove.
        if (lingFu <= LingFuScheme.LINFFU_GROOVE_EMPTY) {
            return false;
        }
        Bag bag = new Bag(roleId, false);
        // The rune goes back to the bag before the slot is cleared, so a failed add leaves the
        // slot as it was.
        if (bag.addItem(lingFu,
                        1,
                        ItemFromEnum.Activity_Active_Chest) != 1) {
            return false;
        }
        scheme.removeLingFu(grooveId);
        List<String> lingFuMsg = LingFuManager.getLingFuMsgParams(lingFu);

        Message.sendMsgNotify(roleId, 162508, lingFuMsg);
        return true;
    }
}
