/*
 * Protocol message with type 4402213 that carries a ranking as a list of StarMonsterRankInfo
 * entries. The encoding is a compact unsigned count followed by each entry in list order, so the
 * ranking order is preserved on the wire. Before writing and after reading, every entry's
 * validator must pass, otherwise VerifyError is thrown. equals and hashCode compare and hash only
 * the list.
 */
package ares.logic.activity.starmonster;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * 请求明星怪物排行
 */
public class SReqStarMonsterRank extends __SReqStarMonsterRank__ {
    public static final int PROTOCOL_TYPE = 4402213;
    /**
     * The no-argument constructor starts with an empty list; the other constructor keeps the given
     * list reference.
     */
    public LinkedList<StarMonsterRankInfo> rank;

    protected void process() {
    }
    @Override
    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SReqStarMonsterRank() {
        rank = new LinkedList<StarMonsterRankInfo>();
    }

    public SReqStarMonsterRank(LinkedList<StarMonsterRankInfo> _rank_) {
        this.rank = _rank_;
    }

    public final boolean _validator_() {
        for (StarMonsterRankInfo _v_ : rank)
            if (!_v_._validator_())
                return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)  {
        if (!_validator_())
            throw new VerifyError("validator failed");

        // Iteration order of the LinkedList is the order written, and the reader appends in that
        // same order.
        _os_.compact_uint32(rank.size());
        for (StarMonsterRankInfo _v_ : rank) {
            _os_.marshal(_v_);
        }
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        // The loop counts down from the decoded size; a size of 0 reads no entries and leaves the
        // list as it was.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
            {
                StarMonsterRankInfo _v_ = new StarMonsterRankInfo();
                _v_.unmarshal(_os_);
                // New entries follow any entries already in the list; for example, 1 existing
                // entry plus 4 decoded gives 5.
                rank.add(_v_);
            }
        }
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SReqStarMonsterRank) {
            SReqStarMonsterRank _o_ = (SReqStarMonsterRank)_o1_;
            if (!rank.equals(_o_.rank)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += rank.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(rank).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
