/*
 * Carries a client request to set a pet's lock status, sent as two ints: pet key, then lock
 * status. process first resolves the sender's role id and drops the request if no role id is found
 * (a value of 0 or below) or if the status is neither UNLOCKED nor LOCKED. It then runs an xdb
 * Procedure that loads the role's pet column and calls petSetLock on the matching pet. marshal and
 * unmarshal must keep the same field order for the wire format to line up.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CPetSetLock extends __CPetSetLock__ {
    protected void process()
    {
        long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId <= 0) return;
        
        // Rejects any status other than 0 or 1 before any pet data is touched.
        if(UNLOCKED != this.lockstatus && LOCKED != this.lockstatus)
        {
        	return;
        }
        
        new Procedure()
        {
            protected boolean process()
            {
            	PetColumn petColumn = new PetColumn(roleId, 1,false);
            	Pet pet = petColumn.getPet(petkey);
                // Returning false when petkey names no pet reports failure to the Procedure and
                // skips the lock change.
                if(null == pet)
                {
                    return false;
                }
                
                pet.petSetLock(lockstatus,true);
                
            	return true;
            }
        }.submit();
    }

public int petkey;									//宠物的key
    public int lockstatus;	
    public static final int UNLOCKED=0;
	public static final int LOCKED=1;
	public CPetSetLock() {
	}

	public CPetSetLock(int _petkey_, int _lockstatus_) {
		this.petkey = _petkey_;
		this.lockstatus = _lockstatus_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.petkey);
		_os_.marshal(this.lockstatus);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.petkey = _os_.unmarshal_int();
		this.lockstatus = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CPetSetLock) {
			CPetSetLock _o_ = (CPetSetLock) _o1_;
			if (this.petkey != _o_.petkey) {
				return false;
			}
			if (this.lockstatus != _o_.lockstatus) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Sums both fields, so (1,0) and (0,1) share a hash; equals still tells them apart.
		int _h_ = 0;
		_h_ += this.petkey;
		_h_ += this.lockstatus;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.petkey).append(",");
		_sb_.append(this.lockstatus).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by petkey, then by lockstatus; for example, (5,1) against (5,0) gives 1.
	 */
	public int compareTo(CPetSetLock _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = this.petkey - _o_.petkey;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.lockstatus - _o_.lockstatus;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

    public final static int PROTOCOL_TYPE = 4392485;
    public int getType() { return PROTOCOL_TYPE; } 


}
