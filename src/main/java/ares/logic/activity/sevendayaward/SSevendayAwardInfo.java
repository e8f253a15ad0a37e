/*
 * Server message that carries a role's whole seven-day reward table to the client: a list of
 * per-day rows followed by the current day id. SevendayAwardRole builds it from the stored map and
 * queues it for sending; process is empty, so receiving one here does nothing. On the wire it is a
 * compact unsigned count, then each row, then todayid.
 */
package ares.logic.activity.sevendayaward;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSevendayAwardInfo extends __SSevendayAwardInfo__
{
    @Override
    protected void process()
    {
    }

    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public int todayid;
    public LinkedList<SevendayAwardInfo> sevendayawardinfolist;
    public static final int PROTOCOL_TYPE = 4402013;

    public SSevendayAwardInfo(LinkedList<SevendayAwardInfo> _sevendayawardinfolist_, int _todayid_)
    {
        // The caller's list is kept by reference and is not copied.
        this.sevendayawardinfolist = _sevendayawardinfolist_;
        this.todayid = _todayid_;
    }

    public SSevendayAwardInfo()
    {
        // unmarshal appends to this list, so it starts empty; decoding into an instance that
        // already holds rows would keep the old rows too.
        sevendayawardinfolist = new LinkedList<SevendayAwardInfo>();
    }

    public final boolean _validator_()
    {
        for (SevendayAwardInfo _v_ : sevendayawardinfolist)
        {
            if (!_v_._validator_())
                return false;
        }
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");

        // The count goes first so unmarshal knows how many rows to read; a count of 0 yields an
        // empty list.
        _os_.compact_uint32(sevendayawardinfolist.size());
        for (SevendayAwardInfo _v_ : sevendayawardinfolist)
        {
            _os_.marshal(_v_);
        }
        _os_.marshal(this.todayid);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // The loop counts down from the decoded size and builds one row per step, in the order
        // they were written.
        for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
        {
            SevendayAwardInfo _v_ = new SevendayAwardInfo();
            _v_.unmarshal(_os_);
            sevendayawardinfolist.add(_v_);
        }
        this.todayid = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");

        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof SSevendayAwardInfo)
        {
            SSevendayAwardInfo _o_ = (SSevendayAwardInfo) _o1_;
            // List equality compares rows pairwise in order using SevendayAwardInfo.equals.
            if (!sevendayawardinfolist.equals(_o_.sevendayawardinfolist)) return false;
            if (this.todayid != _o_.todayid) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += sevendayawardinfolist.hashCode();
        _h_ += this.todayid;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(sevendayawardinfolist).append(",");
        _sb_.append(this.todayid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
