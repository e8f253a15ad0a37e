/*
 * Holds an NPC group id, a group count and a stage value, all ints defaulting to zero, with a copy
 * constructor, accessors and a checkValid that performs no checks.
 */
package ares.logic.npc;

import java.util.Map;

public class npcgroup  implements mytools.ConvMain.Checkable
    {
		static class NeedId extends RuntimeException
		{
			private static final long serialVersionUID = 1L;
		}

		public npcgroup(){}
		public npcgroup(npcgroup arg)
		{
			// Copies all three int fields; a field added later needs its own line here, or copies
			// keep its zero default.
			npcgroupid = arg.npcgroupid;
			npcgroupnum = arg.npcgroupnum;
			stage = arg.stage;
		}
	
		@SuppressWarnings("unchecked")
		@Override
		public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
		{
			
		}

		public int npcgroupid = 0;
		public int getNpcgroupid() { return npcgroupid; }
		public void setNpcgroupid(int v) { npcgroupid = v; }

		public int npcgroupnum = 0;
		public int getNpcgroupnum() { return npcgroupnum; }
		public void setNpcgroupnum(int v) { npcgroupnum = v; }

		public int stage = 0;
		public int getStage() { return stage; }
		public void setStage(int v) { stage = v; }

	}
