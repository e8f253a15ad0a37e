/*
 * Configuration record of five double factors, consfactor, iqfactor, strfactor, endufactor and
 * agifactor, each zero until set.
 */
package ares.logic.role;

import java.util.Map;

import mytools.ConvMain;

public class twoproperties implements ConvMain.Checkable
{
	static class NeedId extends RuntimeException {private static final long serialVersionUID = 1L;}

	public twoproperties() {}
	/**
	 * Copies all five factors from arg, so any new field must be added here as well to be carried
	 * over by the copy.
	 */
	public twoproperties(twoproperties arg) {this.consfactor = arg.consfactor; this.iqfactor = arg.iqfactor; this.strfactor = arg.strfactor; this.endufactor = arg.endufactor; this.agifactor = arg.agifactor;}

	/**
	 * Performs no validation; objs is never read.
	 */
	public void checkValid(Map<String,Map<Integer,? extends Object>> objs) {}

	/**
	 * Each factor starts at 0.0, so a factor that was never set reads as zero rather than failing.
	 */
	public double consfactor = 0;

	public double getConsfactor() {return this.consfactor;}
	public void setConsfactor(double v) {this.consfactor = v;}

	public double iqfactor = 0;

	public double getIqfactor() {return this.iqfactor;}
	public void setIqfactor(double v) {this.iqfactor = v;}

	public double strfactor = 0;

	public double getStrfactor() {return this.strfactor;}
	public void setStrfactor(double v) {this.strfactor = v;}

	public double endufactor = 0;

	public double getEndufactor() {return this.endufactor;}
	public void setEndufactor(double v) {this.endufactor = v;}

	public double agifactor = 0;

	public double getAgifactor() {return this.agifactor;}
	public void setAgifactor(double v) {this.agifactor = v;}
}
