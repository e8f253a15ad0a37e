/*
 * Handles a client message that moves a chest from one of the sender's pets to another role, named
 * by begiveroleid, chestid and petkey. process drops it unless the sender is online and all three
 * values are positive. It then submits a Procedure that locks both roles and calls
 * PetTravelRole.giveChest. The boolean result of giveChest becomes the procedure's result. On the
 * wire the fields go as a long and then two ints, in declaration order.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.Arrays;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;

public class CGiveAwayChest extends __CGiveAwayChest__ {

	@Override
	protected void process() {
		// Declared final so the anonymous Procedure can capture it.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0){
			return;
		}
		// All three values must be positive; the no-argument constructor leaves them at zero,
		// which is rejected here.
		if(begiveroleid <= 0 || petkey <= 0 || chestid <= 0 ){
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Takes the role locks of both the sender and the receiving role in one call
				// before giveChest runs, so both roles are held for the rest of the procedure.
				Lockeys.lock(Lockeys.get(Locks.ROLELOCK, Arrays.asList(roleid, begiveroleid)));
				// The procedure succeeds or fails exactly as giveChest reports; no reply is sent
				// from this class.
				return PetTravelRole.getPetTravelRole(roleid, false).giveChest(petkey, begiveroleid, chestid);
			}
		}.submit();
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
    public CGiveAwayChest()
    {
        begiveroleid = 0L;
        chestid = 0;
        petkey = 0;
    }

    public CGiveAwayChest(long _begiveroleid_, int _chestid_, int _petkey_)
    {
        this.begiveroleid = _begiveroleid_;
        this.chestid = _chestid_;
        this.petkey = _petkey_;
    }

    public final boolean _validator_()
    {
        boolean _ret_ = true;
        return _ret_;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_())
            throw new VerifyError("validator failed");
        _os_.marshal(begiveroleid);
        _os_.marshal(chestid);
        _os_.marshal(petkey);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
    {
        begiveroleid = _os_.unmarshal_long();
        chestid = _os_.unmarshal_int();
        petkey = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CGiveAwayChest)
        {
            CGiveAwayChest _o_ = (CGiveAwayChest)_o1_;
            if (begiveroleid != _o_.begiveroleid) return false;
            if (chestid != _o_.chestid) return false;
            if (petkey != _o_.petkey) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // Only the low 32 bits of the role id are added, so equal messages still get equal hashes.
        _h_ += (int)begiveroleid;
        _h_ += chestid;
        _h_ += petkey;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(begiveroleid).append(",");
        _sb_.append(chestid).append(",");
        _sb_.append(petkey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    /**
     * Orders by receiving role id, then chest id, then pet key; for example, with equal role ids
     * and chest ids 7 and 4, the result is 3.
     */
    public int compareTo(CGiveAwayChest _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        _c_ = Long.signum(begiveroleid - _o_.begiveroleid);
        if (0 != _c_) return _c_;
        _c_ = chestid - _o_.chestid;
        if (0 != _c_) return _c_;
        _c_ = petkey - _o_.petkey;
        if (0 != _c_) return _c_;
        return _c_;
    }

    public static final int PROTOCOL_TYPE = 4402389;

    public long begiveroleid;
    public int chestid;
    public int petkey;

}
