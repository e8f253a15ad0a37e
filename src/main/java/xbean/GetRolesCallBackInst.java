/*
 * An xdb.Bean whose one field is an IGetRolesCallBack object from ares.maplogic, read and replaced
 * through getCallback and setCallback, with six conversion methods returning GetRolesCallBackInst.
 */
package xbean;

import ares.maplogic.IGetRolesCallBack;

import xdb.Bean;

public interface GetRolesCallBackInst extends Bean {
    public GetRolesCallBackInst copy();

    public GetRolesCallBackInst toPoolData();

    public GetRolesCallBackInst toData();

    public GetRolesCallBackInst toBean();

    public GetRolesCallBackInst toDataIf();

    public GetRolesCallBackInst toBeanIf();

    public IGetRolesCallBack getCallback();

    public void setCallback(IGetRolesCallBack _v_);

}
