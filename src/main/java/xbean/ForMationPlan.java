/*
 * Declares a bean holding a list of Integer values named fightxiakes, exposed by two getters;
 * there is no setter for the list.
 */
package xbean;

import java.util.List;

import xdb.Bean;

public interface ForMationPlan extends Bean {
    public ForMationPlan copy();

    public ForMationPlan toPoolData();

    public ForMationPlan toData();

    public ForMationPlan toBean();

    public ForMationPlan toDataIf();

    public ForMationPlan toBeanIf();

    public List<Integer> getFightxiakes();

    public List<Integer> getFightxiakesAsData();

}
