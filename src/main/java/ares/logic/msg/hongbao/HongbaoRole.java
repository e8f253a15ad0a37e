/*
 * Runs the red-packet feature for one role: sending packets to the world channel (5) or the
 * faction channel (4), claiming a share of someone else's packet, sending the sent and received
 * history to the client, and refunding expired packets. getHongbaoRole loads or creates the role's
 * HongbaoRecord and wraps its sent and received halves, and the constructor resets the daily
 * counters first. A chat send goes checkSendCondition → sendHongbao, which charges yuanbao, builds
 * the packet with pre-split random shares, records it, then sends chat, client updates, effect,
 * event and thread notices in that order. Receiving goes checkReceiveCondition → next unused share
 * → stone credit → statistics and notices.
 */
package ares.logic.msg.hongbao;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.WorldTime;
import ares.logic.event.HongbaoSendEvent;
import ares.logic.event.Poster;
import ares.logic.faction.PRecordHongBaoNum;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.SceneManager;
import ares.logic.msg.Message;
import ares.logic.msg.SPlayEffect;
import ares.logic.msg.ShowInfo;
import ares.logic.statistics.StatisticUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.logic.util.StringValidateUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SRedpacket;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.HongbaoInfo;
import xbean.HongbaoRecord;
import xbean.Pod;
import xbean.RandomHongbaoInfo;
import xbean.ReceivedHongbao;
import xbean.ReceivedHongbaoInfo;
import xbean.SentHongbao;
import xbean.properties2Info;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Factions;
import xtable.Hongbaorecord;
import xtable.Properties;

/**
 * Instances are built only through getHongbaoRole, and the readOnly flag chosen there decides
 * whether the history methods do anything.
 */
public class HongbaoRole {

    /** 玩家Id */
    private final long roleId;
    /** xbean ,sentHongbao */
    private SentHongbao xSentHongbao;
    /** xbean, receivedHongbao */
    private ReceivedHongbao xReceivedHongbao;
    /** 读状态 */
    private final boolean readOnly;

    /**
     * Shared logger; the send and receive paths log one info line on success, and config
     * mismatches or dangling keys are logged as errors.
     */
    public static final Logger logger = Logger.getLogger(HongbaoRole.class);

    /**
     * Compared against SRedpacket.type in checkSendCondition: a world send (channel 5) needs a
     * config entry of this type.
     */
    public static final int HONGBAO_CONF_TYPE_WORLD = 1;
    /**
     * A faction send (channel 4) needs a config entry of this type, or the send is refused and
     * logged.
     */
    public static final int HONGBAO_CONF_TYPE_FACTION = 2;
    /**
     * Caps how many entries sendSentHongbaoHistory and sendReceivedHistory put into one packet,
     * taken from index 0 upward.
     */
    public static final int SEND_TO_CLIENT_RECORD_NUM = 100;

    /**
     * 生成HongbaoRole
     * 
     * @param roleId
     * @param readOnly
     * @return
     */
    public static HongbaoRole getHongbaoRole(long roleId, boolean readOnly) {
        // Read-only access uses select and never inserts. Writable access uses get and inserts an
        // empty record, so later writes to the sent or received beans land in the table.
        HongbaoRecord xHongbaoRecord = null;

        if (readOnly) {
            xHongbaoRecord = Hongbaorecord.select(roleId);
        } else {
            xHongbaoRecord = Hongbaorecord.get(roleId);
        }
        if (null == xHongbaoRecord) {
            if (readOnly) {
                // When readOnly finds no row, a detached empty data object is used, so callers
                // still get zero totals and an empty history.
                xHongbaoRecord = Pod.newHongbaoRecordData();
            } else {
                xHongbaoRecord = Pod.newHongbaoRecord();
                Hongbaorecord.insert(roleId, xHongbaoRecord);
            }
        }

        // The constructor resets the daily counters before the object is returned, so every caller
        // sees counters that are already current.
        return new HongbaoRole(roleId, xHongbaoRecord, readOnly);
    }

    private HongbaoRole(long roleId, HongbaoRecord xhongbaoRecord, boolean readOnly) {
        this.roleId = roleId;
        this.xSentHongbao = xhongbaoRecord.getSenthongbao();
        this.xReceivedHongbao = xhongbaoRecord.getReceivedhongbao();
        this.readOnly = readOnly;
        // Runs on every construction, so daily limits are checked against fresh counters,
        // whichever method comes next.
        clearDataEveryDay();
    }

