/*
 * Client protocol message carrying a relation type byte and a target faction key, serialized as a
 * byte then a long. process resolves the sender and, inside a Procedure, requires the role's own
 * faction key to be positive before asking FactionsManager.canHandleFactionRelation whether the
 * role may act on that relation. The Procedure returns false if either step fails, and the handler
 * itself sends no reply.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

public class CBuildRelation extends __CBuildRelation__ {
    public static final int PROTOCOL_TYPE = 4400212;

	public byte relationtype;
	public long factionkey;
	
	protected void process() {
		
		long roleId = Onlines.getInstance().findRoleid(this);
        if (roleId < 0)
            return;
        
        new Procedure() {
          @Override
          protected boolean process() throws Exception {
          	
           	// A faction key of zero or below makes the Procedure return false without calling the
           	// permission check.
           	long roleFactionKey = Properties.selectFactionkey(roleId);
           	if (roleFactionKey<=0)
           		return false;
        	//帮派权限判断
        	return FactionsManager.canHandleFactionRelation(factionkey, roleId, relationtype);
              
          }
      }.submit();
        
        
	}


    @Override
    public int getType()
    {
    	return PROTOCOL_TYPE;
    }

    public CBuildRelation() {
    }

    public CBuildRelation(
        byte _relationtype_,
        long _factionkey_) {
        this.relationtype = _relationtype_;
        this.factionkey = _factionkey_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal(OctetsStream _os_) {
        if (true != _validator_()) throw new VerifyError("validator failed");
        // Byte first and then long; unmarshal must read in this same order.
        _os_.marshal(this.relationtype);
        _os_.marshal(this.factionkey);
        return _os_;
    }

    @Override
    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
        this.relationtype = _os_.unmarshal_byte();
        this.factionkey = _os_.unmarshal_long();
        if (true != _validator_()) throw new VerifyError("validator failed");
        return _os_;
    }

    @Override
    public boolean equals(Object _o1_) {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CBuildRelation) {
            CBuildRelation _o_ = (CBuildRelation)_o1_;
            if (this.relationtype != _o_.relationtype) return false;
            if (this.factionkey != _o_.factionkey) return false;
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int _h_ = 0;
        // Byte and long are summed into an int, and the long's high 32 bits are dropped: type 1
        // with key 2^32+5 hashes to 6.
        _h_ += this.relationtype;
        _h_ += this.factionkey;
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(this.relationtype).append(",");
        _sb_.append(this.factionkey).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CBuildRelation _o_) {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Orders by relation type first, using a byte difference between -255 and 255; the faction
        // key decides only on a tie.
        _c_ = relationtype - _o_.relationtype;
        if (0 != _c_) return _c_;
        _c_ = Long.signum(this.factionkey - _o_.factionkey);
        if (0 != _c_) return _c_;
        return _c_;
    }
}
