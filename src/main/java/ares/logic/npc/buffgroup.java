/*
 * Pairs a buff id with an integer weight, with a copy constructor and accessors; checkValid
 * performs no checks.
 */
package ares.logic.npc;

import java.util.Map;

public class buffgroup  implements mytools.ConvMain.Checkable
    {
		static class NeedId extends RuntimeException
		{
			private static final long serialVersionUID = 1L;
		}

		public buffgroup(){}
		public buffgroup(buffgroup arg)
		{
			// Copies both int fields, so the new instance shares nothing with arg.
			buffid = arg.buffid;
			buffweight = arg.buffweight;
		}
	
		@SuppressWarnings("unchecked")
		@Override
		public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
		{
			
		}

		public int buffid = 0;
		public int getBuffid() { return buffid; }
		public void setBuffid(int v) { buffid = v; }

		/**
		 * Whole-number weight, defaulting to 0 like the id.
		 */
		public int buffweight = 0;
		public int getBuffweight() { return buffweight; }
		public void setBuffweight(int v) { buffweight = v; }

	}
