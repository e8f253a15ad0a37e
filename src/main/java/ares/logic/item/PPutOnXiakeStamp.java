/*
 * Puts one stamp from the role's stamp bag into a xiake slot and returns any stamp already there
 * to the bag. process checks that the xiake exists, that the bag item is a XiakeStampItem and that
 * its seat list allows the position. It then moves one unit out, stores it with addXiakeStamp, and
 * runs the same buff, attribute, push and fight-power steps as PPutOffXiakeStamp. addStampToBag is
 * shared with that procedure.
 */
package ares.logic.item;

import ares.logic.role.PCalFightPower;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.SXiakeInfo;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiaKeInfo;

import java.util.Map;

import xbean.Item;

import xdb.Procedure;

public class PPutOnXiakeStamp extends Procedure{

    private final int xiakeKey;
    private final int itemKey;
    private final long roleId;
    private final int position;

    public PPutOnXiakeStamp(int xiakeKey,int itemKey,long roleId,int position){
        this.xiakeKey=xiakeKey;
        this.itemKey=itemKey;
        this.roleId=roleId;
        this.position=position;
    }

    @Override
    protected boolean process() throws Exception {
        XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, false);
        XiaKe xiake = xiaKeColumn.getXiaKe(xiakeKey);
        if(xiake==null){
            return false;
        }
        XiakeStampBag stampBag = new XiakeStampBag(roleId, false);
        BasicItem basicItem = stampBag.getItem(itemKey);
        if(basicItem!=null && basicItem instanceof XiakeStampItem){
            XiakeStampItem xiakeStampItem = XiakeStampItem.class.cast(basicItem);
            // A stamp can go only into positions listed in its seat list.
            if(!xiakeStampItem.getAttr().getSeatlist().contains(position)){
                return false;
            }
            // Exactly one unit is taken from the bag.
            if(null==stampBag.moveOut(itemKey,1,ItemFromEnum.PutOn_XiakeStamp)){
                return false;
            }
            Map<Integer, Item> xiakeStamps = xiake.getXiakeinfo().getStamps();
            // The old entry is only read here; addXiakeStamp then writes the slot.
            Item oldStampItem = xiakeStamps.get(position);
            //旧印记放入背包
            if(oldStampItem!=null &&!addStampToBag(roleId, oldStampItem.getId(), oldStampItem)){
                return false;
            }
            xiake.addXiakeStamp(xiakeStampItem, position);
            //重新计算印记buff
            xiake.refreshStampBuff();
            //更新最终属性
            xiake.updateAllFinalAttrs(roleId);
            //推送更新印记信息
            XiaKeInfo info = xiaKeColumn.getXiakeInfo(xiakeKey);
            if(info!=null){
                psendWhileCommit(roleId, new SXiakeInfo(info));
            }
            //推送印记栏信息
            SFreshXiakeStamp send = new SFreshXiakeStamp();
            CommonUtil.sendProtocol(roleId,send);
            //重新计算战斗力
            PCalFightPower proc = new PCalFightPower(roleId, PCalFightPower.XIAKE_STAMP_ADD);
            pexecuteWhileCommit(proc);
            return true;
        }else{
            return false;
        }
    }

    /**
     * Converts the stored Item bean back into a BasicItem, refuses and logs when it is no longer a
     * XiakeStampItem, and otherwise inserts it into the stamp bag; itemId is used only in the log
     * line.
     */
    public static boolean addStampToBag(long roleId,int itemId,Item stampItem){
        BasicItem basicItem = Module.getInstance().getItemManager().toBasicItem(stampItem.toBean());
        if(!(basicItem instanceof XiakeStampItem)){
            //已经不是印记了
            XiakeStampManager.logger.error("侠客印记卸下进背包失败,itemId="+itemId);
            return false;
        }
        XiakeStampBag stampBag = new XiakeStampBag(roleId, false);
        if(!stampBag.moveIn(basicItem,-1)){
            return false;
        }
        return true;
    }
}
