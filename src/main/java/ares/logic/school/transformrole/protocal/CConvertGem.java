/*
 * Client request to convert gems. process finds the role behind the connection and drops the
 * request unless srcid, convertid and num are all positive. It then builds a PConvertGem from
 * those values and submits it. marshal and unmarshal write and read the three ints in one fixed
 * order, which must stay in step with the peer.
 */
package ares.logic.school.transformrole.protocal;

import ares.logic.school.transformrole.PConvertGem;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CConvertGem extends __CConvertGem__ {
	public static final int PROTOCOL_TYPE = 4400419;
	public int srcid;// 源灵石id
	public int convertid;// 转换后灵石id
	public int num;// 转换个数
	
	protected void process() {
		// The role is looked up from the connection that delivered this protocol; a result of zero
		// or below ends processing with no reply.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		// Zero or negative ids are rejected silently: srcid=5 with convertid=0 returns here, and
		// nothing is submitted.
		if (!(srcid > 0 && convertid > 0)) {
			return;
		}
		if (!(num > 0)) {
			return;
		}
		new PConvertGem(roleId, srcid, convertid, num).submit();
	}

    public int getType() { return 4400419; }

	public CConvertGem()
	{
	}

	public CConvertGem(int _srcid_, int _convertid_, int _num_)
	{
		this.srcid=_srcid_;
		this.convertid=_convertid_;
		this.num=_num_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.srcid);
		_os_.marshal(this.convertid);
		_os_.marshal(this.num);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.srcid=_os_.unmarshal_int();
		this.convertid=_os_.unmarshal_int();
		this.num=_os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if(_o1_ instanceof CConvertGem)
		{
			CConvertGem _o_ = (CConvertGem)_o1_;
			if(this.srcid!=_o_.srcid) return false;
			if(this.convertid!=_o_.convertid) return false;
			if(this.num!=_o_.num) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// The hash is the plain sum of the fields, so (1,2,3) and (3,2,1) hash alike; equals still
		// tells them apart.
		int _h_=0;
		_h_+=this.srcid;
		_h_+=this.convertid;
		_h_+=this.num;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_=new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.srcid).append(",");
		_sb_.append(this.convertid).append(",");
		// A trailing comma is left before the closing bracket, so srcid=1, convertid=2, num=3
		// prints as "(1,2,3,)".
		_sb_.append(this.num).append(",");

		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CConvertGem _o_)
	{
		// Fields are compared in declaration order, srcid first, then convertid, then num,
		// stopping at the first difference.
		if(_o_==this) return 0;
		int _c_=0;
		_c_= this.srcid - _o_.srcid;
		if (0 != _c_) return _c_;
		_c_= this.convertid - _o_.convertid;
		if (0 != _c_) return _c_;
		_c_= this.num - _o_.num;
		if (0 != _c_) return _c_;

		return _c_;
	}

}
