/*
 * Handles a client request to confirm a prepared league with another faction, given by its index.
 * process finds the sender's role, rejects an index of 0 or below, then submits a transaction that
 * reads the role's faction key and looks up the target in the index map stored under key 1. It
 * then hands the target's faction key to confirmLeagueInfo on the relation object of the role's
 * own faction. marshal and unmarshal carry the single int, and equals, hashCode and compareTo
 * compare only that value.
 */
package ares.logic.faction;

import ares.logic.faction.diplomacy.FactionRequestRelation;
import ares.logic.msg.Message;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.FactionBean;
import xbean.SearchFactionInfo;

import xdb.Procedure;

import xtable.Factioninfoindexandname;
import xtable.Properties;

public class CConfirmPrepareLeague extends __CConfirmPrepareLeague__ {
	/**
	 * Same value as the literal returned by getType, so the two must change together.
	 */
	public static final int PROTOCOL_TYPE = 4400214;
	public int factionindex;

	protected void process() {
		// A negative result means no online role is bound to this request's link, so it is dropped
		// with no reply.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			return;
		}
		// Passes only when factionindex is 1 or more; 0 or a negative value sends 161835 and no
		// transaction starts.
		if (String.valueOf(factionindex).isEmpty() || factionindex <= 0 || factionindex > Integer.MAX_VALUE) {
			Message.sendMsgNotify(roleId, 161835, null);
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				long factionKey = Properties.selectFactionkey(roleId);
				// A role whose faction key is 0 or below ends the procedure with false and no
				// message.
				if(factionKey <= 0){
					return false;
				}
				SearchFactionInfo searchFactionInfo = Factioninfoindexandname.select(1);
				FactionBean oppoFaction = searchFactionInfo.getFactionmaps().get(factionindex);
				if( null == oppoFaction){
					// An index missing from the map notifies the role with 161836 and fails the
					// procedure.
					Message.psendMsgNotifyWhileRollback(roleId, 161836 , null);
					return false;
				}
				// The boolean from confirmLeagueInfo becomes the procedure's result.
				return  FactionRequestRelation.getFactionRequestLeague(factionKey, false).confirmLeagueInfo(oppoFaction.getFactionkey(),roleId);
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4400214;
	}

	public CConfirmPrepareLeague() {
	}

	public CConfirmPrepareLeague(int _factionindex_) {
		this.factionindex = _factionindex_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(factionindex);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionindex = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CConfirmPrepareLeague) {
			CConfirmPrepareLeague _o_ = (CConfirmPrepareLeague) _o1_;
			if (factionindex != _o_.factionindex) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += factionindex;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionindex).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CConfirmPrepareLeague _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = factionindex - _o_.factionindex;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
