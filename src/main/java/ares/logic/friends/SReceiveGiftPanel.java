/*
 * Packs a sender role id, three strings and a shape value into one message for an OctetsStream.
 * marshal writes the long id, then the sender name, gift name and postscript as UTF-16LE strings,
 * then the int shape. unmarshal must read them in the same order, since the stream carries no
 * field tags. _validator_ always returns true, so VerifyError is never thrown.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SReceiveGiftPanel extends __SReceiveGiftPanel__
{
	public static final int PROTOCOL_TYPE = 4399444;
	public long senderroleid;
	public String senderrolename;
	public String giftname;
	public String postscript;
	public int shape;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	/**
	 * The strings start as "" so that equals, hashCode and toString, which call methods on them,
	 * work on a fresh instance.
	 */
	public SReceiveGiftPanel()
	{
		senderrolename="";
		giftname="";
		postscript="";
	}
	public SReceiveGiftPanel(long _senderroleid_, String _senderrolename_, String _giftname_, String _postscript_, int _shape_)
	{
		senderroleid = _senderroleid_;
		senderrolename = _senderrolename_;
		giftname = _giftname_;
		postscript = _postscript_;
		shape = _shape_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(senderroleid);
		_os_.marshal(senderrolename, "UTF-16LE");
		_os_.marshal(giftname, "UTF-16LE");
		_os_.marshal(postscript, "UTF-16LE");
		_os_.marshal(shape);
		return _os_;
	}
	/**
	 * A stream that ends early makes one of these reads throw MarshalException, after the earlier
	 * fields have already been overwritten.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		senderroleid = _os_.unmarshal_long();
		senderrolename = _os_.unmarshal_String("UTF-16LE");
		giftname = _os_.unmarshal_String("UTF-16LE");
		postscript = _os_.unmarshal_String("UTF-16LE");
		shape = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SReceiveGiftPanel)
		{
			SReceiveGiftPanel _o_ = (SReceiveGiftPanel)_o1_;
			if (senderroleid != _o_.senderroleid) return false;
			if (!senderrolename.equals(_o_.senderrolename)) return false;
			if (!giftname.equals(_o_.giftname)) return false;
			if (!postscript.equals(_o_.postscript)) return false;
			if (shape != _o_.shape) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of senderroleid. For example, ids 1 and 4294967297
		// add the same amount to the hash.
		_h_ += (int)senderroleid;
		_h_ += senderrolename.hashCode();
		_h_ += giftname.hashCode();
		_h_ += postscript.hashCode();
		_h_ += (int)shape;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(senderroleid).append(",");
		// The name, gift name and postscript print as T plus their length, so a postscript of "hi"
		// appears as T2.
		_sb_.append("T").append(senderrolename.length()).append(",");
		_sb_.append("T").append(giftname.length()).append(",");
		_sb_.append("T").append(postscript.length()).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
