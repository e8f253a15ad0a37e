/*
 * Declares a bean contract mapping integer keys to RoleGongchengNum values, each holding a count
 * and a timestamp. The map has no setter.
 */
package xbean;

import xdb.Bean;

public interface RoleGongChengInfo extends Bean {

    public RoleGongChengInfo copy();

    public RoleGongChengInfo toPoolData();

    public RoleGongChengInfo toData();

    public RoleGongChengInfo toBean();

    public RoleGongChengInfo toDataIf();

    public RoleGongChengInfo toBeanIf();

    public java.util.Map<Integer, RoleGongchengNum> getRolegongchenginfomap();

    public java.util.Map<Integer, RoleGongchengNum> getRolegongchenginfomapAsData();

}
