/*
 * Carries one kill-ranking entry: a list of role entries plus the npc id, round and time it
 * belongs to. marshal writes a compact count of members, each member through its own marshal, then
 * npcid, round and time, and unmarshal must read in that exact order. Equality and hash cover all
 * four fields, and validation passes only when every member validates.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

// 杀怪排行榜的信息
public class StarMonsterRankInfo implements Marshal {
    /**
     * Ranked role entries in list order; that order survives marshalling and counts in equals.
     */
    public LinkedList<StarMonsterRankRoleInfo> member;
    // 杀怪
    public int npcid;
    // 轮次
    public int round;
    // 时间
    public long time;


    public StarMonsterRankInfo() {
        this.member = new LinkedList<StarMonsterRankRoleInfo>();
    }

    /**
     * Stores the given list reference itself, so later changes by the caller show up here.
     */
    public StarMonsterRankInfo(LinkedList<StarMonsterRankRoleInfo> _member_, int _npcid_, int _round_, long _time_) {
        this.member = _member_;
        this.npcid = _npcid_;
        this.round = _round_;
        this.time = _time_;
    }

    public final boolean _validator_() {
        for (StarMonsterRankRoleInfo _v_ : this.member)
            if (!_v_._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        _os_.compact_uint32(this.member.size());
        for (StarMonsterRankRoleInfo _v_ : this.member) {
            _os_.marshal(_v_);
        }
        _os_.marshal(this.npcid);
        _os_.marshal(this.round);
        _os_.marshal(this.time);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // Reads the count first, then decodes that many members and appends them to member; a
        // count of 0 leaves the list unchanged.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            StarMonsterRankRoleInfo _v_ = new StarMonsterRankRoleInfo();
            _v_.unmarshal(_os_);
            this.member.add(_v_);
        }
        this.npcid = _os_.unmarshal_int();
        this.round = _os_.unmarshal_int();
        this.time = _os_.unmarshal_long();
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof StarMonsterRankInfo) {
            StarMonsterRankInfo _o_ = (StarMonsterRankInfo)_o1_;
            if (!this.member.equals(_o_.member)) return false;
            if (this.npcid != _o_.npcid) return false;
            if (this.round != _o_.round) return false;
            if (this.time != _o_.time) return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;
        _h_ += this.member.hashCode();
        _h_ += this.npcid;
        _h_ += this.round;
        // Only the low 32 bits of time enter the hash.
        _h_ += (int)this.time;
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.member).append(",");
        _sb_.append(this.npcid).append(",");
        _sb_.append(this.round).append(",");
        _sb_.append(this.time).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
