/*
 * Client request to rename one of the sending role's acupoint schemes. process checks that the
 * role is online, that the id passes SkillManager.checkScheme and that the name fits within
 * FUWEN_NAME_LIMIT_MAX. It then submits a Procedure that sets the name on the scheme and sends the
 * updated acupoint list back to the role. The id and name travel as an int and a UTF-16LE string.
 */
package ares.logic.skill;

import ares.logic.EnumerManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.AcupointScheme;

import xdb.Procedure;

public class CSetSchemeName extends __CSetSchemeName__ {
	public static final int PROTOCOL_TYPE = 4397627;
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0) return;
		if (!SkillManager.checkScheme(id)) return;
		// Checks the length in UTF-16 units; a name longer than the limit is dropped silently,
		// with no reply sent.
		if (name.length() > EnumerManager.getIntegerValue("FUWEN_NAME_LIMIT_MAX")) return;
		// The anonymous Procedure reads id and name from this message when it runs; roleid is
		// final so that the Procedure can capture it.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SkillRole sr = new SkillRole(roleid);
				AcupointScheme as = sr.getSchoolSkillScheme(id);
				as.setName(name);
				sr.sendSAcupointList();
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {	return PROTOCOL_TYPE; }

    public CSetSchemeName() {
        // name starts empty rather than null, so equals, hashCode and toString work on a fresh
        // instance.
        name = "";
    }

    public CSetSchemeName(int _id_, String _name_) {
        this.id = _id_;
        this.name = _name_;
    }

    public final boolean _validator_() {
        return true;
    }

    @Override
    public OctetsStream marshal( OctetsStream _os_ ) {
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        _os_.marshal( id );
        // Encoded as UTF-16LE, matching the charset unmarshal uses to read it back.
        _os_.marshal( name , "UTF-16LE" );
        return _os_;
    }
    
    @Override
    public OctetsStream unmarshal( OctetsStream _os_ ) throws MarshalException {
        id = _os_.unmarshal_int();
        name = _os_.unmarshal_String( "UTF-16LE" );
            
        if ( ! _validator_() )
            throw new VerifyError("validator failed");

        return _os_;
    }
    
    @Override
    public boolean equals( Object _o1_ ) {
        if ( _o1_ == this ) return true;
        
        if ( _o1_ instanceof CSetSchemeName ) {
            CSetSchemeName _o_ = (CSetSchemeName) _o1_;
            if ( id != _o_.id ) return false;
            if ( ! name.equals( _o_.name ) ) return false;
            return true;
        }
        
        return false;
    }
    
    @Override
    public int hashCode() {
        int _h_ = 0;
        _h_ += id;
        _h_ += name.hashCode();
        return _h_;
    }

    @Override
    public String toString() {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(id).append(",");
        // Prints only the name's length after T, not its text: id 2 with name "abc" gives
        // "(2,T3,)".
        _sb_.append("T").append(name.length()).append(",");
        _sb_.append(")");
        
        return _sb_.toString();
    }

    public int id;
    public String name;

}
