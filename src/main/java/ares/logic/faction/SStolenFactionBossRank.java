/*
 * Bundles a ranking list, the receiver's own rank entry and three boss integers into one message.
 * marshal writes, in order, the ranks count and entries, then self, then bossid, bosshp and
 * bossmaxhp. unmarshal reads exactly that sequence, so the field order is the wire format.
 * Validation covers the ranks entries and self, while the three integers are accepted with any
 * value. equals needs all five fields to match, and hashCode sums their hashes.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SStolenFactionBossRank
    extends __SStolenFactionBossRank__
{
    public static final int PROTOCOL_TYPE = 4400244;
    public LinkedList<StolenFactionRankInfo> ranks;
    public StolenFactionRankInfo self;
    public int bossid;
    public int bosshp;
    public int bossmaxhp;

    protected void process()
    {
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SStolenFactionBossRank()
    {
        ranks = new LinkedList<StolenFactionRankInfo>();
        // self is created here because unmarshal fills it in place rather than assigning a new
        // object.
        self = new StolenFactionRankInfo();
    }

    public SStolenFactionBossRank(LinkedList<StolenFactionRankInfo> _ranks_, StolenFactionRankInfo _self_, int _bossid_, int _bosshp_, int _bossmaxhp_)
    {
        ranks = _ranks_;
        // Stored as given; a null self makes _validator_, and therefore marshal, throw
        // NullPointerException.
        self = _self_;
        bossid = _bossid_;
        bosshp = _bosshp_;
        bossmaxhp = _bossmaxhp_;
    }

    public final boolean _validator_()
    {
        for (StolenFactionRankInfo _v_ : ranks)
            if (!_v_._validator_())
                return false;
        if (!self._validator_())
            return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.compact_uint32(ranks.size());
        for (StolenFactionRankInfo _v_ : ranks)
            _os_.marshal(_v_);
        _os_.marshal(self);
        _os_.marshal(bossid);
        _os_.marshal(bosshp);
        _os_.marshal(bossmaxhp);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        {
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                StolenFactionRankInfo _v_ = new StolenFactionRankInfo();
                _v_.unmarshal(_os_);
                ranks.add(_v_);
            }
        }
        // self is read after all ranks entries, matching where marshal wrote it.
        self.unmarshal(_os_);
        bossid = _os_.unmarshal_int();
        bosshp = _os_.unmarshal_int();
        bossmaxhp = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SStolenFactionBossRank) {
            SStolenFactionBossRank _o_ = (SStolenFactionBossRank)_o1_;
            if (!ranks.equals(_o_.ranks)) return false;
            if (!self.equals(_o_.self)) return false;
            if (bossid != _o_.bossid) return false;
            if (bosshp != _o_.bosshp) return false;
            if (bossmaxhp != _o_.bossmaxhp) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        // The int sum wraps silently on overflow. For example, bossid 1, bosshp 50 and bossmaxhp
        // 100 add 151 on top of the two object hashes.
        int _h_ = 0;
        _h_ += ranks.hashCode();
        _h_ += self.hashCode();
        _h_ += bossid;
        _h_ += bosshp;
        _h_ += bossmaxhp;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(ranks).append(",");
        _sb_.append(self).append(",");
        _sb_.append(bossid).append(",");
        _sb_.append(bosshp).append(",");
        _sb_.append(bossmaxhp).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
