/*
 * Client request to give a gift to another role, made of a target role id, an item key and a
 * postscript string. process resolves the sender from the connection and drops the request unless
 * both the sender and the target id are positive. It then hands all values to a PGiveFriendGift
 * procedure, so the gift is carried out there rather than inline. On the wire the target id comes
 * first, then the item key, then the postscript as UTF-16LE, and unmarshal reads them back in that
 * order.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CGiveFriendGift extends __CGiveFriendGift__
{
    public static final int PROTOCOL_TYPE = 4399442;

    public long targetroleid;
    public int itemkey;
    public String postscript;

    @Override
    protected void process()
    {
        final long roleId = Onlines.getInstance().findRoleid(this);
        // Both ids must be positive; a missing sender or a zero or negative target stops the
        // request before any procedure is submitted.
        if(roleId <= 0 || targetroleid <= 0) return;

        new PGiveFriendGift(roleId, targetroleid, this.itemkey, this.postscript).submit();
    }

    @Override
    public int getType() 
    {
        return PROTOCOL_TYPE;
    }

    public CGiveFriendGift()
    {
        // The postscript defaults to empty so equals, hashCode and toString can call methods on
        // it.
        postscript = "";
    }

    public CGiveFriendGift(long _targetroleid_, int _itemkey_, String _postscript_)
    {
        this.targetroleid = _targetroleid_;
        this.itemkey = _itemkey_;
        this.postscript = _postscript_;
    }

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
        _os_.marshal(targetroleid);
        _os_.marshal(itemkey);
        // The postscript uses UTF-16LE, the same charset unmarshal reads with.
        _os_.marshal(postscript, "UTF-16LE");
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        targetroleid = _os_.unmarshal_long();
        itemkey = _os_.unmarshal_int();
        postscript = _os_.unmarshal_String("UTF-16LE");
        if (!_validator_()) {
            throw new VerifyError("validator failed");
        }
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CGiveFriendGift) {
            CGiveFriendGift _o_ = (CGiveFriendGift) _o1_;
            if (targetroleid != _o_.targetroleid) return false;
            if (itemkey != _o_.itemkey) return false;
            if (!postscript.equals(_o_.postscript)) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        int _h_ = 0;
        // Only the low 32 bits of the target id feed the hash.
        _h_ += (int) targetroleid;
        _h_ += itemkey;
        _h_ += postscript.hashCode();
        return _h_;
    }

    @Override
    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(targetroleid).append(",");
        _sb_.append(itemkey).append(",");
        // toString shows the postscript as T plus its length; "hi" prints as T2.
        _sb_.append("T").append(postscript.length()).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
