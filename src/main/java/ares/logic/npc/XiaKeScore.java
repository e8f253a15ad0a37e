/*
 * Pairs an Order value with a Score, with a copy constructor and accessors; checkValid performs no
 * checks.
 */
package ares.logic.npc;

import java.util.Map;

public class XiaKeScore  implements mytools.ConvMain.Checkable
    {
		static class NeedId extends RuntimeException
		{
			private static final long serialVersionUID = 1L;
		}

		public XiaKeScore(){}
		public XiaKeScore(XiaKeScore arg)
		{
			Order = arg.Order;
			Score = arg.Score;
		}
	
		@SuppressWarnings("unchecked")
		@Override
		public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
		{
			
		}

		/**
		 * Field names start with capitals, so the accessors are getOrder and getScore.
		 */
		public int Order = 0;
		public int getOrder() { return Order; }
		public void setOrder(int v) { Order = v; }

		public int Score = 0;
		public int getScore() { return Score; }
		public void setScore(int v) { Score = v; }

	}
