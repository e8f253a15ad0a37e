/*
 * Carries the list of recording entries for one battle type and round. marshal writes battle type,
 * round, a compact count and then each ReplyInfo. unmarshal reads them in the same order and
 * appends to replys. Both run _validator_ and throw VerifyError if it fails.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SRoundReplys extends __SRoundReplys__ {
	/**
	 * Type id 4393713; getType returns the same literal, so the two must change together.
	 */
	public final static int PROTOCOL_TYPE = 4393713;
	public int battletype;
	public int round;
	public LinkedList<ReplyInfo> replys;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4393713;
	}

	public SRoundReplys() {
		replys = new LinkedList<ReplyInfo>();
	}

	/**
	 * Keeps the given list itself as replys, so later changes to that list show up in what is
	 * sent.
	 */
	public SRoundReplys(int battletype, int round, LinkedList<ReplyInfo> replys) {
		this.battletype = battletype;
		this.round = round;
		this.replys = replys;
	}

	public final boolean _validator_() {
		for (ReplyInfo v : replys) {
			if (!v._validator_()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(battletype);
		os.marshal(round);
		os.compact_uint32(replys.size());
		for (ReplyInfo v : replys) {
			os.marshal(v);
		}
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		battletype = os.unmarshal_int();
		round = os.unmarshal_int();
		// Entries are added to whatever replys already holds, so unmarshal expects a fresh
		// instance whose list is empty.
		for (int size = os.uncompact_uint32(); size > 0; --size) {
			ReplyInfo v = new ReplyInfo();
			v.unmarshal(os);
			replys.add(v);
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
		} else if (o instanceof SRoundReplys) {
			SRoundReplys other = (SRoundReplys) o;
			if (battletype != other.battletype)
				return false;
			if (round != other.round)
				return false;
			if (!replys.equals(other.replys))
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int h = 0;
		h += battletype;
		h += round;
		// The list hash is built from each ReplyInfo's hashCode, which agrees with its equals.
		h += replys.hashCode();
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(battletype).append(",");
		sb.append(round).append(",");
		sb.append(replys).append(",");
		sb.append(")");
		return sb.toString();
	}
}
