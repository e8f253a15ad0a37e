/*
 * Carries one side's battle outcome to ShuShanPKManager: the role ids of its members, obtainelo, a
 * win flag and the last opponent. The list goes on the wire as a count followed by that many role
 * ids, and the remaining fields follow in the order they are declared. Equality, hashing and the
 * text form cover every field.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The result of a battle for one side (members), sent to the server of its leader.
 */
public class CSShuShanPKBattleResult extends __CSShuShanPKBattleResult__
{
	public static final int PROTOCOL_TYPE = 4457809;

	protected void process()
	{
		// ShuShanPKManager applies the result.
		ShuShanPKManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int pktype;
	/**
	 * Role ids of the side's members, kept in the order sent.
	 */
	public LinkedList<Long> members;
	public int obtainelo;
	/**
	 * Win flag as a single byte.
	 */
	public byte iswin;
	public long lastopponentroleid;
	public String lastopponentname;

	public CSShuShanPKBattleResult()
	{
		// Empty list and name by default, so unmarshal has a list to fill and the other methods
		// never meet null.
		members = new LinkedList<Long>();
		lastopponentname = "";
	}

	public CSShuShanPKBattleResult(int _pktype_, LinkedList<Long> _members_, int _obtainelo_, byte _iswin_, long _lastopponentroleid_, String _lastopponentname_)
	{
		pktype = _pktype_;
		members = _members_;
		obtainelo = _obtainelo_;
		iswin = _iswin_;
		lastopponentroleid = _lastopponentroleid_;
		lastopponentname = _lastopponentname_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(pktype);
		// The member count goes first as a compact unsigned int, then each id as a long; for
		// members [11, 12] that is count 2, then 11, then 12.
		_os_.compact_uint32(members.size());
		for (Long _v_ : members)
			_os_.marshal(_v_);
		_os_.marshal(obtainelo);
		_os_.marshal(iswin);
		_os_.marshal(lastopponentroleid);
		_os_.marshal(lastopponentname, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pktype = _os_.unmarshal_int();
		// Reads the count, then one long per member, adding each to members in order.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
			members.add(_os_.unmarshal_long());
		obtainelo = _os_.unmarshal_int();
		iswin = _os_.unmarshal_byte();
		lastopponentroleid = _os_.unmarshal_long();
		// The name uses UTF-16LE, the same charset marshal writes with.
		lastopponentname = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSShuShanPKBattleResult) {
			CSShuShanPKBattleResult _o_ = (CSShuShanPKBattleResult)_o1_;
			if (pktype != _o_.pktype) return false;
			// List equality compares the member ids in order, so the same ids in another order are
			// not equal.
			if (!members.equals(_o_.members)) return false;
			if (obtainelo != _o_.obtainelo) return false;
			if (iswin != _o_.iswin) return false;
			if (lastopponentroleid != _o_.lastopponentroleid) return false;
			if (!lastopponentname.equals(_o_.lastopponentname)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pktype;
		// The list's own hash covers every member id in order.
		_h_ += members.hashCode();
		_h_ += obtainelo;
		_h_ += (int)iswin;
		_h_ += (int)lastopponentroleid;
		_h_ += lastopponentname.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		// Members print in full, but the name only as T and its length: a name of 4 characters
		// shows T4.
		_sb_.append(members).append(",");
		_sb_.append(obtainelo).append(",");
		_sb_.append(iswin).append(",");
		_sb_.append(lastopponentroleid).append(",");
		_sb_.append("T").append(lastopponentname.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
