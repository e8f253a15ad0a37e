/*
 * Holds a number of unlock days, a currency type and a money amount. It has no id field and does
 * not implement Comparable, so it has no natural sort order, and checkValid accepts any instance.
 */
package ares.logic.npc;

import java.util.Map;

import mytools.ConvMain;

@SuppressWarnings("unused")
public class UnlockConsume implements ConvMain.Checkable 
{



	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID=1;
	}
	

    public UnlockConsume()
	{
	}
	
	
	/**
	 * Copies all three ints, so the copy shares nothing with arg.
	 */
	public UnlockConsume(UnlockConsume arg)
	{
		unlockdays=arg.unlockdays;
		currencytype=arg.currencytype;
		moneyquantity=arg.moneyquantity;
	}
	
	@Override
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
	{
	}
	

	public int unlockdays=0;
	public int getUnlockdays()
	{
		return unlockdays;
	}
	public void setUnlockdays(int v)
	{
		unlockdays=v;
	}
	

	public int currencytype=0;
	public int getCurrencytype()
	{
		return currencytype;
	}
	public void setCurrencytype(int v)
	{
		currencytype=v;
	}
	

	public int moneyquantity=0;
	public int getMoneyquantity()
	{
		return moneyquantity;
	}
	public void setMoneyquantity(int v)
	{
		moneyquantity=v;
	}
	

}
