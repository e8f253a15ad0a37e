/*
 * Receives a faction creation request made of a name, an aim text and an icon id, sent as two
 * UTF-16LE strings and an int. process finds the sending role, runs checkNameAndAimText, and
 * submits a PCreateFactionVote with the three fields only when every check passes. Otherwise
 * processing stops, with at most one notice sent to the role. toString prints the lengths of the
 * two strings, not their text.
 */
package ares.logic.faction.createfaction;

import ares.logic.EnumerManager;
import ares.logic.LangueVersion;
import ares.logic.msg.Message;
import ares.logic.role.PCheckNameValide;
import ares.logic.util.StringValidateUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CCreateFaction extends __CCreateFaction__
{
	public static final int PROTOCOL_TYPE = 4399920;
	public String factionname;
	public String factionaim;
	public int factioniconid;

	protected void process()
	{
	    long roleid = Onlines.getInstance().findRoleid(this);
	    // If findRoleid gives no positive id, the request is dropped without any notice.
	    if (roleid <= 0)
        {
            return;
        }
	    if (!checkNameAndAimText(roleid))
        {
            return;
        }

	    new PCreateFactionVote(roleid, factionname, factionaim, factioniconid).submit();
	}

	/**
	 * The checks run in a fixed order and stop at the first failure, so a role only ever hears
	 * about the earliest problem.
	 */
	private boolean checkNameAndAimText(long roleid)
    {
        int chineseCnt = 0;
        int otherCnt = 0;
	    // Weights the name one UTF-16 unit at a time. Each unit that matches the language
	    // version's unicode limit pattern counts as one, and every other unit counts as half.
	    for(int i = 0; i < factionname.length(); i++)
        {
            if(factionname.substring(i, i+1).matches(LangueVersion.getLangueVersion().getUnicodeLimit()))
                chineseCnt++;
            else
                otherCnt++;
        }

        // Example: two matching units plus three others give 2 + 1.5 = 3.5, inside the inclusive
        // range 2 to 5. Eleven other units give 5.5 and an empty name gives 0; both are rejected.
        double total = chineseCnt + otherCnt / 2d;
        if(total < 2 || total > 5)
        {
            Message.sendMsgNotify(roleid, 145088, null);
            return false;
        }

        // No notice is sent here; a false result simply ends processing.
        if (!LangueVersion.getLangueVersion().checkAndSendMessage(roleid, factionname, false))
        {
            return false;
        }

        // The name and the aim are both checked for illegal words, and a failure in either sends
        // the same notice, 145025.
        if (!StringValidateUtil.checkIllegalWord(factionname) || !StringValidateUtil.checkIllegalWord(factionaim))
        {
            Message.sendMsgNotify(roleid, 145025, null);
            return false;
        }

        if(!PCheckNameValide.validNameLibrary(factionname)){
            Message.sendMsgNotify(roleid, 142260,null);
            return false;
        }


        // The aim limit is compared against the plain String length with no weighting, so every
        // unit counts as one.
        int factionPurposeNum = EnumerManager.getIntegerValue("FACTION_PURPOSE_NUM");
        if(factionaim.length() > factionPurposeNum){
            Message.sendMsgNotify(roleid, 145112,null);
            return false;
        }
        return true;
    }

    public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CCreateFaction()
	{
		// Empty strings instead of null keep equals, hashCode and toString working on an instance
		// that has not been unmarshalled yet.
		factionname = "";
		factionaim = "";
	}

	public CCreateFaction(String _factionname_, String _factionaim_, int _factioniconid_)
	{
		factionname = _factionname_;
		factionaim = _factionaim_;
		factioniconid = _factioniconid_;
	}
	
	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (false == _validator_()) throw new VerifyError("validator failed");
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(factionaim, "UTF-16LE");
		_os_.marshal(factioniconid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		factionname = _os_.unmarshal_String("UTF-16LE");
		factionaim = _os_.unmarshal_String("UTF-16LE");
		factioniconid = _os_.unmarshal_int();
		if (false == _validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CCreateFaction)
		{
			CCreateFaction _o_ = (CCreateFaction)_o1_;
			if (false == factionname.equals(_o_.factionname)) return false;
			if (false == factionaim.equals(_o_.factionaim)) return false;
			if (factioniconid != _o_.factioniconid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factionname.hashCode();
		_h_ += factionaim.hashCode();
		_h_ += factioniconid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints "T" plus each string's length, so a name "abc" shows as T3.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append("T").append(factionaim.length()).append(",");
		_sb_.append(factioniconid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
