/*
 * Server message reporting a finished present purchase with the present id, the buys still left
 * and a sort value. Both callers fill sort from the open config's taborder.
 */
package ares.logic.activity.helppresent;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 购买帮助大礼操作回应
 */
public class SBuyHelpPresentSuccess extends __SBuyHelpPresentSuccess__ {

	public static final int PROTOCOL_TYPE = 4402426;

	public int presentid;
	public int canbuycount;
	public int sort;

	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

public SBuyHelpPresentSuccess()
{
}

public SBuyHelpPresentSuccess(
int _presentid_,
int _canbuycount_,
int _sort_
)
{
this.presentid = _presentid_;
this.canbuycount = _canbuycount_;
this.sort = _sort_;
}

/**
 * Always true, so neither marshal nor unmarshal throws VerifyError.
 */
public final boolean _validator_()
{
return true;
}

/**
 * Writes the three ints in the order presentid, canbuycount, sort. unmarshal reads them back in
 * the same order, so the two methods must change together.
 */
public OctetsStream marshal(OctetsStream _os_)
{
// validator
if (!_validator_())
throw new VerifyError("validator failed");

_os_.marshal(this.presentid);
_os_.marshal(this.canbuycount);
_os_.marshal(this.sort);
return _os_;
}

public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
{
this.presentid = _os_.unmarshal_int();
this.canbuycount = _os_.unmarshal_int();
this.sort = _os_.unmarshal_int();
// validator
if (!_validator_())
throw new VerifyError("validator failed");

return _os_;
}

public boolean equals(Object _o1_)
{
if (_o1_ == this) return true;
if (_o1_ instanceof SBuyHelpPresentSuccess) {
SBuyHelpPresentSuccess _o_ = (SBuyHelpPresentSuccess)_o1_;
if (this.presentid != _o_.presentid) return false;
if (this.canbuycount != _o_.canbuycount) return false;
if (this.sort != _o_.sort) return false;
return true;
}
return false;
}

/**
 * Sum of the three fields, so messages that are equal also have equal hashes.
 */
public int hashCode()
{
int _h_ = 0;
_h_ += this.presentid;
_h_ += this.canbuycount;
_h_ += this.sort;
return _h_;
}

public String toString()
{
StringBuilder _sb_ = new StringBuilder();
_sb_.append("(");
_sb_.append(this.presentid).append(",");
_sb_.append(this.canbuycount).append(",");
_sb_.append(this.sort).append(",");
_sb_.append(")");
return _sb_.toString();
}

/**
 * Orders by presentid first, then canbuycount, then sort.
 */
public int compareTo(SBuyHelpPresentSuccess _o_)
{
if (_o_ == this) return 0;
int _c_ = 0;
_c_ = this.presentid - _o_.presentid;
if (0 != _c_) return _c_;
_c_ = this.canbuycount - _o_.canbuycount;
if (0 != _c_) return _c_;
_c_ = this.sort - _o_.sort;
if (0 != _c_) return _c_;
return _c_;
}

}
