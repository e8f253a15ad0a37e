/*
 * Value object describing one help present offer sent over the wire: its id, purchase count left,
 * remaining time, price as currency type plus amount, award items and a sort key. marshal writes
 * the five ints in field order, then the award count as a compact uint32 followed by each item,
 * then sort. unmarshal reads them in exactly that order, so any added field must go into both
 * methods at the same position.
 */
package ares.logic.activity.helppresent;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 助力礼包数据结构
 */
public class HelpPresentData implements Marshal {

    /**
     * 助力礼包ID
     */
    public int presentid;
    /**
     * 可购买次数
     */
    public int canbuycount;
    /**
     * 剩余时间
     */
    public int remainingtime;
    /** 购买礼包的货币类型:1:人民币 2:通用元宝 3:银币 4:银票 */
    public int moneytype;
    /**
     * 购买礼包的货币数量
     */
    public int moneynum;

    /**
     * 奖励物品
     */
    public LinkedList<awarditem> award;

    /**
     * 顺序id
     */
    public int sort;

    /**
     * Keeps the given award list reference as it is rather than copying it.
     */
    public HelpPresentData(int presentid, int canbuycount, int remainingtime, int moneytype, int moneynum,
                           LinkedList<awarditem> award, int sort) {
        this.presentid = presentid;
        this.canbuycount = canbuycount;
        this.remainingtime = remainingtime;
        this.moneytype = moneytype;
        this.moneynum = moneynum;
        this.award = award;
        this.sort = sort;
    }

    /**
     * Values for moneytype, matching the 1 to 4 listed on that field.
     */
    public static final int RMB = 1;
    public static final int COMMONYUANBAO = 2;
    public static final int MONEY = 3;
    public static final int YINPIAO = 4;

    public HelpPresentData() {
        this.presentid = 0;
        this.canbuycount = 0;
        this.remainingtime = 0;
        this.moneytype = 0;
        this.moneynum = 0;
        // award starts as an empty list, so unmarshal can append to it and marshal can write a
        // count of zero.
        this.award = new LinkedList<awarditem>();
        this.sort = 0;
    }

    /**
     * Checks only the award items; returns true when every item passes its own validator,
     * including when the list is empty.
     */
    public final boolean _validator_() {
        for (awarditem _v_ : award)
            if (!_v_._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream os) {
        os.marshal(presentid);
        os.marshal(canbuycount);
        os.marshal(remainingtime);
        os.marshal(moneytype);
        os.marshal(moneynum);
        // The count comes before the items so unmarshal knows how many awarditem records to read;
        // for example, two awards write 2 and then both items.
        os.compact_uint32(award.size());
        for (awarditem _v_ : award)
            os.marshal(_v_);
        os.marshal(sort);
        return os;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
        presentid = os.unmarshal_int();
        canbuycount = os.unmarshal_int();
        remainingtime = os.unmarshal_int();
        moneytype = os.unmarshal_int();
        moneynum = os.unmarshal_int();
        // Items are appended to award without clearing it first, so reading into an instance from
        // the no-arg constructor yields exactly the decoded items.
        for (int _c_ = os.uncompact_uint32(); _c_ > 0; _c_--) {
            awarditem _v_ = new awarditem();
            _v_.unmarshal(os);
            award.add(_v_);
        }
        sort = os.unmarshal_int();
        return os;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof HelpPresentData) {
            HelpPresentData _o_ = (HelpPresentData) _o1_;
            if (presentid != _o_.presentid) return false;
            if (canbuycount != _o_.canbuycount) return false;
            if (remainingtime != _o_.remainingtime) return false;
            if (moneytype != _o_.moneytype) return false;
            if (moneynum != _o_.moneynum) return false;
            // The award lists are compared element by element with awarditem.equals, in order.
            if (!award.equals(_o_.award)) return false;
            if (sort != _o_.sort) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums the int fields plus the award list hash, so equal objects give equal sums, as
        // equals requires.
        int _h_ = 0;
        _h_ += presentid;
        _h_ += canbuycount;
        _h_ += remainingtime;
        _h_ += moneytype;
        _h_ += moneynum;
        _h_ += award.hashCode();
        _h_ += sort;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(presentid).append(",");
        _sb_.append(canbuycount).append(",");
        _sb_.append(remainingtime).append(",");
        _sb_.append(moneytype).append(",");
        _sb_.append(moneynum).append(",");
        _sb_.append(award).append(",");
        _sb_.append(sort).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

}
