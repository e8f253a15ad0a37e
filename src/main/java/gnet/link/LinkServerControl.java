/*
 * Carries the control message sent to links, with ptype holding SHUTDOWN, START or STOP.
 * Onlines.notifyLink sends START or STOP to every link and keeps the last one, so onOpen can
 * repeat it to links that connect later. process does nothing, so such a message arriving here has
 * no effect.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Controls a link: ptype SHUTDOWN at this server's shutdown, START or STOP to let clients in or not.
 */
public class LinkServerControl extends __LinkServerControl__
{
	public static final int PROTOCOL_TYPE = 65549;
	public static final int SHUTDOWN = 1;
	public static final int START = 2;
	public static final int STOP = 3;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Holds one of the three codes above. The validator accepts any value, so nothing on this side
	 * rejects another number.
	 */
	public int ptype;

	public LinkServerControl()
	{
	}

	public LinkServerControl(int _ptype_)
	{
		ptype = _ptype_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// This single int is the whole body; unmarshal reads it back as one int.
		_os_.marshal(ptype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		ptype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof LinkServerControl) {
			LinkServerControl _o_ = (LinkServerControl)_o1_;
			if (ptype != _o_.ptype) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += ptype;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(ptype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
