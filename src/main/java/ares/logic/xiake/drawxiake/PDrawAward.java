/*
 * Performs one roll from one weight group and appends the result to a list owned by the caller. It
 * loads the group's broadcast message ids, asks RandomManager for a typed award, and resolves it.
 * A GROUP award names an item library, from which one entry is picked at random. Each path leads
 * to granting a xiake, where a duplicate becomes its token item, or to adding an item to the bag.
 * Every success appends exactly one DrawXiakeAward, runs the festival extra-award check and
 * dispatches a DrawXiakeEvent. haveSSR records whether an order-5 xiake came up, for the caller to
 * read after call.
 */
package ares.logic.xiake.drawxiake;

import ares.log.LogDataType;
import ares.logic.activity.award.AwardManager;
import ares.logic.activity.festivalactivity.FestivalActivityManager;
import ares.logic.event.DrawXiakeEvent;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.map.SActivityAwardItems;
import ares.logic.msg.Message;
import ares.logic.msg.NoticeOctets;
import ares.logic.npc.SGetPartnerWeightConfig;
import ares.logic.npc.SXiakeMonsterconfig;
import ares.logic.util.Misc;
import ares.logic.xiake.XiaKeColumn;

import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.List;

import xdb.Procedure;

import xtable.Properties;

public class PDrawAward extends Procedure
{
    private long roleId;
    private int groupId;
    /**
     * Shared with the caller across several rolls; each successful process adds one entry.
     */
    private List<DrawXiakeAward> awardList;
    private DrawAward drawAward; // 基础抽奖结果
    /**
     * Both message ids are filled in process before any broadcast helper reads them.
     */
    private int itemMsgId;
    private int xiakeMsgId;

    private boolean haveSSR = false;

    public static final int GROUP = 1;
    public static final int XIAKE = 2;
    public static final int ITEM = 3;
    public static final int SSR = 5;

    public PDrawAward(long roleId, int groupId, List<DrawXiakeAward> awardList)
    {
        this.roleId = roleId;
        this.groupId = groupId;
        this.awardList = awardList;
    }

    public boolean getHaveSSR()
    {
        return haveSSR;
    }

    @Override
    protected boolean process() throws Exception
    {
        // A group with no weight config fails before any random roll is made.
        SGetPartnerWeightConfig conf = ConfigManager.getInstance().getConf(SGetPartnerWeightConfig.class).get(groupId);
        if (null == conf)
            return false;
        this.itemMsgId = conf.getMsgiditem();
        this.xiakeMsgId = conf.getMsgidpartner();

        drawAward = RandomManager.getInstance().getAward(groupId);
        int id = drawAward.getId();
        switch (drawAward.getType())
        {
        case GROUP:
        {
            // A GROUP award must name an item library; any other id is logged and fails the roll.
            if (!AwardManager.isItemGroupId(id))
            {
                RandomManager.logger.error("抽侠客PDrawAward，不是任务库id, id:" + id);
                return false;
            }

            // One random entry of the library; it may be a xiake id or a plain item id, and the
            // next check chooses the path.
            int itemId = PDrawAward.getItemGroupId(id);
            if (AwardManager.isXiakeId(itemId))
            {
                DrawXiakeAward xiakeAward = dealXiakeAward(AwardManager.getInstance().getXiakeId(itemId));
                if (xiakeAward == null)
                    return false;
                awardList.add(xiakeAward);
                FestivalActivityManager.checkExtraAward(roleId);
            } else
            {
                DrawXiakeAward itemAward = dealItemAward(itemId);
                if (itemAward == null)
                    return false;
                awardList.add(itemAward);
                FestivalActivityManager.checkExtraAward(roleId);
            }
            break;
        }
        case XIAKE:
        {
            DrawXiakeAward xiakeAward = dealXiakeAward(id);
            if (xiakeAward == null)
                return false;
            awardList.add(xiakeAward);
            FestivalActivityManager.checkExtraAward(roleId);
            break;
        }
        case ITEM:
        {
            DrawXiakeAward itemAward = dealItemAward(id);
            if (itemAward == null)
                return false;
            awardList.add(itemAward);
            FestivalActivityManager.checkExtraAward(roleId);
            break;
        }
        default:
            RandomManager.logger.error("抽侠客，不存在的奖励类型, type:" + drawAward.getType());
            return false;
        }

        // 发送抽奖触发事件
        Poster.getPoster().dispatchEvent(new DrawXiakeEvent(roleId));
        return true;
    }

