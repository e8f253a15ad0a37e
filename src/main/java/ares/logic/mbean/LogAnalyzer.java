/*
 * MXBean implementation that returns the log module's current TotalValueState analysis on each
 * call.
 */
package ares.logic.mbean;

import ares.log.beans.TotalValueState;

public class LogAnalyzer  implements LogAnalyzerMXBean
{
    public LogAnalyzer()
    {
    }
    
    public TotalValueState getLogAnalysis()
    {
        return ares.log.Module.getLogAnalyser();
    }

}
