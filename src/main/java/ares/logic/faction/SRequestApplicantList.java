/*
 * Carries a list of RoleBasicInfo entries as one message type, whose number getType returns, and
 * converts it to and from an OctetsStream. marshal checks every entry with _validator_, then
 * writes an element count followed by each entry. unmarshal reads the count, builds and fills that
 * many entries, then validates. Both directions use the same field order, so changing one means
 * changing the other.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRequestApplicantList
    extends __SRequestApplicantList__
{
    public static final int PROTOCOL_TYPE = 4399917;
    public LinkedList<RoleBasicInfo> applicantlist;

    protected void process()
    {
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SRequestApplicantList()
    {
        // The no-argument constructor gives an empty list, so unmarshal has somewhere to append.
        applicantlist = new LinkedList<RoleBasicInfo>();
    }

    public SRequestApplicantList(LinkedList<RoleBasicInfo> _applicantlist_)
    {
        // Stores the caller's list reference itself, so later changes made through either
        // reference show in both.
        applicantlist = _applicantlist_;
    }

    public final boolean _validator_()
    {
        for (RoleBasicInfo _v_ : applicantlist)
            if (!_v_._validator_())
                return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.compact_uint32(applicantlist.size());
        for (RoleBasicInfo _v_ : applicantlist)
            _os_.marshal(_v_);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        {
            // Entries are appended to the current list rather than replacing it; a count of zero
            // or below adds nothing.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                RoleBasicInfo _v_ = new RoleBasicInfo();
                _v_.unmarshal(_os_);
                applicantlist.add(_v_);
            }
        }
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SRequestApplicantList) {
            SRequestApplicantList _o_ = (SRequestApplicantList)_o1_;
            if (!applicantlist.equals(_o_.applicantlist)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += applicantlist.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(applicantlist).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
