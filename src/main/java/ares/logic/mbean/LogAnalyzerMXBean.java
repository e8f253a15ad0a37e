/*
 * Management interface exposing one read-only TotalValueState attribute taken from the log
 * analysis.
 */
package ares.logic.mbean;

import ares.log.beans.TotalValueState;

public interface LogAnalyzerMXBean
{
    public TotalValueState getLogAnalysis();
}
