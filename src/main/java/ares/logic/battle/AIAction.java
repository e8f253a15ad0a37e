/*
 * Describes one AI action for the battle client and sends it as four ints, three UTF-16LE strings
 * and a final int, in declaration order. marshal and unmarshal must keep the same field order,
 * since fields are read back in the order they were written. equals and hashCode cover every
 * field, and toString prints the string fields only as their lengths.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * An AI action the client plays: which action of which fighter, and when (actionseq, actionmoment).
 */
public class AIAction implements Marshal {
	public int actionseq;
	public int actionmoment;
	public int actionfighterid;
	public int actionid;
	public String talkinfo;
	public String bosstalk;
	public String namechange;
	public int changeshape;

	/**
	 * Strings start empty rather than null, so equals, hashCode and toString work on a fresh
	 * instance before unmarshal fills it.
	 */
	public AIAction() {
		talkinfo = "";
		bosstalk = "";
		namechange = "";
	}

	/**
	 * The strings given here are stored as they are and must not be null, because equals, hashCode
	 * and toString call methods on them.
	 */
	public AIAction(int _actionseq_, int _actionmoment_, int _actionfighterid_, int _actionid_, String _talkinfo_, String _bosstalk_, String _namechange_, int _changeshape_) {
		this.actionseq = _actionseq_;
		this.actionmoment = _actionmoment_;
		this.actionfighterid = _actionfighterid_;
		this.actionid = _actionid_;
		this.talkinfo = _talkinfo_;
		this.bosstalk = _bosstalk_;
		this.namechange = _namechange_;
		this.changeshape = _changeshape_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(actionseq);
		_os_.marshal(actionmoment);
		_os_.marshal(actionfighterid);
		_os_.marshal(actionid);
		// All three strings use UTF-16LE, and unmarshal must read them with the same charset.
		_os_.marshal(talkinfo, "UTF-16LE");
		_os_.marshal(bosstalk, "UTF-16LE");
		_os_.marshal(namechange, "UTF-16LE");
		_os_.marshal(changeshape);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		actionseq = _os_.unmarshal_int();
		actionmoment = _os_.unmarshal_int();
		actionfighterid = _os_.unmarshal_int();
		actionid = _os_.unmarshal_int();
		talkinfo = _os_.unmarshal_String("UTF-16LE");
		bosstalk = _os_.unmarshal_String("UTF-16LE");
		namechange = _os_.unmarshal_String("UTF-16LE");
		changeshape = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof AIAction) {
			AIAction _o_ = (AIAction) _o1_;
			if (actionseq != _o_.actionseq)
				return false;
			if (actionmoment != _o_.actionmoment)
				return false;
			if (actionfighterid != _o_.actionfighterid)
				return false;
			if (actionid != _o_.actionid)
				return false;
			if (!talkinfo.equals(_o_.talkinfo))
				return false;
			if (!bosstalk.equals(_o_.bosstalk))
				return false;
			if (!namechange.equals(_o_.namechange))
				return false;
			if (changeshape != _o_.changeshape)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += actionseq;
		_h_ += actionmoment;
		_h_ += actionfighterid;
		_h_ += actionid;
		// Strings add their String.hashCode to the plain sum of the int fields.
		_h_ += talkinfo.hashCode();
		_h_ += bosstalk.hashCode();
		_h_ += namechange.hashCode();
		_h_ += changeshape;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(actionseq).append(",");
		_sb_.append(actionmoment).append(",");
		_sb_.append(actionfighterid).append(",");
		_sb_.append(actionid).append(",");
		// Each string shows as T and its length, so a talkinfo of "hi" prints as T2 and the text
		// itself stays out of the output.
		_sb_.append("T").append(talkinfo.length()).append(",");
		_sb_.append("T").append(bosstalk.length()).append(",");
		_sb_.append("T").append(namechange.length()).append(",");
		_sb_.append(changeshape).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
