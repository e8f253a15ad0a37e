/*
 * Carries a multicast message from this server to a link: the list of target client session ids
 * plus one protocol already marshalled as ptype and pdata. Onlines builds one per link, for a
 * single session (send, sendResponse, Role.send) or for a group (sendOctets). process does
 * nothing, so a Send received here is ignored.
 */
package gnet.link;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.LinkedList;

/**
 * Asks a link to pass the protocol ptype (marshalled in pdata) to its client sessions linksids.
 */
public class Send extends __Send__
{
	public static final int PROTOCOL_TYPE = 65547;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public LinkedList<Integer> linksids;
	public int ptype;
	public Octets pdata;

	public Send()
	{
		// unmarshal appends to this list, so it must start empty and non-null.
		linksids = new LinkedList<Integer>();
		pdata = new Octets();
	}

	public Send(LinkedList<Integer> _linksids_, int _ptype_, Octets _pdata_)
	{
		// The given list is stored itself, not copied, so the caller must not change it
		// afterwards.
		linksids = _linksids_;
		ptype = _ptype_;
		pdata = _pdata_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The count is written in compact form before the ids, and unmarshal reads it back with
		// uncompact_uint32. An empty list writes a zero count and no ids.
		_os_.compact_uint32(linksids.size());
		for (Integer _v_ : linksids)
			_os_.marshal(_v_);
		_os_.marshal(ptype);
		_os_.marshal(pdata);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reads as many ints as the count says; a count of 0 adds none.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
			linksids.add(_os_.unmarshal_int());
		ptype = _os_.unmarshal_int();
		pdata = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof Send) {
			Send _o_ = (Send)_o1_;
			if (!linksids.equals(_o_.linksids)) return false;
			if (ptype != _o_.ptype) return false;
			if (!pdata.equals(_o_.pdata)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// List hashCode depends on element order, just as List equals compares in order.
		_h_ += linksids.hashCode();
		_h_ += ptype;
		_h_ += pdata.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(linksids).append(",");
		_sb_.append(ptype).append(",");
		_sb_.append("B").append(pdata.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
