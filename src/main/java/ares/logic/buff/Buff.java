/*
 * Immutable report of one buff, with id, rounds and time fixed at construction. toString prints
 * them in that order: (101,3,0).
 */
package ares.logic.buff;

/**
 * A buff as a change result reports it: its id, the rounds it lasts (in battle) and the time it
 * lasts (outside battle, ms).
 */
public class Buff
{
	public final int id;
	public final int count;
	public final long time;

	public Buff(int id, int count, long time)
	{
		this.id = id;
		this.count = count;
		this.time = time;
	}

	@Override
	public String toString()
	{
		return "(" + id + "," + count + "," + time + ")";
	}
}
