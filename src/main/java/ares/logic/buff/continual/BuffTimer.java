/*
 * Schedules a Runnable on the xdb Executor for one buff of one role and keeps its future in
 * ScheduledFutureMap under an id unique within the process. The buff container's timerfutures map
 * holds that id for each buff id. On its last run the timer cancels its own future. It then
 * checks, in a new Procedure, that the container still names this timer, and only then removes the
 * buff.
 */
package ares.logic.buff.continual;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.timer.ScheduledFutureMap;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import xdb.Executor;
import xdb.Procedure;
import xdb.Transaction;

/**
 * The timer of a role's timed buff. Once: the buff ends after the delay. Periodic: it ticks every
 * period and ends after count ticks (count 0 or less: it ticks until the buff goes). The future
 * is kept in ScheduledFutureMap under an id the role's buff container records.
 */
public class BuffTimer implements Runnable
{
	private static final AtomicLong nextFutureId = new AtomicLong();

	private final long futureId = nextFutureId.incrementAndGet();
	private final long roleId;
	private final int buffId;
	private final long initialDelay;
	private final long period;
	private int count;

	public BuffTimer(long roleId, int buffId, long initialDelay, long period, int count)
	{
		this.roleId = roleId;
		this.buffId = buffId;
		// A negative delay, such as for a buff whose time already ran out, is clamped to 0 so the
		// timer fires at once.
		this.initialDelay = Math.max(0, initialDelay);
		this.period = period;
		this.count = count;
	}

	public long getFutureId()
	{
		return futureId;
	}

	/** schedules the timer, once the running transaction (if any) has committed */
	public long start()
	{
		Runnable schedule = new Runnable()
		{
			@Override
			public void run()
			{
				ScheduledFuture<?> future = period > 0
						? Executor.getInstance().scheduleAtFixedRate(BuffTimer.this, initialDelay, period, TimeUnit.MILLISECONDS)
						: Executor.getInstance().schedule(BuffTimer.this, initialDelay, TimeUnit.MILLISECONDS);
				ScheduledFutureMap.getInstance().put(futureId, future);
			}
		};
		// Inside a transaction the future is made only on commit, so a rolled-back attach leaves
		// no running timer; the id is still returned at once so the caller can store it.
		if (null == Transaction.current())
			schedule.run();
		else
			Transaction.current().addCommitTask(schedule);
		return futureId;
	}

	public static void cancel(long futureId)
	{
		ScheduledFuture<?> future = ScheduledFutureMap.getInstance().remove(futureId);
		if (null != future)
			future.cancel(false);
	}

	@Override
	public void run()
	{
		// Count 3 with a period: the runs decrement it to 2, then 1, then 0, so the third run is
		// last; a count of 0 or less never becomes last by counting.
		final boolean last = period <= 0 || (count > 0 && --count == 0);
		if (last)
			cancel(futureId);
		new Procedure()
		{
			@Override
			protected boolean process()
			{
				BuffAgent agent = new BuffRoleImpl(roleId, false);
				Long current = agent.getAgent().getTimerfutures().get(buffId);
				// a timer of an earlier copy of the buff does nothing
				if (null == current || current != futureId)
					return true;
				if (last)
					agent.removeTimeoutCBuffWithSP(buffId);
				return true;
			}
		}.submit();
	}
}
