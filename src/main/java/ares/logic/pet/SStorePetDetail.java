/*
 * Wraps one ares.logic.Pet as message type 4392465 and hands encoding, decoding, validity,
 * equality and hashing to that pet. marshal throws VerifyError rather than write a pet that fails
 * its check. unmarshal throws the same error after reading if the decoded pet fails.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SStorePetDetail extends __SStorePetDetail__
{
	public static final int PROTOCOL_TYPE = 4392465;

	public ares.logic.Pet petdetail;

	public SStorePetDetail()
	{
		// Starts with a new Pet so that unmarshal can decode into it in place. The other
		// constructor keeps the caller's own instance rather than a copy.
		petdetail = new ares.logic.Pet();
	}

	public SStorePetDetail(ares.logic.Pet _petdetail_)
	{
		this.petdetail = _petdetail_;
	}

	public final boolean _validator_()
	{
		if(!petdetail._validator_())
			return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petdetail);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
		throws MarshalException
	{
		petdetail.unmarshal(_os_);
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public int getType()
	{
		return 4392465;
	}

	public boolean equals(Object _o1_)
	{
		if(_o1_ == this) return true;
		if(_o1_ instanceof SStorePetDetail)
		{
			SStorePetDetail _o_ = (SStorePetDetail)_o1_;
			if(!petdetail.equals(_o_.petdetail)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += petdetail.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petdetail).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process()
	{
	}
}
