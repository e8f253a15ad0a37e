/*
 * Packs two lists of StolenFactionRankInfo, attacks and defends, together with three integers into
 * a single message. The wire order is the attacks count and entries, then the defends count and
 * entries, then stolenmoney, lostmoney and factionlv; marshal and unmarshal follow it identically.
 * Each list carries its own count, so either may be empty independently. Only list entries are
 * validated; the integers pass with any value.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SStolenFactionRank
    extends __SStolenFactionRank__
{
    public static final int PROTOCOL_TYPE = 4400243;
    public LinkedList<StolenFactionRankInfo> attacks;
    public LinkedList<StolenFactionRankInfo> defends;
    public int stolenmoney;
    public int lostmoney;
    public int factionlv;

    protected void process()
    {
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SStolenFactionRank()
    {
        // Both lists start empty so unmarshal can append to them; stolenmoney, lostmoney and
        // factionlv default to 0.
        attacks = new LinkedList<StolenFactionRankInfo>();
        defends = new LinkedList<StolenFactionRankInfo>();
    }

    public SStolenFactionRank(LinkedList<StolenFactionRankInfo> _attacks_, LinkedList<StolenFactionRankInfo> _defends_, int _stolenmoney_, int _lostmoney_, int _factionlv_)
    {
        // Both lists are kept by reference, so passing the same list for attacks and defends makes
        // them one list.
        attacks = _attacks_;
        defends = _defends_;
        stolenmoney = _stolenmoney_;
        lostmoney = _lostmoney_;
        factionlv = _factionlv_;
    }

    public final boolean _validator_()
    {
        for (StolenFactionRankInfo _v_ : attacks)
            if (!_v_._validator_())
                return false;
        for (StolenFactionRankInfo _v_ : defends)
            if (!_v_._validator_())
                return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        // Each list is preceded by its own size so the reader knows where attacks end and defends
        // begin. With 2 attacks and 0 defends, the stream holds count 2, two entries, then count
        // 0.
        _os_.compact_uint32(attacks.size());
        for (StolenFactionRankInfo _v_ : attacks)
            _os_.marshal(_v_);
        _os_.compact_uint32(defends.size());
        for (StolenFactionRankInfo _v_ : defends)
            _os_.marshal(_v_);
        _os_.marshal(stolenmoney);
        _os_.marshal(lostmoney);
        _os_.marshal(factionlv);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        {
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                StolenFactionRankInfo _v_ = new StolenFactionRankInfo();
                _v_.unmarshal(_os_);
                attacks.add(_v_);
            }
        }
        {
            // A separate block scope lets this second loop reuse the name _size_.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                StolenFactionRankInfo _v_ = new StolenFactionRankInfo();
                _v_.unmarshal(_os_);
                defends.add(_v_);
            }
        }
        stolenmoney = _os_.unmarshal_int();
        lostmoney = _os_.unmarshal_int();
        factionlv = _os_.unmarshal_int();
        // Validation waits until both lists and all three integers have been read.
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SStolenFactionRank) {
            SStolenFactionRank _o_ = (SStolenFactionRank)_o1_;
            if (!attacks.equals(_o_.attacks)) return false;
            if (!defends.equals(_o_.defends)) return false;
            if (stolenmoney != _o_.stolenmoney) return false;
            if (lostmoney != _o_.lostmoney) return false;
            if (factionlv != _o_.factionlv) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += attacks.hashCode();
        // Swapping attacks and defends gives the same hash, since addition ignores order, but
        // equals still tells the two apart.
        _h_ += defends.hashCode();
        _h_ += stolenmoney;
        _h_ += lostmoney;
        _h_ += factionlv;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(attacks).append(",");
        _sb_.append(defends).append(",");
        _sb_.append(stolenmoney).append(",");
        _sb_.append(lostmoney).append(",");
        _sb_.append(factionlv).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
