/*
 * Pairs an ItemBean with an int item type for the wire. The bean goes out first through its own
 * marshal, followed by the type as an int. unmarshal fills the existing bean in place and then
 * reads the type. Validation, equality, hashing and ordering all consult the bean first and the
 * type second.
 */
package ares.logic.yuanbao.soulwheel;

import ares.logic.yuanbao.ItemBean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ItemView implements Marshal, Comparable<ItemView>
{

    public ItemBean itembean;
    public int itemtype;

    public ItemView()
    {
        // The default constructor creates the bean because unmarshal calls itembean.unmarshal
        // directly. A null bean there would throw NullPointerException.
        itembean  = new ItemBean();
    }

    public ItemView(ItemBean _itembean_, int _itemtype_)
    {
        itembean  = _itembean_;
        itemtype = _itemtype_;
    }

    public final boolean _validator_()
    {
        // The whole view is valid only when the nested bean's validator passes. itemtype itself
        // has no constraint.
        if (!itembean._validator_()) return false;
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_)
    {
        // The bean is written before the type. Readers must consume the bean's full encoding
        // before reading itemtype.
        _os_.marshal(itembean);
        _os_.marshal(itemtype);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        // Decodes into the bean already held rather than replacing it, so any other holder of that
        // bean reference sees the new values.
        itembean.unmarshal(_os_);
        itemtype = _os_.unmarshal_int();
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this)
        {
            return true;
        } else if (_o1_ instanceof ItemView)
        {
            ItemView _o_ = (ItemView)_o1_;
            if (!itembean.equals(_o_.itembean))
            {
                return false;
            }

            if (itemtype != _o_.itemtype)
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
        int _h_ = 0;
        // The hash adds the bean's hash to the type. Equal views therefore hash equally whenever
        // ItemBean's hashCode agrees with its equals.
        _h_ += itembean.hashCode();
        _h_ += itemtype;
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(itembean).append(",");
        _sb_.append(itemtype).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    @Override
    public int compareTo(ItemView _o_)
    {
        if (_o_ == this)
        {
            return 0;
        }

        int _c_ = 0;
        // The bean's own ordering decides first. itemtype only breaks ties, for example two equal
        // beans with types 1 and 4 compare as -3.
        _c_ = itembean.compareTo(_o_.itembean);
        if (0 != _c_)
        {
            return _c_;
        }

        _c_ = itemtype - _o_.itemtype;
        if (0 != _c_)
        {
            return _c_;
        }

        return _c_;
    }

}
