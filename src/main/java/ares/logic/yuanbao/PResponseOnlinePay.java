/*
 * Checks an online payment reported for a role and forwards it to the delivery service as a
 * Game2AU request. The expected payment is derived from the yuanbao count after a discount. When
 * it differs from the reported rmb amount by more than 1, the role gets a notify message and
 * nothing is sent.
 */
package ares.logic.yuanbao;

import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.DeliveryManager;
import gnet.Game2AU;

import xdb.Procedure;

public class PResponseOnlinePay extends Procedure {
    long roleid;
    int userid;
    int payChannel;
    int yuanbaoNum;
    int rmbNum;

    public PResponseOnlinePay(long roleid, int userid, int payChannel, int yuanbaoNum, int rmbNum) {
        this.roleid = roleid;
        this.userid = userid;
        this.payChannel = payChannel;
        this.yuanbaoNum = yuanbaoNum;
        this.rmbNum = rmbNum;
    }

    @Override
    public boolean process() {
        Game2AU game2au = new Game2AU();
        //充值满20000，9.5折
        int cash = yuanbaoNum;
        //折后金额与人民币额相差在1之内才算有效
        int discount = (yuanbaoNum >= 20000) ? 95 : 100;
        // Integer division runs before the discount. For example, 20050 yuanbao gives 20050 / 100
        // = 200, then 200 * 95 = 19000. For 1999 yuanbao it gives 19 * 100 = 1900.
        int cash_after_discount = (cash / 100) * discount;
        int diff = cash_after_discount - rmbNum;
        if (Math.abs(diff) > 1) {
            Message.psendMsgNotify(roleid, 143937, null);
            // A mismatch still returns true; only the Game2AU send is skipped.
            return true;
        }

        game2au.userid = userid;
        game2au.qtype = 4; // 在线支付
        OctetsStream os = new OctetsStream();
        // The info stream carries, in this order, the full yuanbao count, the discounted amount
        // and the pay channel.
        os.marshal(cash);
        os.marshal(cash_after_discount);
        os.marshal(payChannel);
        game2au.info = os;

        DeliveryManager.getInstance().send(game2au);
        return true;
    }
}
