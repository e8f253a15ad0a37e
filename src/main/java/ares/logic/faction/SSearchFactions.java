/*
 * Wraps a list of FactionSummaryInfo values as a message whose type number getType returns from
 * PROTOCOL_TYPE. marshal rejects invalid content with VerifyError; otherwise it writes a compact
 * count and then each element in list order. unmarshal reads in that same order and validates only
 * after every element has been read. equals, hashCode and toString all derive from the list alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SSearchFactions
    extends __SSearchFactions__
{
    public static final int PROTOCOL_TYPE = 4400088;
    public ArrayList<FactionSummaryInfo> searchfactions;

    protected void process()
    {
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SSearchFactions()
    {
        // Starts empty so that a freshly made instance can be filled by unmarshal.
        searchfactions = new ArrayList<FactionSummaryInfo>();
    }

    public SSearchFactions(ArrayList<FactionSummaryInfo> _searchfactions_)
    {
        searchfactions = _searchfactions_;
    }

    public final boolean _validator_()
    {
        for (FactionSummaryInfo _v_ : searchfactions)
            if (!_v_._validator_())
                return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        // Validation runs before any byte is written, so a failing element leaves the stream
        // untouched by this call.
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.compact_uint32(searchfactions.size());
        for (FactionSummaryInfo _v_ : searchfactions)
            _os_.marshal(_v_);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        {
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                FactionSummaryInfo _v_ = new FactionSummaryInfo();
                _v_.unmarshal(_os_);
                searchfactions.add(_v_);
            }
        }
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSearchFactions) {
            SSearchFactions _o_ = (SSearchFactions)_o1_;
            if (!searchfactions.equals(_o_.searchfactions)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += searchfactions.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        // For two elements the output looks like "([a, b],)", trailing comma included.
        _sb_.append(searchfactions).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
