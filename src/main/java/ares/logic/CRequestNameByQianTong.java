/*
 * Hands out a random name on request, keyed to the connection's user id from the Dispatch context
 * rather than to a role. process only submits the inner procedure. That procedure loads or creates
 * the user's TimeLimitInfo record and drops requests that come within 450 ms of the last accepted
 * one. Otherwise it stores the new time and replies with a name from NameRepository for the
 * requested sex.
 */
package ares.logic;

import ares.logic.util.NameRepository;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Dispatch;
import gnet.link.Onlines;

import xbean.Pod;
import xbean.TimeLimitInfo;

import xdb.Procedure;

import xtable.Qiantong;

public class CRequestNameByQianTong extends __CRequestNameByQianTong__ 
{
	// protocol type
	public static final int PROTOCOL_TYPE = 4390954;

	public short sex;

	@Override
	protected void process()
	{
		new PRequestNameByQianTong().submit();
	}
	
	class PRequestNameByQianTong extends Procedure
	{

		@Override
		protected boolean process() throws Exception
		{
			final int userID = ((Dispatch) CRequestNameByQianTong.this.getContext()).userid;
			
			final long curTime = System.currentTimeMillis();

			TimeLimitInfo timeLimitInfo = Qiantong.get(userID);
			// On a user's first request a fresh record is inserted so the timestamp can be kept
			// for later calls.
			if (timeLimitInfo == null)
			{
				timeLimitInfo = Pod.newTimeLimitInfo();
				Qiantong.insert(userID, timeLimitInfo);
			}

			// ignore requests arriving too soon after the previous one
			final long lastTime = timeLimitInfo.getRequestname();
			// For example, if the last request was accepted at 10,000 ms, a request at 10,300 ms
			// gives 300 < 450 and is dropped without a reply and without moving the stored time. A
			// request at 10,500 ms gives 500 and goes through.
			if (curTime - lastTime < 450)
			{
				return true;
			}

			timeLimitInfo.setRequestname(curTime);

			// Only a sex of exactly 1 passes true; any other value, including 0 or 2, passes
			// false.
			final String name = NameRepository.genARandomName(sex == 1);
			// A null or empty name sends nothing, even though the timestamp has already been
			// updated.
			if (name != null && name.length() > 0)
			{
				SGiveNameByQianTong sGiveNameByQianTong = new SGiveNameByQianTong(name);
				Onlines.getInstance().sendResponse(CRequestNameByQianTong.this,sGiveNameByQianTong);
			}

			return true;
		}
	}
	
	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public CRequestNameByQianTong()
	{
	}

	public CRequestNameByQianTong(short sex_)

	{
		this.sex = sex_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream os)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		os.marshal(this.sex);
		return os;
	}

	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		this.sex = os.unmarshal_short();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return os;
	}

	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (obj instanceof CRequestNameByQianTong)
		{
			CRequestNameByQianTong other = (CRequestNameByQianTong) obj;
			if (this.sex != other.sex)
				return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int hash = 0;
		hash += this.sex;
		return hash;
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("(");
		sb.append(this.sex).append(",");
		sb.append(")");
		return sb.toString();
	}

	public int compareTo(CRequestNameByQianTong _o_)
	{
		if (_o_ == this)
			return 0;

		int _c_ = 0;
		_c_ = this.sex - _o_.sex;
		if (0 != _c_)
			return _c_;

		return _c_;
	}
}
