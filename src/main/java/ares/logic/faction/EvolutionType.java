/*
 * Holds one row of evolution settings: a pet id, a weight and a count, each with a getter and
 * setter. The copy constructor copies all three fields, and the validity check accepts any row.
 */
package ares.logic.faction;

import java.util.Map;

import mytools.ConvMain;

public class EvolutionType implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException
	{
		private static final long serialVersionUID = 1L;
	}
	
	public EvolutionType()
	{}

	public EvolutionType(EvolutionType arg)
	{
		Petid = arg.Petid;
		Weights = arg.Weights;
		Times = arg.Times;
	}
	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) 
	{

	}
	
	public int Petid = 0;
	public int getPetid() { return Petid; }
	public void setPetid(int v) { Petid = v; }
	
	public int Weights = 0;
	public int getWeights() { return Weights; }
	public void setWeights(int v) { Weights = v; }
	
	public int Times = 0;
	public int getTimes() { return Times; }
	public void setTimes(int v) { Times = v; }
	
	
}
