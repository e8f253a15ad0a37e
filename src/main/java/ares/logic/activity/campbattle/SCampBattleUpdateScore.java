/*
 * Protocol message carrying the two camps' scores as two ints, beiscore then nanscore. The
 * validator always returns true and process does nothing, so the class only fixes the wire format,
 * value equality, hashing, text form and ordering.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 更新各阵营积分
 */
public class SCampBattleUpdateScore extends __SCampBattleUpdateScore__ {

    public static final int PROTOCOL_TYPE = 4402243;

    protected void process() {

    }

    public int beiscore;

    public int nanscore;

    public SCampBattleUpdateScore() {
    }

    public SCampBattleUpdateScore(int _beiscore_, int _nanscore_) {
        this.beiscore = _beiscore_;
        this.nanscore = _nanscore_;
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        // beiscore is written before nanscore, and unmarshal reads them in that same order.
        _os_.marshal(beiscore);
        _os_.marshal(nanscore);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        beiscore = _os_.unmarshal_int();
        nanscore = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SCampBattleUpdateScore) {
            SCampBattleUpdateScore _o_ = (SCampBattleUpdateScore) _o1_;
            if (beiscore != _o_.beiscore) {
                return false;
            }
            if (nanscore != _o_.nanscore) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // The hash is a plain sum, so swapped scores such as (10, 5) and (5, 10) both hash to 15.
        // equals still tells them apart.
        _h_ += beiscore;
        _h_ += nanscore;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(beiscore).append(",");
        _sb_.append(nanscore).append(",");
        // Produces text such as (10,5,), with a trailing comma before the bracket.
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by beiscore and consults nanscore only on a tie. For example, (10, 5) against (10, 7)
     * returns -2.
     */
    public int compareTo(SCampBattleUpdateScore _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = beiscore - _o_.beiscore;
        if (0 != _c_) return _c_;
        _c_ = nanscore - _o_.nanscore;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
