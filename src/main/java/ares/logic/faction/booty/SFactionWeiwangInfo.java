/*
 * Message holding a faction's member weiwang list and its booty figures, identified by
 * PROTOCOL_TYPE. marshal writes the member list as a compact count followed by each entry, then
 * the six int fields in declaration order. unmarshal reads back in that same order, so the two
 * methods must change together. Both run _validator_, which checks every member entry, and throw
 * VerifyError when it fails. process does nothing when the message is received.
 */
package ares.logic.faction.booty;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SFactionWeiwangInfo extends __SFactionWeiwangInfo__ {
	protected void process() {

	}
	public static final int PROTOCOL_TYPE = 4400274;
	
    @Override
    public int getType()
    {
        return PROTOCOL_TYPE;
    }
	public java.util.LinkedList<FactionMemberInfos> memberinfo; // 帮派成员威望列表
	public int factionweiwang;   // 帮派总威望
	public int factionyuanbao;   // 帮派可分赃魂玉数
	public int factionbooty;   // 当前帮派金库魂玉数
	public int personbooty;   // 个人可分赃魂玉数
	public int firemembernum;   // 要被开除的帮众数
	public int punishpro;   // 惩罚比例

	/**
	 * Starting with an empty list lets unmarshal append entries without a null check.
	 */
	public SFactionWeiwangInfo() {
		memberinfo = new java.util.LinkedList<FactionMemberInfos>();
	}

	/**
	 * The list is stored as passed, so later changes by the caller show up in this message.
	 */
	public SFactionWeiwangInfo(java.util.LinkedList<FactionMemberInfos> _memberinfo_, int _factionweiwang_, int _factionyuanbao_, int _factionbooty_, int _personbooty_, int _firemembernum_, int _punishpro_) {
		this.memberinfo = _memberinfo_;
		this.factionweiwang = _factionweiwang_;
		this.factionyuanbao = _factionyuanbao_;
		this.factionbooty = _factionbooty_;
		this.personbooty = _personbooty_;
		this.firemembernum = _firemembernum_;
		this.punishpro = _punishpro_;
	}

	public final boolean _validator_() {
		for (FactionMemberInfos _v_ : memberinfo)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		// Validation runs before any byte is written, so a failed check leaves the stream
		// untouched.
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(memberinfo.size());
		for (FactionMemberInfos _v_ : memberinfo)
			_os_.marshal(_v_);
		_os_.marshal(factionweiwang);
		_os_.marshal(factionyuanbao);
		_os_.marshal(factionbooty);
		_os_.marshal(personbooty);
		_os_.marshal(firemembernum);
		_os_.marshal(punishpro);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_)
			throws MarshalException {
		// Entries are appended, so unmarshalling into an object that already holds entries keeps
		// the old ones in front.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			FactionMemberInfos _v_ = new FactionMemberInfos();
			_v_.unmarshal(_os_);
			memberinfo.add(_v_);
		}
		this.factionweiwang = _os_.unmarshal_int();
		this.factionyuanbao = _os_.unmarshal_int();
		this.factionbooty = _os_.unmarshal_int();
		this.personbooty = _os_.unmarshal_int();
		this.firemembernum = _os_.unmarshal_int();
		this.punishpro = _os_.unmarshal_int();
		// Validation runs after every field has been read, so a failure still consumes the whole
		// message from the stream.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	/**
	 * Compares the list and all six ints; any difference returns false.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFactionWeiwangInfo) {
			SFactionWeiwangInfo _o_ = (SFactionWeiwangInfo)_o1_;
			if (!memberinfo.equals(_o_.memberinfo)) return false;
			if (factionweiwang != _o_.factionweiwang) return false;
			if (factionyuanbao != _o_.factionyuanbao) return false;
			if (factionbooty != _o_.factionbooty) return false;
			if (personbooty != _o_.personbooty) return false;
			if (firemembernum != _o_.firemembernum) return false;
			if (punishpro != _o_.punishpro) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the hashes of the same seven fields that equals compares, so equal messages hash alike.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += memberinfo.hashCode();
		_h_ += factionweiwang;
		_h_ += factionyuanbao;
		_h_ += factionbooty;
		_h_ += personbooty;
		_h_ += firemembernum;
		_h_ += punishpro;
		return _h_;
	}

	/**
	 * Lists the fields in wire order, each followed by a comma, including the last.
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(memberinfo).append(",");
		_sb_.append(factionweiwang).append(",");
		_sb_.append(factionyuanbao).append(",");
		_sb_.append(factionbooty).append(",");
		_sb_.append(personbooty).append(",");
		_sb_.append(firemembernum).append(",");
		_sb_.append(punishpro).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
