/*
 * Protocol message naming a recording id and a round, written as a long then an int and read back
 * in the same order. _validator_ accepts every value, so the VerifyError paths in marshal and
 * unmarshal are not reached.
 */
package ares.logic.battle.reply.actreply;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SWatchReplyRound extends __SWatchReplyRound__ {
	/**
	 * Type id 4393719, repeated as a literal in getType.
	 */
	public final static int PROTOCOL_TYPE = 4393719;
	public long replyid;
	public int round;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4393719;
	}

	public SWatchReplyRound() {
	}

	public SWatchReplyRound(long replyid, int round) {
		this.replyid = replyid;
		this.round = round;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		os.marshal(replyid);
		os.marshal(round);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException {
		replyid = os.unmarshal_long();
		round = os.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return os;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		} else if (o instanceof SWatchReplyRound) {
			SWatchReplyRound other = (SWatchReplyRound) o;
			if (replyid != other.replyid)
				return false;
			if (round != other.round)
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int h = 0;
		// The long reply id is cut to int before round is added, so ids that differ only in their
		// high 32 bits hash alike.
		h += (int) replyid;
		h += round;
		return h;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(replyid).append(",");
		sb.append(round).append(",");
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Orders by reply id, then by round; for example, (5, 2) against (5, 7) gives a round
	 * difference of -5, a negative result.
	 */
	public int compareTo(SWatchReplyRound other) {
		if (other == this)
			return 0;
		int c = 0;
		c = Long.signum(replyid - other.replyid);
		if (0 != c)
			return c;
		c = round - other.round;
		if (0 != c)
			return c;
		return c;
	}
}
