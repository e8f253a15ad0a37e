/*
 * Pairs an npc id with an integer state as a wire value: marshal writes npcid then state as two
 * ints, unmarshal reads them back in the same order, and equality, hashing and ordering all use
 * just those two fields.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class StarMonsterNpcInfo implements Marshal, Comparable<StarMonsterNpcInfo> {
    public int npcid;
    public int state;


    public StarMonsterNpcInfo() {
    }

    public StarMonsterNpcInfo(int _npcid_, int _state_) {
        this.npcid = _npcid_;
        this.state = _state_;
    }

    /**
     * No field has a constraint, so every instance passes.
     */
    public final boolean _validator_() {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.marshal(this.npcid);
        _os_.marshal(this.state);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.npcid = _os_.unmarshal_int();
        this.state = _os_.unmarshal_int();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof StarMonsterNpcInfo) {
            StarMonsterNpcInfo _o_ = (StarMonsterNpcInfo)_o1_;
            if (this.npcid != _o_.npcid) return false;
            if (this.state != _o_.state) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.npcid;
        _h_ += this.state;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.npcid).append(",");
        _sb_.append(this.state).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by npcid first, then by state, and returns 0 only when both match. For example, (5,1)
     * against (5,3) ties on npcid and gives 1 - 3 = -2.
     */
    public int compareTo(StarMonsterNpcInfo _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = this.npcid - _o_.npcid;
        if (0 != _c_) return _c_;
        _c_ = this.state - _o_.state;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
