/*
 * Server message reporting the outcome of one lighting attempt: the item id and a flag that
 * FestivalActivityRole.festivalItemAwake sets to 1 on success and 0 on failure. It is serialized
 * as two ints in field order and does nothing when processed locally.
 */
package ares.logic.activity.festivalactivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SAwakeSuc extends __SAwakeSuc__ {

    /**
     * Matches the literal returned by getType.
     */
    public static final int PROTOCOL_TYPE = 4401434;

    public int itemid;
    public int issuc;

    public SAwakeSuc()
    {
        super();
    }

    public SAwakeSuc(int _itemid_, int _issuc_)
    {
        itemid = _itemid_;
        issuc = _issuc_;
    }

    @Override
    protected void process()
    {
        
    }

    @Override
    public int getType()
    {
        return 4401434;
    }

    /**
     * Always true, so the VerifyError branches in marshal and unmarshal never fire.
     */
    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        _os_.marshal(itemid);
        _os_.marshal(issuc);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Read order must mirror marshal: the item id, then the flag.
        itemid = _os_.unmarshal_int();
        issuc = _os_.unmarshal_int();
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) {
            return true;
        }
        if (_o1_ instanceof SAwakeSuc) {
            SAwakeSuc _o_ = (SAwakeSuc) _o1_;
            if (itemid != _o_.itemid) {
                return false;
            }
            if (issuc != _o_.issuc) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += itemid;
        // Sum of both fields, so equal objects hash alike.
        _h_ += issuc;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itemid).append(",");
        _sb_.append(issuc).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(SAwakeSuc _o_)
    {
        if (_o_ == this) {
            return 0;
        }
        int _c_ = 0;
        // Orders by item id first, with the flag only breaking ties.
        _c_ = itemid - _o_.itemid;
        if (0 != _c_) {
            return _c_;
        }
        _c_ = issuc - _o_.issuc;
        if (0 != _c_) {
            return _c_;
        }
        return _c_;
    }

}
