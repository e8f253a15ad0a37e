/*
 * Carries a list of faction member display entries as a protocol message. marshal writes the entry
 * count as a compact unsigned 32-bit value and then each entry, and unmarshal reads that same
 * layout back. Both directions run _validator_ and throw VerifyError when any entry fails. equals,
 * hashCode and toString look only at the list, and process does nothing.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

//本次查看帮派的人数信息
public class SFactionMemberShowInfos extends __SFactionMemberShowInfos__ {
    public static final int PROTOCOL_TYPE = 4400207;

    public LinkedList<FactionMemberShowInfos> membershowinfos; // 帮派成员信息

    protected void process() {

    }

    public int getType() {
        return PROTOCOL_TYPE;
    }

    public SFactionMemberShowInfos() {
        membershowinfos = new LinkedList<FactionMemberShowInfos>();
    }

    public SFactionMemberShowInfos(
            LinkedList<FactionMemberShowInfos> _membershowinfos_) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // in this message.
        this.membershowinfos = _membershowinfos_;
    }

    public final boolean _validator_() {
        boolean _valid_ = true;

        // Stops at the first entry that reports invalid, and an empty list counts as valid.
        for (FactionMemberShowInfos _v_ : membershowinfos) {
            if (!_v_._validator_())
                return false;
        }

        return _valid_;
    }

    public OctetsStream marshal(OctetsStream _os_) {
        // Validation runs before anything is written, so a failing message adds nothing to the
        // stream in this call.
        if (!_validator_())
            throw new VerifyError("validator failed");

        _os_.compact_uint32(membershowinfos.size());
        for (FactionMemberShowInfos _v_ : membershowinfos) {
            _os_.marshal(_v_);
        }

        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
            throws MarshalException {
        int _size_ = _os_.uncompact_uint32();
        // Entries are added after whatever membershowinfos already holds, so a reused instance
        // keeps its old entries ahead of the new ones.
        for (; _size_ > 0; --_size_) {
            FactionMemberShowInfos _v_ = new FactionMemberShowInfos();
            _v_.unmarshal(_os_);
            membershowinfos.add(_v_);
        }

        // Validation runs only after every entry has been read and appended, so on failure the
        // list already holds the decoded entries.
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    public boolean equals(Object _o1_) {
        if (_o1_ == this)
            return true;
        if (_o1_ instanceof SFactionMemberShowInfos) {
            SFactionMemberShowInfos _o_ = (SFactionMemberShowInfos) _o1_;

            if (!membershowinfos.equals(_o_.membershowinfos))
                return false;

            return true;
        }
        return false;
    }

    public int hashCode() {
        int _h_ = 0;

        _h_ += membershowinfos.hashCode();

        return _h_;
    }

    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");

        // An empty list prints as "([],)", with the trailing comma always present.
        _sb_.append(membershowinfos).append(",");

        _sb_.append(")");
        return _sb_.toString();
    }
}
