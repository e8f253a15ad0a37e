/*
 * Runs once the message checker has passed a player's danmu: it validates the text against the
 * animation's config and length limits, then enforces a per-role cooldown kept in the Danmucdinfos
 * table. The cooldown applies only when the role's last danmu was in the same animation; switching
 * animation sends at once. On success it stamps the role's cooldown record and hands recording and
 * the client reply to a separate PSendCGDanmu through pexecuteWhileCommit.
 */
package ares.logic.msg.cgdanmu;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.task.SAnimation;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import xbean.DanmuCDInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Danmucdinfos;

/**
 * 发送弹幕前的预处理
 */
public class PPreSendCGDanmu extends Procedure {

    private long roleid;
    private int cgid;
    private int segmentid;
    private String content;

    public PPreSendCGDanmu(long roleid, int cgid, int segmentid, String content) {
        this.roleid = roleid;
        this.cgid = cgid;
        this.segmentid = segmentid;
        this.content = content;
    }

    @Override
    protected boolean process() {
        //首先判断当前弹幕是否可以发放

        //第一步——判断弹幕的合法性
        if (!checkContent()) {
            //返回空内容，通知客户端发送失败
            SReceiveSelfDanmu snd = new SReceiveSelfDanmu();
            // A default SReceiveSelfDanmu carries an empty string, which tells the client the send
            // failed; any specific reason already went out as a notify in checkContent.
            CommonUtil.sendProtocol(roleid, snd);
            return true;
        }

        //第二步——取出当前玩家的弹幕CD信息，没有则新建
        DanmuCDInfo xDanmuCDInfo = Danmucdinfos.get(roleid);
        if (null == xDanmuCDInfo) {
            xDanmuCDInfo = Pod.newDanmuCDInfo();
            Danmucdinfos.insert(roleid, xDanmuCDInfo);
        }

        //获得当前的时间
        long now = WorldTime.getInstance().getTimeInMillis();
        //同一动画内再次发送时需要检查CD
        if (xDanmuCDInfo.getLastsendcgid() == cgid && xDanmuCDInfo.getLastsendtime() > 0) {
            // Remaining wait in milliseconds, with PLOT_CHAT_CD in seconds; e.g. last send 10000,
            // cooldown 5, now 12500 gives 2500.
            long subTime = (xDanmuCDInfo.getLastsendtime() + EnumerManager.getIntegerValue("PLOT_CHAT_CD") * 1000L - now);
            //大于0 表示需要等待
            if (subTime > 0) {
                //发送剩余等待秒数的提示
                Message.sendMsgNotify(roleid, 170364, Message.getStringList(Math.ceil(subTime / 1000.0)));

                return false;
            } else {
                //CD已过，更新CD信息并发送弹幕
                sendCGDanmu(xDanmuCDInfo, now);
                return true;
            }
        } else {
            //首次发送或换了动画，直接发送
            sendCGDanmu(xDanmuCDInfo, now);
            return true;
        }

    }

    /**
     * 检查当前弹幕的合法性
     */
    private boolean checkContent() {
        //只有在指定动画中间才能发弹幕，因此需要检查
        SAnimation cfg = ConfigManager.getInstance().getConf(SAnimation.class).get(cgid);
        if (null != cfg && cfg.getDanmu() == 1) {
            if (!StringValidateUtil.checkValidName(content, false)) {
                //禁止出现非法的字符
                Message.psendMsgNotify(roleid, 170365, null);
                return false;
            }
            //空文本时，直接提示
            if (CommonUtil.isEmpty(content)) {
                Message.sendMsgNotify(roleid, 170367, null);
                return false;
            }
            // Text that is not empty but counts zero characters under charNum gets the same notify
            // as empty text.
            if (StringValidateUtil.charNum(content) <= 0) {
                Message.sendMsgNotify(roleid, 170367, null);
                return false;
            }

            // The limit is compared against charNum, not String.length.
            if (StringValidateUtil.charNum(content) > EnumerManager.getIntegerValue("ANIMATION_BARRAGE_LIMIT")) {
                //弹幕过长
                Message.sendMsgNotify(roleid, 170366, null);
                return false;
            }
            return true;
        } else {
            // Animations with danmu disabled or missing from config fail here without any notify.
            return false;
        }

    }

    /**
     * 更新CD信息，提交成功后执行发放弹幕
     *
     * @param xDanmuCDInfo 弹幕信息
     * @param now          当前时间
     */
    private void sendCGDanmu(DanmuCDInfo xDanmuCDInfo, long now) {
        // The cooldown is stamped before recording, so it starts even if PSendCGDanmu later
        // records nothing.
        xDanmuCDInfo.setLastsendcgid(cgid);
        xDanmuCDInfo.setLastsendtime(now);
        //执行发放逻辑
        Procedure.pexecuteWhileCommit(new PSendCGDanmu(roleid, cgid, segmentid, content));
    }

}
