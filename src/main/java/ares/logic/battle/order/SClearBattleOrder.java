/*
 * A protocol message that carries one int, battleindex, and sends it as a single int. marshal
 * writes it and unmarshal reads it back, and the validator check runs around both. equals,
 * hashCode, toString and compareTo all depend on that one field alone.
 */
package ares.logic.battle.order;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SClearBattleOrder extends __SClearBattleOrder__
{
	/**
	 * getType returns this value, which tells this message apart from other protocol types.
	 */
	public static final int PROTOCOL_TYPE = 4393560;
	public int battleindex;

	protected void process()
	{

	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SClearBattleOrder()
	{
	}

	public SClearBattleOrder(int battleIndex)
	{
		this.battleindex=battleIndex;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream os)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Only one int is written, so unmarshal must read exactly one int for the two sides to
		// stay aligned.
		os.marshal(battleindex);
		return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		battleindex = os.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return os;
	}

	@Override
	public boolean equals(Object other)
	{
		if (other == this)
			return true;

		if (other instanceof SClearBattleOrder)
		{
			SClearBattleOrder o = (SClearBattleOrder) other;
			if (this.battleindex != o.battleindex)
				return false;
			return true;
		}

		return false;
	}

	@Override
	public int hashCode()
	{
		int hash = 0;

		// The hash is the index itself, so messages with equal indexes hash equally, as equals
		// requires.
		hash += (int) battleindex;
		return hash;
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(battleindex).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(SClearBattleOrder other)
	{
		if (other == this)
			return 0;

		int result = 0;
		result = (int) (battleindex - other.battleindex);
		if (0 != result)
			return result;

		return result;
	}

}
