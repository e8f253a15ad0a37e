/*
 * Holds one login config row with an integer id, two integer level values and an area string, each
 * public and also reachable through a getter and setter. Instances copy field by field, compare by
 * id, and pass validation with no checks.
 */
package ares.logic.login;

import java.util.Map;

import mytools.ConvMain;

public class CExitgame implements ConvMain.Checkable, Comparable<CExitgame>
{
	@Override
	public int compareTo(CExitgame o)
	{
		// Returns the id difference, so id 3 against id 7 gives -4 and sorts first.
		return id - o.id;
	}

	static class NeedId extends RuntimeException { private static final long serialVersionUID = 1L; }

	public CExitgame() {}

	public CExitgame(CExitgame arg)
	{
		id = arg.id;
		levela = arg.levela;
		levelb = arg.levelb;
		area = arg.area;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs)
	{
	}

	public int id = (0);

	public int getId()
	{
		return id;
	}

	public void setId(int v)
	{
		this.id = v;
	}

	public int levela = (0);

	public int getLevela()
	{
		return levela;
	}

	public void setLevela(int v)
	{
		this.levela = v;
	}

	public int levelb = (0);

	public int getLevelb()
	{
		return levelb;
	}

	public void setLevelb(int v)
	{
		this.levelb = v;
	}

	public String area = (null);

	public String getArea()
	{
		return area;
	}

	public void setArea(String v)
	{
		this.area = v;
	}

}
