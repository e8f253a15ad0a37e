/*
 * Holds a list of FactionBuilding entries as one message and moves it through an OctetsStream.
 * marshal validates every building and then writes a compact count followed by each entry.
 * unmarshal reverses that sequence and validates afterwards. Equality and hashing depend on the
 * list alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SSimpleFactionBuild
    extends __SSimpleFactionBuild__
{
    public static final int PROTOCOL_TYPE = 4400031;
    public ArrayList<FactionBuilding> factionbuildlist;

    protected void process()
    {
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SSimpleFactionBuild()
    {
        factionbuildlist = new ArrayList<FactionBuilding>();
    }

    /**
     * Keeps the given list itself, not a copy. Passing null makes _validator_, marshal, equals and
     * hashCode throw NullPointerException.
     */
    public SSimpleFactionBuild(ArrayList<FactionBuilding> _factionbuildlist_)
    {
        factionbuildlist = _factionbuildlist_;
    }

    public final boolean _validator_()
    {
        for (FactionBuilding _v_ : factionbuildlist)
            if (!_v_._validator_())
                return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.compact_uint32(factionbuildlist.size());
        for (FactionBuilding _v_ : factionbuildlist)
            _os_.marshal(_v_);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        {
            // Reading the count first tells the loop how many FactionBuilding objects follow. Each
            // one is created empty and filled from the stream before being appended.
            int _size_ = _os_.uncompact_uint32();
            for (; _size_ > 0; --_size_) {
                FactionBuilding _v_ = new FactionBuilding();
                _v_.unmarshal(_os_);
                factionbuildlist.add(_v_);
            }
        }
        // Validation runs after the list is complete, so a bad element is caught only once the
        // whole list has been consumed.
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSimpleFactionBuild) {
            SSimpleFactionBuild _o_ = (SSimpleFactionBuild)_o1_;
            if (!factionbuildlist.equals(_o_.factionbuildlist)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += factionbuildlist.hashCode();
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(factionbuildlist).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
