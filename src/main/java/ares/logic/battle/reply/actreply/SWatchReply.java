/*
 * Protocol message holding a total, a current index, a name and a byte payload. They are written
 * to and read from an OctetsStream in that order, with the name as a UTF-16LE string. Both
 * directions run _validator_, which always accepts.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SWatchReply extends __SWatchReply__ {
	/**
	 * Type id 4393736, repeated as a literal in getType, so the two must be kept equal.
	 */
	public final static int PROTOCOL_TYPE = 4393736;
	public int total;
	public int curr;
	public String pname;
	public Octets pdata;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4393736;
	}

	/**
	 * Name and payload start empty, not null, because marshal, equals, hashCode and toString use
	 * them.
	 */
	public SWatchReply() {
		pname = "";
		pdata = new Octets();
	}

	public SWatchReply(int total, int curr, String pname, Octets pdata) {
		this.total = total;
		this.curr = curr;
		this.pname = pname;
		this.pdata = pdata;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(total);
		os.marshal(curr);
		os.marshal(pname, "UTF-16LE");
		os.marshal(pdata);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		total = os.unmarshal_int();
		curr = os.unmarshal_int();
		pname = os.unmarshal_String("UTF-16LE");
		pdata = os.unmarshal_Octets();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SWatchReply) {
			SWatchReply other = (SWatchReply) o;
			if (total != other.total)
				return false;
			if (curr != other.curr)
				return false;
			if (!pname.equals(other.pname))
				return false;
			if (!pdata.equals(other.pdata))
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int h = 0;
		h += total;
		h += curr;
		h += pname.hashCode();
		h += pdata.hashCode();
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(total).append(",");
		sb.append(curr).append(",");
		// Logs only sizes: T with the name's length and B with the payload's byte count, for
		// example T3 and B128.
		sb.append("T").append(pname.length()).append(",");
		sb.append("B").append(pdata.size()).append(",");
		sb.append(")");
		return sb.toString();
	}
}
