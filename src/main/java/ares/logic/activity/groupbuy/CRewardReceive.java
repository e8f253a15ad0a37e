/*
 * Carries a client's request to claim one group-buy reward, identified by a single int config id
 * that is written and read as one int. When processed, it maps the sending connection to a role id
 * and submits a PGetGroupBuyReward procedure for that role and config. Equality, hashing, text
 * form and ordering all depend on confid alone.
 */
package ares.logic.activity.groupbuy;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CRewardReceive extends __CRewardReceive__ {
	
	public static final int PROTOCOL_TYPE = 4402449;
	
	public int confid;
	
	protected void process() {
		// A result of zero or less means the connection has no role bound, so the request is
		// dropped without a reply.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		
		// All checks and the item grant happen inside the submitted procedure, not here.
		new PGetGroupBuyReward(roleid, this.confid).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRewardReceive() {
	}

	public CRewardReceive(int confid) {
		this.confid = confid;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		os.marshal(confid);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		confid = os.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (obj instanceof CRewardReceive) {
			CRewardReceive other = (CRewardReceive) obj;
			if (confid != other.confid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		hash += confid;
		return hash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(confid).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CRewardReceive other) {
		if (other == this)
			return 0;
		int result = 0;
		result = confid - other.confid;
		if (0 != result)
			return result;
		return result;
	}
}
