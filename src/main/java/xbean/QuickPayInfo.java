/*
 * Declares a bean contract exposing one list of integers through a plain getter and an AsData
 * getter, with no setter.
 */
package xbean;

import xdb.Bean;

public interface QuickPayInfo extends Bean {

    public QuickPayInfo copy();

    public QuickPayInfo toPoolData();

    public QuickPayInfo toData();

    public QuickPayInfo toBean();

    public QuickPayInfo toDataIf();

    public QuickPayInfo toBeanIf();

    public java.util.List<Integer> getMintvector();

    public java.util.List<Integer> getMintvectorAsData();

}
