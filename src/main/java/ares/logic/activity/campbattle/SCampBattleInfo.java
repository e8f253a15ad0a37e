/*
 * Protocol message carrying a camp battle's state, both camps' scores, a battle buff id and a next
 * state time. The fields go on the wire in declaration order as four ints followed by one long, so
 * marshal and unmarshal must always change together. The validator always returns true and process
 * does nothing, so the class only defines the wire format, value equality, hashing, text form and
 * ordering.
 */
package ares.logic.activity.campbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 同步阵营战信息
 */
public class SCampBattleInfo extends __SCampBattleInfo__ {

    /**
     * Type code returned by getType.
     */
    public static final int PROTOCOL_TYPE = 4402242;

    // 阵营战准备中
    public static final int STATE_READY = 1;

    // 阵营战进行中
    public static final int STATE_FIGHT = 2;

    // 阵营战已结束
    public static final int STATE_OVER = 3;

    protected void process() {
    }

    /**
     * Meant to hold one of the STATE_ constants above, though the validator does not check it.
     */
    public int state;

    public int beiscore;

    public int nanscore;

    public int battlebuffid;

    /**
     * The only long field, so it is written and read last with the long variants.
     */
    public long nextstatetime;

    public SCampBattleInfo() {
    }

    public SCampBattleInfo(int _state_, int _beiscore_, int _nanscore_, int _battlebuffid_, long _nextstatetime_) {
        this.state = _state_;
        this.beiscore = _beiscore_;
        this.nanscore = _nanscore_;
        this.battlebuffid = _battlebuffid_;
        this.nextstatetime = _nextstatetime_;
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
        // The validator always returns true, so this branch never throws for this message.
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(state);
        _os_.marshal(beiscore);
        _os_.marshal(nanscore);
        _os_.marshal(battlebuffid);
        _os_.marshal(nextstatetime);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reads must follow the same order and widths as marshal, or every later field would be
        // misaligned.
        state = _os_.unmarshal_int();
        beiscore = _os_.unmarshal_int();
        nanscore = _os_.unmarshal_int();
        battlebuffid = _os_.unmarshal_int();
        nextstatetime = _os_.unmarshal_long();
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
        if (_o1_ instanceof SCampBattleInfo) {
            SCampBattleInfo _o_ = (SCampBattleInfo) _o1_;
            if (state != _o_.state) {
                return false;
            }
            if (beiscore != _o_.beiscore) {
                return false;
            }
            if (nanscore != _o_.nanscore) {
                return false;
            }
            if (battlebuffid != _o_.battlebuffid) {
                return false;
            }
            if (nextstatetime != _o_.nextstatetime) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += state;
        _h_ += beiscore;
        _h_ += nanscore;
        _h_ += battlebuffid;
        // The hash is a plain sum of the fields. Casting nextstatetime keeps only its low 32 bits,
        // so times differing only above those bits hash alike. Equal messages still hash alike
        // because equals compares every field.
        _h_ += (int) nextstatetime;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        // The text form keeps a trailing comma before the closing bracket, for example
        // (2,10,5,0,1000,).
        _sb_.append("(");
        _sb_.append(state).append(",");
        _sb_.append(beiscore).append(",");
        _sb_.append(nanscore).append(",");
        _sb_.append(battlebuffid).append(",");
        _sb_.append(nextstatetime).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SCampBattleInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Compares field by field in wire order and returns at the first difference. For example,
        // state 1 against 2 gives -1 without looking at the scores.
        _c_ = state - _o_.state;
        if (0 != _c_) return _c_;
        _c_ = beiscore - _o_.beiscore;
        if (0 != _c_) return _c_;
        _c_ = nanscore - _o_.nanscore;
        if (0 != _c_) return _c_;
        _c_ = battlebuffid - _o_.battlebuffid;
        if (0 != _c_) return _c_;
        // Long.signum turns the long difference into -1, 0 or 1 instead of casting it to an int.
        _c_ = Long.signum(nextstatetime - _o_.nextstatetime);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
