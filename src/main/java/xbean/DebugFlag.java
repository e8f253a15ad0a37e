/*
 * Declares an xdb bean that wraps a list of Integer values, with getters only, and one named int
 * constant.
 */
package xbean;

import xdb.Bean;

public interface DebugFlag extends Bean {
    /**
     * BATTLE is a plain int constant; nothing in this interface checks the debugs list against it.
     */
    public static final int BATTLE = 1;
    
    public DebugFlag copy();
    public DebugFlag toPoolData();
    public DebugFlag toData();
    public DebugFlag toBean();
    public DebugFlag toDataIf();
    public DebugFlag toBeanIf();

    public java.util.List<Integer> getDebugs();
    public java.util.List<Integer> getDebugsAsData();
}
