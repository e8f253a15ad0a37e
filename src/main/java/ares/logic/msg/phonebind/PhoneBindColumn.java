/*
 * Wraps one role's PhoneBind record and holds the whole code lifecycle. It issues a random numeric
 * code, storing it with the target number and a timestamp, then pushes it by SMS. It measures both
 * expiry and the resend cooldown from that single timestamp, and grants the binding reward once.
 * Instances come only from getPhoneBindColumn. A read-only instance for a role with no record
 * wraps a default object that is never inserted, so nothing written through it reaches the table.
 */
package ares.logic.msg.phonebind;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.ApnsManager;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import xbean.PhoneBind;
import xbean.Pod;

import xdb.Procedure;

import xtable.Phonebind;

/**
 * @ClassName : PhoneBindColumn
 * @Description : 手机绑定的所有操作逻辑.
 */
public class PhoneBindColumn {
    /**
     * One shared SecureRandom, created once per class load, supplies every digit of every code.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private long roleid;
    private boolean readonly;
    private PhoneBind xPhoneBind;

    // 手机绑定奖励
    public static final int AWARD = 1;// 发过手机绑定奖励
    /**
     * isAwarded compares only against AWARD, so any other stored value counts as not yet rewarded.
     */
    public static final int NOT_AWARD = 0;

    private PhoneBindColumn(long roleid, boolean readonly, PhoneBind xPhoneBind) {
        super();
        this.roleid = roleid;
        this.readonly = readonly;
        this.xPhoneBind = xPhoneBind;
    }

    /**
     * @Title: getPhoneBindColumn(获取手机绑定数据结构)
     * @param roleid
     * @param readonly 是否只读
     */
    public static PhoneBindColumn getPhoneBindColumn(long roleid, boolean readonly) {
        PhoneBind phoneBind = null;
        if (readonly) {
            phoneBind = Phonebind.select(roleid);
        } else {
            phoneBind = Phonebind.get(roleid);
        }
        // With no record, read-only callers get a detached default. Writable callers get a new
        // record inserted so that later setters persist.
        if (null == phoneBind) {
            if (readonly) {
                phoneBind = Pod.newPhoneBindData();
            } else {
                phoneBind = Pod.newPhoneBind();
                Phonebind.insert(roleid, phoneBind);
            }
        }
        return new PhoneBindColumn(roleid, readonly, phoneBind);
    }

    public PhoneBind getPhoneBind() {
        return xPhoneBind;
    }

    public int getAwardState() {
        return xPhoneBind.getAwardstate();
    }

    public void setAwardState(int state) {
        xPhoneBind.setAwardstate(state);
    }

    public String getPhoneBindCards() {
        return xPhoneBind.getPhonebindcards();
    }

    public void setPhoneBindCards(String phoneBindCard) {
        xPhoneBind.setPhonebindcards(phoneBindCard);
    }

    public String getTmpPhoneNum() {
        return xPhoneBind.getTmpphonenumber();
    }

    public void setTmpPhoneNum(String phoneNum) {
        xPhoneBind.setTmpphonenumber(phoneNum);
    }

    public long getPhonebindtime() {
        return xPhoneBind.getPhonebindcardtime();
    }

    public void setPhonebindtime(long time) {
        xPhoneBind.setPhonebindcardtime(time);
    }

    public boolean requestPhoneBindCard(String phoneNum) {
        SReqPhoneBindCard snd = new SReqPhoneBindCard();
        long now = WorldTime.getInstance().getTimeInMillis();// 获取当前时间
        // Result 2 covers read-only, a bad number format or an active cooldown. psendWhileRollback
        // is used because returning false here makes the caller fail.
        if (readonly || !PhoneBindManager.isMobile(phoneNum) || !this.canSendCode(now)) {
            // 只读、手机号码格式错误或仍在冷却中.
            snd.result = 2;
            Procedure.psendWhileRollback(roleid, snd);
            return false;
        }
        int phoneBindNumber = EnumerManager.getIntegerValue("RELEVANCE_PHONE_NUM");
        // Example: with RELEVANCE_PHONE_NUM set to 6 this gives six independent digits 0 to 9,
        // leading zeros kept, such as "040917".
        String phoneBindCard = generateRandomArray(phoneBindNumber);
        xPhoneBind.setPhonebindcards(phoneBindCard);
        // This timestamp starts both the resend cooldown and the expiry window.
        xPhoneBind.setPhonebindcardtime(now);
        xPhoneBind.setTmpphonenumber(phoneNum);

        // 推送手机验证码短信
        List<String> phonenums = new ArrayList<String>();
        phonenums.add(phoneNum);

        String msgStr = EnumerManager.getStringValue("BINDING_PHONE_MESSAGE");
        // The SMS text is the configured prefix with the code appended directly.
        ApnsManager.pushApnsPhoneMsg(1, phonenums, msgStr + phoneBindCard);
        snd.result = 1;
        // 发送信息.
        Procedure.psendWhileCommit(roleid, snd);
        return true;
    }

    boolean isTimeOut(long time) {
        int second = EnumerManager.getIntegerValue("SERVERREC_PHONE_TIME");// 服务器生效的时间.
        // Example: SERVERREC_PHONE_TIME 300 and a code issued at 1,000,000 ms. At 1,300,000 the
        // gap of 300,000 meets the limit, so the code counts as expired. The 1000L keeps the
        // product in long.
        if (time - xPhoneBind.getPhonebindcardtime() >= (second * 1000L)) {
            return true;// 已超时
        }
        return false;
    }

    boolean canSendCode(long time) {
        int second = EnumerManager.getIntegerValue("RELEVANCE_PHONE_TIME");// 绑定码在冷却时间内不能重复发送
        // Same comparison as isTimeOut but with RELEVANCE_PHONE_TIME. A stored time of 0 therefore
        // passes at once.
        if (time - xPhoneBind.getPhonebindcardtime() >= (second * 1000L)) {
            return true;// 不在cd内，可以发送
        }
        return false;
    }

    /**
     * 生产数字随机验证码
     */
    private String generateRandomArray(int num) {
        String chars = "0123456789";
        String strNum = "";
        // A num of zero or below skips the loop and returns the empty string.
        for (int i = 0; i < num; i++) {
            int rand = RANDOM.nextInt(10);
            strNum = strNum + chars.charAt(rand);
        }
        return strNum;
    }

    /**
     * 发放绑定手机奖励.
     */
    public boolean sendPhoneBindAward() {
        // The guard makes the reward one-time per role record. The state is set only after
        // distribution has been called.
        if (isAwarded()) {
            return false;
        }
        int awardID = EnumerManager.getIntegerValue("BINDING_PHONE_AWARD");
        AwardManager.getInstance()
                .distributeAllAward(AwardBean.newBuilder(roleid, awardID, ItemFromEnum.PhoneBind_Award).builder());
        // 设置已领取该奖励
        this.setAwardState(AWARD);
        return true;
    }

    public boolean isAwarded() {
        return getAwardState() == AWARD;
    }
}
