/*
 * Pairs a library value with a number, both ints defaulting to zero, with a copy constructor and
 * accessors; checkValid performs no checks.
 */
package ares.logic.npc;

import java.util.Map;

public class libraryandnum  implements mytools.ConvMain.Checkable
    {
		static class NeedId extends RuntimeException
		{
			private static final long serialVersionUID = 1L;
		}

		public libraryandnum(){}
		public libraryandnum(libraryandnum arg)
		{
			// Copies both int fields, so later changes to arg do not reach this instance.
			library = arg.library;
			librarynum = arg.librarynum;
		}
	
		@SuppressWarnings("unchecked")
		@Override
		public void checkValid(Map<String,Map<Integer,? extends Object>> objs)
		{
			
		}

		public int library = 0;
		public int getLibrary() { return library; }
		public void setLibrary(int v) { library = v; }

		public int librarynum = 0;
		public int getLibrarynum() { return librarynum; }
		public void setLibrarynum(int v) { librarynum = v; }

	}
