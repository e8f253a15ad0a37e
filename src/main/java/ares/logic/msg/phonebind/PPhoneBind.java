/*
 * Checks a submitted bind code against the one stored for the role. On a match it binds the
 * pending number to the account and grants the one-time reward. It replies with
 * SConfirmPhoneBindCard, result 1 for a match and 2 for a mismatch. A code of the wrong length, an
 * already bound account or an expired code returns false with no such reply. The expiry case sends
 * notice 161668 instead.
 */
package ares.logic.msg.phonebind;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.UserDetail;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

import xtable.Properties;

/**
 * @ClassName : PPhoneBind
 * @Description : 验证手机绑定码的事物.
 */
public class PPhoneBind extends Procedure {

    private long roleId;
    private String phoneNumCard;

    public PPhoneBind(long roleId, String phoneNumCard) {
        super();
        this.roleId = roleId;
        this.phoneNumCard = phoneNumCard;
    }

    @Override
    protected boolean process() throws Exception {
        int phoneBindNumber = EnumerManager.getIntegerValue("RELEVANCE_PHONE_NUM");
        // Example: with RELEVANCE_PHONE_NUM set to 6, a five-character input is rejected before
        // any table is read.
        if (CommonUtil.isEmpty(phoneNumCard) || phoneBindNumber != phoneNumCard.length()) {
            return false;
        }
        int userId = Properties.selectUserid(roleId);
        UserDetail xUser = UserDetail.getUserDetail(userId, false);
        if (!xUser.isNotBindPhoneNumber()) {
            return false;
        }

        // The column is writable so that the time and award changes below persist.
        PhoneBindColumn phoneBindColumn = PhoneBindColumn.getPhoneBindColumn(roleId, false);
        long now = WorldTime.getInstance().getTimeInMillis();
        // 验证是否超时
        if (phoneBindColumn.isTimeOut(now)) {
            Message.sendMsgNotify(roleId, 161668, null);
            return false;
        }
        SConfirmPhoneBindCard snd = new SConfirmPhoneBindCard();
        // A mismatch still returns true. The stored code is expired on a mismatch, so a new
        // code must be requested.
        if (phoneNumCard.equals(phoneBindColumn.getPhoneBindCards())) {
            snd.result = 1;
            // This is the number saved by requestPhoneBindCard when the code was issued, not
            // anything sent by the client.
            String phoneNumber = phoneBindColumn.getTmpPhoneNum();
            xUser.setPhoneNumber(phoneNumber);
            phoneBindColumn.setPhonebindtime(now);
            // 绑定完成后，直接发放绑定奖励.(ps：绑定奖励为个人发放奖励)
            phoneBindColumn.sendPhoneBindAward();

            LogDataType.CUSTOMIZE_PHONE_BIND.logWhileCommit(roleId, phoneNumber);
        } else {
            // 手机绑定数字校验错误.
            snd.result = 2;
            // Resetting the time to 0 makes isTimeOut report expiry on any retry and lets
            // canSendCode allow a new request at once.
            phoneBindColumn.setPhonebindtime(0);
        }
        CommonUtil.sendProtocol(roleId, snd);
        return true;
    }

}
