/*
 * Carries a set of role ids, a mail config id, an award id and a map of integer keys to MailParams
 * across the wire. marshal writes the fields in that order and unmarshal reads them back in the
 * same order. Both run _validator_ and throw VerifyError if any MailParams fails. process hands
 * the decoded message to CrossMailManager.
 */
package cross.rsp.message;

import ares.logic.cross.msg.CrossMailManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public class CSAddMail extends __CSAddMail__
{

	/**
	 * Must stay equal to the value getType returns.
	 */
	public static final int PROTOCOL_TYPE = 4457651;

	public
	HashSet<Long> roleids;
	public
	int mailconfid;
	public
	int awardid;
	public
	HashMap<Integer,MailParams> params;

	protected void process() 
	{
		CrossMailManager.process(this);
	}

	@Override
	public int getType()
	{
		return 4457651; 
	}

	public
	CSAddMail() 
	{
		roleids = new HashSet<Long>();
		params = new HashMap<Integer,MailParams>();

	}

	/**
	 * Keeps the caller's collections by reference, so later changes to them show in what marshal
	 * writes.
	 */
	public 
	CSAddMail(
			HashSet<Long> _roleids_
			, int _mailconfid_
			, int _awardid_
			, HashMap<Integer,MailParams> _params_
			) 
	{
		roleids = _roleids_;
		mailconfid = _mailconfid_;
		awardid = _awardid_;
		params = _params_;

	}

	/**
	 * An empty map passes, and one failing MailParams fails the whole message.
	 */
	public final boolean _validator_() 
	{
		for (Map.Entry<Integer,MailParams> _e_ : params.entrySet())
			if (!_e_.getValue()._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(roleids.size());
		for (Long _v_ : roleids) 
		{ _os_.marshal(_v_.longValue()); }
		_os_.marshal(mailconfid);
		_os_.marshal(awardid);
		_os_.compact_uint32(params.size());
		for (Map.Entry<Integer,MailParams> _e_ : params.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}

		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{

		// Adds to whatever the set already holds, so decoding into a used instance keeps its
		// earlier ids.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			long _v_;
			_v_ = _os_.unmarshal_long();
			roleids.add(_v_);
		}
		mailconfid = _os_.unmarshal_int();
		awardid = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; --size)
		{
			int _k_;
			_k_ = _os_.unmarshal_int();
			MailParams _v_ = new MailParams();
			_v_.unmarshal(_os_);
			// A repeated key replaces the earlier entry, so the last one read wins.
			params.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSAddMail) 
		{
			CSAddMail _o_ = (CSAddMail)_o1_;
			if (!roleids.equals(_o_.roleids)) return false;
			if (mailconfid != _o_.mailconfid) return false;
			if (awardid != _o_.awardid) return false;
			if (!params.equals(_o_.params)) return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		// Plain sum: empty collections with mailconfid 3 and awardid 5 give 0 + 3 + 5 + 0 = 8, the
		// same as with the two ids swapped.
		int _h_ = 0;

		_h_ += roleids.hashCode();
		_h_ += mailconfid;
		_h_ += awardid;
		_h_ += params.hashCode();
		return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleids).append(",");
		_sb_.append(mailconfid).append(",");
		_sb_.append(awardid).append(",");
		_sb_.append(params).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
