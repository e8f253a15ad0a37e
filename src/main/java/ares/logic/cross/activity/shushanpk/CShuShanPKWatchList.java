/*
 * Wire message with one int, the PK type, that requests the list of battles open for watching.
 * process finds the sender's role, then submits an xdb Procedure. Unlike the other requests here,
 * that procedure also does the type lookup. It fetches the ShuShanPKWatchBattle for the type and
 * has it send the battle list to the role.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/** 
 * 请求观战列表
 */ 
public class CShuShanPKWatchList extends __CShuShanPKWatchList__ 
{ 

	public static final int PROTOCOL_TYPE = 4402547;
	
	public int pktype; 

	public int getType() 
	{
		// Same literal as PROTOCOL_TYPE, so keep the two equal.
		return 4402547;
	}
        
	public CShuShanPKWatchList() {}

	public CShuShanPKWatchList(int _pktype_) 
	{
		pktype = _pktype_;
	}

	public final boolean _validator_() 
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream os) 
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The only field on the wire is pktype as one int.
		os.marshal(pktype);
		return os;
	}

	public OctetsStream unmarshal(OctetsStream os) throws MarshalException 
	{
		pktype = os.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this)
			return true;
		
		if (_o1_ instanceof CShuShanPKWatchList) 
		{ 
			CShuShanPKWatchList _o_ = (CShuShanPKWatchList) _o1_;
			if (pktype != _o_.pktype)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += pktype;
		return _h_;
	}

	public String toString() 
	{
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(pktype).append(",");
		_s_.append(")");
		return _s_.toString();
	}

	public int compareTo(CShuShanPKWatchList _o_) 
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = pktype - _o_.pktype;
		if (0 != _c_) return _c_;
		return _c_;
	}

    
    protected void process() {
        long roleId = Onlines.getInstance().findRoleid(this);
        // With no role found, no procedure is submitted.
        if (roleId <= 0) {
            return;
        }
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByType(pktype);
                if (pkTypeEnum == ShuShanPKTypeEnum.Null) {
                    // An unknown type makes the procedure return false, and no list is sent.
                    return false;
                }
                ShuShanPKWatchBattle watchBattle = ShuShanPKWatchBattle.getShuShanPKWatchBattle(pkTypeEnum, true);
                // The list goes to the role id resolved before the procedure was submitted.
                watchBattle.sendBattleList(roleId);
                return true;
            }
        }.submit();
    }
}