    /**
     * 清除每日数据
     */
    private void clearDataEveryDay() {
        // One timestamp is used for all three resets, so reset counters share the same new "last"
        // time.
        long now = WorldTime.getInstance().getTimeInMillis();

        // Each of the three counters is reset independently when TimeUtils.canClearAtN reports
        // that the daily reset hour (CLEAR_TIME_HOUR) has passed since its last timestamp. The
        // timestamp is then moved to now so the reset is not repeated the same day.
        if (TimeUtils.canClearAtN(xSentHongbao.getLastinworldsendtime(),
                EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
            xSentHongbao.setEverydaysendtimesinworld(0);
            xSentHongbao.setLastinworldsendtime(now);
        }
        if (TimeUtils.canClearAtN(xSentHongbao.getLastinfactionsendtime(),
                EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
            xSentHongbao.setEverydaysendtimesinfaction(0);
            xSentHongbao.setLastinfactionsendtime(now);
        }
        // The daily received-money total is what checkReceiveCondition compares with
        // REDPACKET_YINPIAO_LIMIT.
        if (TimeUtils.canClearAtN(xReceivedHongbao.getLastreceivetime(),
                EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
            xReceivedHongbao.setEverydayreceivedmoney(0);
            xReceivedHongbao.setLastreceivetime(now);
        }

    }

    /**
     * 获取红包配置
     * 
     * @param id
     * @return
     */
    private SRedpacket getHongBaoConf(int id) {
        // Finds the entry by a linear scan of the SRedpacket config map, comparing each key with
        // id. It returns null when no key matches, and callers either throw or rely on an earlier
        // check.
        Map<Integer, SRedpacket> conf = ConfigManager.getInstance().getConf(SRedpacket.class);
        for (Map.Entry<Integer, SRedpacket> entry : conf.entrySet()) {
            if (id == entry.getKey()) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * 通过发送消息方式发送红包
     * 
     * @param hongbaoLevel
     * @param randomNum
     * @param msg
     * @param channel
     */
    public boolean sendHongbaoByChat(int hongbaoLevel, int randomNum, String msg, int channel) {

        // checkSendCondition throws when the config entry is missing, so sRedpacket below is
        // non-null whenever this line passes.
        if (!checkSendCondition(hongbaoLevel, randomNum, msg, channel)) {
            return false;
        }
        SRedpacket sRedpacket = getHongBaoConf(hongbaoLevel);

        // A chat send takes both amounts from config: the yuanbao charged and the yinpiao split
        // among randomNum shares.
        return sendHongbao(hongbaoLevel, sRedpacket.getYuanbao(), sRedpacket.getYinpiao(), randomNum, msg, channel, CSendHongbao.GENERAL_HONGBAO);

    }

    /**
     * 通过使用道具方式发送红包
     * 
     * @param yinpiao
     * @param randomNum
     * @param msg
     * @param channel
     */
    public boolean sendHongbaoByItem(int hongbaoLevel, int yinpiao, int randomNum, String msg, int channel) {
        // An item send skips checkSendCondition. The only gate is that a faction send (channel 4)
        // needs a faction key other than -1.
        if (channel == 4) {
            if (Properties.selectFactionkey(roleId) == -1L) {
                // 您还没有加入帮派，无法发送帮派红包
                Message.psendMsgNotify(roleId, 161402, null);
                return false;
            }
        }

        // The yuanbao value is derived with integer division by YUANBAOTOYINPIAO. For example,
        // with a ratio of 100, 5050 yinpiao gives 50 yuanbao; the remainder is dropped and only
        // affects the recorded money, not the split.
        int yuanbao = yinpiao / EnumerManager.getIntegerValue("YUANBAOTOYINPIAO");

        return sendHongbao(hongbaoLevel, yuanbao, yinpiao, randomNum, msg, channel, CSendHongbao.ITEM_MONEY_HONGBAO);
    }

    /**
     * 发送红包
     * 
     * @param hongbaoLevel
     * @param yuanbao
     * @param yinpiao
     * @param randomNum
     * @param msg
     * @param channel
     */
    private boolean sendHongbao(int hongbaoLevel, int yuanbao, int yinpiao, int randomNum, String msg, int channel,
            int hongbaoType) {
        // Only general packets charge the sender. The binding-yuanbao deduction must return
        // exactly the requested amount, or nothing is created and the notice is sent.
        if (hongbaoType == CSendHongbao.GENERAL_HONGBAO) {
            PropRole propRole = PropRole.getPropRole(roleId, false);
            if (yuanbao != propRole.delBindingYuanbao(yuanbao, 0, 0, ItemFromEnum.SEND_HONGBAO_COST)) {
                // 元宝不足
                Message.psendMsgNotify(roleId, 161370, null);
                return false;
            }
        }

        // 创建红包
        long hongbaoKey = createHongbao(hongbaoLevel, yuanbao, yinpiao, randomNum, channel, msg, hongbaoType);
        // 记录发送数据
        setSentHongbao(hongbaoKey, yuanbao, channel, hongbaoType);
        // updade目前已发送红包记录
        updateLastHongbao(hongbaoKey, channel);

        // Sent to the sender only when the surrounding transaction commits.
        SSendHongbao sSendHongbao = new SSendHongbao();
        Procedure.psendWhileCommit(roleId, sSendHongbao);

        // chat
        sendHongbaoMsgByChat(hongbaoKey, msg, channel);
        // 显示最新红包
        sendMsgWhenNewHongbao(hongbaoLevel, hongbaoKey, msg, channel);

        // 播放红包特效
        if (hongbaoType == CSendHongbao.GENERAL_HONGBAO) {
            // The effect and announcement are played only for general packets; item packets skip
            // them.
            playHongbaoEffect(channel, hongbaoLevel);
        }

        // 发事件
        Poster.getPoster().dispatchEvent(new HongbaoSendEvent(roleId, channel));

        // 通知红包线程
        ReceiveHongbaoThread.sendHongbao(hongbaoKey, randomNum);

        logger.info("send hongbao success ! " + "roleId = " + roleId + ", hongbaoKey = " + hongbaoKey
                + ", hongbaoType = " + hongbaoType + ", channel = " + channel + ", hongbaoId = " + hongbaoLevel
                + ", randomNum = " + randomNum);
        return true;
    }

    private void playHongbaoEffect(int channel, int hongbaoLevel) {
        // Looks the config up again by level. An item packet never reaches here, so this only runs
        // for chat sends, where the level was already validated.
        SRedpacket sRedpacket = getHongBaoConf(hongbaoLevel);
        int effectId = sRedpacket.getRedpacketeffect();
        // An effect id of 0 in config turns off both the visual effect and the announcement text.
        if (0 != effectId) {
            SPlayEffect effect = new SPlayEffect();
            if (channel == 4) {
                // The faction key is set only for faction packets; for world packets the field
                // keeps its default.
                effect.factionkey = Properties.selectFactionkey(roleId);
            }
            effect.effectid = effectId;
            effect.effecttype = 1;
            SceneManager.sendAll(effect);

            String roleName = Properties.selectRolename(roleId);
            int yuanBao = sRedpacket.getYuanbao();
            // World packets are announced to everyone and faction packets only to the sender's
            // faction. Both use the configured yuanbao amount, not the amount charged by an item
            // send.
            if (channel == 5) {
                // 恭喜 XXX 发送&amp;lt;color=#FFDC16&amp;gt;[{0}]元宝&amp;lt;/color&amp;gt;红包，快去抢吧！
                Message.broadcastMsgNotify(170273, 0, Message.getStringList(roleName, yuanBao));
            } else if (channel == 4) {
                // XXX在我们的帮派中发送了{0}元宝的红包，大家快去抢吧。
                Message.psendFamilyMsgNotify(Properties.selectFactionkey(roleId), 170645,
                        Message.getStringList(roleName, yuanBao));
            }
        }
    }

    /**
     * 发送红包聊天信息
     * 
     * @param hongbaoKey
     * @param msg
     * @param channel
     */
    private void sendHongbaoMsgByChat(final long hongbaoKey, String msg, int channel) {
        // The chat message is built and sent inside its own Procedure run through
        // CommonUtil.executeProcedure.
        Procedure p = new Procedure() {

            @Override
            protected boolean process() throws Exception {

                // @fixme 大喇叭&帮派聊天屏蔽信息
                properties2Info properties2 = Properties2Role.getPropRole(roleId, true).getProperties();
                // The key set of the sender's shield map is passed to the chat send as the
                // pingbiToMe set.
                final Set<Long> pingbiToMe = properties2.getShieldchatrolemapAsData().keySet();

                ArrayList<ShowInfo> showInfos = new ArrayList<ShowInfo>();
                // One ShowInfo entry carries the packet key in its shopid field and the sender in
                // roleid, so the chat line links back to this packet.
                ShowInfo showInfo = new ShowInfo();
                showInfo.showtype = 41;
                showInfo.shopid = hongbaoKey;
                showInfo.baseid = 22;
                showInfo.roleid = roleId;
                showInfos.add(showInfo);
                // Only channels 5 and 4 produce a chat line; any other value sends nothing and the
                // procedure still reports success.
                if (channel == 5) {
                    // FIXME 聊天频繁限制暂未处理
                    Message.getInstance().sendMsgWorld(roleId, msg, showInfos, pingbiToMe, "", "",
                            Conv.toByte(0), 0, 0);
                    // 您的大喇叭信息已经发送，请耐心等待
                    Message.psendMsgNotifyWhileCommit(roleId, 161372);

                } else if (channel == 4) {
                    Message.sendMsgFaction(roleId, msg, showInfos, pingbiToMe, "", "",
                            Conv.toByte(0), 0);
                    // 你的帮派信息已经发送，请耐心等待
                    Message.psendMsgNotifyWhileCommit(roleId, 161373);
                }

                return true;
            }
        };

        CommonUtil.executeProcedure(p);
    }

    /**
     * 通知客户端有新红包
     * 
     * @param hongbaoLevel
     * @param hongbaoKey
     * @param msg
     * @param channel
     */
    private void sendMsgWhenNewHongbao(int hongbaoLevel, long hongbaoKey, String msg, int channel) {
        // isover and isreceived start at 0 because the packet has just been created and no share
        // has been taken.
        final HongbaoUpdateInfo updateInfo = new HongbaoUpdateInfo();
        updateInfo.hongbaokey = hongbaoKey;
        updateInfo.sender = roleId;
        updateInfo.sendername = Properties.selectRolename(roleId);
        updateInfo.sendtime = WorldTime.getInstance().getTimeInMillis();
        updateInfo.msg = msg;
        updateInfo.isover = 0;
        updateInfo.isreceived = 0;
        updateInfo.channel = channel;
        updateInfo.hongbaolevel = hongbaoLevel;

        // A world packet is broadcast on commit. A faction packet is sent to every member key of
        // the sender's faction, read inside its own procedure.
        if (channel == 5) {
            Procedure.pbroadcastWhileCommit(new SUpdateHongbao(updateInfo), 0);
        } else if (channel == 4) {
            Procedure p = new Procedure() {
                @Override
                protected boolean process() throws Exception {

                    // Reads the sender's faction by key and takes its member map keys as the
                    // recipient set.
                    FactionInfo factionInfo = Factions.select(Properties.selectFactionkey(roleId));
                    Procedure.psendWhileCommit(factionInfo.getMembersAsData().keySet(), new SUpdateHongbao(updateInfo));

                    return true;
                }
            };
            CommonUtil.executeProcedure(p);
        }
    }

    /**
     * 更新最新红包
     * 
     * @param hongbaoKey
     * @param channel
     */
    private void updateLastHongbao(final long hongbaoKey, final int channel) {
        // Both channels queue PRecordHongBaoNum to run after commit and then add the key to that
        // channel's latest-packet list. The procedure's result is whatever updateLastHongbao
        // returns.
        Procedure p = new Procedure() {

            @Override
            protected boolean process() throws Exception {
                if (channel == 5) {
                    pexecuteWhileCommit(new PRecordHongBaoNum(roleId));
                    LastHongbaos lastHongbaos = WorldLastHongbao.getWorldLastHongbao(false);
                    return lastHongbaos.updateLastHongbao(hongbaoKey);
                } else if (channel == 4) {
                    pexecuteWhileCommit(new PRecordHongBaoNum(roleId));
                    // The faction list is found by the sender's current faction key, the same key
                    // that createHongbao stored on the packet.
                    LastHongbaos lastHongbaos = FactionLastHongbao
                            .getFactionLastHongbao(Properties.selectFactionkey(roleId), false);
                    return lastHongbaos.updateLastHongbao(hongbaoKey);
                }

                // Other channels have no latest list, so nothing is recorded and the step still
                // succeeds.
                return true;
            }
        };
        CommonUtil.executeProcedure(p);
    }

    /**
     * 记录已发送红包数据
     * 
     * @param hongbaoKey
     */
    private void setSentHongbao(long hongbaoKey, int yuanbao, int channel, int hongbaoType) {

        // The total count and the key list grow for every packet type. The key list is what the
        // sent history and dealOverDueHongbao walk later.
        xSentHongbao.setTotalnum(xSentHongbao.getTotalnum() + 1);
        xSentHongbao.getHongbaos().add(hongbaoKey);

        // Only general packets add to total money and to the per-channel daily counters. Item
        // packets therefore never count toward REDPACKET_WORLD_LIMIT or REDPACKET_FACTION_LIMIT.
        if (hongbaoType == CSendHongbao.GENERAL_HONGBAO) {
            xSentHongbao.setTotalmoney(xSentHongbao.getTotalmoney() + yuanbao);

            if (channel == 5) {
                xSentHongbao.setEverydaysendtimesinworld(xSentHongbao.getEverydaysendtimesinworld() + 1);
                // The per-channel last-send time is what clearDataEveryDay checks to decide the
                // daily reset.
                xSentHongbao.setLastinworldsendtime(WorldTime.getInstance().getTimeInMillis());
            } else if (channel == 4) {
                xSentHongbao.setEverydaysendtimesinfaction(xSentHongbao.getEverydaysendtimesinfaction() + 1);
                xSentHongbao.setLastinfactionsendtime(WorldTime.getInstance().getTimeInMillis());
            }

        }

    }

    /**
     * 创建红包
     * 
     * @param yuanbao
     * @param totalYinpiao
     * @param totalNum
     * @return
     */
    private long createHongbao(int hongbaoLevel, int yuanbao, int totalYinpiao, int totalNum, int channel, String msg,
            int hongbaoType) {
        // A fresh packet bean. Its key is assigned by Hongbao.getHongbaoKey at the end of this
        // method.
        HongbaoInfo xHongbao = Pod.newHongbaoInfo();

        xHongbao.setSender(roleId);// 发红包人Id
        xHongbao.setSendtime(WorldTime.getInstance().getTimeInMillis());// 发送时间
        xHongbao.setChannel(channel);// 通道
        xHongbao.setMsg(msg);// 发送信息
        xHongbao.setType(hongbaoType);// 红包类型
        xHongbao.setHongbaolevel(hongbaoLevel);// 红包档次
        // usedNum is the index of the next unclaimed share in the random list. receiveHongbao
        // reads the share at this index and then increments it.
        xHongbao.setUsednum(0);// 已领取个数
        // An overdue flag of 0 is what lets dealOverDueHongbao refund this packet once it expires.
        xHongbao.setOverdueflag(0);

        // Both packet types get shares split in advance, so every claim later takes a fixed
        // amount.
        if (hongbaoType == CSendHongbao.GENERAL_HONGBAO || hongbaoType == CSendHongbao.ITEM_MONEY_HONGBAO) {
            // 随机银币
            setRandomMoneyHongbaos(totalYinpiao, totalNum, xHongbao);
        }

        // Set after the split, from the yuanbao figure passed in. sendMsgWhenNewHongbao and the
        // sent history report this field.
        xHongbao.setMoney(yuanbao);// 元宝金额

        // Faction packets store the sender's faction key so checkReceiveCondition can match
        // receivers. Every other channel stores -1.
        if (channel == 4) {
            xHongbao.setFactionkey(Properties.selectFactionkey(roleId));
        } else {
            xHongbao.setFactionkey(-1L);
        }

        return Hongbao.getHongbaoKey(xHongbao);
    }

    /**
     * 设置随机银币红包
     * 
     * @param totalYinpiao
     * @param totalNum
     * @param xHongbao
     */
    private void setRandomMoneyHongbaos(int totalYinpiao, int totalNum, HongbaoInfo xHongbao) {

        // Splits totalYinpiao into totalNum shares. Each share but the last is drawn by
        // Misc.randomValue from the mean of what remains, bounded by the HONGBAO_RANK_MIN and
        // HONGBAO_RANK_MAX factors, and the last share takes the exact remainder.
        List<RandomHongbaoInfo> randomList = new ArrayList<RandomHongbaoInfo>();
        while (totalNum > 0) {

            RandomHongbaoInfo xRandomHongbao = Pod.newRandomHongbaoInfo();
            if (totalNum == 1) {
                // The last share takes whatever is left, so the shares always add up to the
                // original total. For example, 1000 over 3 with draws of 300 and 450 leaves 250
                // for the last.
                xRandomHongbao.setRandommoney(totalYinpiao);
            } else {
                // 随机值
                xRandomHongbao.setRandommoney(Misc.randomValue(Conv.toInt(totalYinpiao / totalNum),
                        EnumerManager.getFloatValue("HONGBAO_RANK_MIN"),
                        EnumerManager.getFloatValue("HONGBAO_RANK_MAX")));
            }

            // The remainder shrinks after each draw, so each later mean reflects the earlier
            // draws.
            totalYinpiao = totalYinpiao - xRandomHongbao.getRandommoney();// 剩余银币
            totalNum -= 1;// 剩余数量

            randomList.add(xRandomHongbao);
        }

        // 将list随机排序，避免红包很小的集中在一起
        Misc.randomlizeList(randomList);

        for (RandomHongbaoInfo randomInfo : randomList) {
            // Copies are stored in the packet bean rather than the local objects built above.
            xHongbao.getRandomhongbaos().add(randomInfo.copy());
        }

    }

    /**
     * 是否满足发送条件
     * 
     * @param hongbaoLevel
     * @param randomNum
     * @return
     */
    private boolean checkSendCondition(int hongbaoLevel, int randomNum, String msg, int channel) {

        // Only the world (5) and faction (4) channels are accepted. Anything else is refused
        // before any cost or config lookup.
        if (!(channel == 5 || channel == 4)) {
            // 非法网络参数，您确定您的数据没有被修改？
            Message.psendMsgNotify(roleId, 161371, null);
            return false;
        }

        // 充值限制
        int chargeTotalRmb = StatisticUtil.getChargeTotalRmb(roleId) / 100; // 充值金额，单位元
        int limitRmb = EnumerManager.getIntegerValue("REDPOCKET_RECHARGE_LINIT");
        if (chargeTotalRmb < limitRmb) {
            // 充值达到{0}元即可拥有发送红包权限，是否前往商城？玩家可发送世界与帮派两种红包，世界红包每日最多{1}个，帮派红包每日最多{2}个。
            Message.sendMsgNotify(roleId, 163746, Message.getStringList(limitRmb));
            return false;
        }
        // 玩家等级是否符合限制
        if (Properties.selectLevel(roleId) < EnumerManager.getIntegerValue("REDPACKET_SEND_LEVEL")) {
            // 达到{0}级才可以继续发送红包
            List<String> param = new ArrayList<String>();
            // The level limit is passed as its string form, and the faction channel uses a
            // different notice id.
            param.add(EnumerManager.getStringValue("REDPACKET_SEND_LEVEL"));

            int msgId = 161366;
            if (channel == 4) {
                msgId = 161367;
            }

            Message.psendMsgNotify(roleId, msgId, param);
            return false;
        }
        // 屏蔽字判断
        if (!StringValidateUtil.checkIllegalWord(msg)) {
            // 您发送的信息有屏蔽字，请重新发送
            Message.sendMsgNotify(roleId, 161130, null);
            return false;
        }

        // A missing config entry is treated as an error and thrown rather than refused with a
        // notice.
        SRedpacket sRedPacket = getHongBaoConf(hongbaoLevel);
        if (null == sRedPacket) {
            throw (new NullPointerException("hongbaoId is not exsit in SRedpacket! hongbaoId: " + hongbaoLevel));
        }
        // 发送红包个数限制
        if (channel == 5) {
            // The daily world count is compared with the limit before the type check. A role at
            // the limit gets the limit notice even if the config type is wrong.
            if (xSentHongbao.getEverydaysendtimesinworld() >= EnumerManager.getIntegerValue("REDPACKET_WORLD_LIMIT")) {
                // 发送红包已达每日上限
                Message.psendMsgNotify(roleId, 161369, null);
                return false;
            } else if (sRedPacket.type != HONGBAO_CONF_TYPE_WORLD) {
                logger.error("hongbaoId don't match channelType in SRedpacket! hongbaoId: " + hongbaoLevel
                        + " channelType: " + "world");
                return false;
            }
        }
        if (channel == 4) {
            // Same order for faction sends: first the daily faction count against
            // REDPACKET_FACTION_LIMIT, then the config type.
            if (xSentHongbao.getEverydaysendtimesinfaction() >= EnumerManager
                    .getIntegerValue("REDPACKET_FACTION_LIMIT")) {
                // 发送红包已达每日上限
                Message.psendMsgNotify(roleId, 161369, null);
                return false;
            } else if (sRedPacket.type != HONGBAO_CONF_TYPE_FACTION) {
                logger.error("hongbaoId don't match channelType in SRedpacket! hongbaoId: " + hongbaoLevel
                        + " channelType: " + "faction");
                return false;
            }
        }

        // 发送红包个数是否和配置相符
        if (randomNum < sRedPacket.minnum || randomNum > sRedPacket.maxnum) {
            logger.error("The number of hongbao don't match config in SRedpacket! hongbaoId: " + hongbaoLevel
                    + " hongbaoNum: " + randomNum);
            return false;
        }

        return true;
    }

    /**
     * 获取发送红包历史
     */
    public void sendSentHongbaoHistory() {
        // Returns without sending unless the object was built read-only.
        if (!readOnly) {
            return;
        }
        SSendHongbaoHistory sp = new SSendHongbaoHistory();

        sp.totalmoney = xSentHongbao.getTotalmoney();
        sp.totalnum = xSentHongbao.getTotalnum();

        // 发送最新100条消息
        int historyNum = xSentHongbao.getHongbaosAsData().size() < SEND_TO_CLIENT_RECORD_NUM
                ? xSentHongbao.getHongbaosAsData().size() : SEND_TO_CLIENT_RECORD_NUM;
        for (int i = 0; i < historyNum; i++) {

            SendHongbaoRecord record = new SendHongbaoRecord();

            long hongbaoKey = xSentHongbao.getHongbaosAsData().get(i);
            // The packet is loaded read-only, and keys with no packet are logged and skipped. The
            // reply can therefore hold fewer records than historyNum.
            Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);
            if (null == hongbao) {
                logger.error("sendSentHongbaoHistory: It exsit a invalid hongbaokey : " + hongbaoKey
                        + " in lasthongbao table!");
                continue;
            }

            record.robednum = hongbao.getUsedNum();// 已被抢数量
            // The total share count is the size of the pre-split random list, and robednum is how
            // many of them have been claimed.
            record.totalnum = hongbao.getRandomHongbaos().size();// 总个数
            record.message = hongbao.getMsg();// 发送信息
            record.hongbaokey = hongbaoKey;
            record.sendmoney = hongbao.getMoney();
            record.sendtime = hongbao.getSendTime();
            record.channel = hongbao.getChannel();
            record.hongbaotype = hongbao.getHongbaoType();

            sp.hongbaorecords.add(record);
        }

        // The whole history goes to the requesting role when the transaction commits.
        Procedure.psendWhileCommit(roleId, sp);
    }

    /**
     * 获取红包成功
     * 
     * @param hongbaoKey
     * @return
     */
    public boolean receiveHongbao(long hongbaoKey) {

        // The packet is loaded writable because usedNum and the chosen share are modified below.
        Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, false);
        if (null == hongbao) {
            logger.error("hongbaokey : " + hongbaoKey + " is not exsit When receive hongbao");
            return false;
        }

        if (!checkReceiveCondition(hongbao)) {
            return false;
        }

        // Takes the share at index usedNum. checkReceiveCondition has already refused finished
        // packets, so this index is expected to be within the list.
        RandomHongbaoInfo xRandomHongbao = hongbao.getRandomHongbaos().get(hongbao.getUsedNum());
        xRandomHongbao.setReceivedroleid(roleId);
        xRandomHongbao.setReceivedtime(WorldTime.getInstance().getTimeInMillis());

        // Increments the claim count before crediting stone, so isOver and the first-claim check
        // below see the new count.
        hongbao.setUsedNum(hongbao.getUsedNum() + 1);

        PropRole propRole = PropRole.getPropRole(roleId, false);
        // The credited amount must equal the share. Otherwise the claim is logged and reported as
        // failed.
        if (xRandomHongbao.getRandommoney() != propRole.addStone(xRandomHongbao.getRandommoney(),
                ItemFromEnum.RECEIVE_HONGBAO)) {
            logger.error("roleId " + roleId + " add yinpiao faild when receive hongbao. hongbaokey : " + hongbaoKey
                    + ", yinpiaoNum : " + xRandomHongbao.getRandommoney());
            return false;
        }

        // Compares by amount with the luckiest share, so a receiver whose share ties the top
        // amount also counts as lucky.
        if (xRandomHongbao.getRandommoney() == hongbao.getLuckiestHongbao().getRandommoney()) {
            xReceivedHongbao.setTotallucknum(xReceivedHongbao.getTotallucknum() + 1);
        }

        setReceiveHongbao(xRandomHongbao, hongbaoKey);

        sendProtocolAfterReceived(hongbaoKey);

        // 首个红包被领取时发送消息给发令人
        if (hongbao.getUsedNum() == 1) {
            List<String> param = new ArrayList<String>();
            param.add(AnonyRole.getAnonyRole(roleId, false).getRoleName(161381));
            param.add(String.valueOf(xRandomHongbao.getRandommoney()));

            Message.psendMsgNotifyWhileCommit(hongbao.getSender(), 161381, param);

        }

        // When this claim used up the last share, everyone on the channel is told the packet is
        // over and the sender gets the top-share notice.
        if (hongbao.isOver()) {

            // sendername and hongbaolevel are left unset in this over notice, unlike the
            // new-packet notice.
            final HongbaoUpdateInfo updateInfo = new HongbaoUpdateInfo();
            updateInfo.hongbaokey = hongbaoKey;
            updateInfo.sender = hongbao.getSender();
            updateInfo.sendtime = hongbao.getSendTime();
            updateInfo.msg = hongbao.getMsg();
            updateInfo.isover = 1;
            updateInfo.channel = hongbao.getChannel();

            sendMsgWhenHongbaoOver(updateInfo, hongbao.getChannel());
            sendMsgToSenderWhoReceiveMax(hongbaoKey);

        }

        // 发送信息
        sendMsgWhenMoneyMore(xRandomHongbao.getRandommoney(), hongbaoKey);

        // 通知红包线程
        ReceiveHongbaoThread.receivedHonebao(hongbaoKey);

        logger.info("receive hongbao success! " + "hongbaokey = " + hongbaoKey + ", randomTotalNum = "
                + hongbao.getRandomHongbaos().size() + ", currentUsedNum = " + hongbao.getUsedNum()
                + ", receiverRoleId = " + roleId + ", randomYinpiao = " + xRandomHongbao.getRandommoney());

        return true;
    }

    /**
     * 红包领取完，发送信息
     * 
     * @param updateInfo
     * @param channel
     */
    private void sendMsgWhenHongbaoOver(final HongbaoUpdateInfo updateInfo, int channel) {
        // Mirrors sendMsgWhenNewHongbao. For faction packets the members are read from the
        // receiver's faction, which checkReceiveCondition required to equal the packet's faction.
        if (channel == 5) {
            Procedure.pbroadcastWhileCommit(new SUpdateHongbao(updateInfo), 0);
        } else if (channel == 4) {
            Procedure p = new Procedure() {
                @Override
                protected boolean process() throws Exception {

                    FactionInfo factionInfo = Factions.select(Properties.selectFactionkey(roleId));
                    Procedure.psendWhileCommit(factionInfo.getMembersAsData().keySet(), new SUpdateHongbao(updateInfo));

                    return true;
                }
            };
            CommonUtil.executeProcedure(p);
        }

    }

    /**
     * 抢红包后发送红包详情给领取人
     */
    private void sendProtocolAfterReceived(final long hongbaoKey) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {

                // Reloads the packet read-only inside a separate procedure to build the detail
                // view for this receiver.
                Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);

                Procedure.psendWhileCommit(roleId, new SReceiveHongbao(hongbao.getHongbaoDetails(roleId)));

                return true;
            }
        };

        CommonUtil.executeProcedure(p);
    }

