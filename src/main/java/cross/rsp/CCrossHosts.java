/*
 * Carries a list of CrossHostInfo entries as protocol type 4456458 and passes received instances
 * to the CrossClient singleton's process method. The list is written as a compact count followed
 * by each entry's own marshal form. Validation runs entry by entry, and both marshal and unmarshal
 * throw VerifyError when it fails.
 */
package cross.rsp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;

import java.util.LinkedList;

public class CCrossHosts extends __CCrossHosts__
{
	public static final int PROTOCOL_TYPE = 4456458;

	protected void process()
	{
		CrossClient.getInstance().process(this);
	}

	public int getType()
	{
		return 4456458;
	}

	public LinkedList<CrossHostInfo> hosts;

	public CCrossHosts(LinkedList<CrossHostInfo> _hosts_)
	{
		hosts = _hosts_;
	}

	public CCrossHosts()
	{
		hosts = new LinkedList<CrossHostInfo>();
	}

	public final boolean _validator_()
	{
		// Returns false as soon as one entry's validator fails; an empty list passes.
		for (CrossHostInfo _v_ : hosts) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(hosts.size());
		for (CrossHostInfo _v_ : hosts) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{

		// Each entry is decoded into a new CrossHostInfo before it is appended, so no two entries
		// share an object. Entries already in hosts stay ahead of the decoded ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			CrossHostInfo _v_ = new CrossHostInfo();
			_v_.unmarshal(_os_);
			hosts.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCrossHosts) {
			CCrossHosts _o_ = (CCrossHosts)_o1_;
			if (!hosts.equals(_o_.hosts)) return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += hosts.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hosts).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
