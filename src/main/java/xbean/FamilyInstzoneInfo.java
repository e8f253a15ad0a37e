/*
 * Declares a bean whose only field is a long family key with a getter and setter, alongside six
 * conversion methods returning this type.
 */
package xbean;

import xdb.Bean;

public interface FamilyInstzoneInfo extends Bean {
    public FamilyInstzoneInfo copy();

    public FamilyInstzoneInfo toPoolData();

    public FamilyInstzoneInfo toData();

    public FamilyInstzoneInfo toBean();

    public FamilyInstzoneInfo toDataIf();

    public FamilyInstzoneInfo toBeanIf();

    public long getFamilykey();

    public void setFamilykey(long _v_);

}
