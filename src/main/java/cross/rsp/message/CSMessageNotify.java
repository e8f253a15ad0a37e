/*
 * Carries one role id, a message id, ordered string parameters and a MsgHyperlink across the wire,
 * and process passes the decoded message to CrossMessage. marshal and unmarshal share one field
 * order: roleid, msgid, params, then the hyperlink. Both reject the message with VerifyError when
 * the hyperlink's own _validator_ fails.
 */
package cross.rsp.message;

import ares.logic.cross.msg.CrossMessage;
import ares.logic.msg.MsgHyperlink;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class CSMessageNotify extends __CSMessageNotify__
{

	public static final int PROTOCOL_TYPE = 4457649;

	public
	long roleid;
	public
	int msgid;
	public
	LinkedList<String> params;
	public
	MsgHyperlink msghyperlink;

	protected void process() 
	{
		CrossMessage.process(this);
	}

	@Override
	public int getType()
	{
		return 4457649; 
	}

	/**
	 * The hyperlink is created up front because unmarshal fills it in place rather than replacing
	 * it.
	 */
	public
	CSMessageNotify() 
	{
		params = new LinkedList<String>();
		msghyperlink = new MsgHyperlink();

	}

	public 
	CSMessageNotify(
			long _roleid_
			, int _msgid_
			, LinkedList<String> _params_
			, MsgHyperlink _msghyperlink_
			) 
	{
		roleid = _roleid_;
		msgid = _msgid_;
		params = _params_;
		msghyperlink = _msghyperlink_;

	}

	public final boolean _validator_() 
	{
		// Validity rests only on the hyperlink; the ids and strings are not checked.
		if (!msghyperlink._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.marshal(msgid);
		_os_.compact_uint32(params.size());
		// Strings are written in UTF-16LE, so unmarshal must read them with the same charset.
		for (String _v_ : params) { _os_.marshal(_v_, "UTF-16LE"); }
		_os_.marshal(msghyperlink);

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{

		roleid = _os_.unmarshal_long();
		msgid = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			String _v_; 
			_v_ = _os_.unmarshal_String("UTF-16LE"); 
			params.add(_v_);
		}
		// Reads into the existing object, so it needs the instance the constructor made.
		msghyperlink.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSMessageNotify) 
		{
			CSMessageNotify _o_ = (CSMessageNotify)_o1_;
			if (roleid != _o_.roleid) return false;
			if (msgid != _o_.msgid) return false;
			if (!params.equals(_o_.params)) return false;
			if (!msghyperlink.equals(_o_.msghyperlink)) return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;

		// The cast keeps only the low 32 bits, so roleid 4294967297 adds 1, the same as roleid 1.
		_h_ += (int)roleid;
		_h_ += msgid;
		_h_ += params.hashCode();
		_h_ += msghyperlink.hashCode();
		return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(msgid).append(",");
		_sb_.append(params).append(",");
		_sb_.append(msghyperlink).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
