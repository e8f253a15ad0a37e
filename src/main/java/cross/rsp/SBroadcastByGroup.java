/*
 * Wraps a protocol that is already marshalled with its type and the sender's id, so the cross
 * server can fan it out to a group. CrossClient builds it for broadcastMyGroup and broadcast. The
 * body stays opaque bytes here; only the side that knows msgtype decodes it.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * Asks the cross server to pass a message (msgtype and its marshalled body) from srcserverid
 * to every server of the group groupid; groupid -1 means every group.
 */
public class SBroadcastByGroup extends __SBroadcastByGroup__
{
	public static final int PROTOCOL_TYPE = 4456459;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * Id of the sending server.
	 */
	public int srcserverid;
	public int groupid;
	/**
	 * Protocol type of the wrapped message, which the receiver needs to decode msgoctets.
	 */
	public int msgtype;
	public Octets msgoctets;

	public SBroadcastByGroup()
	{
		// Starts with empty bytes so that a default object can be compared, hashed and printed.
		msgoctets = new Octets();
	}

	public SBroadcastByGroup(int _srcserverid_, int _groupid_, int _msgtype_, Octets _msgoctets_)
	{
		srcserverid = _srcserverid_;
		groupid = _groupid_;
		msgtype = _msgtype_;
		msgoctets = _msgoctets_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(srcserverid);
		_os_.marshal(groupid);
		_os_.marshal(msgtype);
		// Order: srcserverid, groupid, msgtype, then the body bytes; unmarshal reads the same
		// order.
		_os_.marshal(msgoctets);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		srcserverid = _os_.unmarshal_int();
		groupid = _os_.unmarshal_int();
		msgtype = _os_.unmarshal_int();
		// The body is read as a new Octets, replacing the one made by the constructor.
		msgoctets = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SBroadcastByGroup) {
			SBroadcastByGroup _o_ = (SBroadcastByGroup)_o1_;
			if (srcserverid != _o_.srcserverid) return false;
			if (groupid != _o_.groupid) return false;
			if (msgtype != _o_.msgtype) return false;
			if (!msgoctets.equals(_o_.msgoctets)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += srcserverid;
		_h_ += groupid;
		_h_ += msgtype;
		// Sum of the three ints and the body's hash.
		_h_ += msgoctets.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(srcserverid).append(",");
		_sb_.append(groupid).append(",");
		_sb_.append(msgtype).append(",");
		// The body shows only as B and its size: sender 3, group -1, type 100 with 12 bytes prints
		// (3,-1,100,B12,).
		_sb_.append("B").append(msgoctets.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
