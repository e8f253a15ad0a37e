/*
 * Holds two strings, limittype and limitcondition, both null until set, with a copy constructor
 * that copies both references.
 */
package ares.logic.team;

import java.util.Map;

import mytools.ConvMain;

public class twolimit implements ConvMain.Checkable 
{
	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	};

	public twolimit() {}
	public twolimit(twolimit rhs) { 
		// The copy shares the same String instances; String is immutable, so a later set on either
		// object leaves the other unchanged.
		limittype = rhs.limittype;
		limitcondition = rhs.limitcondition;
	}

	public String limittype = null;
	public String getLimittype() { return limittype; }
	public void setLimittype(String value) { limittype = value; }

	public String limitcondition = null;
	public String getLimitcondition() { return limitcondition; }
	public void setLimitcondition(String value) { limitcondition = value; }

	public void checkValid( Map< String, Map<Integer,? extends Object> > objs ) {
	}
}
