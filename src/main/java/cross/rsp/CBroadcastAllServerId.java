/*
 * Carries a list of integer server ids as protocol type 4456454 and hands each received instance
 * to CrossManager.process. It writes the list to an OctetsStream and reads it back. The wire form
 * is a compact count followed by one int per id, and unmarshal reads it back in that same order.
 */
package cross.rsp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class CBroadcastAllServerId extends __CBroadcastAllServerId__
{
	public static final int PROTOCOL_TYPE = 4456454;

	protected void process()
	{
		CrossManager.process(this);
	}

	public int getType()
	{
		return 4456454;
	}

	/**
	 * Holds the ids in list order. The no-argument constructor starts it empty, while the other
	 * constructor stores the caller's list reference as is.
	 */
	public LinkedList<Integer> serverids;

	public CBroadcastAllServerId(LinkedList<Integer> _serverids_)
	{
		serverids = _serverids_;
	}

	public CBroadcastAllServerId()
	{
		serverids = new LinkedList<Integer>();
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The count goes first so the reader knows how many ints follow; an empty list writes only
		// a count of 0.
		_os_.compact_uint32(serverids.size());
		for (Integer _v_ : serverids) {
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{

		// Reads the count, then that many ints, appending each to serverids. Ids already in the
		// list stay in front, so an instance built with a non-empty list ends up holding both
		// sets.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = _os_.unmarshal_int();
			serverids.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CBroadcastAllServerId) {
			CBroadcastAllServerId _o_ = (CBroadcastAllServerId)_o1_;
			if (!serverids.equals(_o_.serverids)) return false;
			return true;
		} else
			return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += serverids.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(serverids).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
