/*
 * Protocol message carrying a total, a current index and two lists of byte payloads, round starts
 * and round scripts. marshal writes total, curr, then each list as a compact count followed by its
 * items. unmarshal reads them back in that order, and both run _validator_, which always accepts.
 * PWatchReply sends one per round, with one item in each list.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;

public class SWatchReplyScript extends __SWatchReplyScript__ {
	/**
	 * Type id 4393717, also returned as a literal by getType.
	 */
	public final static int PROTOCOL_TYPE = 4393717;
	public int total;
	public int curr;
	public ArrayList<Octets> pstart;
	public ArrayList<Octets> pscript;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4393717;
	}

	public SWatchReplyScript() {
		pstart = new ArrayList<Octets>();
		pscript = new ArrayList<Octets>();
	}

	/**
	 * Keeps the two given lists themselves rather than copies; they must not be null, since
	 * marshal, equals and hashCode call methods on them.
	 */
	public SWatchReplyScript(int total, int curr, ArrayList<Octets> pstart, ArrayList<Octets> pscript) {
		this.total = total;
		this.curr = curr;
		this.pstart = pstart;
		this.pscript = pscript;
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
		os.compact_uint32(pstart.size());
		for (Octets v : pstart) {
			os.marshal(v);
		}
		os.compact_uint32(pscript.size());
		for (Octets v : pscript) {
			os.marshal(v);
		}
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		total = os.unmarshal_int();
		curr = os.unmarshal_int();
		// Both loops append to the existing lists, so decoding into a used instance would mix old
		// and new items; the default constructor gives empty lists.
		for (int size = os.uncompact_uint32(); size > 0; --size) {
			Octets v = os.unmarshal_Octets();
			pstart.add(v);
		}
		for (int size = os.uncompact_uint32(); size > 0; --size) {
			Octets v = os.unmarshal_Octets();
			pscript.add(v);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SWatchReplyScript) {
			SWatchReplyScript other = (SWatchReplyScript) o;
			if (total != other.total)
				return false;
			if (curr != other.curr)
				return false;
			if (!pstart.equals(other.pstart))
				return false;
			if (!pscript.equals(other.pscript))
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
		h += pstart.hashCode();
		h += pscript.hashCode();
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(total).append(",");
		sb.append(curr).append(",");
		sb.append(pstart).append(",");
		sb.append(pscript).append(",");
		sb.append(")");
		return sb.toString();
	}
}
