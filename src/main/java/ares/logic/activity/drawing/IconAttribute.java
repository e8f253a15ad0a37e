/*
 * Holds the wire form of one icon's state: level as int, unlock flag as byte and experience as
 * long. marshal and unmarshal handle them in the same fixed order, so that order has to stay
 * matched on both sides. equals, hashCode and compareTo cover the same three fields.
 */
package ares.logic.activity.drawing;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class IconAttribute 
    implements Marshal, Comparable<IconAttribute>{

	public static final int UN_LOCK = 0;
	public static final int IS_LOCK = 1;
	
    public int iconlevel;
    public byte isunlock;
    public long iconcurexp;

    public IconAttribute()
    {
    }

    public IconAttribute(
        int _iconlevel_,
        byte _isunlock_,
        long _iconcurexp_
    )
    {
        this.iconlevel = _iconlevel_;
        this.isunlock = _isunlock_;
        this.iconcurexp = _iconcurexp_;
    }

    /**
     * Has no constraints to check and always passes; IconInfo's validator relies on it.
     */
    public final boolean _validator_()
    {
        return true;
    }

    /**
     * The write order is level, unlock, exp; unmarshal below reads the same sequence, and changing
     * either side alone desynchronises the stream.
     */
    public OctetsStream marshal(OctetsStream _os_)
    {
        _os_.marshal(iconlevel);
        _os_.marshal(isunlock);
        _os_.marshal(iconcurexp);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_)
        throws MarshalException
    {
        iconlevel = _os_.unmarshal_int();
        isunlock = _os_.unmarshal_byte();
        iconcurexp = _os_.unmarshal_long();
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof IconAttribute) {
            IconAttribute _o_ = (IconAttribute)_o1_;
            if (iconlevel != _o_.iconlevel) return false;
            if (isunlock != _o_.isunlock) return false;
            if (iconcurexp != _o_.iconcurexp) return false;
            return true;
        }
        return false;
    }

    /**
     * Sums the fields with the exp truncated to its low 32 bits. Equal objects therefore hash
     * equally, while different field mixes may collide.
     */
    public int hashCode()
    {
        int _h_ = 0;
        _h_ += iconlevel;
        _h_ += isunlock;
        _h_ += (int)iconcurexp;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(iconlevel).append(",");
        _sb_.append(isunlock).append(",");
        _sb_.append(iconcurexp).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Compares level first, then the unlock byte, then the sign of the exp difference. For
     * example, (2,1,50) against (2,1,80) gives signum(-30) = -1.
     */
    public int compareTo(IconAttribute _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = iconlevel - _o_.iconlevel;
        if (0 != _c_) return _c_;
        _c_ = isunlock - _o_.isunlock;
        if (0 != _c_) return _c_;
        _c_ = Long.signum(iconcurexp - _o_.iconcurexp);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
