/*
 * A mutable holder whose fields are each set through plain accessors by the code that reads the
 * bands and tallies members.
 */
package ares.logic.ranklist.factionpower;

/**
 * One rank band of the faction power list (a Sbangpaishilibang row) and how many members of a
 * faction fall in it while the faction's ratio is summed up.
 */
public class FactionRankBean
{
	private int id;
	private int type;
	private int top;
	private int low;
	private double ratio;
	/**
	 * num starts at 0 and changes only through setNum, so a caller counting members must write
	 * each new total back.
	 */
	private int num;

	public void setId(int id)
	{
		this.id = id;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public int getTop()
	{
		return top;
	}

	public void setTop(int top)
	{
		this.top = top;
	}

	public int getLow()
	{
		return low;
	}

	public void setLow(int low)
	{
		this.low = low;
	}

	public double getRatio()
	{
		return ratio;
	}

	public void setRatio(double ratio)
	{
		this.ratio = ratio;
	}

	public int getNum()
	{
		return num;
	}

	public void setNum(int num)
	{
		this.num = num;
	}
}
