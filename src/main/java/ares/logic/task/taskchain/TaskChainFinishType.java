package ares.logic.task.taskchain;

/**
 * What one finished step of a task chain completed, from the smallest to the largest unit.
 */
public enum TaskChainFinishType
{
	/** one step done */
	ONE_TIME_FINISHED,
	/** a small round (every 3 steps) done */
	SMALL_ROUND_FINISHED,
	/** a normal round done */
	NORMAL_ROUND_FINISHED,
	/** every step of the chain done */
	ALL_TIMES_FINISHED
}
