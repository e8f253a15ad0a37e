/*
 * Carries a set of role ids, an activity id, a message id and an ordered list of string parameters
 * across the wire, and process passes the decoded message to CrossMessage. marshal writes each
 * collection as a count followed by its items, with strings in UTF-16LE. unmarshal reads the same
 * layout in the same order.
 */
package cross.rsp.message;

import ares.logic.cross.msg.CrossMessage;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.HashSet;

public class CSHoldRoleMsg extends __CSHoldRoleMsg__
{

	/**
	 * Must stay equal to the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4457650;

	public
	HashSet<Long> roleids;
	public
	int activityid;
	public
	int msgid;
	public
	ArrayList<String> params;

	protected void process() 
	{
		CrossMessage.process(this);
	}

	@Override
	public int getType()
	{
		return 4457650; 
	}

	public
	CSHoldRoleMsg() 
	{
		roleids = new HashSet<Long>();
		params = new ArrayList<String>();

	}

	public 
	CSHoldRoleMsg(
			HashSet<Long> _roleids_
			, int _activityid_
			, int _msgid_
			, ArrayList<String> _params_
			) 
	{
		roleids = _roleids_;
		activityid = _activityid_;
		msgid = _msgid_;
		params = _params_;

	}

	/**
	 * Always true, so the VerifyError checks in marshal and unmarshal never throw for this
	 * message.
	 */
	public final boolean _validator_() 
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Role ids go out in HashSet iteration order; only the count and the members matter to the
		// receiving set.
		_os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids) 
		{ _os_.marshal(_v_.longValue()); }
		_os_.marshal(activityid);
		_os_.marshal(msgid);
		_os_.compact_uint32(params.size());
		// Both ends must use the same charset name or the strings decode wrongly.
		for (String _v_ : params) { _os_.marshal(_v_, "UTF-16LE"); }

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{

		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			long _v_;
			_v_ = _os_.unmarshal_long();
			roleids.add(_v_);
		}
		activityid = _os_.unmarshal_int();
		msgid = _os_.unmarshal_int();
		// Appends to the existing list, so a reused instance keeps its earlier parameters ahead of
		// the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			String _v_; 
			_v_ = _os_.unmarshal_String("UTF-16LE"); 
			params.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSHoldRoleMsg) 
		{
			CSHoldRoleMsg _o_ = (CSHoldRoleMsg)_o1_;
			if (!roleids.equals(_o_.roleids)) return false;
			if (activityid != _o_.activityid) return false;
			if (msgid != _o_.msgid) return false;
			if (!params.equals(_o_.params)) return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;

		_h_ += roleids.hashCode();
		_h_ += activityid;
		_h_ += msgid;
		_h_ += params.hashCode();
		return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleids).append(",");
		_sb_.append(activityid).append(",");
		_sb_.append(msgid).append(",");
		_sb_.append(params).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
