/*
 * Carries one long key, fackey, as a message. marshal writes the key and unmarshal reads it back
 * with unmarshal_long, each around a validator that accepts any value. Equality, hashing, ordering
 * and text all use that key alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SStolenFaction
    extends __SStolenFaction__
{
    public static final int PROTOCOL_TYPE = 4400240;
    public long fackey;

    protected void process()
    {
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SStolenFaction()
    {
    }

    public SStolenFaction(long _fackey_)
    {
        fackey = _fackey_;
    }

    /**
     * No field is checked, so every key value passes, including zero and negative ones.
     */
    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(fackey);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        fackey = _os_.unmarshal_long();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SStolenFaction) {
            SStolenFaction _o_ = (SStolenFaction)_o1_;
            if (fackey != _o_.fackey) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // The cast keeps only the low 32 bits, so keys 5 and 4294967301 hash alike, though equals
        // still tells them apart.
        _h_ += (int)fackey;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(fackey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SStolenFaction _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Yields only -1, 0 or 1; keys 7 and 3 give signum(4) = 1.
        _c_ = Long.signum(fackey - _o_.fackey);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
