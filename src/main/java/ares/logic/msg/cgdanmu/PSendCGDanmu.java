/*
 * Records a danmu that has passed validation and cooldown, then sends the filtered text back to
 * its author. It checks the SAnimation config again, opens the animation's DanmuInfos writable so
 * a missing record is inserted, and appends the entry through recordDanmu. When the animation no
 * longer allows danmu, it returns false and sends no reply.
 */
package ares.logic.msg.cgdanmu;

import ares.logic.main.ConfigManager;
import ares.logic.task.SAnimation;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

/**
 * 限制条件满足后，将当前弹幕放到所有的弹幕中间, 客服端需要被告知当前的弹幕
 */
public class PSendCGDanmu extends Procedure {

    private long roleid;
    private int cgid;
    private int segmentid;
    private String content;

    public PSendCGDanmu(long roleid, int cgid, int segmentid, String content) {
        this.roleid = roleid;
        this.cgid = cgid;
        this.segmentid = segmentid;
        this.content = content;
    }


    @Override
    protected boolean process() {
        //首先检测是否有必要进行当前的弹幕的存储
        SAnimation cfg = ConfigManager.getInstance().getConf(SAnimation.class).get(cgid);
        if (null != cfg && cfg.getDanmu() == 1) {
            //执行记录的过程
            String selfDanmu = DanmuInfos.getDanmuInfos(cgid, false).recordDanmu(roleid, segmentid, content);
            //向客服端发送完成的消息
            SReceiveSelfDanmu snd = new SReceiveSelfDanmu();
            snd.selfdanmu = selfDanmu;
            CommonUtil.sendProtocol(roleid, snd);
            return true;
        } else {
            return false;
        }
    }
}
