/*
 * Activates a user account with a serial key. The key is lowercased, checked against the
 * configured keys, then allocated as a unique name together with the user id. A timestamp stored
 * per user in the Qiantong table throttles repeated attempts, and each rejection sends an
 * SUserNeedActive response carrying a code.
 */
package ares.logic;

import ares.logic.main.ConfigManager;

import gnet.link.Onlines;

import xbean.Pod;
import xbean.TimeLimitInfo;

import xdb.Procedure;
import xdb.util.UniqName;

import xio.Protocol;

import xtable.Qiantong;

/**
 * 激活帐号
 */
public class PActiveUser extends Procedure {
    private final int userid;
    private final String snString;
    private final Protocol protocol;

    public PActiveUser(int userid, String snString, Protocol protocol) {
        this.userid = userid;
        this.snString = snString;
        this.protocol = protocol;
    }

    @Override
    protected boolean process() throws Exception {
        long curTime = System.currentTimeMillis();
        TimeLimitInfo timeLimitInfo = Qiantong.get(userid);
        if(timeLimitInfo == null){
            timeLimitInfo = Pod.newTimeLimitInfo();
            Qiantong.insert(userid, timeLimitInfo);
        }

        long lastTime = timeLimitInfo.getActiveuser();
        // A request within one second of the previous one returns true and does nothing. For
        // example, last 5000 ms and now 5600 ms gives 600, so it is ignored.
        if (curTime - lastTime < 1000)
            return true;
        timeLimitInfo.setActiveuser(curTime);

        String snString = this.snString.toLowerCase();
        if (!ConfigManager.getInstance().snIsRight(snString)) {
            Onlines.getInstance().sendResponse(protocol, new SUserNeedActive((byte) 1));
            return false;
        }
        if (UniqName.exist("cdkey", snString) != 2) {
            Onlines.getInstance().sendResponse(protocol, new SUserNeedActive((byte) 2));
            return false;
        }
        // Unlike the two earlier refusals, this one returns true even though it sends code 2.
        if (UniqName.exist("activeuser", String.valueOf(userid)) != 2) {
            Onlines.getInstance().sendResponse(protocol, new SUserNeedActive((byte) 2));
            return true;
        }

        if (UniqName.allocate("cdkey", snString)) {
            // The cdkey is allocated before the user id; the false below, marked as rollback, is
            // what the code relies on to undo the cdkey allocation.
            if (UniqName.allocate("activeuser", String.valueOf(userid))) {
                Onlines.getInstance().getOnlineUsers().online(protocol);
                return true;
            } else
                return false; // rollback
        } else
            return false;
    }
}