    /**
     * 处理侠客奖励
     * 
     * @param awardId
     *            侠客奖励里面的id
     * @return 返回给客户端的奖励信息
     */
    private DrawXiakeAward dealXiakeAward(int awardId)
    {
        DrawXiakeAward award = new DrawXiakeAward();
        SXiakeMonsterconfig xiakecfg = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(awardId);
        if (xiakecfg == null)
            return award;

        // The SSR flag is set before the grant, so an order-5 xiake counts even when it comes back
        // as a duplicate token.
        if (xiakecfg.getOrder() == 5)
            haveSSR = true;

        XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, false);
        // Result 1 means the role now owns a new xiake, and 2 means it already had one, which is
        // turned into a token.
        int result = xiaKeColumn.addXiaKe(awardId, 1, 7);
        if (result == 1)
        {
            award.awardtype = XIAKE; // 奖励类型是侠客：返回信息中awardid存放的为侠客的configid
        } else if (result == 2)
        {
            // A duplicate is reported as an item carrying the xiake's tokenid, and it returns
            // early, so no world broadcast is made for it.
            award.awardtype = 1;
            award.awardid = xiakecfg.tokenid; // 返回消息中type为1（道具）时存放道具id
            return award;
        } else
        {
            RandomManager.logger.error("PDrawAward侠客奖励处理错误，awardtype:" + award.awardtype + ", awardId:" + awardId);
            return null;
        }

        // 特殊侠客抽中则进行世界广播
        if (RandomManager.getInstance().checkXiakeNeedSendMsg(groupId, awardId))
            sendXiakeMsg(awardId);

        award.awardid = awardId;

        return award;
    }

    /**
     * 处理道具奖励
     * 
     * @param awardId
     *            道具configid
     * @return 返回给客户端的奖励信息
     */
    private DrawXiakeAward dealItemAward(int awardId)
    {
        DrawXiakeAward award = new DrawXiakeAward();
        Bag bag = new Bag(roleId, false);
        // A failed add is logged and returns null, so the draw fails without reporting or broadcasting.
        if (bag.addItem(awardId, 1, ItemFromEnum.xiake_draw_award) != 1)
        {
            LogDataType.CUSTOMIZE_PETBAGFULL.logWhileCommit(roleId, LogDataType.CUSTOMIZE_PETBAGFULL.TYPE_ENUM.item, awardId);
            return null;
        }

        // 特殊道具抽中则进行世界广播
        if (RandomManager.getInstance().checkItemNeedSendMsg(groupId, awardId))
            sendItemMsg(awardId);

        award.awardid = awardId;
        award.awardtype = 1;

        return award;
    }

    /**
     * 
     * @param configItemID
     *            奖励库id
     * @return 从奖励库中随机得到的物品id
     */
    public static int getItemGroupId(int configItemID)
    {
        // A missing library logs and returns 0 rather than throwing.
        SActivityAwardItems items = AwardManager.getInstance().getAward2Map().get(configItemID);
        if (items == null)
        {
            RandomManager.logger.error("抽伙伴PDrawAward，奖励表中没用找到物品库配置，id：" + configItemID);
            return 0;
        }
        int size = items.items.size();
        // The random bounds passed are 0 and size - 1, so for a library of 4 items the index is
        // chosen between 0 and 3.
        int randomValue = Misc.getRandomBetween(0, size - 1);
        configItemID = items.items.get(randomValue);
        return configItemID;
    }

    private void sendItemMsg(int itemId)
    {
        // The role's name and the item's name fill the message text, and the encoded NoticeOctets
        // carries the role id and name.
        String roleName = Properties.selectRolename(roleId);
        String itemName = Module.getInstance().getItemManager().getAttr(itemId).getName();
        NoticeOctets noticeOctets = new NoticeOctets(roleId, roleName);
        Message.pbroadcastMsgNotifyWhileCommit(itemMsgId, itemId, Message.getStringList(roleName, itemName), 5, noticeOctets.marshal(new OctetsStream()));
    }

    private void sendXiakeMsg(int xiakeId)
    {
        String roleName = Properties.selectRolename(roleId);
        String xiakeName = ConfigManager.getInstance().getConf(SXiakeMonsterconfig.class).get(xiakeId).getName();
        NoticeOctets noticeOctets = new NoticeOctets(roleId, roleName);
        Message.pbroadcastMsgNotifyWhileCommit(xiakeMsgId, xiakeId, Message.getStringList(roleName, xiakeName), 5, noticeOctets.marshal(new OctetsStream()));
    }

}
