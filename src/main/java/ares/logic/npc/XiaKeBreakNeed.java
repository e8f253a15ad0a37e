/*
 * Holds the item requirements for one stage: two stage items with their counts, and two reset
 * items with their counts. Every value is a plain int defaulting to zero, read and written through
 * public fields or accessors. checkValid performs no checks, so any value, including zero or a
 * negative number, is kept as loaded.
 */
package ares.logic.npc;

import java.util.Map;

public class XiaKeBreakNeed  implements mytools.ConvMain.Checkable
    {
		static class NeedId extends RuntimeException
		{
			private static final long serialVersionUID = 1L;
		}

		public XiaKeBreakNeed(){}
		public XiaKeBreakNeed(XiaKeBreakNeed arg)
		{
			// Copies all nine int fields; a field added later needs its own line here, or copies
			// will keep its zero default.
			stage = arg.stage;
			stageitem1 = arg.stageitem1;
			stageitem1num1 = arg.stageitem1num1;
			stageitem2 = arg.stageitem2;
			stageitem2num2 = arg.stageitem2num2;
			resetitem1 = arg.resetitem1;
			resetitem2 = arg.resetitem2;
			resetitem1num = arg.resetitem1num;
			resetitem2num = arg.resetitem2num;
		}
	
		@SuppressWarnings("unchecked")
		@Override
		public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
		{
			
		}

		public int stage = 0;
		public int getStage() { return stage; }
		public void setStage(int v) { stage = v; }

		/** 突破材料	using=StageItem */
		public int stageitem1 = 0;
		public int getStageitem1() { return stageitem1; }
		public void setStageitem1(int v) { stageitem1 = v; }

		/**
		 * Count paired with stageitem1.
		 */
		public int stageitem1num1 = 0;
		public int getStageitem1num1() { return stageitem1num1; }
		public void setStageitem1num1(int v) { stageitem1num1 = v; }

		/** 突破材料	using=StageItem */
		public int stageitem2 = 0;
		public int getStageitem2() { return stageitem2; }
		public void setStageitem2(int v) { stageitem2 = v; }

		/**
		 * Count paired with stageitem2.
		 */
		public int stageitem2num2 = 0;
		public int getStageitem2num2() { return stageitem2num2; }
		public void setStageitem2num2(int v) { stageitem2num2 = v; }

		/** 可返还材料	using=StageItem */
		public int resetitem1 = 0;
		public int getResetitem1() { return resetitem1; }
		public void setResetitem1(int v) { resetitem1 = v; }

		/** 可返还材料	using=StageItem */
		public int resetitem2 = 0;
		public int getResetitem2() { return resetitem2; }
		public void setResetitem2(int v) { resetitem2 = v; }

		/**
		 * Count paired with resetitem1; unlike the stage pairs, both reset counts are declared
		 * after both reset item ids.
		 */
		public int resetitem1num = 0;
		public int getResetitem1num() { return resetitem1num; }
		public void setResetitem1num(int v) { resetitem1num = v; }

		/**
		 * Count paired with resetitem2.
		 */
		public int resetitem2num = 0;
		public int getResetitem2num() { return resetitem2num; }
		public void setResetitem2num(int v) { resetitem2num = v; }

	}
