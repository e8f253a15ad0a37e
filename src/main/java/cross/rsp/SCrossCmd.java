/*
 * Carries a command name, a long gmroleid and a list of string parameters as protocol type 4456649
 * for CrossManager.process. On the wire they appear as a UTF-16LE name, a long, a compact count
 * and then each parameter as a UTF-16LE string. unmarshal follows that exact order.
 */
package cross.rsp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SCrossCmd extends __SCrossCmd__
{
	public static final int PROTOCOL_TYPE = 4456649;

	protected void process()
	{
		CrossManager.process(this);
	}

	public int getType()
	{
		return 4456649;
	}

	public String cmd;
	public long gmroleid;
	public LinkedList<String> para;

	public SCrossCmd(String _cmd_, long _gmroleid_, LinkedList<String> _para_)
	{
		cmd = _cmd_;
		gmroleid = _gmroleid_;
		para = _para_;
	}

	/**
	 * Starts with an empty name, gmroleid 0 and an empty list, so a decode on this instance builds
	 * para from nothing.
	 */
	public SCrossCmd()
	{
		cmd = "";
		para = new LinkedList<String>();
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(cmd, "UTF-16LE");
		_os_.marshal(gmroleid);
		_os_.compact_uint32(para.size());
		for (String _v_ : para) {
			_os_.marshal(_v_, "UTF-16LE");
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		cmd = _os_.unmarshal_String("UTF-16LE");
		gmroleid = _os_.unmarshal_long();

		// The count is read only after cmd and gmroleid. Reading in any order other than marshal's
		// would misread every field after the name.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			String _v_;
			_v_ = _os_.unmarshal_String("UTF-16LE");
			para.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCrossCmd) {
			SCrossCmd _o_ = (SCrossCmd)_o1_;
			if (!cmd.equals(_o_.cmd)) return false;
			if (gmroleid != _o_.gmroleid) return false;
			if (!para.equals(_o_.para)) return false;
			return true;
		} else
			return false;
	}

	/**
	 * Adds the name hash, gmroleid narrowed by the +=, and the list hash. Because a list hash
	 * depends on element order, two commands that differ only in parameter order usually hash
	 * differently.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += cmd.hashCode();
		_h_ += gmroleid;
		_h_ += para.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Output such as (T4,42,[x, y],) shows the command only by its length but prints gmroleid
		// and every parameter in full.
		_sb_.append("T").append(cmd.length()).append(",");
		_sb_.append(gmroleid).append(",");
		_sb_.append(para).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
