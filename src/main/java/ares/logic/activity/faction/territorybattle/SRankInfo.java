/*
 * A protocol message carrying a ranking: a rank type, a list of RankInfo entries and the
 * receiver's own entry. Marshal and unmarshal use the same field order. Both run _validator_,
 * which checks every entry and self, and either throws VerifyError when a check fails. equals,
 * hashCode and toString cover all three fields.
 */
package ares.logic.activity.faction.territorybattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRankInfo extends __SRankInfo__ {

    /**
     * Identifies this message type; getType returns it.
     */
    public static final int PROTOCOL_TYPE = 4402494;

    public int ranktype;
    public LinkedList<RankInfo> rank;
    public RankInfo self;

    /**
     * Receiving this message runs nothing here.
     */
    protected void process() {
    }

    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    /**
     * The no-argument form allocates an empty list and an empty self, so unmarshal can fill them.
     */
    public SRankInfo() {
        rank = new LinkedList<RankInfo>();
        self = new RankInfo();
    }

    /**
     * Stores the given list and self by reference.
     */
    public SRankInfo(int _ranktype_, LinkedList<RankInfo> _rank_, RankInfo _self_) {
        this.ranktype = _ranktype_;
        this.rank = _rank_;
        this.self = _self_;
    }

    public final boolean _validator_() {
        for (RankInfo _v_ : rank)
            if (!_v_._validator_())
                return false;
        if (!self._validator_())
            return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }

        _os_.marshal(ranktype);
        // The list length is written as a compact unsigned 32-bit count before the entries.
        // unmarshal reads it back to know how many RankInfo to decode.
        _os_.compact_uint32(rank.size());
        for (RankInfo _v_ : rank) {
            _os_.marshal(_v_);
        }
        _os_.marshal(self);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        ranktype = _os_.unmarshal_int();
        // Decoded entries are appended to the existing rank list.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            RankInfo _v_ = new RankInfo();
            _v_.unmarshal(_os_);
            rank.add(_v_);
        }
        self.unmarshal(_os_);
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof SRankInfo) {
            SRankInfo _o_ = (SRankInfo) _o1_;
            if (ranktype != _o_.ranktype)
                return false;
            if (!rank.equals(_o_.rank))
                return false;
            if (!self.equals(_o_.self))
                return false;
            return true;
        }
        return false;
    }

    /**
     * The sum of the field hashes, so equal messages get equal hashes.
     */
    public int hashCode() {
        int _h_ = 0;
        _h_ += ranktype;
        _h_ += rank.hashCode();
        _h_ += self.hashCode();
        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ranktype).append(",");
        _sb_.append(rank).append(",");
        _sb_.append(self).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
