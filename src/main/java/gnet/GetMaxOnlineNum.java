/*
 * Pairs each user-count request with its answer by xid. submit takes the next number from a shared
 * counter, stores a CompletableFuture under that number in the shared pending map, and then sends.
 * When the answer comes back as this same protocol, process removes the future stored under its
 * xid and completes it with the decoded result. Result.get waits for that future up to a time
 * limit and turns every failure into an IllegalStateException.
 */
package gnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import xio.Manager;

/**
 * Asks the delivery server for its user numbers: submit sends it with a new xid and its future gets
 * the result when the answer (this protocol with the same xid) comes back.
 */
public class GetMaxOnlineNum extends __GetMaxOnlineNum__
{
	public static final int PROTOCOL_TYPE = 506;

	protected void process()
	{
		// An xid that is not in the map, such as a second answer to the same request, finds
		// nothing and is ignored.
		CompletableFuture<GetMaxOnlineNumRes> f = pending.remove(xid);
		if (null != f)
			f.complete(result);
	}

	/**
	 * Shared by all instances; the first request gets xid 1 because incrementAndGet adds before it
	 * returns.
	 */
	private static final AtomicInteger nextXid = new AtomicInteger();
	/**
	 * Holds a future for each request that has been sent and not yet answered, keyed by xid; the
	 * concurrent map lets senders and the receiving thread use it together.
	 */
	private static final ConcurrentMap<Integer, CompletableFuture<GetMaxOnlineNumRes>> pending = new ConcurrentHashMap<>();

	/** The answer to come; get waits for it and fails unchecked when it does not come in time. */
	public static class Result
	{
		private final CompletableFuture<GetMaxOnlineNumRes> f;

		Result(CompletableFuture<GetMaxOnlineNumRes> f)
		{
			this.f = f;
		}

		public GetMaxOnlineNumRes get(long timeout, TimeUnit unit)
		{
			try {
				// An interrupt, a failed future or a timeout all end up as the same unchecked
				// exception, with the original kept as its cause.
				return f.get(timeout, unit);
			} catch (InterruptedException | ExecutionException | TimeoutException e) {
				throw new IllegalStateException("GetMaxOnlineNum: no answer from the delivery server", e);
			}
		}
	}

	/** Sends the request to the manager's server; the result fails at once when it cannot be sent. */
	public Result submit(Manager to)
	{
		CompletableFuture<GetMaxOnlineNumRes> f = new CompletableFuture<>();
		// The xid is stored in this instance before send, so the request carries it and the server
		// can echo it back.
		xid = nextXid.incrementAndGet();
		// The future goes into the map before sending, so an answer that comes back before send
		// returns can still find it.
		pending.put(xid, f);
		// When send reports false, the entry is removed and the future fails at once, so a
		// caller's get does not wait out the whole time limit.
		if (!send(to)) {
			pending.remove(xid);
			f.completeExceptionally(new IllegalStateException("GetMaxOnlineNum: not connected"));
		}
		return new Result(f);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int xid;
	public GetMaxOnlineNumRes result;

	public GetMaxOnlineNum()
	{
		result = new GetMaxOnlineNumRes();
	}

	public GetMaxOnlineNum(int _xid_, GetMaxOnlineNumRes _result_)
	{
		xid = _xid_;
		result = _result_;
	}

	public final boolean _validator_()
	{
		// Valid only if the nested result is valid; both always return true here.
		if (!result._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(xid);
		_os_.marshal(result);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		xid = _os_.unmarshal_int();
		// Fills the existing result object in place, so result must not be null when this runs;
		// both constructors that leave it unset are avoided by the default one creating it.
		result.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GetMaxOnlineNum) {
			GetMaxOnlineNum _o_ = (GetMaxOnlineNum)_o1_;
			if (xid != _o_.xid) return false;
			if (!result.equals(_o_.result)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += xid;
		_h_ += result.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xid).append(",");
		_sb_.append(result).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
