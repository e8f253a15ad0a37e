/*
 * Holds an attribute id with a floating-point amount, plus a copy constructor and accessors;
 * checkValid performs no checks.
 */
package ares.logic.npc;

import java.util.Map;

public class lingfuresattr  implements mytools.ConvMain.Checkable
    {
		static class NeedId extends RuntimeException
		{
			private static final long serialVersionUID = 1L;
		}

		public lingfuresattr(){}
		public lingfuresattr(lingfuresattr arg)
		{
			// Copies both primitive fields, giving an independent instance.
			attrid = arg.attrid;
			attrnum = arg.attrnum;
		}
	
		@SuppressWarnings("unchecked")
		@Override
		public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
		{
			
		}

		public int attrid = 0;
		public int getAttrid() { return attrid; }
		public void setAttrid(int v) { attrid = v; }

		/**
		 * Double, so fractional amounts are kept.
		 */
		public double attrnum = 0.0;
		public double getAttrnum() { return attrnum; }
		public void setAttrnum(double v) { attrnum = v; }

	}
