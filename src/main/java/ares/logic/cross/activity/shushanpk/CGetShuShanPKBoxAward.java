/*
 * Wire message with two ints, the PK type and the box type, that a client sends to claim a box
 * reward. process finds the sender's role and maps pktype to a ShuShanPKTypeEnum. It then loads
 * the role's PK record inside an xdb Procedure and calls obtainBoxAward with boxtype. A request
 * with no online role or an unknown type is dropped.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/** 
 * 请求宝箱奖励 
 */ 
public class CGetShuShanPKBoxAward extends __CGetShuShanPKBoxAward__ 
{ 

	public static final int PROTOCOL_TYPE = 4402545;

    public static final int FIRST_WIN = 1;
	
	public int pktype; 
	
	public int boxtype;

	public int getType() 
	{
		// Same literal as PROTOCOL_TYPE, so keep the two equal.
		return 4402545;
	}
        
	public CGetShuShanPKBoxAward() {}

	public CGetShuShanPKBoxAward(int _pktype_, int _boxtype_) 
	{
		pktype = _pktype_;
		boxtype = _boxtype_;
	}

	public final boolean _validator_() 
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream os) 
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Fields are written as pktype then boxtype, and unmarshal reads them in that order, so a
		// new field must be added to both methods in the same place.
		os.marshal(pktype);
		os.marshal(boxtype);
		return os;
	}

	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		pktype = os.unmarshal_int();
		boxtype = os.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this)
			return true;
		
		if (_o1_ instanceof CGetShuShanPKBoxAward) 
		{ 
			CGetShuShanPKBoxAward _o_ = (CGetShuShanPKBoxAward) _o1_;
			if (pktype != _o_.pktype)
				return false;
			if (boxtype != _o_.boxtype)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() 
	{
		int _h_ = 0;
		// The hash is the plain sum of both fields, so (1,2) and (2,1) share a hash, while equals
		// still tells them apart.
		_h_ += pktype;
		_h_ += boxtype;
		return _h_;
	}

	public String toString() 
	{
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(pktype).append(",");
		_s_.append(boxtype).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	public int compareTo(CGetShuShanPKBoxAward _o_) 
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Orders by pktype first and uses boxtype only to break ties.
		_c_ = pktype - _o_.pktype;
		if (0 != _c_) return _c_;
		_c_ = boxtype - _o_.boxtype;
		if (0 != _c_) return _c_;
		return _c_;
	}

    
    protected void process() {
        
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0) {
            return;
        }
        
        ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(pktype);
        if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
            return;
        }
        
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                // The record load and the reward claim run inside one procedure. The procedure
                // always returns true, so any refusal is left to obtainBoxAward.
                ShuShanPKRole pkRole = ShuShanPKRole.getShuShanPKRole(roleId, pkTypeEnum, false);
                pkRole.obtainBoxAward(boxtype, false);
                return true;
            }
        }.submit();
    }
}
