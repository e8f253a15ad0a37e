/*
 * Handles a client message naming a chest and a pet by chestid and petkey. process requires an
 * online sender and positive ids. It then submits an xdb Procedure whose result is just the
 * boolean returned by PetTravelRole.openTravelChest, so any reply or state change comes from that
 * call. On the wire the chest id comes first and the pet key second, each as an int.
 */
package ares.logic.activity.pettravel;

import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class COpenTravelChest extends __COpenTravelChest__ {

	@Override
	protected void process() {
		// Declared final so the anonymous Procedure below can capture it.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid <= 0){
			return;
		}
		// Zero, the value set by the no-argument constructor, is rejected along with negative ids.
		if(petkey <= 0 || chestid <= 0 ){
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// A false result marks the procedure as failed; this class sends nothing itself.
				return PetTravelRole.getPetTravelRole(roleid, false).openTravelChest(petkey, chestid);
			}
		}.submit();
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	
    public COpenTravelChest()
    {
        chestid = 0;
        petkey = 0;
    }

    public COpenTravelChest(int _chestid_, int _petkey_)
    {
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
        _os_.marshal(chestid);
        _os_.marshal(petkey);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
    {
        chestid = _os_.unmarshal_int();
        petkey = _os_.unmarshal_int();
        if (!_validator_())
            throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof COpenTravelChest)
        {
            COpenTravelChest _o_ = (COpenTravelChest)_o1_;
            if (chestid != _o_.chestid) return false;
            if (petkey != _o_.petkey) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        _h_ += chestid;
        _h_ += petkey;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(chestid).append(",");
        _sb_.append(petkey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(COpenTravelChest _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by chest id and then by pet key; for example (5,9) against (5,2) gives 7.
        _c_ = chestid - _o_.chestid;
        if (0 != _c_) return _c_;
        _c_ = petkey - _o_.petkey;
        if (0 != _c_) return _c_;
        return _c_;
    }

    public static final int PROTOCOL_TYPE = 4402387;

    public int chestid;
    public int petkey;

}
