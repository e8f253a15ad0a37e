/*
 * Declares a bean with a single long forbid time field, read and written through its getter and
 * setter.
 */
package xbean;

import xdb.Bean;

public interface ForbidRoleInfo extends Bean {
    public ForbidRoleInfo copy();

    public ForbidRoleInfo toPoolData();

    public ForbidRoleInfo toData();

    public ForbidRoleInfo toBean();

    public ForbidRoleInfo toDataIf();

    public ForbidRoleInfo toBeanIf();

    public long getForbidtime();

    public void setForbidtime(long _v_);

}
