/*
 * Runs a role's draw-without-replacement wheel. Each draw charges a cost based on how many
 * positions are already drawn and picks a weighted random item from the positions not yet drawn.
 * It records that position, and once every position is drawn it clears the list so a new round
 * starts. The constructor calls reset, so when the active turntable's id changes, the drawn list
 * is wiped. sendProtocal shows the panel and randomReward performs one draw; both work on the
 * record loaded by getLuckyWheel.
 */
package ares.logic.yuanbao.luckywheel;

import ares.logic.PropRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SnotputbackTurntable;
import ares.logic.yuanbao.notputbackitems;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import xbean.Pod;

import xtable.Luckywheel;

public class LuckyWheelRole
{
    
    protected long roleId;
    
    /**
     * Holds the id of the turntable the drawn list belongs to, and the positions drawn in the
     * current round.
     */
    protected xbean.LuckyWheelInfo xinfo;
    
    public LuckyWheelRole(long roleId, xbean.LuckyWheelInfo xinfo)
    {
        super();
        this.roleId = roleId;
        this.xinfo = xinfo;
        reset();
    }
    
    /**
     * Inserts an empty record if the role has none, so the instance always has a stored record to
     * write to.
     */
    public static LuckyWheelRole getLuckyWheel(long roleId)
    {
        xbean.LuckyWheelInfo WheelInfo = Luckywheel.get(roleId);
        if (WheelInfo == null)
        {
            WheelInfo = Pod.newLuckyWheelInfo();
            Luckywheel.insert(roleId, WheelInfo);
        }
        return new LuckyWheelRole(roleId, WheelInfo);
    }
    
    /**
     * 当前转盘配置变更时清空已领取记录
     */
    private void reset()
    {
        SnotputbackTurntable snotputbackTurntable = LuckyWheelManager.getSnotputbackTurntable();
        if (snotputbackTurntable == null)
        {
            return;
        }
        if (snotputbackTurntable.id == this.xinfo.getConfigid())
        {
            return;
        }
        xinfo.getIteminfo().clear();
        xinfo.setConfigid(snotputbackTurntable.id);
        xinfo.getIteminfo().clear();
    }
    
    /**
     * With no active turntable, an empty SLuckyWheel is sent. The yuanbao field carries the cost
     * of the next draw, which is -1 when no cost row exists for the drawn count.
     */
    public void sendProtocal()
    {
        SLuckyWheel snd = new SLuckyWheel();
        SnotputbackTurntable snotputbackTurntable = LuckyWheelManager.getSnotputbackTurntable();
        if (snotputbackTurntable == null)
        {
            CommonUtil.sendProtocol(roleId, snd);
            return;
        }
        snd.endtime = TimeUtils.parseDate(snotputbackTurntable.endtime);
        snd.yuanbao = LuckyWheelManager.getCurHunyu(this.xinfo.getIteminfo().size());
        for (notputbackitems item : snotputbackTurntable.getNotputbackitem())
        {
            LuckyWheelInfo info = new LuckyWheelInfo();
            info.isobtain = isObtain(item.notbackpositions);
            info.position = item.notbackpositions;
            info.itemid = item.notbackitems;
            info.itemnum = item.notbackquantitys;
            info.showid = item.notbackeffects;
            snd.items.add(info);
        }
        CommonUtil.sendProtocol(roleId, snd);
    }
    
    /**
     * Steps: find the cost, deduct currency, pick the item, add it to the bag, record its
     * position, start a new round if all positions are drawn, reply with the next cost, then
     * broadcast. It returns false if the cost is not positive, if the deduction returns a
     * different amount than the cost, or if the bag takes a different count than configured.
     */
    public boolean randomReward()
    {
        int cost = LuckyWheelManager.getCurHunyu(this.xinfo.getIteminfo().size());
        // Covers both a missing cost row (-1) and a row set to 0.
        if (cost <= 0)
        {
            LuckyWheelManager.logger.error("SnotputbackExtract 魂玉消耗数量配置错误  已领取数量为： " + this.xinfo.getIteminfo().size());
            return false;
        }
        else
        {
            if (cost != PropRole.getPropRole(this.roleId, false).delYuanbao(cost,
                0,
                0,
                ItemFromEnum.LUCKYWHEEL_COST))
            {
                return false;
            }
            notputbackitems awardItem = getAwardItem(this.xinfo.getIteminfo());
            Bag bag = new Bag(this.roleId, false);
            if (awardItem.notbackquantitys != bag.addItem(awardItem.notbackitems,
                awardItem.notbackquantitys,
                ItemFromEnum.LUCKYWHEEL_AWARD))
            {
                return false;
            }
            else
            {
                xinfo.getIteminfo().add(awardItem.notbackpositions);
                
                // 所有道具都已抽到后重新开始一轮
                if (xinfo.getIteminfo().size() == LuckyWheelManager.getSnotputbackTurntable().getNotputbackitem().size())
                {
                    xinfo.getIteminfo().clear();
                }
                
                SGetAward snd = new SGetAward();
                snd.itemid = awardItem.notbackitems;
                snd.itemnum = awardItem.notbackquantitys;
                snd.itemposition = awardItem.notbackpositions;
                snd.yuanbao = LuckyWheelManager.getCurHunyu(this.xinfo.getIteminfo().size());
                CommonUtil.sendProtocol(roleId, snd);
                
                sendBroadCast(awardItem);
                
                return true;
            }
        }
    }
    
    /**
     * Only items listed in the turntable's msgitemid are broadcast, using its msgid with the item
     * name and count as parameters.
     */
    private void sendBroadCast(notputbackitems awardItem)
    {
        ItemAttr attr = Module.getInstance().getItemManager().getAttr(awardItem.notbackitems);
        if (!LuckyWheelManager.getmsgitems().contains(awardItem.notbackitems))
        {
            return;
        }
        List<String> para = new LinkedList<String>();
        para.add(attr.name);
        para.add(String.valueOf(awardItem.notbackquantitys));
        Message.broadcastMsgNotify(LuckyWheelManager.getBMsgId(), awardItem.notbackitems, para);
    }
    
    /**
     * 按权重从尚未抽到的位置中随机一个道具
     *
     * @param items 已抽到的位置
     * @return
     */
    public notputbackitems getAwardItem(final List<Integer> items)
    {
        ArrayList<notputbackitems> notputbackitem = LuckyWheelManager.getSnotputbackTurntable().notputbackitem;
        if (notputbackitem == null)
        {
            LuckyWheelManager.logger.error("SnotputbackTurntable 中没有道具配置");
            return null;
        }
        ArrayList<notputbackitems> copyitem = new ArrayList<notputbackitems>();
        for (notputbackitems item : notputbackitem)
        {
            if (items.contains(item.notbackpositions))
            {
                continue;
            }
            copyitem.add(item);
        }
        notputbackitems item = Misc.getProbability(copyitem, new Misc.GetField<notputbackitems>()
        {
            
            @Override
            public int get(notputbackitems t)
            {
                return t.getNotbackweights();
            }
            
        });
        if(item == null)
        {
            return null;
        }
        return item;
    }
    
    /**
     * Returns 1 if pos was drawn in the current round and 0 otherwise, including when nothing has
     * been drawn yet.
     */
    public int isObtain(int pos)
    {
        List<Integer> iteminfo = xinfo.getIteminfo();
        if (CommonUtil.isEmpty(iteminfo))
        {
            return 0;
        }
        else
        {
            if (iteminfo.contains(pos))
            {
                return 1;
            }
            else
            {
                return 0;
            }
        }
    }
    
}
