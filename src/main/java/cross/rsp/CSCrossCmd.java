/*
 * Carries the outcome of a cross GM command and hands it to CrossManager on arrival. The fields
 * travel as a long, an int and a UTF-16LE string in that order, and equality, hashing and the text
 * form follow the same fields.
 */
package cross.rsp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Result of a cross GM command, sent back to the server of the GM gmroleid; success 1 or 0.
 */
public class CSCrossCmd extends __CSCrossCmd__
{
	public static final int PROTOCOL_TYPE = 4456650;

	protected void process()
	{
		// All handling lives in CrossManager; this class only carries the data.
		CrossManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public long gmroleid;
	public int success;
	public String msg;

	public CSCrossCmd()
	{
		// msg starts empty, not null, because equals, hashCode, toString and marshal call methods
		// on it.
		msg = "";
	}

	public CSCrossCmd(long _gmroleid_, int _success_, String _msg_)
	{
		gmroleid = _gmroleid_;
		success = _success_;
		msg = _msg_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(gmroleid);
		_os_.marshal(success);
		// Strings go out as UTF-16LE; unmarshal must read them with the same charset.
		_os_.marshal(msg, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		gmroleid = _os_.unmarshal_long();
		success = _os_.unmarshal_int();
		msg = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSCrossCmd) {
			CSCrossCmd _o_ = (CSCrossCmd)_o1_;
			if (gmroleid != _o_.gmroleid) return false;
			if (success != _o_.success) return false;
			if (!msg.equals(_o_.msg)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)gmroleid;
		_h_ += success;
		// Sum of the low 32 bits of gmroleid, success and the text's hash.
		_h_ += msg.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(gmroleid).append(",");
		_sb_.append(success).append(",");
		// Only the message length is printed, as T and the count: msg "ok" shows as T2.
		_sb_.append("T").append(msg.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
