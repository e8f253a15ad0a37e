/*
 * Declares an xdb bean holding four int fields and two boolean flags, all readable and writable.
 */
package xbean;

import xdb.Bean;

public interface Decision extends Bean {
    public Decision copy();
    public Decision toPoolData();
    public Decision toData();
    public Decision toBean();
    public Decision toDataIf();
    public Decision toBeanIf();

    public int getOperatetype();
    public int getOperator();
    public int getAim();
    public int getOperateid();
    /**
     * The two boolean getters use the get prefix rather than is, matching the setIsauto and
     * setIspetshanxian names.
     */
    public boolean getIsauto();
    public boolean getIspetshanxian();

    public void setOperatetype(int o);
    public void setOperator(int o);
    public void setAim(int o);
    public void setOperateid(int o);
    public void setIsauto(boolean o);
    public void setIspetshanxian(boolean o);
}
