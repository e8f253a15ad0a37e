/*
 * One kill record, made of npc id, round and time, sent as a fixed sequence of int, int and long.
 * unmarshal reads the fields in the same order marshal writes them, and equals, hashCode and
 * compareTo all use the three fields.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class StarMonsterRecord implements Marshal, Comparable<StarMonsterRecord> {
    // 记录的杀怪id
    public int npcid;
    // 轮次
    public int round;
    // 时间
    public long time;


    public StarMonsterRecord() {
    }

    public StarMonsterRecord(int _npcid_, int _round_, long _time_) {
        this.npcid = _npcid_;
        this.round = _round_;
        this.time = _time_;
    }

    /**
     * No field is constrained, so validation always passes.
     */
    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.npcid);
        _os_.marshal(this.round);
        _os_.marshal(this.time);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.npcid = _os_.unmarshal_int();
        this.round = _os_.unmarshal_int();
        this.time = _os_.unmarshal_long();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof StarMonsterRecord) {
            StarMonsterRecord _o_ = (StarMonsterRecord)_o1_;
            if (this.npcid != _o_.npcid) return false;
            if (this.round != _o_.round) return false;
            if (this.time != _o_.time) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.npcid;
        _h_ += this.round;
        // The cast keeps only the low 32 bits of time.
        _h_ += (int)this.time;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.npcid).append(",");
        _sb_.append(this.round).append(",");
        _sb_.append(this.time).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by npcid, then round, then time. Time is compared through Long.signum of the
     * difference, so even a large gap gives -1, 0 or 1 rather than a truncated int; for example,
     * times 1000 and 4000 give -1.
     */
    public int compareTo(StarMonsterRecord _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.npcid - _o_.npcid;
        if (0 != _c_) return _c_;
        _c_ = this.round - _o_.round;
        if (0 != _c_) return _c_;
        _c_ = Long.signum(this.time - _o_.time);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
