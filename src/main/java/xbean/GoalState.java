/*
 * An xdb.Bean whose only field is a Map from Integer to Integer named state, with getState and
 * getStateAsData and no setter.
 */
package xbean;

import java.util.Map;

import xdb.Bean;

public interface GoalState extends Bean {
    public GoalState copy();

    public GoalState toPoolData();

    public GoalState toData();

    public GoalState toBean();

    public GoalState toDataIf();

    public GoalState toBeanIf();

    public Map<Integer, Integer> getState();

    public Map<Integer, Integer> getStateAsData();

}
