/*
 * Holds one GMCreateNpcExec instance behind a getter and setter, with copy and conversion methods
 * that return CreateNpcExecType.
 */
package xbean;

import ares.maplogic.GMCreateNpcExec;

import xdb.Bean;

public interface CreateNpcExecType extends Bean {
    public CreateNpcExecType copy();

    @Override
    public CreateNpcExecType toPoolData();

    @Override
    public CreateNpcExecType toData();

    public CreateNpcExecType toBean();

    @Override
    public CreateNpcExecType toDataIf();

    public CreateNpcExecType toBeanIf();

    public GMCreateNpcExec getExecinstance();

    public void setExecinstance(GMCreateNpcExec _v_);



}