    /**
     * 当角色抢到红包时根据条件发送信息
     * 
     * @param randomMoney
     * @param hongbaoKey
     */
    private void sendMsgWhenMoneyMore(final int randomMoney, final long hongbaoKey) {

        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {

                // Works on a read-only reload of the packet. Item packets end here with false and
                // no announcement.
                Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);
                // 道具红包不发送消息
                if (hongbao.getHongbaoType() == CSendHongbao.ITEM_MONEY_HONGBAO) {
                    return false;
                }

                SRedpacket sRedpacket = getHongBaoConf(hongbao.getHongbaoLevel());
                if (null == sRedpacket) {
                    throw (new NullPointerException("hongbaoId is not exsit in SRedpacket! hongbaoId: "
                            + hongbao.getHongbaoLevel()));
                }
                // Shares below the configured message threshold are not announced. For example,
                // with a threshold of 500, a 499 share stays quiet and 500 is announced.
                if (randomMoney < sRedpacket.getMessage()) {
                    return true;
                }

                // 恭喜{0}在{1}的庇护下,领取了[{2}]银币
                List<String> param = new ArrayList<String>();
                // The sender and receiver names come from AnonyRole under the notice id, in the
                // order that notice's text uses.
                param.add(AnonyRole.getAnonyRole(hongbao.getSender(), true).getRoleName(161379));
                param.add(AnonyRole.getAnonyRole(roleId, true).getRoleName(161379));
                param.add(String.valueOf(randomMoney));

                if (hongbao.getChannel() == 5) {
                    Message.pbroadcastMsgNotifyWhileCommit(161379, 0, param);
                } else if (hongbao.getChannel() == 4) {
                    // The faction announcement goes to the members of the receiver's current
                    // faction, and only when the receiver has one (key other than -1).
                    long factionKey = Properties.selectFactionkey(roleId);
                    if (factionKey != -1L) {
                        FactionInfo faction = Factions.select(factionKey);

                        // {0}我们在{1}的庇护下,领取了银币[{2}]
                        List<String> params = new ArrayList<String>();
                        params.add(AnonyRole.getAnonyRole(hongbao.getSender(), true).getRoleName(161380));
                        params.add(AnonyRole.getAnonyRole(roleId, true).getRoleName(161380));
                        params.add(String.valueOf(randomMoney));

                        Message.sendMsgNotify(faction.getMembersAsData().keySet(), 161380, 0, params);
                    }
                }

                return true;
            }
        };
        CommonUtil.executeProcedure(p);

    }

    /**
     * 更新玩家红包信息
     * 
     * @param xRandomHongbao
     * @param hongbaoKey
     */
    private void setReceiveHongbao(RandomHongbaoInfo xRandomHongbao, final long hongbaoKey) {
        // Adds the share to the all-time totals and to the daily total that the receive limit
        // checks, and stamps the last receive time for the daily reset.
        xReceivedHongbao.setTotalmoney(xReceivedHongbao.getTotalmoney() + xRandomHongbao.getRandommoney());
        xReceivedHongbao.setTotalnum(xReceivedHongbao.getTotalnum() + 1);
        xReceivedHongbao.setEverydayreceivedmoney(
                xReceivedHongbao.getEverydayreceivedmoney() + xRandomHongbao.getRandommoney());
        xReceivedHongbao.setLastreceivetime(WorldTime.getInstance().getTimeInMillis());

        // One entry is appended per claim. The received history later reads key and amount from
        // these entries by index.
        ReceivedHongbaoInfo receivedInfo = Pod.newReceivedHongbaoInfo();
        receivedInfo.setHongbaokey(hongbaoKey);
        receivedInfo.setReceivedmoney(xRandomHongbao.getRandommoney());

        xReceivedHongbao.getHongbaos().add(receivedInfo);

    }

    /**
     * 发送信息给发令人,告诉他谁领取的红包银币最多
     * 
     * @param hongbaoKey
     */
    private void sendMsgToSenderWhoReceiveMax(final long hongbaoKey) {
        Procedure p = new Procedure() {
            @Override
            protected boolean process() throws Exception {

                Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);

                // Starts below any share so the first share replaces it. Because the comparison is
                // strict, ties keep the earliest share in list order.
                long maxRoleId = -1L;
                int maxYinpiao = -1;
                for (RandomHongbaoInfo randomInfo : hongbao.getRandomHongbaos()) {
                    if (maxYinpiao < randomInfo.getRandommoney()) {
                        maxRoleId = randomInfo.getReceivedroleid();
                        maxYinpiao = randomInfo.getRandommoney();
                    }
                }

                // {0}手快，抢到了{1}银币
                List<String> param = new ArrayList<String>();
                // The top receiver's name comes from AnonyRole under the notice id and goes to the
                // sender on commit.
                param.add(AnonyRole.getAnonyRole(maxRoleId, true).getRoleName(161382));
                param.add(String.valueOf(maxYinpiao));

                Message.psendMsgNotifyWhileCommit(hongbao.getSender(), 161382, param);

                return true;
            }
        };
        CommonUtil.executeProcedure(p);
    }

    /**
     * 判断是否能抢红包
     * 
     * @param hongbao
     * @return
     */
    private boolean checkReceiveCondition(Hongbao hongbao) {
        // Uses a read-only view of the receiver's properties for the level and faction checks.
        PropRole propRole = PropRole.getPropRole(roleId, true);

        // 获取红包级别是否符合限制
        if (propRole.getLevel() < EnumerManager.getIntegerValue("REDPACKET_GET_LEVEL")) {
            // 达到{0}级才可以继续领取红包
            List<String> param = new ArrayList<String>();
            param.add(EnumerManager.getStringValue("REDPACKET_GET_LEVEL"));
            Message.psendMsgNotify(roleId, 161374, param);
            return false;
        }

        // Faction packets require the receiver to have a faction (key other than -1) equal to the
        // packet's stored key. These refusals are only logged, with no notice to the client.
        if (hongbao.getChannel() == 4) {
            if (propRole.getFactionKey() == -1L) {
                logger.info("role don't have faction When receive hongbao! " + "roleId = " + roleId);
                return false;
            }
            if (propRole.getFactionKey() != hongbao.getFactionKey()) {
                logger.info("The factionkey of role don't match the factionkey of hongbao! " + "roleId = " + roleId
                        + ", role factionkey =" + propRole.getFactionKey() + ", hongbao factionKey ="
                        + hongbao.getFactionKey());
                return false;
            }
        }

        // The checks run in order: finished, then expired, then already claimed, then the daily
        // cap. Only the first failing check produces a notice.
        if (hongbao.isOver()) {
            // 手慢了，红包已经领完了
            Message.psendMsgNotify(roleId, 161375, null);
            return false;
        }

        if (hongbao.isOverdue()) {
            // 红包已过期啦,手慢了
            Message.psendMsgNotify(roleId, 161376, null);
            return false;
        }

        // A repeat claim is not an error to the client: it gets the packet details instead and the
        // claim is refused.
        if (hongbao.isReceived(roleId)) {
            // 红包已领，发送红包详情

            final long hongbaoKey = hongbao.getHongbaoKey();
            Procedure p = new Procedure() {
                @Override
                protected boolean process() throws Exception {

                    Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);

                    Procedure.psendWhileCommit(roleId,
                            new SHongbaoDetailsInfo(hongbao.getHongbaoDetails(roleId)));

                    return true;
                }
            };

            // Runs the detail reply inside the current transaction when there is one; otherwise it
            // is submitted as its own procedure.
            if (Transaction.current() != null) {
                Procedure.pexecute(p);
            } else {
                p.submit();
            }
            logger.info("role has been received this hongbao. roleId = " + roleId + ", hongbaokey = "
                    + hongbao.getHongbaoKey());
            return false;
        }
        /**
         * 每天银币领取上限
         */
        if (xReceivedHongbao.getEverydayreceivedmoney() >= EnumerManager.getIntegerValue("REDPACKET_YINPIAO_LIMIT")) {
            // 今日领取银币数量已达上限
            Message.psendMsgNotify(roleId, 161377, null);
            return false;
        }

        return true;
    }

    /**
     * 获取抢红包历史
     */
    public void sendReceivedHongbaoHistory() {
        // Like the sent history, this only runs on a read-only instance.
        if (!readOnly) {
            return;
        }
        SReceiveHongbaoHistory sp = new SReceiveHongbaoHistory();
        sp.totallucknum = xReceivedHongbao.getTotallucknum();
        sp.totalmoney = xReceivedHongbao.getTotalmoney();
        sp.totalnum = xReceivedHongbao.getTotalnum();

        // Caps the reply at 100 records, read from index 0 upward.
        int historyNum = xReceivedHongbao.getHongbaosAsData().size() < SEND_TO_CLIENT_RECORD_NUM
                ? xReceivedHongbao.getHongbaosAsData().size() : SEND_TO_CLIENT_RECORD_NUM;
        for (int i = 0; i < historyNum; i++) {

            ReceiveHongbaoRecord record = new ReceiveHongbaoRecord();
            long hongbaoKey = xReceivedHongbao.getHongbaos().get(i).getHongbaokey();
            Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);
            if (null == hongbao) {
                logger.error("sendReceivedHongbaoHistory: It exsit a invalid hongbaokey : " + hongbaoKey
                        + " in lasthongbao table!");
                continue;
            }

            // rolelevel is the receiving role's own current level, the same for every record.
            record.rolelevel = Properties.selectLevel(roleId);// 等级
            long luckRoleId = hongbao.getLuckiestHongbao().getReceivedroleid();
            // Both flags compare this role with the receivers of the luckiest and least lucky
            // shares; a role may have both set.
            record.isluckrole = luckRoleId == roleId ? Conv.toByte(1) : Conv.toByte(0);// 是否是手气最佳
            long unLuckRoleId = hongbao.getUnLuckiesHongbao().getReceivedroleid();
            record.isunluckrole = unLuckRoleId == roleId ? Conv.toByte(1) : Conv.toByte(0);// 是否精明鬼

            // Sender name and shape are read from the sender's current properties.
            PropRole propRole = PropRole.getPropRole(hongbao.getSender(), true);
            record.sender = hongbao.getSender();
            record.sendername = propRole.getName();
            record.shapeid = propRole.getShape();

            record.hongbaokey = hongbaoKey;
            record.sendtime = hongbao.getSendTime();
            record.channel = hongbao.getChannel();
            // The amount comes from this role's received entry, not from the packet, so it matches
            // what was credited.
            record.receivemoney = xReceivedHongbao.getHongbaos().get(i).getReceivedmoney();
            record.hongbaotype = hongbao.getHongbaoType();

            sp.hongbaorecords.add(record);
        }

        Procedure.psendWhileCommit(roleId, sp);
    }

    /**
     * 处理过期的一般红包
     * 
     * @return
     */
    public boolean dealOverDueHongbao() {
        // Walks every key this role has sent. Finished packets and non-general packets are
        // skipped, because item packets charged no yuanbao.
        for (long l : xSentHongbao.getHongbaosAsData()) {
            final long hongbaoKey = l;
            Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, true);
            if (null == hongbao) {
                logger.error(
                        "dealOverDueHongbao: It exsit a invalid hongbaokey : " + hongbaoKey + " in lasthongbao table!");
                continue;
            }
            if (!hongbao.isGeneralHongbao() || hongbao.isOver()) {
                continue;
            }
            // Refunds only packets that are overdue and not yet flagged. Each refund runs in its
            // own procedure that reloads the packet writable.
            if (hongbao.isOverdue() && hongbao.getOverdueFlag() == 0) {
                // 退回元宝
                Procedure p = new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        Hongbao hongbao = Hongbao.getHongbao(hongbaoKey, false);
                        return hongbao.returnYuanbaoWhenOverdue();
                    }
                };
                CommonUtil.executeProcedure(p);
            }
        }

        // Always returns true; the result of each refund procedure is not collected.
        return true;
    }

}
