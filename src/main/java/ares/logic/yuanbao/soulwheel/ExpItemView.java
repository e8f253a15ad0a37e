/*
 * Value bean holding three ints: an experience amount, an item id and an item count. marshal and
 * unmarshal write and read them in that order without calling the validator, and the validator
 * always returns true. equals compares all three fields. hashCode sums them, and compareTo orders
 * by exp, then itemid, then itemnum.
 */
package ares.logic.yuanbao.soulwheel;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ExpItemView implements Marshal, Comparable<ExpItemView>
{

    /**
     * All three fields are public and unchecked, so negative or zero values pass through marshal
     * unchanged.
     */
    public int exp;
    public int itemid;
    public int itemnum;

    public ExpItemView()
    {
    }

    public ExpItemView(int _exp_, int _itemid_, int _itemnum_)
    {
        exp = _exp_;
        itemid = _itemid_;
        itemnum = _itemnum_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        // Wire order is exp, itemid, itemnum. unmarshal must read in the same order, or the fields
        // come back swapped.
        _os_.marshal(exp);
        _os_.marshal(itemid);
        _os_.marshal(itemnum);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Fields are overwritten in place. A reused instance keeps nothing from earlier reads.
        exp = _os_.unmarshal_int();
        itemid = _os_.unmarshal_int();
        itemnum = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        } else if (_o1_ instanceof ExpItemView)
        {
            ExpItemView _o_ = (ExpItemView) _o1_;
            if (exp != _o_.exp)
            {
                return false;
            }

            if (itemid != _o_.itemid)
            {
                return false;
            }

            if (itemnum != _o_.itemnum)
            {
                return false;
            }

            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public int hashCode()
    {
        // The hash is a plain sum, so (1,2,3) and (3,2,1) both hash to 6 while being unequal.
        int _h_ = 0;
        _h_ += exp;
        _h_ += itemid;
        _h_ += itemnum;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(exp).append(",");
        _sb_.append(itemid).append(",");
        _sb_.append(itemnum).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(ExpItemView _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // Comparison falls through field by field. For example, (10,5,1) against (10,7,1) ties on
        // exp at 0, then gives 5-7=-2 on itemid, so the first sorts earlier.
        _c_ = exp - _o_.exp;
        if (0 != _c_)
        {
            return _c_;
        }

        _c_ = itemid - _o_.itemid;
        if (0 != _c_)
        {
            return _c_;
        }

        _c_ = itemnum - _o_.itemnum;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
